/*
 * Builds a popup form in which numeric settings are entered, grouped into a segmentation section,
 * a tree section and a final histogram-average entry. The constructor sets only the localized
 * title. The form is assembled when initIHM runs: it first lets the base popup initialise, then
 * calls initComponents to place every label, text field, unit label and separator on a
 * three-column grid. Each named component is created lazily by its getter and cached in a field,
 * so repeated calls return one instance. The public text-field getters are how other code reads or
 * fills the entered values.
 */
package fr.m2m.gekko.plugin.asap.gui;

import fr.pelnenia.impact.core.swing.panel.UiPanelFactoryUtils;
import fr.pelnenia.impact.core.swing.textField.NumberImpactTextField;
import fr.pelnenia.impact.gui.tools.EmptyImpactPopupCancelValid;
import fr.pelnenia.impact.gui.tools.UnitStringUtilities;
import fr.pelnenia.impact.resources.LocalizedResources;
import fr.pelnenia.impact.resources.ResourceService;
import fr.pelnenia.impact.swing.UiFactory;
import fr.pelnenia.impact.swing.label.UiLabelFactory;
import fr.pelnenia.impact.uimodel.EnumUnit;
import fr.m2m.resources.LocalizedString;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

public class UiAsapParametersPopup extends EmptyImpactPopupCancelValid {

    /**
     * Inner three-column grid that holds every row of the form; it is the only child of panel.
     */
    private JPanel pnlAsapParameters;
    /**
     * Outer holder added to the NORTH of the content panel, so the form keeps its preferred height
     * instead of stretching vertically.
     */
    private JPanel panel;
    private JLabel lblSegmentationTitle;
    private JLabel lblSpatialResolution;
    /**
     * Integer-valued field, unlike the Double fields below; it sits in row 1 with no unit label
     * beside it.
     */
    private NumberImpactTextField<Integer> ftfSpatialResolution;
    private JLabel lblTemporalResolution;
    /**
     * Shown in microseconds through the unit label placed next to it, as is ftfTemporisation.
     */
    private NumberImpactTextField<Double> ftfTemporalResolution;
    private JLabel lblTemporisation;
    private NumberImpactTextField<Double> ftfTemporisation;
    /**
     * Divides the segmentation rows from the tree section; separator2 divides the tree section
     * from the histogram-average row.
     */
    private JSeparator separator;
    private JLabel lblTreeTitle;
    private JLabel lblCoreDiameter;
    private NumberImpactTextField<Double> ftfCoreDiameter;
    private JLabel lblXEpsilon;
    private NumberImpactTextField<Double> ftfXEpsilon;
    private JLabel lblZEpsilon;
    private NumberImpactTextField<Double> ftfZEpsilon;
    private JLabel lblDeadZone;
    private NumberImpactTextField<Double> ftfDeadZone;
    private JLabel lblZTolerance;
    private NumberImpactTextField<Double> ftfZTolerance;
    private JSeparator separator2;
    private JLabel lblHistoAvg;
    /**
     * Integer-valued field in the last row (gridy 12), shown with no unit label.
     */
    private NumberImpactTextField<Integer> ftfHistoAvg;

    /**
     * Public constructor
     */
    public UiAsapParametersPopup() {
        // The title reuses the same resource key as the bold segmentation heading in row 0, so the
        // window title and that heading show the same localized text.
        super(new LocalizedString(ResourceService.getDefault().getBundle(),
                LocalizedResources.Specific.Analysis.AsapPlugin.LBL_POPUP_SEGMENTATION_TITLE));
    }

    @Override
    public void initIHM() {
        // The base popup must finish its own initialisation first, because initComponents calls
        // getContentPanel and setFixedWidth on it.
        super.initIHM();
        // The form is built here rather than in the constructor, so the components exist only once
        // initIHM has been called.
        initComponents();
    }




