/*
 * Loads an acquisition file into the host's global model, relecture views and folders, then
 * registers one plug-in for the loaded application type and puts its toolbar in the host frame.
 * loadAcquisition must run before startPlugin, because startPlugin reads back the Impact the
 * loader stored to find the type to register under. main runs the loader on the calling thread and
 * builds the frame on the event-dispatch thread. The tests reach the same two steps through
 * AsapHost. Each host button publishes one of the host's own event topics.
 */
package fr.m2m.gekko.plugin.asap.example;

import fr.m2m.gekko.plugin.asap.ASAPPlugin;
import fr.pelnenia.civavisu.us.ibst.session.IIbstViewContext;
import fr.pelnenia.impact.app.ImpactApplication;
import fr.pelnenia.impact.core.DefaultContext;
import fr.pelnenia.impact.core.utils.io.InspectionImpactDataFile;
import fr.pelnenia.impact.presenter.controle.relecture.RelectureViewProvider;
import fr.pelnenia.impact.swing.panel.FrameImpact;
import fr.pelnenia.impact.uimodel.ATFM;
import fr.pelnenia.impact.uimodel.ATFMZone;
import fr.pelnenia.impact.uimodel.EnumFamilleAppType;
import fr.pelnenia.impact.uimodel.Impact;
import fr.pelnenia.impact.uimodel.Layer;
import fr.pelnenia.impact.uimodel.Rafale;
import fr.pelnenia.impact.uimodel.References;
import fr.pelnenia.impact.uimodel.SabotPlat;
import fr.pelnenia.impact.uimodel.Transducer;
import fr.pelnenia.impact.uimodel.TransducerPositionning;
import fr.pelnenia.impact.uimodel.TransducerReference;
import fr.pelnenia.math.geom3d.Point3D;
import fr.pelnenia.math.geom3d.Repere3D;

import java.awt.BorderLayout;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.bushe.swing.event.EventBus;

/**
 * Plays the host's part: builds the host state from an acquisition file, loads the ASAP plug-in as the host does and
 * shows the host frame with the plug-in's toolbar and buttons for the host's own acts.
 */
public class AsapHostExample {
	/**
	 * The gate whose view the plug-in reads.
	 */
	private static final int GATE = 29;

	public static void main(String[] args) throws Exception {
		// The path is the first argument, or else the sample file relative to the working
		// directory. Loading happens before the EDT task because the plug-in created inside that
		// task reads the Impact the loader stored.
		loadAcquisition(new File(args.length > 0 ? args[0] : "example/acquisition.txt"));
		SwingUtilities.invokeAndWait(() -> {
			final FrameImpact frame = ImpactApplication.getApplication().getFrame();
			// startPlugin runs on the EDT inside this task, so the plug-in's toolbar already
			// exists when the bar goes on the frame's south edge.
			frame.add(createHostBar(startPlugin()), BorderLayout.SOUTH);
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.setVisible(true);
		});
	}

	/**
	 * Registers a new plug-in as the relecture plug-in of the application's type, and loads its parameters.
	 */
	public static ASAPPlugin startPlugin() {
		final ASAPPlugin plugin = new ASAPPlugin();
		// The Impact comes from the global context that loadAcquisition fills, so loadAcquisition
		// must already have run. Its application type, ATFM after the loader, is the key the
		// plug-in is registered under. The tests switch the type to CONVENTIONNEL to check that
		// the compute topics then do nothing.
		final Impact impact = (Impact) DefaultContext.getGlobalContext().getImpactNode().getValue();
		ImpactApplication.getApplication().setRelecturePlugin(impact.getApplication().getFamilleApp().getType(), plugin);
		// Parameters are loaded after registration. AsapHost.start later calls loadParam again on
		// this same plug-in instead of creating another one.
		plugin.loadParam();
		return plugin;
	}

