// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

public class Transducer {
	private final Sabot sabot = new Sabot();

	public Sabot getSabot() {
		return sabot;
	}
}
