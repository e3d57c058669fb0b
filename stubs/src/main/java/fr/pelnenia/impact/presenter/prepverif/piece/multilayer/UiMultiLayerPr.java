// Host stand-in: the host application's presenter of the piece's layers.
package fr.pelnenia.impact.presenter.prepverif.piece.multilayer;

import fr.pelnenia.impact.core.DefaultContext;
import fr.pelnenia.impact.core.node.model.MultiLayerNode;

public class UiMultiLayerPr {

	public static MultiLayerNode getMultiLayerNode() {
		return DefaultContext.getGlobalContext().getImpactNode().getPrepVerifNode().getPieceNode().getPieceParametriqueNode().getMultiLayerNode();
	}
}
