// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

public class Rafale {
	private final CalibrationTirs calibrationTirs = new CalibrationTirs();

	public CalibrationTirs getCalibrationTirs() {
		return calibrationTirs;
	}
}
