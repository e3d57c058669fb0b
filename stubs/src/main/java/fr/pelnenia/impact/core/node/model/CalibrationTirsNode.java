// Host stand-in: a node of the host application's node model, bound to its model class (plain).
package fr.pelnenia.impact.core.node.model;

import fr.pelnenia.impact.core.node.APropertyNode;
import fr.pelnenia.impact.core.node.IRONode;
import fr.pelnenia.impact.uimodel.CalibrationBalayage;
import fr.pelnenia.impact.uimodel.CalibrationTirs;

import javafx.beans.value.ObservableValue;

public class CalibrationTirsNode extends APropertyNode<CalibrationTirs> {

	public CalibrationTirsNode(IRONode<?> parentNode, ObservableValue<?> keyProperty, Class<CalibrationTirs> cl) {
		super(parentNode, keyProperty, cl);
	}

	public CalibrationBalayageNode getCalibrationBalayageNode() {
		return getNode("calibrationBalayage", CalibrationBalayage.class);
	}
}
