// Imaging engine stand-in: draws regions of interest on a view.
package fr.pelnenia.civaapi.ibst.roi;

import fr.pelnenia.civavisu.us.ibst.roi.session.IIbstRoiContext;
import fr.pelnenia.civavisu.us.ibst.session.IIbstViewContext;
import fr.pelnenia.visudck.core.graph.roi.IRoiInstance;
import fr.pelnenia.visudck.us.ibst.ui.EIbstTypeView;

public class RoiHelperApi {

	public static IIbstRoiContext<IRoiInstance> getRectangleRoi(IIbstViewContext view, EIbstTypeView typeView, double xmin, double xmax,
			double zmin, double zmax, int index) {
		return new IIbstRoiContext<>(view, xmin, xmax, zmin, zmax);
	}
}