    /**
     * Private method to init the ASAP parameters UI components
     */
    private void initComponents() {
        // Fixes the popup width at 500 px; the grid below must fit inside that width.
        setFixedWidth(500);
        // The getPanel call creates the outer panel lazily before its layout is set a few lines
        // below; a Swing container can receive its layout after it has been added.
        getContentPanel().add(getPanel(), BorderLayout.NORTH);
        // Single-cell layout with weight 1.0 in both directions, so the one cell receives all
        // spare space in panel.
        GridBagLayout gbl_panel = new GridBagLayout();
        gbl_panel.columnWidths = new int[]{0};
        gbl_panel.rowHeights = new int[]{0};
        gbl_panel.columnWeights = new double[]{1.0};
        gbl_panel.rowWeights = new double[]{1.0};
        getPanel().setLayout(gbl_panel);
        GridBagConstraints gbc_pnlAsapParameters = new GridBagConstraints();
        // Insets (top 5, left 0, bottom 0, right 14) give a 5 px gap above and a 14 px gap on the
        // right; every cell in this method uses the same values.
        gbc_pnlAsapParameters.insets = new Insets(5, 0, 0, 14);
        // Fill BOTH stretches the inner grid over the whole single cell of the outer panel.
        gbc_pnlAsapParameters.fill = GridBagConstraints.BOTH;
        gbc_pnlAsapParameters.gridx = 0;
        gbc_pnlAsapParameters.gridy = 0;
        getPanel().add(getPnlAsapParameters(), gbc_pnlAsapParameters);
        GridBagLayout gbl_pnlAsapParameters = new GridBagLayout();
        // Column 0 holds right-aligned captions, column 1 the text fields with a 100 px minimum
        // width, and column 2 the unit labels.
        gbl_pnlAsapParameters.columnWidths = new int[]{0, 100, 0};
        gbl_pnlAsapParameters.rowHeights = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        // All column weights are 0, so no column takes extra horizontal space; with every weight
        // at zero, GridBagLayout centres the grid and leaves any spare width around it.
        gbl_pnlAsapParameters.columnWeights = new double[]{0.0, 0.0, 0.0};
        gbl_pnlAsapParameters.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
        getPnlAsapParameters().setLayout(gbl_pnlAsapParameters);
        // Section headings span all three columns (gridwidth 3) and are anchored WEST, so they
        // start at the left edge, while the captions under them are anchored EAST against their
        // fields.
        GridBagConstraints gbc_lblSegmentationTitle = new GridBagConstraints();
        gbc_lblSegmentationTitle.anchor = GridBagConstraints.WEST;
        gbc_lblSegmentationTitle.insets = new Insets(5, 0, 0, 14);
        gbc_lblSegmentationTitle.gridwidth = 3;
        gbc_lblSegmentationTitle.gridx = 0;
        gbc_lblSegmentationTitle.gridy = 0;
        getPnlAsapParameters().add(getLblSegmentationTitle(), gbc_lblSegmentationTitle);
        // Every parameter row follows one pattern: a caption at gridx 0, its field at gridx 1
        // filling the cell, and, where the value has a unit, a bold unit label at gridx 2, all on
        // the same gridy.
        GridBagConstraints gbc_lblSpatialResolution = new GridBagConstraints();
        gbc_lblSpatialResolution.anchor = GridBagConstraints.EAST;
        gbc_lblSpatialResolution.insets = new Insets(5, 0, 0, 14);
        gbc_lblSpatialResolution.gridx = 0;
        gbc_lblSpatialResolution.gridy = 1;
        getPnlAsapParameters().add(getLblSpatialResolution(), gbc_lblSpatialResolution);
        GridBagConstraints gbc_ftfSpatialResolution = new GridBagConstraints();
        gbc_ftfSpatialResolution.insets = new Insets(5, 0, 0, 14);
        gbc_ftfSpatialResolution.fill = GridBagConstraints.BOTH;
        gbc_ftfSpatialResolution.gridx = 1;
        gbc_ftfSpatialResolution.gridy = 1;
        getPnlAsapParameters().add(getFtfSpatialResolution(), gbc_ftfSpatialResolution);
        GridBagConstraints gbc_lblTemporalResolution = new GridBagConstraints();
        gbc_lblTemporalResolution.anchor = GridBagConstraints.EAST;
        gbc_lblTemporalResolution.insets = new Insets(5, 0, 0, 14);
        gbc_lblTemporalResolution.gridx = 0;
        gbc_lblTemporalResolution.gridy = 2;
        getPnlAsapParameters().add(getLblTemporalResolution(), gbc_lblTemporalResolution);
        GridBagConstraints gbc_ftfTemporalResolution = new GridBagConstraints();
        gbc_ftfTemporalResolution.insets = new Insets(5, 0, 0, 14);
        gbc_ftfTemporalResolution.fill = GridBagConstraints.BOTH;
        gbc_ftfTemporalResolution.gridx = 1;
        gbc_ftfTemporalResolution.gridy = 2;
        getPnlAsapParameters().add(getFtfTemporalResolution(), gbc_ftfTemporalResolution);
        // The unit labels are built inline and kept in no field, so nothing outside this method
        // can reach them; each call creates a new label, so two rows never share one component.
        GridBagConstraints gbc_lblTemporalResolutionUnit = new GridBagConstraints();
        gbc_lblTemporalResolutionUnit.insets = new Insets(5, 0, 0, 14);
        gbc_lblTemporalResolutionUnit.fill = GridBagConstraints.BOTH;
        gbc_lblTemporalResolutionUnit.gridx = 2;
        gbc_lblTemporalResolutionUnit.gridy = 2;
        getPnlAsapParameters().add(
                UiLabelFactory.createLabelParametreBold(UnitStringUtilities
                        .createLocalizedUnit(EnumUnit.MICROSECONDS)),
                gbc_lblTemporalResolutionUnit);
        GridBagConstraints gbc_lblTemporisation = new GridBagConstraints();
        gbc_lblTemporisation.anchor = GridBagConstraints.EAST;
        gbc_lblTemporisation.insets = new Insets(5, 0, 0, 14);
        gbc_lblTemporisation.gridx = 0;
        gbc_lblTemporisation.gridy = 3;
        getPnlAsapParameters().add(getLblTemporisation(), gbc_lblTemporisation);
        GridBagConstraints gbc_ftfTemporisation = new GridBagConstraints();
        gbc_ftfTemporisation.insets = new Insets(5, 0, 0, 14);
        gbc_ftfTemporisation.fill = GridBagConstraints.BOTH;
        gbc_ftfTemporisation.gridx = 1;
        gbc_ftfTemporisation.gridy = 3;
        getPnlAsapParameters().add(getFtfTemporisation(), gbc_ftfTemporisation);
        GridBagConstraints gbc_lblTemporisationUnit = new GridBagConstraints();
        gbc_lblTemporisationUnit.insets = new Insets(5, 0, 0, 14);
        gbc_lblTemporisationUnit.fill = GridBagConstraints.BOTH;
        gbc_lblTemporisationUnit.gridx = 2;
        gbc_lblTemporisationUnit.gridy = 3;
        getPnlAsapParameters().add(
                UiLabelFactory.createLabelParametreBold(UnitStringUtilities
                        .createLocalizedUnit(EnumUnit.MICROSECONDS)),
                gbc_lblTemporisationUnit);
        // The separator spans the three columns with fill BOTH, so it draws a line across the full
        // grid width.
        GridBagConstraints gbc_separator = new GridBagConstraints();
        gbc_separator.fill = GridBagConstraints.BOTH;
        gbc_separator.insets = new Insets(5, 0, 0, 14);
        gbc_separator.gridwidth = 3;
        gbc_separator.gridx = 0;
        gbc_separator.gridy = 4;
        getPnlAsapParameters().add(getSeparator(), gbc_separator);
        // Tree section heading in row 5; rows 6 to 10 below it all carry a millimetre unit label.
        GridBagConstraints gbc_lblTreeTitle = new GridBagConstraints();
        gbc_lblTreeTitle.anchor = GridBagConstraints.WEST;
        gbc_lblTreeTitle.insets = new Insets(5, 0, 0, 14);
        gbc_lblTreeTitle.gridwidth = 3;
        gbc_lblTreeTitle.gridx = 0;
        gbc_lblTreeTitle.gridy = 5;
        getPnlAsapParameters().add(getLblTreeTitle(), gbc_lblTreeTitle);
        GridBagConstraints gbc_lblCoreDiameter = new GridBagConstraints();
        gbc_lblCoreDiameter.anchor = GridBagConstraints.EAST;
        gbc_lblCoreDiameter.insets = new Insets(5, 0, 0, 14);
        gbc_lblCoreDiameter.gridx = 0;
        gbc_lblCoreDiameter.gridy = 6;
        getPnlAsapParameters().add(getLblCoreDiameter(), gbc_lblCoreDiameter);
        GridBagConstraints gbc_ftfCoreDiameter = new GridBagConstraints();
        gbc_ftfCoreDiameter.insets = new Insets(5, 0, 0, 14);
        gbc_ftfCoreDiameter.fill = GridBagConstraints.BOTH;
        gbc_ftfCoreDiameter.gridx = 1;
        gbc_ftfCoreDiameter.gridy = 6;
        getPnlAsapParameters().add(getFtfCoreDiameter(), gbc_ftfCoreDiameter);
        GridBagConstraints gbc_lblCoreDiameterUnit = new GridBagConstraints();
        gbc_lblCoreDiameterUnit.insets = new Insets(5, 0, 0, 14);
        gbc_lblCoreDiameterUnit.fill = GridBagConstraints.BOTH;
        gbc_lblCoreDiameterUnit.gridx = 2;
        gbc_lblCoreDiameterUnit.gridy = 6;
        // Core diameter, X epsilon, Z epsilon, dead zone and Z tolerance each get their own new
        // millimetre label.
        getPnlAsapParameters().add(
                UiLabelFactory.createLabelParametreBold(UnitStringUtilities.createLocalizedUnit(EnumUnit.MILIMETER)),
                gbc_lblCoreDiameterUnit);
        GridBagConstraints gbc_lblXEpsilon = new GridBagConstraints();
        gbc_lblXEpsilon.anchor = GridBagConstraints.EAST;
        gbc_lblXEpsilon.insets = new Insets(5, 0, 0, 14);
        gbc_lblXEpsilon.gridx = 0;
        gbc_lblXEpsilon.gridy = 7;
        getPnlAsapParameters().add(getLblXEpsilon(), gbc_lblXEpsilon);
        GridBagConstraints gbc_ftfXEpsilon = new GridBagConstraints();
        gbc_ftfXEpsilon.insets = new Insets(5, 0, 0, 14);
        gbc_ftfXEpsilon.fill = GridBagConstraints.BOTH;
        gbc_ftfXEpsilon.gridx = 1;
        gbc_ftfXEpsilon.gridy = 7;
        getPnlAsapParameters().add(getFtfXEpsilon(), gbc_ftfXEpsilon);
        GridBagConstraints gbc_lblXEpsilonUnit = new GridBagConstraints();
        gbc_lblXEpsilonUnit.insets = new Insets(5, 0, 0, 14);
        gbc_lblXEpsilonUnit.fill = GridBagConstraints.BOTH;
        gbc_lblXEpsilonUnit.gridx = 2;
        gbc_lblXEpsilonUnit.gridy = 7;
        getPnlAsapParameters().add(
                UiLabelFactory.createLabelParametreBold(UnitStringUtilities.createLocalizedUnit(EnumUnit.MILIMETER)),
                gbc_lblXEpsilonUnit);
        GridBagConstraints gbc_lblZEpsilon = new GridBagConstraints();
        gbc_lblZEpsilon.anchor = GridBagConstraints.EAST;
        gbc_lblZEpsilon.insets = new Insets(5, 0, 0, 14);
        gbc_lblZEpsilon.gridx = 0;
        gbc_lblZEpsilon.gridy = 8;
        getPnlAsapParameters().add(getLblZEpsilon(), gbc_lblZEpsilon);
        GridBagConstraints gbc_ftfZEpsilon = new GridBagConstraints();
        gbc_ftfZEpsilon.insets = new Insets(5, 0, 0, 14);
        gbc_ftfZEpsilon.fill = GridBagConstraints.BOTH;
        gbc_ftfZEpsilon.gridx = 1;
        gbc_ftfZEpsilon.gridy = 8;
        getPnlAsapParameters().add(getFtfZEpsilon(), gbc_ftfZEpsilon);
        GridBagConstraints gbc_lblZEpsilonUnit = new GridBagConstraints();
        gbc_lblZEpsilonUnit.insets = new Insets(5, 0, 0, 14);
        gbc_lblZEpsilonUnit.fill = GridBagConstraints.BOTH;
        gbc_lblZEpsilonUnit.gridx = 2;
        gbc_lblZEpsilonUnit.gridy = 8;
        getPnlAsapParameters().add(
                UiLabelFactory.createLabelParametreBold(UnitStringUtilities.createLocalizedUnit(EnumUnit.MILIMETER)),
                gbc_lblZEpsilonUnit);
        GridBagConstraints gbc_lblDeadZone = new GridBagConstraints();
        gbc_lblDeadZone.anchor = GridBagConstraints.EAST;
        gbc_lblDeadZone.insets = new Insets(5, 0, 0, 14);
        gbc_lblDeadZone.gridx = 0;
        gbc_lblDeadZone.gridy = 9;
        getPnlAsapParameters().add(getLblDeadZone(), gbc_lblDeadZone);
        GridBagConstraints gbc_ftfDeadZone = new GridBagConstraints();
        gbc_ftfDeadZone.insets = new Insets(5, 0, 0, 14);
        gbc_ftfDeadZone.fill = GridBagConstraints.BOTH;
        gbc_ftfDeadZone.gridx = 1;
        gbc_ftfDeadZone.gridy = 9;
        getPnlAsapParameters().add(getFtfDeadZone(), gbc_ftfDeadZone);
        GridBagConstraints gbc_lblDeadZoneUnit = new GridBagConstraints();
        gbc_lblDeadZoneUnit.insets = new Insets(5, 0, 0, 14);
        gbc_lblDeadZoneUnit.fill = GridBagConstraints.BOTH;
        gbc_lblDeadZoneUnit.gridx = 2;
        gbc_lblDeadZoneUnit.gridy = 9;
        getPnlAsapParameters().add(
                UiLabelFactory.createLabelParametreBold(UnitStringUtilities.createLocalizedUnit(EnumUnit.MILIMETER)),
                gbc_lblDeadZoneUnit);
        GridBagConstraints gbc_lblZTolerance = new GridBagConstraints();
        gbc_lblZTolerance.anchor = GridBagConstraints.EAST;
        gbc_lblZTolerance.insets = new Insets(5, 0, 0, 14);
        gbc_lblZTolerance.gridx = 0;
        gbc_lblZTolerance.gridy = 10;
        getPnlAsapParameters().add(getLblZTolerance(), gbc_lblZTolerance);
        GridBagConstraints gbc_ftfZTolerance = new GridBagConstraints();
        gbc_ftfZTolerance.insets = new Insets(5, 0, 0, 14);
        gbc_ftfZTolerance.fill = GridBagConstraints.BOTH;
        gbc_ftfZTolerance.gridx = 1;
        gbc_ftfZTolerance.gridy = 10;
        getPnlAsapParameters().add(getFtfZTolerance(), gbc_ftfZTolerance);
        GridBagConstraints gbc_lblZToleranceUnit = new GridBagConstraints();
        gbc_lblZToleranceUnit.insets = new Insets(5, 0, 0, 14);
        gbc_lblZToleranceUnit.fill = GridBagConstraints.BOTH;
        gbc_lblZToleranceUnit.gridx = 2;
        gbc_lblZToleranceUnit.gridy = 10;
        getPnlAsapParameters().add(
                UiLabelFactory.createLabelParametreBold(UnitStringUtilities.createLocalizedUnit(EnumUnit.MILIMETER)),
                gbc_lblZToleranceUnit);
        // Second full-width divider in row 11, placed before the last entry.
        GridBagConstraints gbc_separator2 = new GridBagConstraints();
        gbc_separator2.fill = GridBagConstraints.BOTH;
        gbc_separator2.insets = new Insets(5, 0, 0, 14);
        gbc_separator2.gridwidth = 3;
        gbc_separator2.gridx = 0;
        gbc_separator2.gridy = 11;
        getPnlAsapParameters().add(getSeparator2(), gbc_separator2);
        // The last row has only a caption and a field; column 2 stays empty because no unit label
        // is added.
        GridBagConstraints gbc_lblHistoAvg = new GridBagConstraints();
        gbc_lblHistoAvg.anchor = GridBagConstraints.EAST;
        gbc_lblHistoAvg.insets = new Insets(5, 0, 0, 14);
        gbc_lblHistoAvg.gridx = 0;
        gbc_lblHistoAvg.gridy = 12;
        getPnlAsapParameters().add(getLblHistoAvg(), gbc_lblHistoAvg);
        GridBagConstraints gbc_ftfHistoAvg = new GridBagConstraints();
        gbc_ftfHistoAvg.insets = new Insets(5, 0, 0, 14);
        gbc_ftfHistoAvg.fill = GridBagConstraints.BOTH;
        gbc_ftfHistoAvg.gridx = 1;
        gbc_ftfHistoAvg.gridy = 12;
        getPnlAsapParameters().add(getFtfHistoAvg(), gbc_ftfHistoAvg);
    }

