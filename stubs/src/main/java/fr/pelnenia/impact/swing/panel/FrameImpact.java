// Host stand-in: the host application's frame, with the host buttons, summaries and scans tabs that the plug-in
// reaches, and the popups shown over its content.
package fr.pelnenia.impact.swing.panel;

import fr.m2m.resources.LocalizedStringConstant;
import fr.pelnenia.impact.core.swing.button.JShapedButton;
import fr.pelnenia.impact.core.swing.panel.UiPanelFactoryUtils;
import fr.pelnenia.impact.presenter.tools.APresenter;
import fr.pelnenia.impact.swing.button.UiButtonFactory;
import fr.pelnenia.impact.swing.panel.tabbedCardPanel.SimpleTabbedCardPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

public class FrameImpact extends JFrame {
	private final UiAcquisition uiAcquisition = new UiAcquisition();
	private final UiPrepVerif uiPrepVerif = new UiPrepVerif();
	private final UiReglage uiReglage = new UiReglage();

	public FrameImpact() {
		super("Impact");
		setSize(1200, 700);
		final JPanel hostBar = UiPanelFactoryUtils.createNonOpaquePanel();
		final UiAcquisitionDepart depart = uiAcquisition.getUiAcquisitionDepart();
		hostBar.add(depart.getBtnPlay());
		hostBar.add(depart.getBtnStop());
		hostBar.add(depart.getUiScannerPositionIndicator().getBtnReset());
		hostBar.add(uiPrepVerif.getUiResumePrepVerif().getResumePanelCodeur());
		hostBar.add(uiReglage.getUiResumeReglage().getResumeLayouts());
		add(hostBar, BorderLayout.NORTH);
		final SimpleTabbedCardPanel scans = uiAcquisition.getUiRelecture().getTabbedCardPanelScans();
		scans.addTab("B-Scan", new JLabel("B-Scan"));
		scans.addTab("ATFM", new JLabel("ATFM"));
		add(scans, BorderLayout.CENTER);
	}

	/**
	 * The frame holds the whole host UI.
	 */
	public FrameImpact getUiImpact() {
		return this;
	}

	public UiAcquisition getUiAcquisition() {
		return uiAcquisition;
	}

	public UiPrepVerif getUiPrepVerif() {
		return uiPrepVerif;
	}

	public UiReglage getUiReglage() {
		return uiReglage;
	}

	public void putPanel(JPanel panel) {
		putPanel(panel, true, true);
	}

	/**
	 * Shows the panel over the frame's content, centred at its popup centre, then runs its presenter's entry routine.
	 */
	public void putPanel(JPanel panel, boolean modal, boolean closable) {
		Point center = null;
		if (panel instanceof APanel) {
			((APanel) panel).init();
			center = ((APanel) panel).getCenterPopup();
		}
		final JLayeredPane layeredPane = getLayeredPane();
		if (center == null) {
			center = new Point(layeredPane.getWidth() / 2, layeredPane.getHeight() / 2);
		}
		final Dimension size = panel.getPreferredSize();
		panel.setBounds(center.x - size.width / 2, center.y - size.height / 2, size.width, size.height);
		layeredPane.add(panel, JLayeredPane.POPUP_LAYER);
		panel.validate();
		layeredPane.repaint();
		APresenter.enterPanel(panel);
	}

	public void removePanel(JPanel panel) {
		getLayeredPane().remove(panel);
		getLayeredPane().repaint();
	}

	public static class UiAcquisition {
		private final UiRelecture uiRelecture = new UiRelecture();
		private final UiAcquisitionDepart uiAcquisitionDepart = new UiAcquisitionDepart();

		public UiRelecture getUiRelecture() {
			return uiRelecture;
		}

		public UiAcquisitionDepart getUiAcquisitionDepart() {
			return uiAcquisitionDepart;
		}
	}

	public static class UiRelecture {
		private final SimpleTabbedCardPanel tabbedCardPanelScans = new SimpleTabbedCardPanel();

		public SimpleTabbedCardPanel getTabbedCardPanelScans() {
			return tabbedCardPanelScans;
		}
	}

	public static class UiAcquisitionDepart {
		private final JShapedButton btnPlay = UiButtonFactory.createImpactButton(new LocalizedStringConstant("Play"));
		private final JShapedButton btnStop = UiButtonFactory.createImpactButton(new LocalizedStringConstant("Stop"));
		private final UiScannerPositionIndicator uiScannerPositionIndicator = new UiScannerPositionIndicator();

		public JShapedButton getBtnPlay() {
			return btnPlay;
		}

		public JShapedButton getBtnStop() {
			return btnStop;
		}

		public UiScannerPositionIndicator getUiScannerPositionIndicator() {
			return uiScannerPositionIndicator;
		}
	}

	public static class UiScannerPositionIndicator {
		private final JShapedButton btnReset = UiButtonFactory.createImpactButton(new LocalizedStringConstant("Reset"));

		public JShapedButton getBtnReset() {
			return btnReset;
		}
	}

	public static class UiPrepVerif {
		private final UiResumePrepVerif uiResumePrepVerif = new UiResumePrepVerif();

		public UiResumePrepVerif getUiResumePrepVerif() {
			return uiResumePrepVerif;
		}
	}

	public static class UiResumePrepVerif {
		private final Summary resumePanelCodeur = new Summary("Codeur");

		public Summary getResumePanelCodeur() {
			return resumePanelCodeur;
		}
	}

	public static class UiReglage {
		private final UiResumeReglage uiResumeReglage = new UiResumeReglage();

		public UiResumeReglage getUiResumeReglage() {
			return uiResumeReglage;
		}
	}

	public static class UiResumeReglage {
		private final Summary resumeLayouts = new Summary("Layouts");

		public Summary getResumeLayouts() {
			return resumeLayouts;
		}
	}

	/**
	 * A summary of the host, shown as a button that opens its part of the setup.
	 */
	public static class Summary extends JButton {

		public Summary(String title) {
			super(title);
		}

		public boolean isSummaryEnabled() {
			return isEnabled();
		}

		public void setSummaryEnabled(boolean enabled) {
			setEnabled(enabled);
		}
	}
}
