// Host stand-in: a node of the host application's node model, bound to its model class (plain).
package fr.pelnenia.impact.core.node.model;

import fr.pelnenia.impact.core.node.APropertyNode;
import fr.pelnenia.impact.core.node.IRONode;
import fr.pelnenia.impact.uimodel.MultiLayer;
import fr.pelnenia.impact.uimodel.PieceParametrique;

import javafx.beans.value.ObservableValue;

public class PieceParametriqueNode extends APropertyNode<PieceParametrique> {

	public PieceParametriqueNode(IRONode<?> parentNode, ObservableValue<?> keyProperty, Class<PieceParametrique> cl) {
		super(parentNode, keyProperty, cl);
	}

	public MultiLayerNode getMultiLayerNode() {
		return getNode("multiLayer", MultiLayer.class);
	}
}
