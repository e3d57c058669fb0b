// Host stand-in: the base panel of the host application's UI framework.
package fr.pelnenia.impact.swing.panel;

import fr.pelnenia.impact.presenter.tools.APresenter;

import java.awt.Point;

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
	 * Where the frame centres the panel when it shows it as a popup; null for the frame's centre.
	 */
	protected Point getCenterPopup() {
		return null;
	}
}
