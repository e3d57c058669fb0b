// Host stand-in: the host application's popup with a title, a content panel and Valider / Annuler buttons.
package fr.pelnenia.impact.gui.tools;

import fr.m2m.resources.LocalizedString;
import fr.m2m.resources.LocalizedStringConstant;
import fr.pelnenia.impact.core.swing.button.JShapedButton;
import fr.pelnenia.impact.swing.button.UiButtonFactory;
import fr.pelnenia.impact.swing.panel.APanel;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;

public class EmptyImpactPopupCancelValid extends APanel {
	private final LocalizedString title;
	private JPanel contentPanel;
	private JShapedButton btnValider;
	private JShapedButton btnAnnuler;
	private int fixedWidth;

	public EmptyImpactPopupCancelValid(LocalizedString title) {
		this.title = title;
	}

	@Override
	public void initIHM() {
		layoutPopup(title, getContentPanel(), getBtnAnnuler(), getBtnValider());
	}

	public JPanel getContentPanel() {
		if (contentPanel == null) {
			contentPanel = new JPanel(new BorderLayout());
		}
		return contentPanel;
	}

	public JShapedButton getBtnValider() {
		if (btnValider == null) {
			btnValider = UiButtonFactory.createImpactButton(new LocalizedStringConstant("Valider"));
		}
		return btnValider;
	}

	public JShapedButton getBtnAnnuler() {
		if (btnAnnuler == null) {
			btnAnnuler = UiButtonFactory.createImpactButton(new LocalizedStringConstant("Annuler"));
		}
		return btnAnnuler;
	}

	public void setFixedWidth(int width) {
		fixedWidth = width;
	}

	@Override
	public Dimension getPreferredSize() {
		final Dimension size = super.getPreferredSize();
		return fixedWidth > 0 ? new Dimension(fixedWidth, size.height) : size;
	}
}
