// Imaging engine stand-in: the result of the segmentation of a region of interest.
package fr.pelnenia.civavisu.seg2.data.model;

public class Segmentation {
	private final Seg2d seg2d = new Seg2d();

	public Seg2d getSeg2d() {
		return seg2d;
	}
}
