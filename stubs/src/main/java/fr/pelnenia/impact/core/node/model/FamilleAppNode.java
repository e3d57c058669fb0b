// Host stand-in: a node of the host application's node model, bound to its model class (plain).
package fr.pelnenia.impact.core.node.model;

import fr.pelnenia.impact.core.node.APropertyNode;
import fr.pelnenia.impact.core.node.IRONode;
import fr.pelnenia.impact.uimodel.EnumFamilleAppType;
import fr.pelnenia.impact.uimodel.FamilleApp;

import javafx.beans.value.ObservableValue;

public class FamilleAppNode extends APropertyNode<FamilleApp> {

	public FamilleAppNode(IRONode<?> parentNode, ObservableValue<?> keyProperty, Class<FamilleApp> cl) {
		super(parentNode, keyProperty, cl);
	}

	public APropertyNode<EnumFamilleAppType> getTypeNode() {
		return getNode("type", EnumFamilleAppType.class);
	}
}
