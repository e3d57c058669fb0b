// Host stand-in: a node of the host application's node model, bound to its model class (plain).
package fr.pelnenia.impact.core.node.model;

import fr.pelnenia.impact.core.node.APropertyNode;
import fr.pelnenia.impact.core.node.IRONode;
import fr.pelnenia.impact.uimodel.CalibrationTirs;
import fr.pelnenia.impact.uimodel.Rafale;

import javafx.beans.value.ObservableValue;

public class RafaleNode extends APropertyNode<Rafale> {

	public RafaleNode(IRONode<?> parentNode, ObservableValue<?> keyProperty, Class<Rafale> cl) {
		super(parentNode, keyProperty, cl);
	}

	public CalibrationTirsNode getCalibrationTirsNode() {
		return getNode("calibrationTirs", CalibrationTirs.class);
	}
}
