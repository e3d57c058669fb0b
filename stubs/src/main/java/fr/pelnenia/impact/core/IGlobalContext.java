// Host stand-in: the host application's global context, the one model behind the plug-in's nodes.
package fr.pelnenia.impact.core;

import fr.pelnenia.impact.core.node.IRONode;
import fr.pelnenia.impact.core.node.model.ImpactNode;
import fr.pelnenia.impact.core.node.model.RafaleNode;

import javafx.beans.property.IntegerProperty;

public interface IGlobalContext {

	ImpactNode getImpactNode();

	RafaleNode getCurrentRafaleNode();

	IntegerProperty getCurrentRafaleIndexProperty();

	IRONode<?> getCurrentTransducerNode();

	IRONode<?> getInspectionImpactDataFileNode();
}
