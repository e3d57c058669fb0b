// Host stand-in: the host application's panel factory.
package fr.pelnenia.impact.core.swing.panel;

import javax.swing.JPanel;

public class UiPanelFactoryUtils {

	public static JPanel createNonOpaquePanel() {
		final JPanel panel = new JPanel();
		panel.setOpaque(false);
		return panel;
	}
}
