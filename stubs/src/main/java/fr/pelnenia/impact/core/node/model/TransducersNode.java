// Host stand-in: a node of the host application's node model, bound to its model class (plain).
package fr.pelnenia.impact.core.node.model;

import fr.pelnenia.impact.core.node.APropertyNode;
import fr.pelnenia.impact.core.node.IRONode;
import fr.pelnenia.impact.core.node.ListPropertyNode;
import fr.pelnenia.impact.uimodel.Transducer;
import fr.pelnenia.impact.uimodel.Transducers;

import javafx.beans.value.ObservableValue;

public class TransducersNode extends APropertyNode<Transducers> {

	public TransducersNode(IRONode<?> parentNode, ObservableValue<?> keyProperty, Class<Transducers> cl) {
		super(parentNode, keyProperty, cl);
	}

	public ListPropertyNode<Transducer> getListTransducerNode() {
		return getListNode("listTransducer");
	}
}
