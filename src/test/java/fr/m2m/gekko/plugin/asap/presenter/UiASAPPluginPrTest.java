/*
 * Drives UiASAPPluginPr through the host's event topics and checks the result popup, the
 * segmentation file, and saving and reading parameters. Each test starts from the sample
 * acquisition, sometimes with replaced lines, publishes topics on the EDT and inspects the outcome
 * afterwards. sharedParam gives the parameters held in the shared node, which tests change
 * directly before computing. The expected counts and diagnostics follow from the sample
 * acquisition and the default parameters.
 */
package fr.m2m.gekko.plugin.asap.presenter;

import static fr.m2m.gekko.plugin.asap.AsapHost.getPopup;
import static fr.m2m.gekko.plugin.asap.AsapHost.getResultText;
import static fr.m2m.gekko.plugin.asap.AsapHost.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import fr.m2m.gekko.plugin.asap.AsapHost;
import fr.m2m.gekko.plugin.asap.gui.UiASAPResultPopup;
import fr.m2m.gekko.plugin.asap.model.AsapParam;
import fr.pelnenia.impact.core.DefaultContext;
import fr.pelnenia.impact.presenter.controle.relecture.RelectureViewProvider;
import fr.pelnenia.impact.uimodel.EnumFamilleAppType;
import fr.pelnenia.impact.uimodel.Impact;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bushe.swing.event.EventBus;
import org.junit.Test;

public class UiASAPPluginPrTest {
	/**
	 * Each of these topics must run the analysis and show the result while a relecture plug-in is
	 * registered for the application type.
	 */
	private static final String[] COMPUTE_TOPICS = { "Analysis_Asap_Compute", "_ScreenshotPopup_Cancel", "_ScreenshotOverwritePopup_Validate",
			"Analysis_Report_End" };

	private static AsapParam sharedParam() {
		return (AsapParam) UiASAPPluginPr.getAsapParamNode().getValue();
	}

	private static void compute() throws Throwable {
		onEdt(() -> EventBus.publish("Analysis_Asap_Compute", null));
	}

	@Test
	public void analysisShowsTheDiagnosticAndWritesTheSegmentation() throws Throwable {
		AsapHost.start();
		compute();
		final String result = getResultText();
		assertTrue(result.contains("Nombre d'indications : 4"));
		// The popup text has no markup, so the <br /> of the report becomes a space between the
		// diagnostic and the core diameter.
		assertTrue(result.contains("Diagnostic : PSR_bon diametre du noyau = 6"));
		final List<String> lines = Files.readAllLines(new File(AsapHost.FOLDER, "plugin/segmentationInfo.txt").toPath());
		assertEquals("Histogram average = " + UiASAPPluginPr.getRawAverageValue(), lines.get(0));
		assertEquals("x1;y1;x2;y2", lines.get(2));
		assertTrue(lines.get(3).startsWith("-9.0;"));
		// The last segment runs from x -3.0 to x 3.0 at about the same depth.
		assertTrue(lines.get(6).startsWith("-3.0;2.0000000"));
		assertTrue(lines.get(6).contains(";3.0;2.0000000"));
		assertEquals("", lines.get(7));
		assertTrue(lines.get(11).startsWith("tabIndication.add(new Indication(-3.0,2.0000000"));
	}

	@Test
	public void resultOkClosesTheResultPopup() throws Throwable {
		AsapHost.start();
		compute();
		onEdt(() -> getPopup(UiASAPResultPopup.class).getBtnOK().doClick());
		assertNull(getResultText());
	}

	@Test
	public void hostComputeTopicsRunTheAnalysisOnlyWithARelecturePlugin() throws Throwable {
		AsapHost.start();
		for (String topic : COMPUTE_TOPICS) {
			// This is published before every topic. The second loop expects no popup, so the test
			// relies on it closing the one the previous topic left.
			onEdt(() -> EventBus.publish("AtfmResultPopupOK", null));
			onEdt(() -> EventBus.publish(topic, null));
			assertNotNull(topic, getResultText());
		}
		((Impact) DefaultContext.getGlobalContext().getImpactNode().getValue()).getApplication().getFamilleApp()
				.setType(EnumFamilleAppType.CONVENTIONNEL);
		// With the type switched to CONVENTIONNEL, no relecture plug-in is registered for it, and
		// the same topics show nothing.
		for (String topic : COMPUTE_TOPICS) {
			onEdt(() -> EventBus.publish("AtfmResultPopupOK", null));
			onEdt(() -> EventBus.publish(topic, null));
			assertNull(topic, getResultText());
		}
	}

