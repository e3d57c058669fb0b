// Host stand-in: a node of the host application's node model, bound to its model class (plain).
package fr.pelnenia.impact.core.node.model;

import fr.pelnenia.impact.core.node.APropertyNode;
import fr.pelnenia.impact.core.node.IRONode;
import fr.pelnenia.impact.uimodel.ATFMZone;
import fr.pelnenia.impact.uimodel.OptionsATFM;

import javafx.beans.value.ObservableValue;

public class OptionsATFMNode extends APropertyNode<OptionsATFM> {

	public OptionsATFMNode(IRONode<?> parentNode, ObservableValue<?> keyProperty, Class<OptionsATFM> cl) {
		super(parentNode, keyProperty, cl);
	}

	public ATFMZoneNode getMaterialZoneNode() {
		return getNode("materialZone", ATFMZone.class);
	}

	public ATFMZoneNode getWaterZoneNode() {
		return getNode("waterZone", ATFMZone.class);
	}
}
