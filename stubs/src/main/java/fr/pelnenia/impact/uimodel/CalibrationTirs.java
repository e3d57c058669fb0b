// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

public class CalibrationTirs {
	private final CalibrationBalayage calibrationBalayage = new CalibrationBalayage();

	public CalibrationBalayage getCalibrationBalayage() {
		return calibrationBalayage;
	}
}
