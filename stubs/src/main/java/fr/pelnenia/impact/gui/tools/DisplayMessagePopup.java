// Host stand-in: the host application's popup that shows a message and an OK button.
package fr.pelnenia.impact.gui.tools;

import fr.m2m.resources.LocalizedStringConstant;
import fr.pelnenia.impact.core.swing.button.JShapedButton;
import fr.pelnenia.impact.core.swing.panel.UiPanelFactoryUtils;
import fr.pelnenia.impact.swing.button.UiButtonFactory;
import fr.pelnenia.impact.swing.label.UiLabelFactory;
import fr.pelnenia.impact.swing.panel.APanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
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
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createLineBorder(Color.GRAY));
		add(UiLabelFactory.createLabelParametreBold(title), BorderLayout.NORTH);
		final JScrollPane scrollPane = new JScrollPane(getEditorPane());
		scrollPane.setPreferredSize(new Dimension(420, 260));
		add(scrollPane, BorderLayout.CENTER);
		final JPanel buttons = UiPanelFactoryUtils.createNonOpaquePanel();
		buttons.add(getBtnOK());
		add(buttons, BorderLayout.SOUTH);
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