    /**
     * Getter the ASAP parameters panel.
     */
    public JPanel getPnlAsapParameters() {
        // Lazily creates the non-opaque panel on first call, so the popup background shows through
        // it; later calls return the same instance. A call made before initComponents gets that
        // same panel, which initComponents then lays out.
        if (pnlAsapParameters == null) {
            pnlAsapParameters = UiPanelFactoryUtils.createNonOpaquePanel();
        }
        return pnlAsapParameters;
    }
    
    /**
     * Lazy getter: the field is built once by the factory and then reused, so a value set through
     * this getter before or after the form is built lands in the field shown on screen.
     */
    public NumberImpactTextField<Integer> getFtfSpatialResolution() {
    	if(ftfSpatialResolution == null) {
    		ftfSpatialResolution = UiFactory.createIntegerTextField();
    	}
		return ftfSpatialResolution;
	}
    
    /**
     * Same lazy pattern as the other field getters, here producing a Double-valued field.
     */
    public NumberImpactTextField<Double> getFtfTemporalResolution() {
    	if(ftfTemporalResolution == null) {
    		ftfTemporalResolution = UiFactory.createDoubleTextField();
    	}
		return ftfTemporalResolution;
	}
    
    public NumberImpactTextField<Double> getFtfTemporisation() {
    	if(ftfTemporisation== null) {
    		ftfTemporisation = UiFactory.createDoubleTextField();
    	}
		return ftfTemporisation;
	}
    
