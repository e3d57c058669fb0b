/*
 * Adapts the ASAP toolbar UI and presenter to the ICapturePlugin contract. The constructor builds
 * and initialises one UiASAPPlugin, and getToolBar hands out its toolbar panel. loadParam,
 * applyStaticASAPConstraints and undoStaticASAPConstraints pass straight through to static methods
 * of UiASAPPluginPr. getReportComments builds an HTML fragment from three sources: the current
 * rafale's ATFM options, the ASAP parameter node, and the average, segments, offset Z and
 * diagnostic held by the presenter.
 */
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

public class ASAPPlugin implements ICapturePlugin {

	/**
	 * Built and initialised once in the constructor, so getToolBar returns the same panel every
	 * time.
	 */
	private final UiASAPPlugin uiASAPPlugin = new UiASAPPlugin();

	public ASAPPlugin() {
		uiASAPPlugin.init();
	}

	@Override
	public JPanel getToolBar() {
		return uiASAPPlugin.getPnlToolBar();
	}

	/**
	 * Appends HTML in a fixed order: interpolation, profiler, segmentation and tree parameters,
	 * histogram average, offset Z, the segment table, and finally the presenter's diagnostic text
	 * as is.
	 */
	public String getReportComments() {
		String reportComments = "";

		// This chain is evaluated before the null check below, so it runs even when the method
		// then returns an empty string.
		OptionsATFMNode optionsATFMNode = DefaultContext.getGlobalContext().getCurrentRafaleNode().getCalibrationTirsNode().getCalibrationBalayageNode().getBalayageNode().getATFMNode().getOptionsATFMNode();

		AsapParamNode asapParamNode = UiASAPPluginPr.getAsapParamNode();

		// With no ASAP parameters set, the report is empty and none of the values below is read.
		if(asapParamNode.getValue() == null)
		{
			return "";
		}

		// # Interpolation
		reportComments += "<br /><br />Interpolation :<br />";
		// These values are unboxed, so a null value throws NullPointerException.
		int materialInterpolation_x = optionsATFMNode.getMaterialZoneNode().getInterpolationXNode().getValue();
		int materialInterpolation_z = optionsATFMNode.getMaterialZoneNode().getInterpolationZNode().getValue();
		// %d prints the unboxed ints, e.g. x=4 and z=2 give "material : x=4 z=2<br />".
		reportComments += String.format("material : x=%d z=%d<br />", materialInterpolation_x, materialInterpolation_z);

		int waterInterpolation_x = optionsATFMNode.getWaterZoneNode().getInterpolationXNode().getValue();
		int waterInterpolation_z = optionsATFMNode.getWaterZoneNode().getInterpolationZNode().getValue();
		reportComments += String.format("water : x=%d z=%d<br />", waterInterpolation_x, waterInterpolation_z);

		// # Profiler
		reportComments += "<br />Profiler :<br />";

		int polynomRange = optionsATFMNode.getWaterZoneNode().getProfilerPolynomRangeNode().getValue();
		reportComments += String.format("polynom range : %d<br />",  polynomRange);

		int polynomOrder = optionsATFMNode.getWaterZoneNode().getProfilerPolynomOrderNode().getValue();
		reportComments += String.format("polynom order : %d<br />",  polynomOrder);

		double amplitudeThreshold = optionsATFMNode.getWaterZoneNode().getProfilerAmplitudeThresholdNode().getValue();
		// %f prints six decimals in the default locale, e.g. 0.25 becomes 0.250000, with a comma
		// separator in locales that use one.
		reportComments += String.format("amplitude threshold : %f<br />",  amplitudeThreshold);

		// # Segmentation parameters
		reportComments += "<br />Segmentation algorithm parameters :<br />";

		int spatialResolution = asapParamNode.getSegmentationSpatialResolutionNode().getValue();
		reportComments += String.format("spatial resolution : %d<br />", spatialResolution);

		double temporalResolution = asapParamNode.getSegmentationTemporalResolutionNode().getValue();
		reportComments += String.format("temporal resolution : %f 10<sup>-6</sup>s<br />", temporalResolution);

		double temporisation = asapParamNode.getSegmentationTemporisationNode().getValue();
		reportComments += String.format("temporisation : %f 10<sup>-6</sup>s<br />", temporisation);

		// # Tree parameters
		reportComments += "<br />Decision tree parameters :<br />";

		double coreDiameter = asapParamNode.getTreeMinimumCoreDiameterNode().getValue();
		reportComments += String.format("core diameter : %f mm<br />", coreDiameter);

		double xEpsilon = asapParamNode.getTreeXEpsilonNode().getValue();
		reportComments += String.format("x epsilon : %f mm<br />", xEpsilon);

		double zEpsilon = asapParamNode.getTreeZEpsilonNode().getValue();
		reportComments += String.format("z epsilon : %f mm<br />", zEpsilon);

		double deadZone = asapParamNode.getTreeDeadZoneNode().getValue();
		reportComments += String.format("dead zone : %f mm<br />", deadZone);

		double zTolerance = asapParamNode.getTreeZoneDimensionZToleranceNode().getValue();
		reportComments += String.format("z tolerance : %f mm<br />", zTolerance);

		// Histogram average value, also expressed in dB
		double valMoy = UiASAPPluginPr.getRawAverageValue();
		// Ratio to 32766 in decibels: 16383 gives 20*log10(0.5) ≈ -6.02 dB. A value of 0 gives
		// -Infinity and a negative value gives NaN, which %f prints as those words.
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
		// A null list still leaves the header row, so the table always has at least one row.
		if(tabIndic!=null)
		{
			for(int i=0; i< tabIndic.size(); i++)
			{
				Point2D point1 = tabIndic.get(i).getP1();
				Point2D point2 = tabIndic.get(i).getP2();

				// Rows are numbered from 1, so index 0 shows as segment 1. Each endpoint prints
				// with Double's default text, e.g. (12.0, 3.5).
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
		// These three hooks keep no state in this instance; the state lives in UiASAPPluginPr.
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
