// Imaging engine stand-in: runs the segmentation operator on a region of interest.
package fr.pelnenia.civaapi.ibst.operator;

import fr.pelnenia.civavisu.seg2.data.model.SegMesures;
import fr.pelnenia.civavisu.seg2.data.model.SegPointMesures;
import fr.pelnenia.civavisu.seg2.data.model.SegSegments;
import fr.pelnenia.civavisu.seg2.data.model.Segmentation;
import fr.pelnenia.civavisu.us.ibst.roi.session.IIbstRoiContext;
import fr.pelnenia.civavisu.us.ibst.session.IIbstViewContext;
import fr.pelnenia.math.geom3d.Point3D;
import fr.pelnenia.visudck.us.ibst.oper.roi.seg.ISegmentationViewContext;

public class OperatorSegmentationHelper {

	/**
	 * On each grid row inside the region, every run of consecutive samples above the threshold, at least spatial
	 * resolution samples long, is one segment of the run's positions (x, 0, z).
	 */
	public static Segmentation getSegmentationValue(IIbstRoiContext<?> roi) {
		final IIbstViewContext view = roi.getView();
		final ISegmentationViewContext parameters = roi.getSegmentationContext();
		final Segmentation segmentation = new Segmentation();
		for (int j = 0; j < view.getNbZ(); j++) {
			if (!roi.containsZ(j)) {
				continue;
			}
			SegSegments run = new SegSegments();
			for (int i = 0; i <= view.getNbX(); i++) {
				if (i < view.getNbX() && roi.containsX(i) && view.getAmplitude(i, j) > parameters.getThresholdNode().get()) {
					run.getSegPointMesuresList().add(new SegPointMesures(new SegMesures(new Point3D(view.getX(i), 0, view.getZ(j)))));
				} else if (!run.getSegPointMesuresList().isEmpty()) {
					if (run.getSegPointMesuresList().size() >= parameters.getSpatialResolutionNode().get()) {
						segmentation.getSeg2d().getSegmentsList().add(run);
					}
					run = new SegSegments();
				}
			}
		}
		return segmentation;
	}
}
