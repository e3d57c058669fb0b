// Host stand-in: the base panel of the host application's UI framework.
package fr.pelnenia.impact.swing.panel;

import fr.m2m.resources.LocalizedString;
import fr.pelnenia.impact.core.swing.panel.UiPanelFactoryUtils;
import fr.pelnenia.impact.presenter.tools.APresenter;
import fr.pelnenia.impact.swing.label.UiLabelFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Point;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public abstract class APanel extends JPanel {
	private boolean initialized;

	public abstract void initIHM();

	/**
	 * Lays the panel out once, then makes and installs its presenter (gui.X gives presenter.XPr), if it has one.
	 */
	public void init() {
		if (!initialized) {
			initialized = true;
			initIHM();
			APresenter.getUiPresenter(this, APresenter.class);
		}
	}

	/**
	 * Lays the panel out as a popup: its title, its content, and its buttons below.
	 */
	protected void layoutPopup(LocalizedString title, Component content, Component... buttons) {
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createLineBorder(Color.GRAY));
		add(UiLabelFactory.createLabelParametreBold(title), BorderLayout.NORTH);
		add(content, BorderLayout.CENTER);
		final JPanel buttonsPanel = UiPanelFactoryUtils.createNonOpaquePanel();
		for (Component button : buttons) {
			buttonsPanel.add(button);
		}
		add(buttonsPanel, BorderLayout.SOUTH);
	}

	/**
	 * Where the frame centres the panel when it shows it as a popup; null for the frame's centre.
	 */
	protected Point getCenterPopup() {
		return null;
	}
}
