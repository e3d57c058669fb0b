package fr.m2m.gekko.plugin.asap;

import fr.pelnenia.asap.Indication;
import fr.pelnenia.impact.app.ICapturePlugin;
import fr.pelnenia.impact.core.DefaultContext;
import fr.pelnenia.impact.core.node.model.AsapParamNode;
import fr.pelnenia.impact.core.node.model.OptionsATFMNode;
import fr.m2m.gekko.plugin.asap.gui.UiASAPPlugin;
import fr.m2m.gekko.plugin.asap.presenter.UiASAPPluginPr;

import java.awt.geom.Point2D;
import java.util.List;

import javax.swing.JPanel;

/**
 * ASAP capture plugin. Its report and parameter actions all go through the static state of
 * UiASAPPluginPr.
 */
public class ASAPPlugin implements ICapturePlugin {

	/**
	 * The panel is built once, in the constructor. getToolBar always returns the panel built
	 * there.
	 */
	private final UiASAPPlugin uiASAPPlugin = new UiASAPPlugin();

	public ASAPPlugin() {
		uiASAPPlugin.init();
	}

	@Override
	public JPanel getToolBar() {
		return uiASAPPlugin.getPnlToolBar();
	}

	public String getReportComments() {
		// Builds an HTML fragment whose lines are separated by <br />.
		String reportComments = new String("");

		// Every link in this chain is dereferenced, so a null anywhere in it throws
		// NullPointerException.
		OptionsATFMNode optionsATFMNode = DefaultContext.getGlobalContext().getCurrentRafaleNode().getCalibrationTirsNode().getCalibrationBalayageNode().getBalayageNode().getATFMNode().getOptionsATFMNode();

		AsapParamNode asapParamNode = UiASAPPluginPr.getAsapParamNode();

		// With no ASAP parameters set, the report is empty and none of the casts below run.
		if(asapParamNode.getValue() == null)
		{
			return "";
		}

		// # Interpolation
		reportComments += "<br /><br />Interpolation :<br />";
		// These casts unbox the values, so a null value throws NullPointerException. A value of
		// another type throws ClassCastException.
		int materialInterpolation_x = (Integer)optionsATFMNode.getMaterialZoneNode().getInterpolationXNode().getValue();
		int materialInterpolation_z = (Integer)optionsATFMNode.getMaterialZoneNode().getInterpolationZNode().getValue();
		reportComments += String.format("material : x=%d z=%d<br />", materialInterpolation_x, materialInterpolation_z);

		int waterInterpolation_x = (Integer)optionsATFMNode.getWaterZoneNode().getInterpolationXNode().getValue();
		int waterInterpolation_z = (Integer)optionsATFMNode.getWaterZoneNode().getInterpolationZNode().getValue();
		reportComments += String.format("water : x=%d z=%d<br />", waterInterpolation_x, waterInterpolation_z);

		// # Profiler
		reportComments += "<br />Profiler :<br />";

		int polynomRange = (Integer)optionsATFMNode.getWaterZoneNode().getProfilerPolynomRangeNode().getValue();
		reportComments += String.format("polynom range : %d<br />",  polynomRange);

		int polynomOrder = (Integer)optionsATFMNode.getWaterZoneNode().getProfilerPolynomOrderNode().getValue();
		reportComments += String.format("polynom order : %d<br />",  polynomOrder);

		double amplitudeThreshold = (Double)optionsATFMNode.getWaterZoneNode().getProfilerAmplitudeThresholdNode().getValue();
		reportComments += String.format("amplitude threshold : %f<br />",  amplitudeThreshold);

		// # Segmentation parameters
		reportComments += "<br />Segmentation algorithm parameters :<br />";

		int spatialResolution = (Integer)asapParamNode.getSegmentationSpatialResolutionNode().getValue();
		reportComments += String.format("spatial resolution : %d<br />", spatialResolution);

		double temporalResolution = (Double)asapParamNode.getSegmentationTemporalResolutionNode().getValue();
		// %f prints six decimals. The unit text is written into the label after the value.
		reportComments += String.format("temporal resolution : %f 10<sup>-6</sup>s<br />", temporalResolution);

		double temporisation = (Double)asapParamNode.getSegmentationTemporisationNode().getValue();
		reportComments += String.format("temporisation : %f 10<sup>-6</sup>s<br />", temporisation);

		// # Tree parameters
		reportComments += "<br />Decision tree parameters :<br />";

		double coreDiameter = (Double)asapParamNode.getTreeMinimumCoreDiameterNode().getValue();
		reportComments += String.format("core diameter : %f mm<br />", coreDiameter);

		double xEpsilon = (Double)asapParamNode.getTreeXEpsilonNode().getValue();
		reportComments += String.format("x epsilon : %f mm<br />", xEpsilon);

		double zEpsilon = (Double)asapParamNode.getTreeZEpsilonNode().getValue();
		reportComments += String.format("z epsilon : %f mm<br />", zEpsilon);

		double deadZone = (Double)asapParamNode.getTreeDeadZoneNode().getValue();
		reportComments += String.format("dead zone : %f mm<br />", deadZone);

		double zTolerance = (Double)asapParamNode.getTreeZoneDimensionZToleranceNode().getValue();
		reportComments += String.format("z tolerance : %f mm<br />", zTolerance);

		// Histogram average value, also expressed in dB
		double valMoy = UiASAPPluginPr.getRawAverageValue();
		// Expresses the average in dB relative to 32766. For example, 3276.6 gives 20*log10(0.1) =
		// -20 dB. A value of 0 gives -Infinity, and a negative value gives NaN.
		double valMoyDB = 20 * Math.log10(valMoy / 32766);
		reportComments += String.format("<br />[RESULTAT HISTOGRAMME]<br />Valeur moyenne : %f (soit %f dB)<br />", valMoy, valMoyDB);

		// Segments
		List<Indication> tabIndic = UiASAPPluginPr.getTabIndication();
		reportComments += "<br />[RESULTAT SEGMENTATION]<br />";

		// Offset Z
		reportComments += "Offset Z = " + UiASAPPluginPr.getOffsetZ() + "<br />";

		// Tableau des segments
		reportComments += "<table>";
		reportComments += "<tr><td align='center'>#segment</td><td align='center'>point 1 (x, y)</td><td align='center'>point 2 (x, y)</td></tr>" ;
		// A null segment list still produces a table that holds only the header row.
		if(tabIndic!=null)
		{
			for(int i=0; i< tabIndic.size(); i++)
			{
				Point2D point1 = tabIndic.get(i).getP1();
				Point2D point2 = tabIndic.get(i).getP2();

				// Segment numbers in the report start at 1, not 0.
				reportComments += "<tr><td align='center'>" + (i+1) + "</td><td align='left'>(" + point1.getX() + ", " + point1.getY() + ")</td><td align='left'>(" + point2.getX() + ", " + point2.getY() + ")</td></tr>" ;
			}
		}
		reportComments += "</table><br /><br />";

		// Diagnostic
		reportComments += UiASAPPluginPr.getDiagnosticResult();

		return reportComments;
	}

	@Override
	public void loadParam() {
		UiASAPPluginPr.loadParam();

	}

	@Override
	public void applyStaticASAPConstraints() {
		UiASAPPluginPr.applyStaticASAPConstraints();
		
	}

	@Override
	public void undoStaticASAPConstraints() {
		UiASAPPluginPr.undoStaticASAPConstraints();
	
	}

}
