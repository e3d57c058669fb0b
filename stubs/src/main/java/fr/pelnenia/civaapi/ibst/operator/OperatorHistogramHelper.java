// Imaging engine stand-in: runs the histogram operator on a region of interest.
package fr.pelnenia.civaapi.ibst.operator;

import fr.pelnenia.civavisu.mt.common.histo.data.Histo1DResults;
import fr.pelnenia.civavisu.us.ibst.roi.session.IIbstRoiContext;
import fr.pelnenia.civavisu.us.ibst.session.IIbstViewContext;

public class OperatorHistogramHelper {

	/**
	 * Computes { min, max, mean } of the amplitudes inside the region and keeps it for the region.
	 */
	public static void launchHistogramOperator(IIbstRoiContext<?> roi) {
		final IIbstViewContext view = roi.getView();
		double min = Double.POSITIVE_INFINITY;
		double max = Double.NEGATIVE_INFINITY;
		double sum = 0;
		int count = 0;
		for (int j = 0; j < view.getNbZ(); j++) {
			for (int i = 0; i < view.getNbX(); i++) {
				if (roi.containsZ(j) && roi.containsX(i)) {
					final int amplitude = view.getAmplitude(i, j);
					min = Math.min(min, amplitude);
					max = Math.max(max, amplitude);
					sum += amplitude;
					count++;
				}
			}
		}
		roi.setHistogram(new Histo1DResults(new double[] { min, max, sum / count }));
	}

	public static Histo1DResults getHistogramValue(IIbstRoiContext<?> roi) {
		return roi.getHistogram();
	}
}
