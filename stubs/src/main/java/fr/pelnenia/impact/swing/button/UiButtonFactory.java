// Host stand-in: the host application's button factory.
package fr.pelnenia.impact.swing.button;

import fr.m2m.resources.LocalizedString;
import fr.pelnenia.impact.core.swing.button.JShapedButton;

public class UiButtonFactory {

	public static JShapedButton createImpactButton(LocalizedString text) {
		return new JShapedButton(text.getText());
	}
}
