// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

public class Sabot {
	private final Object geometrieSabot = new SabotPlat();

	public Object getGeometrieSabot() {
		return geometrieSabot;
	}
}
