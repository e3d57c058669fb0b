// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

public class OptionsATFM {
	private final ATFMZone materialZone = new ATFMZone();
	private final ATFMZone waterZone = new ATFMZone();

	public ATFMZone getMaterialZone() {
		return materialZone;
	}

	public ATFMZone getWaterZone() {
		return waterZone;
	}
}
