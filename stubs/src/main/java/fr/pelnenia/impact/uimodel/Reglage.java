// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

public class Reglage {
	private final Motion motion = new Motion();

	public Motion getMotion() {
		return motion;
	}
}
