// Host stand-in: a node of the host application's node model, bound to its model class (plain).
package fr.pelnenia.impact.core.node.model;

import fr.pelnenia.impact.core.node.APropertyNode;
import fr.pelnenia.impact.core.node.IRONode;
import fr.pelnenia.impact.uimodel.Codeur;
import fr.pelnenia.impact.uimodel.Piece;
import fr.pelnenia.impact.uimodel.PrepVerif;
import fr.pelnenia.impact.uimodel.Transducers;

import javafx.beans.value.ObservableValue;

public class PrepVerifNode extends APropertyNode<PrepVerif> {

	public PrepVerifNode(IRONode<?> parentNode, ObservableValue<?> keyProperty, Class<PrepVerif> cl) {
		super(parentNode, keyProperty, cl);
	}

	public PieceNode getPieceNode() {
		return getNode("piece", Piece.class);
	}

	public APropertyNode<Codeur> getCodeurNode() {
		return getNode("codeur", Codeur.class);
	}

	public TransducersNode getTransducersNode() {
		return getNode("transducers", Transducers.class);
	}
}
