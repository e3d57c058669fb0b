// Host stand-in: a node of the host application's node model, bound to its model class (plain).
package fr.pelnenia.impact.core.node.model;

import fr.pelnenia.impact.core.node.APropertyNode;
import fr.pelnenia.impact.core.node.IRONode;
import fr.pelnenia.impact.uimodel.Application;
import fr.pelnenia.impact.uimodel.Calibration;
import fr.pelnenia.impact.uimodel.Impact;
import fr.pelnenia.impact.uimodel.PrepVerif;
import fr.pelnenia.impact.uimodel.Reglage;

import javafx.beans.value.ObservableValue;

public class ImpactNode extends APropertyNode<Impact> {

	public ImpactNode(IRONode<?> parentNode, ObservableValue<?> keyProperty, Class<Impact> cl) {
		super(parentNode, keyProperty, cl);
	}

	public CalibrationNode getCalibrationNode() {
		return getNode("calibration", Calibration.class);
	}

	public ApplicationNode getApplicationNode() {
		return getNode("application", Application.class);
	}

	public PrepVerifNode getPrepVerifNode() {
		return getNode("prepVerif", PrepVerif.class);
	}

	public ReglageNode getReglageNode() {
		return getNode("reglage", Reglage.class);
	}
}
