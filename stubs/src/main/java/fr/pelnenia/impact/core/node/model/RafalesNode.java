// Host stand-in: a node of the host application's node model, bound to its model class (plain).
package fr.pelnenia.impact.core.node.model;

import fr.pelnenia.impact.core.node.APropertyNode;
import fr.pelnenia.impact.core.node.IRONode;
import fr.pelnenia.impact.core.node.ListPropertyNode;
import fr.pelnenia.impact.uimodel.Rafale;
import fr.pelnenia.impact.uimodel.Rafales;

import javafx.beans.value.ObservableValue;

public class RafalesNode extends APropertyNode<Rafales> {

	public RafalesNode(IRONode<?> parentNode, ObservableValue<?> keyProperty, Class<Rafales> cl) {
		super(parentNode, keyProperty, cl);
	}

	public ListPropertyNode<Rafale> getListRafaleNode() {
		return getListNode("listRafale");
	}
}
