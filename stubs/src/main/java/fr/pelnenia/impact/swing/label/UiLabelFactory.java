// Host stand-in: the host application's label factory.
package fr.pelnenia.impact.swing.label;

import fr.m2m.resources.LocalizedString;

import java.awt.Font;

import javax.swing.JLabel;

public class UiLabelFactory {

	public static JLabel createLabelParametre(LocalizedString text) {
		return new JLabel(text.getText());
	}

	public static JLabel createLabelParametreBold(LocalizedString text) {
		final JLabel label = createLabelParametre(text);
		label.setFont(label.getFont().deriveFont(Font.BOLD));
		return label;
	}
}
