// Host stand-in: a node of the host application's node model, bound to its model class (plain).
package fr.pelnenia.impact.core.node.model;

import fr.pelnenia.impact.core.node.APropertyNode;
import fr.pelnenia.impact.core.node.IRONode;
import fr.pelnenia.impact.uimodel.Application;
import fr.pelnenia.impact.uimodel.FamilleApp;

import javafx.beans.value.ObservableValue;

public class ApplicationNode extends APropertyNode<Application> {

	public ApplicationNode(IRONode<?> parentNode, ObservableValue<?> keyProperty, Class<Application> cl) {
		super(parentNode, keyProperty, cl);
	}

	public FamilleAppNode getFamilleAppNode() {
		return getNode("familleApp", FamilleApp.class);
	}
}
