// Imaging engine stand-in: a point of a segment.
package fr.pelnenia.civavisu.seg2.data.model;

public class SegPointMesures {
	private final SegMesures segMesures;

	public SegPointMesures(SegMesures segMesures) {
		this.segMesures = segMesures;
	}

	public SegMesures getSegMesures() {
		return segMesures;
	}
}
