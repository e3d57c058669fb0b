// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

public class Materiau {
	private double longitudinalSpeed;

	public double getLongitudinalSpeed() {
		return longitudinalSpeed;
	}

	public void setLongitudinalSpeed(double longitudinalSpeed) {
		this.longitudinalSpeed = longitudinalSpeed;
	}
}
