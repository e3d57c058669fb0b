/*
 * Checks the parameters popup that the toolbar's Configure button opens: the values and labels it
 * shows, and what Valider and Annuler do with typed values. Each test runs its steps in one EDT
 * task. sharedParam reads the node the popup takes its values from and writes back to. After start
 * the node holds the defaults, apart from what a test sets before opening.
 */
package fr.m2m.gekko.plugin.asap.presenter;

import static fr.m2m.gekko.plugin.asap.AsapHost.getConfigureButton;
import static fr.m2m.gekko.plugin.asap.AsapHost.getPopup;
import static fr.m2m.gekko.plugin.asap.AsapHost.getResultText;
import static fr.m2m.gekko.plugin.asap.AsapHost.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import fr.m2m.gekko.plugin.asap.AsapHost;
import fr.m2m.gekko.plugin.asap.gui.UiAsapParametersPopup;
import fr.m2m.gekko.plugin.asap.model.AsapParam;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import org.junit.Test;

public class UiAsapParametersPopupPrTest {

	private static AsapParam sharedParam() {
		return (AsapParam) UiASAPPluginPr.getAsapParamNode().getValue();
	}

	@Test
	public void configureShowsTheSharedValuesWithTheirLabelsAndUnits() throws Throwable {
		AsapHost.start();
		// Only these two fields change before opening. The popup must show 1.5 and 3, and the
		// defaults everywhere else.
		sharedParam().setTreeXEpsilon(1.5);
		sharedParam().setSegmentationSpatialResolution(3);
		onEdt(() -> {
			getConfigureButton().doClick();
			final UiAsapParametersPopup popup = getPopup(UiAsapParametersPopup.class);
			assertEquals(3, (int) popup.getFtfSpatialResolution().getValue());
			assertEquals(0.1, popup.getFtfTemporalResolution().getValue(), 0);
			assertEquals(0.09, popup.getFtfTemporisation().getValue(), 0);
			assertEquals(5.0, popup.getFtfCoreDiameter().getValue(), 0);
			assertEquals(1.5, popup.getFtfXEpsilon().getValue(), 0);
			assertEquals(0.25, popup.getFtfZEpsilon().getValue(), 0);
			assertEquals(0.4, popup.getFtfDeadZone().getValue(), 0);
			assertEquals(0.1, popup.getFtfZTolerance().getValue(), 0);
			assertEquals(-1, (int) popup.getFtfHistoAvg().getValue());
			final List<String> labels = new ArrayList<>();
			for (Component component : popup.getPnlAsapParameters().getComponents()) {
				if (component instanceof JLabel) {
					labels.add(((JLabel) component).getText());
				}
			}
			// Section titles and field labels appear in panel order, each unit label right after
			// its field's label. Spatial resolution and Histogram average have no unit label.
			assertEquals(List.of("Segmentation algorithm parameters", "Spatial resolution", "Temporal resolution", "\u00b5s", "Temporisation",
					"\u00b5s", "Decision tree parameters", "Core diameter", "mm", "X epsilon", "mm", "Z epsilon", "mm", "Dead zone", "mm",
					"Z tolerance", "mm", "Histogram average"), labels);
		});
	}

	@Test
	public void validerHandsTheTypedValuesToTheSharedParametersAndTheAnalysis() throws Throwable {
		AsapHost.start();
		onEdt(() -> {
			getConfigureButton().doClick();
			final UiAsapParametersPopup popup = getPopup(UiAsapParametersPopup.class);
			// setText alone leaves the field's value unchanged. commitEdit turns the typed text
			// into the value the popup reads.
			popup.getFtfCoreDiameter().setText("8");
			popup.getFtfCoreDiameter().commitEdit();
			popup.getFtfSpatialResolution().setText("3");
			popup.getFtfSpatialResolution().commitEdit();
			// Valider closes the popup, copies 8 and 3 into the shared parameters and reruns the
			// analysis, which now finds the nugget too small.
			popup.getBtnValider().doClick();
			assertNull(getPopup(UiAsapParametersPopup.class));
			assertEquals(8.0, sharedParam().getTreeMinimumCoreDiameter(), 0);
			assertEquals(3, sharedParam().getSegmentationSpatialResolution());
			assertTrue(getResultText().contains("Diagnostic : PSR_petit"));
		});
	}

	@Test
	public void annulerLeavesTheSharedValuesWhichReopeningShowsAgain() throws Throwable {
		AsapHost.start();
		onEdt(() -> {
			getConfigureButton().doClick();
			UiAsapParametersPopup popup = getPopup(UiAsapParametersPopup.class);
			popup.getFtfCoreDiameter().setText("8");
			popup.getFtfCoreDiameter().commitEdit();
			// Annuler closes the popup and leaves the shared 5.0. A result is still shown, and it
			// reports PSR_bon under that untouched value.
			popup.getBtnAnnuler().doClick();
			assertNull(getPopup(UiAsapParametersPopup.class));
			assertEquals(5.0, sharedParam().getTreeMinimumCoreDiameter(), 0);
			assertTrue(getResultText().contains("Diagnostic : PSR_bon"));

			getConfigureButton().doClick();
			popup = getPopup(UiAsapParametersPopup.class);
			// Reopening shows the shared 5.0, not the 8 typed before Annuler.
			assertEquals(5.0, popup.getFtfCoreDiameter().getValue(), 0);
		});
	}
}
