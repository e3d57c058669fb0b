/*
 * Immutable snapshot of the nine AsapParam values, built by AsapParam.buildState. It exposes them
 * both as public final fields and through final getters that return them unchanged.
 */
package fr.m2m.gekko.plugin.asap.model.state;

import fr.pelnenia.impact.core.IState;

/**
 * All fields are final primitives set once in the constructor, so a snapshot stays fixed when the
 * AsapParam it came from is modified later.
 */
public class AsapParamState implements IState {
	public final int segmentationSpatialResolution;
	public final double segmentationTemporalResolution;
	public final double segmentationTemporisation;
	public final double treeMinimumCoreDiameter;
	public final double treeXEpsilon;
	public final double treeZEpsilon;
	public final double treeDeadZone;
	public final double treeZoneDimensionZTolerance;
	public final int histoAverage;

	/**
	 * Parameters are matched by position only; an int passed into a double slot widens without
	 * error, but a double in either int slot fails to compile.
	 */
	public AsapParamState(int segmentationSpatialResolution, double segmentationTemporalResolution, double segmentationTemporisation, double treeMinimumCoreDiameter,
			double treeXEpsilon, double treeZEpsilon, double treeDeadZone, double treeZoneDimensionZTolerance, int histoAverage) {
		this.segmentationSpatialResolution = segmentationSpatialResolution;
		this.segmentationTemporalResolution = segmentationTemporalResolution;
		this.segmentationTemporisation = segmentationTemporisation;
		this.treeMinimumCoreDiameter = treeMinimumCoreDiameter;
		this.treeXEpsilon = treeXEpsilon;
		this.treeZEpsilon = treeZEpsilon;
		this.treeDeadZone = treeDeadZone;
		this.treeZoneDimensionZTolerance = treeZoneDimensionZTolerance;
		this.histoAverage = histoAverage;
	}

	/**
	 * Getters are final, so subclasses cannot change what a snapshot reports.
	 */
	public final int getSegmentationSpatialResolution() {
		return segmentationSpatialResolution;
	}

	public final double getSegmentationTemporalResolution() {
		return segmentationTemporalResolution;
	}

	public final double getSegmentationTemporisation() {
		return segmentationTemporisation;
	}

	public final double getTreeMinimumCoreDiameter() {
		return treeMinimumCoreDiameter;
	}

	public final double getTreeXEpsilon() {
		return treeXEpsilon;
	}

	public final double getTreeZEpsilon() {
		return treeZEpsilon;
	}

	public final double getTreeDeadZone() {
		return treeDeadZone;
	}

	public final double getTreeZoneDimensionZTolerance() {
		return treeZoneDimensionZTolerance;
	}

	public final int getHistoAverage() {
		return histoAverage;
	}
}
