// Host stand-in: a node of the host application's node model holding an Integer property.
package fr.pelnenia.impact.core.node;

import javafx.beans.value.ObservableValue;

public class IntegerPropertyNode extends APropertyNode<Integer> {

	public IntegerPropertyNode(IRONode<?> parentNode, ObservableValue<?> keyProperty) {
		super(parentNode, keyProperty, Integer.class);
	}
}
