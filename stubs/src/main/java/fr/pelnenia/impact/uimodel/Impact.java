// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

public class Impact {
	private final Calibration calibration = new Calibration();
	private final Application application = new Application();
	private final PrepVerif prepVerif = new PrepVerif();
	private final Reglage reglage = new Reglage();

	public Calibration getCalibration() {
		return calibration;
	}

	public Application getApplication() {
		return application;
	}

	public PrepVerif getPrepVerif() {
		return prepVerif;
	}

	public Reglage getReglage() {
		return reglage;
	}
}
