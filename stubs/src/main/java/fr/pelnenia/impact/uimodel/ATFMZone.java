// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

public class ATFMZone {
	private int interpolationX;
	private int interpolationZ;
	private int profilerPolynomRange;
	private int profilerPolynomOrder;
	private double profilerAmplitudeThreshold;

	public int getInterpolationX() {
		return interpolationX;
	}

	public void setInterpolationX(int interpolationX) {
		this.interpolationX = interpolationX;
	}

	public int getInterpolationZ() {
		return interpolationZ;
	}

	public void setInterpolationZ(int interpolationZ) {
		this.interpolationZ = interpolationZ;
	}

	public int getProfilerPolynomRange() {
		return profilerPolynomRange;
	}

	public void setProfilerPolynomRange(int profilerPolynomRange) {
		this.profilerPolynomRange = profilerPolynomRange;
	}

	public int getProfilerPolynomOrder() {
		return profilerPolynomOrder;
	}

	public void setProfilerPolynomOrder(int profilerPolynomOrder) {
		this.profilerPolynomOrder = profilerPolynomOrder;
	}

	public double getProfilerAmplitudeThreshold() {
		return profilerAmplitudeThreshold;
	}

	public void setProfilerAmplitudeThreshold(double profilerAmplitudeThreshold) {
		this.profilerAmplitudeThreshold = profilerAmplitudeThreshold;
	}
}
