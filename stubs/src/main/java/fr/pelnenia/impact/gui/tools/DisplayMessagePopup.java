// Host stand-in: the host application's popup that shows a message and an OK button.
package fr.pelnenia.impact.gui.tools;

import fr.m2m.resources.LocalizedStringConstant;
import fr.pelnenia.impact.core.swing.button.JShapedButton;
import fr.pelnenia.impact.swing.button.UiButtonFactory;
import fr.pelnenia.impact.swing.panel.APanel;

import java.awt.Dimension;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

public class DisplayMessagePopup extends APanel {
	private final LocalizedStringConstant title;
	private JEditorPane editorPane;
	private JShapedButton btnOK;

	public DisplayMessagePopup(LocalizedStringConstant title) {
		this.title = title;
	}

	@Override
	public void initIHM() {
		final JScrollPane scrollPane = new JScrollPane(getEditorPane());
		scrollPane.setPreferredSize(new Dimension(420, 260));
		layoutPopup(title, scrollPane, getBtnOK());
	}

	public JEditorPane getEditorPane() {
		if (editorPane == null) {
			editorPane = new JEditorPane();
			editorPane.setEditable(false);
		}
		return editorPane;
	}

	public JShapedButton getBtnOK() {
		if (btnOK == null) {
			btnOK = UiButtonFactory.createImpactButton(new LocalizedStringConstant("OK"));
		}
		return btnOK;
	}
}
