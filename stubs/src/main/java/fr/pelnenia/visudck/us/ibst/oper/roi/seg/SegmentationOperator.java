// Imaging engine stand-in: the segmentation operator, which keeps its parameters for its regions of interest.
package fr.pelnenia.visudck.us.ibst.oper.roi.seg;

import fr.pelnenia.civavisu.us.ibst.roi.session.IIbstRoiContext;
import fr.pelnenia.visudck.us.ibst.ui.serv.contrib.factory.seg.SegmentationUIContext;

import java.util.List;

public class SegmentationOperator {
	private final ISegmentationViewContext segmentationContext = new ISegmentationViewContext();

	public static SegmentationOperator build(List<? extends IIbstRoiContext<?>> rois, SegmentationUIContext uiContext) {
		final SegmentationOperator operator = new SegmentationOperator();
		for (IIbstRoiContext<?> roi : rois) {
			roi.setSegmentationContext(operator.segmentationContext);
		}
		return operator;
	}

	public ISegmentationViewContext getSegmentationContext() {
		return segmentationContext;
	}
}
