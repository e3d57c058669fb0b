// Host stand-in: a node of the host application's node model, bound to its model class (plain).
package fr.pelnenia.impact.core.node.model;

import fr.pelnenia.impact.core.node.APropertyNode;
import fr.pelnenia.impact.core.node.DoublePropertyNode;
import fr.pelnenia.impact.core.node.IRONode;
import fr.pelnenia.impact.core.node.IntegerPropertyNode;
import fr.pelnenia.impact.uimodel.ATFMZone;

import javafx.beans.value.ObservableValue;

public class ATFMZoneNode extends APropertyNode<ATFMZone> {

	public ATFMZoneNode(IRONode<?> parentNode, ObservableValue<?> keyProperty, Class<ATFMZone> cl) {
		super(parentNode, keyProperty, cl);
	}

	public IntegerPropertyNode getInterpolationXNode() {
		return getIntegerNode("interpolationX");
	}

	public IntegerPropertyNode getInterpolationZNode() {
		return getIntegerNode("interpolationZ");
	}

	public IntegerPropertyNode getProfilerPolynomRangeNode() {
		return getIntegerNode("profilerPolynomRange");
	}

	public IntegerPropertyNode getProfilerPolynomOrderNode() {
		return getIntegerNode("profilerPolynomOrder");
	}

	public DoublePropertyNode getProfilerAmplitudeThresholdNode() {
		return getDoubleNode("profilerAmplitudeThreshold");
	}
}
