// Imaging engine stand-in: a rectangular region of interest drawn on a view, with the results of the operators run on
// it. A plain class here.
package fr.pelnenia.civavisu.us.ibst.roi.session;

import fr.pelnenia.civavisu.mt.common.histo.data.Histo1DResults;
import fr.pelnenia.civavisu.us.ibst.session.IIbstViewContext;
import fr.pelnenia.visudck.core.graph.roi.IRoiInstance;
import fr.pelnenia.visudck.us.ibst.oper.roi.seg.ISegmentationViewContext;

public class IIbstRoiContext<T extends IRoiInstance> {
	private final IIbstViewContext view;
	private final double xmin;
	private final double xmax;
	private final double zmin;
	private final double zmax;
	private Histo1DResults histogram;
	private ISegmentationViewContext segmentationContext;

	public IIbstRoiContext(IIbstViewContext view, double xmin, double xmax, double zmin, double zmax) {
		this.view = view;
		this.xmin = xmin;
		this.xmax = xmax;
		this.zmin = zmin;
		this.zmax = zmax;
		view.getRois().add(this);
	}

	public IIbstViewContext getView() {
		return view;
	}

	public boolean containsX(int i) {
		return view.getX(i) >= xmin && view.getX(i) <= xmax;
	}

	public boolean containsZ(int j) {
		return view.getZ(j) >= zmin && view.getZ(j) <= zmax;
	}

	public Histo1DResults getHistogram() {
		return histogram;
	}

	public void setHistogram(Histo1DResults histogram) {
		this.histogram = histogram;
	}

	public ISegmentationViewContext getSegmentationContext() {
		return segmentationContext;
	}

	public void setSegmentationContext(ISegmentationViewContext segmentationContext) {
		this.segmentationContext = segmentationContext;
	}

	/**
	 * Takes the region off its view.
	 */
	public void delete() {
		view.getRois().remove(this);
	}
}
