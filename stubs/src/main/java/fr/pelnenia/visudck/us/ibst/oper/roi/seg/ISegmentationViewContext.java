// Imaging engine stand-in: the parameters of the segmentation of a region of interest. A plain class here.
package fr.pelnenia.visudck.us.ibst.oper.roi.seg;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleIntegerProperty;

public class ISegmentationViewContext {
	private final DoubleProperty thresholdNode = new SimpleDoubleProperty();
	private final DoubleProperty temporalResolutionNode = new SimpleDoubleProperty();
	private final IntegerProperty spatialResolutionNode = new SimpleIntegerProperty();
	private final DoubleProperty tempoNode = new SimpleDoubleProperty();

	/**
	 * The amplitude above which a sample belongs to an indication.
	 */
	public DoubleProperty getThresholdNode() {
		return thresholdNode;
	}

	public DoubleProperty getTemporalResolutionNode() {
		return temporalResolutionNode;
	}

	/**
	 * The fewest consecutive samples that make an indication.
	 */
	public IntegerProperty getSpatialResolutionNode() {
		return spatialResolutionNode;
	}

	public DoubleProperty getTempoNode() {
		return tempoNode;
	}
}
