/*
 * Gives typed access to the fields of an AsapParam value. Each getter returns the child property
 * node stored under a fixed string key, fetched through the inherited getIntegerNode or
 * getDoubleNode. ASAPPlugin's report reads the segmentation and tree getters to print their
 * values.
 */
package fr.pelnenia.impact.core.node.model;

import fr.pelnenia.impact.core.node.APropertyNode;
import fr.pelnenia.impact.core.node.DoublePropertyNode;
import fr.pelnenia.impact.core.node.IRONode;
import fr.pelnenia.impact.core.node.IntegerPropertyNode;
import fr.m2m.gekko.plugin.asap.model.AsapParam;

import javafx.beans.value.ObservableValue;

public class AsapParamNode extends APropertyNode<AsapParam>{

	/**
	 * Passes the parent, the key property and the AsapParam class straight to APropertyNode.
	 */
	public AsapParamNode(IRONode<?> parentNode, ObservableValue<?> keyProperty, Class<AsapParam> cl) {
		super(parentNode, keyProperty, cl);
	}

	/**
	 * Spatial resolution and histoAverage are integer nodes; all other parameters here are double
	 * nodes. getValue() gives an Integer or a Double to match.
	 */
	public IntegerPropertyNode getSegmentationSpatialResolutionNode(){
		// Keys are plain strings, so a misspelt key still compiles without error.
		return getIntegerNode("segmentationSpatialResolution");
	}

	public DoublePropertyNode getSegmentationTemporalResolutionNode(){
		return getDoubleNode("segmentationTemporalResolution");
	}

	public DoublePropertyNode getSegmentationTemporisationNode(){
		return getDoubleNode("segmentationTemporisation");
	}

	/**
	 * The report prints this and the other tree values in millimetres.
	 */
	public DoublePropertyNode getTreeMinimumCoreDiameterNode(){
		return getDoubleNode("treeMinimumCoreDiameter");
	}

	public DoublePropertyNode getTreeXEpsilonNode(){
		return getDoubleNode("treeXEpsilon");
	}

	public DoublePropertyNode getTreeZEpsilonNode(){
		return getDoubleNode("treeZEpsilon");
	}

	public DoublePropertyNode getTreeDeadZoneNode(){
		return getDoubleNode("treeDeadZone");
	}

	public DoublePropertyNode getTreeZoneDimensionZToleranceNode(){
		return getDoubleNode("treeZoneDimensionZTolerance");
	}
	
	/**
	 * The report takes its average from UiASAPPluginPr.getRawAverageValue, not from this node.
	 */
	public IntegerPropertyNode getHistoAverageNode(){
		return getIntegerNode("histoAverage");
	}
}
