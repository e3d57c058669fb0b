// Host stand-in: a node of the host application's node model, bound to its model class (plain).
package fr.pelnenia.impact.core.node.model;

import fr.pelnenia.impact.core.node.APropertyNode;
import fr.pelnenia.impact.core.node.IRONode;
import fr.pelnenia.impact.uimodel.Piece;
import fr.pelnenia.impact.uimodel.PieceParametrique;

import javafx.beans.value.ObservableValue;

public class PieceNode extends APropertyNode<Piece> {

	public PieceNode(IRONode<?> parentNode, ObservableValue<?> keyProperty, Class<Piece> cl) {
		super(parentNode, keyProperty, cl);
	}

	public PieceParametriqueNode getPieceParametriqueNode() {
		return getNode("pieceParametrique", PieceParametrique.class);
	}
}
