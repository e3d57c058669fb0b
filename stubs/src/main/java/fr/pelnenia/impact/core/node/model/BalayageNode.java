// Host stand-in: a node of the host application's node model, bound to its model class (plain).
package fr.pelnenia.impact.core.node.model;

import fr.pelnenia.impact.core.node.APropertyNode;
import fr.pelnenia.impact.core.node.IRONode;
import fr.pelnenia.impact.uimodel.ATFM;
import fr.pelnenia.impact.uimodel.Balayage;

import javafx.beans.value.ObservableValue;

public class BalayageNode extends APropertyNode<Balayage> {

	public BalayageNode(IRONode<?> parentNode, ObservableValue<?> keyProperty, Class<Balayage> cl) {
		super(parentNode, keyProperty, cl);
	}

	public ATFMNode getATFMNode() {
		return getNode("ATFM", ATFM.class);
	}
}
