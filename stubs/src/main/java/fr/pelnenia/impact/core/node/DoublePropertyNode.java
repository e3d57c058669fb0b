// Host stand-in: a node of the host application's node model holding a Double property.
package fr.pelnenia.impact.core.node;

import javafx.beans.value.ObservableValue;

public class DoublePropertyNode extends APropertyNode<Double> {

	public DoublePropertyNode(IRONode<?> parentNode, ObservableValue<?> keyProperty) {
		super(parentNode, keyProperty, Double.class);
	}
}
