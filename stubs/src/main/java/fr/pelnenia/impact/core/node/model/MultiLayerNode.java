// Host stand-in: a node of the host application's node model, bound to its model class (plain).
package fr.pelnenia.impact.core.node.model;

import fr.pelnenia.impact.core.node.APropertyNode;
import fr.pelnenia.impact.core.node.IRONode;
import fr.pelnenia.impact.core.node.ListPropertyNode;
import fr.pelnenia.impact.uimodel.Layer;
import fr.pelnenia.impact.uimodel.MultiLayer;

import javafx.beans.value.ObservableValue;

public class MultiLayerNode extends APropertyNode<MultiLayer> {

	public MultiLayerNode(IRONode<?> parentNode, ObservableValue<?> keyProperty, Class<MultiLayer> cl) {
		super(parentNode, keyProperty, cl);
	}

	public ListPropertyNode<Layer> getLayersNode() {
		return getListNode("layers");
	}
}
