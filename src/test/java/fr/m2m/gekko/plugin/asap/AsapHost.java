/*
 * Rewrites the sample acquisition into a test folder with chosen lines replaced, loads it through
 * AsapHostExample, then registers the plug-in once or reloads its parameters. start deletes the
 * saved parameter file and empties the frame's popup layer first, so each test sees default
 * parameters and no popup. The static field keeps the first plug-in for every later start. onEdt
 * runs checks on the event-dispatch thread and rethrows their failures unwrapped. getPopup and
 * getResultText read what the frame currently shows.
 */
package fr.m2m.gekko.plugin.asap;

import fr.m2m.gekko.plugin.asap.example.AsapHostExample;
import fr.m2m.gekko.plugin.asap.gui.UiASAPResultPopup;
import fr.m2m.gekko.plugin.asap.presenter.UiASAPPluginPr;
import fr.pelnenia.impact.app.ImpactApplication;

import java.awt.Component;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLayeredPane;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

/**
 * Test helper: the host of the tests, built with the example's loader from the sample acquisition. Like the host, it
 * loads one plug-in for the whole run.
 */
public final class AsapHost {
	/**
	 * Every test path lives under this folder, because start rewrites the sample's target/asap/
	 * prefix into it.
	 */
	public static final File FOLDER = new File("target/asap-tests");
	private static ASAPPlugin plugin;

	/**
	 * Like Runnable but allowed to throw checked exceptions, so test lambdas can call commitEdit
	 * or getText directly.
	 */
	public interface Act {
		void run() throws Exception;
	}

	/**
	 * Loads the sample acquisition, each "key = value" given replacing the sample's line of that key, with no saved
	 * parameters and no popup shown, and gives the plug-in, its parameters loaded.
	 */
	public static ASAPPlugin start(String... lines) throws Throwable {
		final List<String> acquisition = new ArrayList<>();
		for (String line : Files.readAllLines(new File("example/acquisition.txt").toPath())) {
			for (String replacement : lines) {
				// A replacement matches by prefix up to its =, spaces included, so "rafales = 2"
				// looks for "rafales ". If several replacements match one line the last wins, and
				// one that matches no line is not added.
				if (line.startsWith(replacement.split("=")[0])) {
					line = replacement;
				}
			}
			acquisition.add(line.replace("target/asap/", FOLDER.getPath() + "/"));
		}
		FOLDER.mkdirs();
		final File file = new File(FOLDER, "acquisition.txt");
		Files.write(file.toPath(), acquisition);
		AsapHostExample.loadAcquisition(file);
		// Deleting the saved file makes the loadParam below fall back to the defaults.
		Files.deleteIfExists(UiASAPPluginPr.getAsapParamFile().toPath());
		onEdt(() -> {
			// Popups left by an earlier test are removed, so getPopup finds only what this test
			// opens.
			for (Component popup : getPopupLayer().getComponentsInLayer(JLayeredPane.POPUP_LAYER)) {
				getPopupLayer().remove(popup);
			}
			if (plugin == null) {
				plugin = AsapHostExample.startPlugin();
			} else {
				// On later starts the constraints are lifted first, so a test that left them
				// applied does not leak into the next.
				plugin.undoStaticASAPConstraints();
				plugin.loadParam();
			}
		});
		return plugin;
	}

	public static void onEdt(Act act) throws Throwable {
		try {
			SwingUtilities.invokeAndWait(() -> {
				try {
					act.run();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			});
		} catch (InvocationTargetException e) {
			// A checked exception from the act arrives wrapped twice and is unwrapped twice. An
			// Error such as an assertion failure is not caught inside and arrives as the direct
			// cause.
			throw e.getCause() instanceof IllegalStateException ? e.getCause().getCause() : e.getCause();
		}
	}

	public static AbstractButton getConfigureButton() {
		// The Configure button is the first component of the plug-in's toolbar.
		return (AbstractButton) plugin.getToolBar().getComponent(0);
	}

	/**
	 * The popup of that class shown in the host frame, or null.
	 */
	public static <T> T getPopup(Class<T> cl) {
		for (Component component : getPopupLayer().getComponentsInLayer(JLayeredPane.POPUP_LAYER)) {
			if (cl.isInstance(component)) {
				return cl.cast(component);
			}
		}
		return null;
	}

	/**
	 * The text the result popup shows, or null when it is not shown.
	 */
	public static String getResultText() throws BadLocationException {
		final UiASAPResultPopup popup = getPopup(UiASAPResultPopup.class);
		// The document text has no HTML markup, so tests see "mm < 8" where the stored diagnostic
		// holds "&lt;".
		return popup == null ? null : popup.getEditorPane().getDocument().getText(0, popup.getEditorPane().getDocument().getLength());
	}

	private static JLayeredPane getPopupLayer() {
		return ImpactApplication.getApplication().getFrame().getLayeredPane();
	}
}