    public NumberImpactTextField<Double> getFtfCoreDiameter() {
    	if(ftfCoreDiameter== null) {
    		ftfCoreDiameter = UiFactory.createDoubleTextField();
    	}
		return ftfCoreDiameter;
	}
    
    public NumberImpactTextField<Double> getFtfXEpsilon() {
    	if(ftfXEpsilon== null) {
    		ftfXEpsilon = UiFactory.createDoubleTextField();
    	}
		return ftfXEpsilon;
	}
    
    public NumberImpactTextField<Double> getFtfZEpsilon() {
    	if(ftfZEpsilon== null) {
    		ftfZEpsilon = UiFactory.createDoubleTextField();
    	}
		return ftfZEpsilon;
	}
    
    public NumberImpactTextField<Double> getFtfDeadZone() {
    	if(ftfDeadZone== null) {
    		ftfDeadZone = UiFactory.createDoubleTextField();
    	}
		return ftfDeadZone;
	}
    
    public NumberImpactTextField<Double> getFtfZTolerance() {
    	if(ftfZTolerance== null) {
    		ftfZTolerance = UiFactory.createDoubleTextField();
    	}
		return ftfZTolerance;
	}
    
    /**
     * Integer-valued like the spatial-resolution field; it is created once and reused on every
     * call.
     */
    public NumberImpactTextField<Integer> getFtfHistoAvg() {
    	if(ftfHistoAvg == null) {
    		ftfHistoAvg = UiFactory.createIntegerTextField();
    	}
		return ftfHistoAvg;
	}

