/*
 * Builds a toolbar panel that holds a single localized configure button, laid out by initIHM in a
 * one-cell GridBagLayout. The toolbar, the button, the parameters popup and the result popup are
 * each created on the first call to their getter, and the same instance is returned afterwards.
 * Nothing shown here attaches an action to the button or displays either popup.
 */
package fr.m2m.gekko.plugin.asap.gui;

import fr.pelnenia.impact.core.swing.button.JShapedButton;
import fr.pelnenia.impact.core.swing.panel.UiPanelFactoryUtils;
import fr.pelnenia.impact.resources.LocalizedResources;
import fr.pelnenia.impact.resources.ResourceService;
import fr.pelnenia.impact.swing.button.UiButtonFactory;
import fr.pelnenia.impact.swing.panel.APanel;
import fr.m2m.resources.IResourceBundle;
import fr.m2m.resources.LocalizedString;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class UiASAPPlugin extends APanel {
	/**
	 * Static, so it is fetched once when the class initialises and shared by all instances.
	 */
	private static final IResourceBundle resourceBundle = ResourceService.getDefault().getBundle();

	private JPanel pnlToolBar;
	private JShapedButton btnConfigure;

	private UiAsapParametersPopup uiAsapParametersPopup;
	private UiASAPResultPopup resultPopup;

	@Override
	public void initIHM() {
		initComponents();		
	}

	private void initComponents() {
		fillPanel();
	}

	private void fillPanel() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		// One column and one row with zero minimum size and zero weight, so the cell gets no extra
		// space and the grid stays centred in the panel; the WEST anchor only places the button
		// within its cell.
		gridBagLayout.columnWidths = new int[]{0};
		gridBagLayout.rowHeights = new int[]{0};
		gridBagLayout.columnWeights = new double[]{0.0};
		gridBagLayout.rowWeights = new double[]{0.0};
		getPnlToolBar().setLayout(gridBagLayout);

		GridBagConstraints gbc_btnConfigure = new GridBagConstraints();
		gbc_btnConfigure.anchor = GridBagConstraints.WEST;
		gbc_btnConfigure.insets = new Insets(0, 0, 0, 0);
		gbc_btnConfigure.gridx = 0;
		gbc_btnConfigure.gridy = 0;
		getPnlToolBar().add(getBtnConfigure(), gbc_btnConfigure);
	}

	/**
	 * Created on first call with a localized label and reused afterwards; fillPanel adds this same
	 * instance to the toolbar.
	 */
	public JShapedButton getBtnConfigure() {
		if (btnConfigure == null) {
			btnConfigure = UiButtonFactory.createImpactButton(new LocalizedString(resourceBundle, LocalizedResources.Specific.Analysis.AsapPlugin.BTN_CONFIGURE));
		}
		return btnConfigure;
	}

	public JPanel getPnlToolBar() {
		if (pnlToolBar == null) {
			pnlToolBar = UiPanelFactoryUtils.createNonOpaquePanel();
		}
		return pnlToolBar;
	}

	/**
	 * Created on first call and reused afterwards, so repeated calls return one popup.
	 */
	public UiASAPResultPopup getResultPopup() {
		if (resultPopup == null) {
			resultPopup = new UiASAPResultPopup();
		}
		return resultPopup;
	}

	public UiAsapParametersPopup getUiAsapParametersPopup() {
		if (uiAsapParametersPopup == null) {
			uiAsapParametersPopup = new UiAsapParametersPopup();
		}
		return uiAsapParametersPopup;
	}
}
