/*
 * Drives a parameter popup that edits a private working copy of the shared AsapParam. entryRoutine
 * loads a deep clone of the shared node's value into a local node that is created lazily. install
 * binds each of the nine local property nodes to a form field's "value" property and registers the
 * AsapParameterValidate and AsapParameterCancel actions on two buttons. validateAsapParameter
 * writes the local value back to the shared node.
 */
package fr.m2m.gekko.plugin.asap.presenter;

import fr.pelnenia.impact.core.IGlobalContext;
import fr.pelnenia.impact.core.node.NodeFactory;
import fr.pelnenia.impact.core.node.model.AsapParamNode;
import fr.pelnenia.impact.presenter.tools.APresenter;
import fr.m2m.gekko.plugin.asap.gui.UiAsapParametersPopup;
import fr.m2m.gekko.plugin.asap.model.AsapParam;

public class UiAsapParametersPopupPr extends APresenter<UiAsapParametersPopup> {
	private AsapParamNode localAsapParamNode;

	public UiAsapParametersPopupPr(IGlobalContext globalContext, UiAsapParametersPopup component) {
		super(globalContext, component);
	}

	protected void preInitModel() {
	}

	protected void validateModel() {
		// Nothing to do
	}

	@Override
	protected void entryRoutine() {
		super.entryRoutine();
		// Cloning keeps edits made in the form away from the shared value until
		// validateAsapParameter writes them back.
		getLocalAsapParamNode().setValue(getAsapParamNode().getValue().deepClone());
	}

	@Override
	public void install() {
		super.install();

		addAction("AsapParameterValidate", getComponent().getBtnValider());
		addAction("AsapParameterCancel", getComponent().getBtnAnnuler());

		// Each synchro pairs one local property node with a component's "value" property, and in
		// install every such node comes from the local node, never the shared one.
		addSynchro(getLocalAsapParamNode().getSegmentationSpatialResolutionNode().createSynchro(getComponent().getFtfSpatialResolution(),
				"value"));
		addSynchro(getLocalAsapParamNode().getSegmentationTemporalResolutionNode().createSynchro(getComponent().getFtfTemporalResolution(),
				"value"));
		addSynchro(getLocalAsapParamNode().getSegmentationTemporisationNode().createSynchro(getComponent().getFtfTemporisation(),
				"value"));
		addSynchro(getLocalAsapParamNode().getTreeMinimumCoreDiameterNode().createSynchro(getComponent().getFtfCoreDiameter(),
				"value"));
		addSynchro(getLocalAsapParamNode().getTreeXEpsilonNode().createSynchro(getComponent().getFtfXEpsilon(), "value"));
		addSynchro(getLocalAsapParamNode().getTreeZEpsilonNode().createSynchro(getComponent().getFtfZEpsilon(), "value"));
		addSynchro(getLocalAsapParamNode().getTreeDeadZoneNode().createSynchro(getComponent().getFtfDeadZone(), "value"));
		addSynchro(getLocalAsapParamNode().getTreeZoneDimensionZToleranceNode().createSynchro(getComponent().getFtfZTolerance(),
				"value"));
		addSynchro(getLocalAsapParamNode().getHistoAverageNode().createSynchro(getComponent().getFtfHistoAvg(), "value"));
	}

	private AsapParamNode getLocalAsapParamNode() {
		if (localAsapParamNode == null) {
			// Created on first access and reused afterwards; the factory receives two nulls and
			// AsapParam.class, and its result is cast to AsapParamNode.
			localAsapParamNode = (AsapParamNode) NodeFactory.getInstance().createPropertyNode(null, null, AsapParam.class);
		}
		return localAsapParamNode;
	}

	public void validateAsapParameter() {
		getAsapParamNode().setValue(getLocalAsapParamNode().getValue());
	}

	private static AsapParamNode getAsapParamNode() {
		return UiASAPPluginPr.getAsapParamNode();
	}
}
