/*
 * Checks the plug-in through the host that AsapHost builds: its toolbar, parameter loading, report
 * text, and the static constraints on host buttons and summaries. Each test begins with
 * AsapHost.start. start reuses one plug-in for the run, deletes the saved parameter file and
 * clears popups, so the tests do not depend on their order. Swing work goes through onEdt, and
 * failures inside it come back as the test's own.
 */
package fr.m2m.gekko.plugin.asap;

import static fr.m2m.gekko.plugin.asap.AsapHost.getConfigureButton;
import static fr.m2m.gekko.plugin.asap.AsapHost.getPopup;
import static fr.m2m.gekko.plugin.asap.AsapHost.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import fr.m2m.gekko.plugin.asap.gui.UiAsapParametersPopup;
import fr.m2m.gekko.plugin.asap.model.AsapParam;
import fr.m2m.gekko.plugin.asap.presenter.UiASAPPluginPr;
import fr.pelnenia.impact.app.ImpactApplication;
import fr.pelnenia.impact.swing.panel.FrameImpact;

import java.awt.Container;
import java.nio.file.Files;

import org.bushe.swing.event.EventBus;
import org.junit.Test;

public class ASAPPluginTest {

	@Test
	public void startBuildsTheToolbarWhoseConfigureButtonOpensTheParameters() throws Throwable {
		AsapHost.start();
		onEdt(() -> {
			assertEquals("Configure", getConfigureButton().getText());
			// The click runs on the EDT, so the parameters popup is already in the frame's popup
			// layer when looked up on the next line.
			getConfigureButton().doClick();
			assertNotNull(getPopup(UiAsapParametersPopup.class));
		});
	}

	@Test
	public void loadParamTakesTheDefaultsOrReadsTheSavedFileAndHidesTheSecondScansTab() throws Throwable {
		final ASAPPlugin plugin = AsapHost.start();
		// start deleted the parameter file, so loadParam falls back to the defaults 2, 5.0 and -1.
		AsapParam param = (AsapParam) UiASAPPluginPr.getAsapParamNode().getValue();
		assertEquals(2, param.getSegmentationSpatialResolution());
		assertEquals(5.0, param.getTreeMinimumCoreDiameter(), 0);
		assertEquals(-1, param.getHistoAverage());
		// Component 0 of the scans card panel holds the tabs. After loading, the first tab is
		// visible and the second, index 1, is hidden.
		final Container tabs = (Container) ImpactApplication.getApplication().getFrame().getUiAcquisition().getUiRelecture()
				.getTabbedCardPanelScans().getComponent(0);
		assertTrue(tabs.getComponent(0).isVisible());
		assertFalse(tabs.getComponent(1).isVisible());

		// The saved file sets only three fields, and after loadParam the node holds exactly those
		// values.
		Files.writeString(UiASAPPluginPr.getAsapParamFile().toPath(), "<asapParam><segmentationSpatialResolution>4</segmentationSpatialResolution>"
				+ "<treeMinimumCoreDiameter>7.5</treeMinimumCoreDiameter><histoAverage>900</histoAverage></asapParam>");
		onEdt(plugin::loadParam);
		param = (AsapParam) UiASAPPluginPr.getAsapParamNode().getValue();
		assertEquals(4, param.getSegmentationSpatialResolution());
		assertEquals(7.5, param.getTreeMinimumCoreDiameter(), 0);
		assertEquals(900, param.getHistoAverage());
	}

	@Test
	public void reportGivesTheAcquisitionOptionsParametersSegmentsAndDiagnostic() throws Throwable {
		final ASAPPlugin plugin = AsapHost.start();
		// The report is read right after this returns, so the test relies on the analysis
		// finishing while the published event is handled.
		onEdt(() -> EventBus.publish("Analysis_Asap_Compute", null));
		final String report = plugin.getReportComments();
		// These figures follow from the sample acquisition file that start loads and from the
		// default parameters.
		assertTrue(report.contains("material : x=2 z=2<br />water : x=1 z=1<br />"));
		assertTrue(report.contains("polynom range : 7<br />polynom order : 2<br />"));
		assertTrue(report.contains("spatial resolution : 2<br />"));
		assertTrue(report.contains("Offset Z = 1.8<br />"));
		// Segment rows are numbered from 1. Rows 1 and 4 exist and row 5 does not, matching the
		// four indications.
		assertTrue(report.contains("<td align='center'>1</td><td align='left'>(-9.0, "));
		assertTrue(report.contains("<td align='center'>4</td><td align='left'>(-3.0, "));
		assertFalse(report.contains("<td align='center'>5</td>"));
		assertTrue(report.contains("</table><br /><br />Nombre d'indications : 4<br />"));
		assertTrue(report.contains("Diagnostic : PSR_bon<br /> diametre du noyau = "));
	}

	@Test
	public void reportIsEmptyBeforeAnyParameters() throws Throwable {
		final ASAPPlugin plugin = AsapHost.start();
		// With no parameters in the shared node, the report is the empty string.
		UiASAPPluginPr.getAsapParamNode().setValue(null);
		assertEquals("", plugin.getReportComments());
	}

	@Test
	public void staticConstraintsLockTheHostButtonsAndRestoreEachSummary() throws Throwable {
		final ASAPPlugin plugin = AsapHost.start();
		final FrameImpact frame = ImpactApplication.getApplication().getFrame();
		final FrameImpact.UiAcquisitionDepart depart = frame.getUiAcquisition().getUiAcquisitionDepart();
		final FrameImpact.Summary codeur = frame.getUiPrepVerif().getUiResumePrepVerif().getResumePanelCodeur();
		final FrameImpact.Summary layouts = frame.getUiReglage().getUiResumeReglage().getResumeLayouts();
		onEdt(() -> {
			// The starting states are codeur off and layouts on. Applying twice must not record
			// the already-locked states as the ones to restore, as the undo below checks.
			codeur.setSummaryEnabled(false);
			layouts.setSummaryEnabled(true);
			plugin.applyStaticASAPConstraints();
			plugin.applyStaticASAPConstraints();
			// Enabling Play by hand after the constraints does not stick; the button stays
			// disabled.
			depart.getBtnPlay().setEnabled(true);
			assertFalse(depart.getBtnPlay().isEnabled());
			assertFalse(depart.getBtnStop().isEnabled());
			assertFalse(depart.getUiScannerPositionIndicator().getBtnReset().isEnabled());
			assertFalse(layouts.isSummaryEnabled());

			plugin.undoStaticASAPConstraints();
			assertTrue(depart.getBtnPlay().isEnabled());
			assertTrue(depart.getBtnStop().isEnabled());
			assertTrue(depart.getUiScannerPositionIndicator().getBtnReset().isEnabled());
			// Undo restores each summary to its state before the first apply, so codeur stays off
			// and layouts comes back on.
			assertFalse(codeur.isSummaryEnabled());
			assertTrue(layouts.isSummaryEnabled());
			// A second undo with no apply in between leaves layouts as it is, off.
			layouts.setSummaryEnabled(false);
			plugin.undoStaticASAPConstraints();
			assertFalse(layouts.isSummaryEnabled());
		});
	}
}
