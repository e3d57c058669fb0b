// Host stand-in: a node of the host application's node model, bound to its model class (plain).
package fr.pelnenia.impact.core.node.model;

import fr.pelnenia.impact.core.node.APropertyNode;
import fr.pelnenia.impact.core.node.IRONode;
import fr.pelnenia.impact.uimodel.Motion;
import fr.pelnenia.impact.uimodel.Reglage;

import javafx.beans.value.ObservableValue;

public class ReglageNode extends APropertyNode<Reglage> {

	public ReglageNode(IRONode<?> parentNode, ObservableValue<?> keyProperty, Class<Reglage> cl) {
		super(parentNode, keyProperty, cl);
	}

	public APropertyNode<Motion> getMotionNode() {
		return getNode("motion", Motion.class);
	}
}
