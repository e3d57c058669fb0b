// Host stand-in: a node of the host application's node model, bound to its model class (plain).
package fr.pelnenia.impact.core.node.model;

import fr.pelnenia.impact.core.node.APropertyNode;
import fr.pelnenia.impact.core.node.IRONode;
import fr.pelnenia.impact.uimodel.Balayage;
import fr.pelnenia.impact.uimodel.CalibrationBalayage;

import javafx.beans.value.ObservableValue;

public class CalibrationBalayageNode extends APropertyNode<CalibrationBalayage> {

	public CalibrationBalayageNode(IRONode<?> parentNode, ObservableValue<?> keyProperty, Class<CalibrationBalayage> cl) {
		super(parentNode, keyProperty, cl);
	}

	public BalayageNode getBalayageNode() {
		return getNode("balayage", Balayage.class);
	}
}