	/**
	 * Puts the acquisition described by the file into the host's model, views and folders.
	 */
	public static void loadAcquisition(File file) throws IOException {
		final Map<String, String> values = new HashMap<>();
		final List<double[]> echoes = new ArrayList<>();
		for (String line : Files.readAllLines(file.toPath())) {
			// The line is cut at the first # to drop a comment, then split on =. A blank line, a
			// comment line, or a line with no = or with more than one = does not give exactly two
			// parts and is skipped.
			final String[] keyValue = line.split("#")[0].split("=");
			// echo keys may repeat and are kept in file order. Any other key keeps only its last
			// value, because put overwrites.
			if (keyValue.length == 2 && keyValue[0].trim().equals("echo")) {
				echoes.add(numbers(keyValue[1]));
			} else if (keyValue.length == 2) {
				values.put(keyValue[0].trim(), keyValue[1].trim());
			}
		}
		final Impact impact = new Impact();
		impact.getApplication().getFamilleApp().setType(EnumFamilleAppType.ATFM);
		// zone takes four numbers: inspection height, width, depth and X offset, in that order.
		// Every rafale gets the same four.
		final double[] zone = numbers(values, "zone");
		// rafales is optional and defaults to 1. It is parsed as a double and truncated, so 2.7
		// gives 2. The tests expect more than one rafale to make the analysis fail.
		final int nbRafales = (int) numbers(values.getOrDefault("rafales", "1"))[0];
		for (int r = 0; r < nbRafales; r++) {
			final Rafale rafale = new Rafale();
			final ATFM atfm = rafale.getCalibrationTirs().getCalibrationBalayage().getBalayage().getATFM();
			atfm.setZoneInspectionHeight(zone[0]);
			atfm.setZoneInspectionWidth(zone[1]);
			atfm.setZoneInspectionDepth(zone[2]);
			atfm.setZoneInspectionXOffset(zone[3]);
			setZone(atfm.getOptionsATFM().getMaterialZone(), numbers(values, "material"));
			setZone(atfm.getOptionsATFM().getWaterZone(), numbers(values, "water"));
			impact.getCalibration().getRafales().getListRafale().add(rafale);
		}
		// One Layer per number in toles, in file order. With "toles = 1.0" the tests expect a
		// wrong-count error and an Indetermine diagnostic.
		for (double thickness : numbers(values, "toles")) {
			impact.getPrepVerif().getPiece().getPieceParametrique().getMultiLayer().getLayers().add(new Layer(thickness));
		}
		// Only the first number of vitesse, and of sabot just below, is used. Any extra numbers
		// are parsed and then ignored.
		impact.getPrepVerif().getPiece().getPieceParametrique().getMateriau().setLongitudinalSpeed(numbers(values, "vitesse")[0]);
		// The cast on the next line needs the new transducer's sabot geometry to be a SabotPlat;
		// otherwise it throws ClassCastException.
		final Transducer transducer = new Transducer();
		((SabotPlat) transducer.getSabot().getGeometrieSabot()).setHauteur(numbers(values, "sabot")[0]);
		impact.getPrepVerif().getTransducers().getListTransducer().add(transducer);
		// The transducer is positioned at index 0. The tests clear this list to make a run fail
		// after it has drawn its region of interest.
		impact.getCalibration().getTransducerPositionnings().add(new TransducerPositionning(transducer, 0));
		final References references = impact.getReglage().getMotion().getReferences();
		// An identity frame: origin at zero with unit X, Y and Z axes. It serves as both the
		// specimen reference and the group reference.
		final Repere3D global = new Repere3D(new Point3D(0, 0, 0), new Point3D(1, 0, 0), new Point3D(0, 1, 0), new Point3D(0, 0, 1));
		references.setSpecimenReference(global);
		references.setGroupReference(global);
		references.getTransducerReferences().add(new TransducerReference(transducer));
		// Index 0 selects the first rafale added above. The Impact is stored only after it is
		// fully built, so anything reading the node finds the complete model.
		DefaultContext.getGlobalContext().getCurrentRafaleIndexProperty().set(0);
		DefaultContext.getGlobalContext().getImpactNode().setValue(impact);

		// grille takes seven numbers: column origin and step, column count, row origin and step,
		// row count, and the amplitude every cell starts with. The array is sized rows by columns.
		final double[] grid = numbers(values, "grille");
		final int[][] amplitudes = new int[(int) grid[5]][(int) grid[2]];
		for (int[] row : amplitudes) {
			Arrays.fill(row, (int) grid[6]);
		}
		for (double[] echo : echoes) {
			// Example with grille "0 0.5 40 -10 1 21 100" and echo "-9 2 3 500": j = round((-9 +
			// 10) / 1) = 1, first = round(2 / 0.5) = 4, last = min(39, round(3 / 0.5)) = 6, so
			// cells [1][4..6] become 500. first is clamped at 0 and last at the last column. When
			// first > last nothing is written, and a later echo overwrites an earlier one on the
			// same cells.
			final int j = (int) Math.round((echo[0] - grid[3]) / grid[4]);
			final int first = Math.max(0, (int) Math.round((echo[1] - grid[0]) / grid[1]));
			final int last = Math.min(amplitudes[j].length - 1, (int) Math.round((echo[2] - grid[0]) / grid[1]));
			for (int i = first; i <= last; i++) {
				amplitudes[j][i] = (int) echo[3];
			}
		}
		final double[] curseurs = numbers(values, "curseurs");
		// Only slots 6 and 7 take the two qteCurseurs numbers; the other six slots stay 0.
		final double[] qteCurseurs = new double[8];
		qteCurseurs[6] = numbers(values, "qteCurseurs")[0];
		qteCurseurs[7] = numbers(values, "qteCurseurs")[1];
		// The view gets the origins and steps of both axes and the filled array. The two curseurs,
		// sequences and tirs are truncated to int.
		final IIbstViewContext view = new IIbstViewContext(grid[0], grid[1], grid[3], grid[4], amplitudes, new int[] { (int) curseurs[0],
				(int) curseurs[1] }, qteCurseurs, (int) numbers(values, "sequences")[0], (int) numbers(values, "tirs")[0]);
		final RelectureViewProvider.Utilities utilities = RelectureViewProvider.getSingleton().getUtilities();
		// The one view is registered for every rafale under GATE. The tests read its regions of
		// interest back at rafale 0, gate 29.
		for (int r = 0; r < nbRafales; r++) {
			utilities.setViewContext(r, GATE, view);
		}
		// tpsMaxTir is set on control 0 only.
		utilities.getControl(0).setTpsMaxTir(numbers(values, "tpsMaxTir")[0]);

		// Both folders default under target/asap. AsapHost rewrites that prefix into its test
		// folder, and the tests read segmentationInfo.txt from the plugin subfolder there.
		final String repository = values.getOrDefault("repository", "target/asap/repository");
		new File(repository).mkdirs();
		ImpactApplication.getApplication().getAppProperties().setExternalRepositoryPath(repository);
		((InspectionImpactDataFile) DefaultContext.getGlobalContext().getInspectionImpactDataFileNode().getValue())
				.setPluginFolder(new File(values.getOrDefault("pluginFolder", "target/asap/plugin")));
	}

