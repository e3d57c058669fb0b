// Host stand-in: a node of the host application's node model, bound to its model class (plain).
package fr.pelnenia.impact.core.node.model;

import fr.pelnenia.impact.core.node.APropertyNode;
import fr.pelnenia.impact.core.node.IRONode;
import fr.pelnenia.impact.uimodel.Calibration;
import fr.pelnenia.impact.uimodel.Rafales;

import javafx.beans.value.ObservableValue;

public class CalibrationNode extends APropertyNode<Calibration> {

	public CalibrationNode(IRONode<?> parentNode, ObservableValue<?> keyProperty, Class<Calibration> cl) {
		super(parentNode, keyProperty, cl);
	}

	public RafalesNode getRafalesNode() {
		return getNode("rafales", Rafales.class);
	}
}