	/**
	 * Private because only initComponents places this outer holder; it is non-opaque like the
	 * inner grid.
	 */
	private JPanel getPanel() {
		if (panel == null) {
			panel = UiPanelFactoryUtils.createNonOpaquePanel();
		}
		return panel;
	}
	private JLabel getLblSegmentationTitle() {
		if (lblSegmentationTitle == null) {
			// Bold caption used as a section heading; the same resource key also supplies the
			// popup title in the constructor.
			lblSegmentationTitle = UiLabelFactory.createLabelParametreBold(new LocalizedString(ResourceService.getDefault().getBundle(), 
					LocalizedResources.Specific.Analysis.AsapPlugin.LBL_POPUP_SEGMENTATION_TITLE));
		}
		return lblSegmentationTitle;
	}
	private JLabel getLblSpatialResolution() {
		if (lblSpatialResolution == null) {
			// Parameter captions use the plain label factory method, while the headings and unit
			// labels use the bold variant.
			lblSpatialResolution = UiLabelFactory.createLabelParametre(new LocalizedString(ResourceService.getDefault().getBundle(), 
					LocalizedResources.Specific.Analysis.AsapPlugin.LBL_POPUP_SPATIAL_RESOLUTION));
		}
		return lblSpatialResolution;
	}
	private JLabel getLblTemporalResolution() {
		if (lblTemporalResolution == null) {
			lblTemporalResolution = UiLabelFactory.createLabelParametre(new LocalizedString(ResourceService.getDefault().getBundle(), 
					LocalizedResources.Specific.Analysis.AsapPlugin.LBL_POPUP_TEMPORAL_RESOLUTION));
		}
		return lblTemporalResolution;
	}
	private JLabel getLblTemporisation() {
		if (lblTemporisation == null) {
			lblTemporisation = UiLabelFactory.createLabelParametre(new LocalizedString(ResourceService.getDefault().getBundle(), 
					LocalizedResources.Specific.Analysis.AsapPlugin.LBL_POPUP_TEMPORISATION));
		}
		return lblTemporisation;
	}
	/**
	 * Created once and given a light grey foreground (RGB 197, 197, 197) for its line;
	 * getSeparator2 builds an identical second instance, because one Swing component cannot sit in
	 * two grid cells.
	 */
	private JSeparator getSeparator() {
		if (separator == null) {
			separator = new JSeparator();
			separator.setForeground(new Color(197, 197, 197));
		}
		return separator;
	}
	/**
	 * Bold heading for the tree section, placed in row 5 across all three columns.
	 */
	private JLabel getLblTreeTitle() {
		if (lblTreeTitle == null) {
			lblTreeTitle = UiLabelFactory.createLabelParametreBold(new LocalizedString(ResourceService.getDefault().getBundle(), 
					LocalizedResources.Specific.Analysis.AsapPlugin.LBL_POPUP_TREE_TITLE));
		}
		return lblTreeTitle;
	}
	private JLabel getLblCoreDiameter() {
		if (lblCoreDiameter == null) {
			lblCoreDiameter = UiLabelFactory.createLabelParametre(new LocalizedString(ResourceService.getDefault().getBundle(), 
					LocalizedResources.Specific.Analysis.AsapPlugin.LBL_POPUP_CORE_DIAMETER));
		}
		return lblCoreDiameter;
	}
	private JLabel getLblXEpsilon() {
		if (lblXEpsilon == null) {
			lblXEpsilon = UiLabelFactory.createLabelParametre(new LocalizedString(ResourceService.getDefault().getBundle(), 
					LocalizedResources.Specific.Analysis.AsapPlugin.LBL_POPUP_X_EPSILON));
		}
		return lblXEpsilon;
	}
	private JLabel getLblZEpsilon() {
		if (lblZEpsilon == null) {
			lblZEpsilon = UiLabelFactory.createLabelParametre(new LocalizedString(ResourceService.getDefault().getBundle(), 
					LocalizedResources.Specific.Analysis.AsapPlugin.LBL_POPUP_Z_EPSILON));
		}
		return lblZEpsilon;
	}
	private JLabel getLblDeadZone() {
		if (lblDeadZone == null) {
			lblDeadZone = UiLabelFactory.createLabelParametre(new LocalizedString(ResourceService.getDefault().getBundle(), 
					LocalizedResources.Specific.Analysis.AsapPlugin.LBL_POPUP_DEAD_ZONE));
		}
		return lblDeadZone;
	}
	private JLabel getLblZTolerance() {
		if (lblZTolerance == null) {
			lblZTolerance = UiLabelFactory.createLabelParametre(new LocalizedString(ResourceService.getDefault().getBundle(), 
					LocalizedResources.Specific.Analysis.AsapPlugin.LBL_POPUP_Z_TOLERANCE));
		}
		return lblZTolerance;
	}
	/**
	 * Same construction and colour as getSeparator, kept as a separate object for row 11.
	 */
	private JSeparator getSeparator2() {
		if (separator2 == null) {
			separator2 = new JSeparator();
			separator2.setForeground(new Color(197, 197, 197));
		}
		return separator2;
	}
	/**
	 * Caption for the final row; like the other captions it is anchored EAST against its field in
	 * column 1.
	 */
	private JLabel getLblHistoAvg() {
		if (lblHistoAvg == null) {
			lblHistoAvg = UiLabelFactory.createLabelParametre(new LocalizedString(ResourceService.getDefault().getBundle(), 
					LocalizedResources.Specific.Analysis.AsapPlugin.LBL_POPUP_HISTO_AVG));
		}
		return lblHistoAvg;
	}
}
