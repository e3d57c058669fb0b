// Imaging engine stand-in: a segment found by the segmentation, its points in order.
package fr.pelnenia.civavisu.seg2.data.model;

import java.util.ArrayList;
import java.util.List;

public class SegSegments {
	private final List<SegPointMesures> segPointMesuresList = new ArrayList<>();

	public List<SegPointMesures> getSegPointMesuresList() {
		return segPointMesuresList;
	}
}