	/**
	 * Every key read here has no default. A missing key gives null, and trim then throws
	 * NullPointerException.
	 */
	private static double[] numbers(Map<String, String> values, String key) {
		return numbers(values.get(key));
	}

	private static double[] numbers(String text) {
		// Splits on runs of whitespace after trimming, so "1  2.5\t3" gives {1, 2.5, 3}. Empty
		// text yields one empty word, which parseDouble rejects with NumberFormatException.
		final String[] words = text.trim().split("\\s+");
		final double[] numbers = new double[words.length];
		for (int i = 0; i < words.length; i++) {
			numbers[i] = Double.parseDouble(words[i]);
		}
		return numbers;
	}

	/**
	 * Needs five numbers: X and Z interpolation, polynom range and polynom order, all truncated to
	 * int, then the amplitude threshold as given. Fewer than five throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static void setZone(ATFMZone zone, double[] options) {
		zone.setInterpolationX((int) options[0]);
		zone.setInterpolationZ((int) options[1]);
		zone.setProfilerPolynomRange((int) options[2]);
		zone.setProfilerPolynomOrder((int) options[3]);
		zone.setProfilerAmplitudeThreshold(options[4]);
	}

	/**
	 * The plug-in's toolbar, and the host's own acts.
	 */
	private static JPanel createHostBar(ASAPPlugin plugin) {
		final JPanel bar = new JPanel();
		// The plug-in's toolbar goes first, then one button per host act. AsapHost finds the
		// Configure button as that toolbar's component 0.
		bar.add(plugin.getToolBar());
		// Each button publishes the host's topic for that act with no payload. The tests show that
		// this topic, _ScreenshotPopup_Cancel, _ScreenshotOverwritePopup_Validate and
		// Analysis_Report_End all run the analysis.
		addButton(bar, "Calcul ASAP", () -> EventBus.publish("Analysis_Asap_Compute", null));
		addButton(bar, "Rapport", () -> {
			// The order follows the tests. Analysis_Report closes the result and removes the
			// region of interest, the comments are read next, and Analysis_Report_End then runs
			// the analysis again.
			EventBus.publish("Analysis_Report", null);
			System.out.println(plugin.getReportComments());
			EventBus.publish("Analysis_Report_End", null);
		});
		addButton(bar, "Capture", () -> {
			// The tests show the result popup is still present for the rest of the current
			// event-dispatch task and gone in a later one.
			EventBus.publish("_Screenshot", null);
			// The user cancels the screenshot popup after the host has shown it.
			SwingUtilities.invokeLater(() -> EventBus.publish("_ScreenshotPopup_Cancel", null));
		});
		addButton(bar, "Ecraser la capture", () -> EventBus.publish("_ScreenshotOverwritePopup_Validate", null));
		addButton(bar, "Fin d'analyse", () -> EventBus.publish("Analysis_End", null));
		// These buttons call the plug-in directly. The tests check that applying twice and then
		// undoing gives each host summary back its earlier state.
		addButton(bar, "Appliquer les contraintes", plugin::applyStaticASAPConstraints);
		addButton(bar, "Lever les contraintes", plugin::undoStaticASAPConstraints);
		return bar;
	}

	private static void addButton(JPanel bar, String text, Runnable act) {
		final JButton button = new JButton(text);
		button.addActionListener(event -> act.run());
		bar.add(button);
	}
}
