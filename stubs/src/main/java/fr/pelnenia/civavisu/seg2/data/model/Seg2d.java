// Imaging engine stand-in: the segments of a 2-D segmentation.
package fr.pelnenia.civavisu.seg2.data.model;

import java.util.ArrayList;
import java.util.List;

public class Seg2d {
	private final List<SegSegments> segmentsList = new ArrayList<>();

	public List<SegSegments> getSegmentsList() {
		return segmentsList;
	}
}
