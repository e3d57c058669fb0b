// Host stand-in: a node of the host application's node model, bound to its model class (plain).
package fr.pelnenia.impact.core.node.model;

import fr.pelnenia.impact.core.node.APropertyNode;
import fr.pelnenia.impact.core.node.IRONode;
import fr.pelnenia.impact.uimodel.ATFM;
import fr.pelnenia.impact.uimodel.OptionsATFM;

import javafx.beans.value.ObservableValue;

public class ATFMNode extends APropertyNode<ATFM> {

	public ATFMNode(IRONode<?> parentNode, ObservableValue<?> keyProperty, Class<ATFM> cl) {
		super(parentNode, keyProperty, cl);
	}

	public OptionsATFMNode getOptionsATFMNode() {
		return getNode("optionsATFM", OptionsATFM.class);
	}
}
