// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

public class CalibrationBalayage {
	private final Balayage balayage = new Balayage();

	public Balayage getBalayage() {
		return balayage;
	}
}