	@Test
	public void hostCloseTopicsCloseTheResultAndDeleteTheRegionOfInterest() throws Throwable {
		AsapHost.start();
		compute();
		// A computed run leaves one region of interest on the view. Analysis_Report closes the
		// result and removes that region.
		assertEquals(1, RelectureViewProvider.getSingleton().getUtilities().getViewContext(0, 29).getRois().size());
		onEdt(() -> EventBus.publish("Analysis_Report", null));
		assertNull(getResultText());
		assertTrue(RelectureViewProvider.getSingleton().getUtilities().getViewContext(0, 29).getRois().isEmpty());

		compute();
		// Within the EDT task that publishes _Screenshot the result is still shown, and by the
		// next task it is gone.
		onEdt(() -> {
			EventBus.publish("_Screenshot", null);
			assertNotNull(getResultText());
		});
		onEdt(() -> assertNull(getResultText()));

		// A run that fails after drawing its region of interest leaves none behind when the analysis ends.
		((Impact) DefaultContext.getGlobalContext().getImpactNode().getValue()).getCalibration().getTransducerPositionnings().clear();
		compute();
		assertTrue(getResultText().contains("ERREUR: Echec du traitement !"));
		onEdt(() -> EventBus.publish("Analysis_End", null));
		assertTrue(RelectureViewProvider.getSingleton().getUtilities().getViewContext(0, 29).getRois().isEmpty());
	}

	@Test
	public void analysisEndSavesTheParametersThatLoadParamReadsBack() throws Throwable {
		AsapHost.start();
		compute();
		// The change is made after computing, and Analysis_End saves it. Resetting the node to a
		// new AsapParam then proves loadParam reads 8.0 from the file, with the untouched
		// histogram average still -1.
		sharedParam().setTreeMinimumCoreDiameter(8.0);
		onEdt(() -> EventBus.publish("Analysis_End", null));
		assertNull(getResultText());
		assertTrue(UiASAPPluginPr.getAsapParamFile().exists());
		UiASAPPluginPr.getAsapParamNode().setValue(new AsapParam());
		onEdt(UiASAPPluginPr::loadParam);
		assertEquals(8.0, sharedParam().getTreeMinimumCoreDiameter(), 0);
		assertEquals(-1, sharedParam().getHistoAverage());
	}

	@Test
	public void histogramAverageMinusOneTakesTheMeanAnyOtherValueIsTheThreshold() throws Throwable {
		AsapHost.start();
		compute();
		// With the default -1, the average is the computed mean, about 1523.24. Any other value,
		// such as 16000, is used as is, and here it leaves 3 indications and no PSR.
		assertEquals(1523.24, UiASAPPluginPr.getRawAverageValue(), 0.01);

		sharedParam().setHistoAverage(16000);
		compute();
		assertEquals(16000, UiASAPPluginPr.getRawAverageValue(), 0);
		assertTrue(getResultText().contains("Nombre d'indications : 3"));
		assertTrue(getResultText().contains("Diagnostic : PSR_absent"));
	}

	@Test
	public void moreThanOneRafaleShowsTheErrorAndLeavesNoDiagnostic() throws Throwable {
		// Replacing the sample's rafales line with 2 makes processing fail. The message is shown
		// in red and no diagnostic is kept.
		AsapHost.start("rafales = 2");
		compute();
		assertTrue(getResultText().contains("ERREUR: Echec du traitement !"));
		assertTrue(getPopup(UiASAPResultPopup.class).getEditorPane().getText().contains("color=\"red\""));
		assertEquals("", UiASAPPluginPr.getDiagnosticResult());
	}

	@Test
	public void treeErrorsAreShownInRed() throws Throwable {
		// A single toles value gives one layer. The tests expect a wrong-count message, an
		// Indetermine diagnostic and red text.
		AsapHost.start("toles = 1.0");
		compute();
		assertTrue(getResultText().contains("Nombre de toles incorrect : 1"));
		assertTrue(getResultText().contains("Diagnostic : Indetermine"));
		assertTrue(getPopup(UiASAPResultPopup.class).getEditorPane().getText().contains("color=\"red\""));
	}

	@Test
	public void aSmallNuggetHasItsMessageEscapedAndNoCoreDiameter() throws Throwable {
		AsapHost.start();
		sharedParam().setTreeMinimumCoreDiameter(8.0);
		compute();
		// With a minimum of 8, the stored diagnostic escapes the < of the size message and gives
		// no core diameter, while the popup text shows the plain <.
		assertTrue(UiASAPPluginPr.getDiagnosticResult().contains("mm &lt; 8"));
		assertTrue(UiASAPPluginPr.getDiagnosticResult().contains("Diagnostic : PSR_petit<br />"));
		assertFalse(UiASAPPluginPr.getDiagnosticResult().contains("diametre du noyau"));
		assertTrue(getResultText().contains("mm < 8"));
	}

	@Test
	public void anUnreadableParameterFileGivesTheDefaults() throws Throwable {
		AsapHost.start();
		sharedParam().setTreeMinimumCoreDiameter(8.0);
		// The truncated, unreadable file makes loadParam drop the 8.0 set above and return to the
		// default 5.0.
		Files.writeString(UiASAPPluginPr.getAsapParamFile().toPath(), "<asapParam><treeMinimumCoreDiameter>huit");
		onEdt(UiASAPPluginPr::loadParam);
		assertEquals(5.0, sharedParam().getTreeMinimumCoreDiameter(), 0);
	}
}
