// Imaging engine stand-in: the display of a segmentation; nothing is displayed here.
package fr.pelnenia.visudck.us.ibst.ui.serv.contrib.factory.seg;

import fr.pelnenia.civavisu.us.ibst.roi.session.IIbstRoiContext;

public class SegmentationUIContext {

	public SegmentationUIContext(IIbstRoiContext<?> roi) {
	}
}
