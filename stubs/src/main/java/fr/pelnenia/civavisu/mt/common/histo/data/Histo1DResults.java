// Imaging engine stand-in: the results of the histogram operator.
package fr.pelnenia.civavisu.mt.common.histo.data;

public class Histo1DResults {
	private final double[] characteristics;

	public Histo1DResults(double[] characteristics) {
		this.characteristics = characteristics;
	}

	/**
	 * { min, max, mean } of the amplitudes.
	 */
	public double[] getCharacteristics() throws InterruptedException {
		return characteristics;
	}
}
