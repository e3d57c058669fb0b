/*
 * Holds nine numeric parameters, two int and seven double, as a model object that JAXB binds to
 * XML. Each setter boxes the old and new values and calls doBeforeModelDataChange first. Only when
 * that returns true does it store the value and then call doAfterModelDataChange with the same
 * name and values. buildState copies every field into an immutable AsapParamState, and getState,
 * deepClone and deepEquals narrow or extend the inherited versions for this type.
 */
package fr.m2m.gekko.plugin.asap.model;

import fr.pelnenia.impact.core.Pojo;
import fr.m2m.gekko.plugin.asap.model.state.AsapParamState;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB read and write the fields directly, so unmarshalling skips the setters
 * and their change hooks; propOrder fixes the element order and must name every field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "asapParam", propOrder = { "segmentationSpatialResolution", "segmentationTemporalResolution", "segmentationTemporisation",
		"treeMinimumCoreDiameter", "treeXEpsilon", "treeZEpsilon", "treeDeadZone", "treeZoneDimensionZTolerance", "histoAverage" })
public class AsapParam extends Pojo {

	// These int and double types must match the constructor parameters of AsapParamState, which
	// buildState fills by position.
	protected int segmentationSpatialResolution;
	protected double segmentationTemporalResolution;
	protected double segmentationTemporisation;
	protected double treeMinimumCoreDiameter;
	protected double treeXEpsilon;
	protected double treeZEpsilon;
	protected double treeDeadZone;
	protected double treeZoneDimensionZTolerance;
	protected int histoAverage;

	// Each PN_ constant is the property name passed to the change hooks and equals its field's
	// name as listed in propOrder.
	public static final String PN_SEGMENTATIONSPATIALRESOLUTION = "segmentationSpatialResolution";

	public static final String PN_SEGMENTATIONTEMPORALRESOLUTION = "segmentationTemporalResolution";

	public static final String PN_SEGMENTATIONTEMPORISATION = "segmentationTemporisation";

	public static final String PN_TREEMINIMUMCOREDIAMETER = "treeMinimumCoreDiameter";

	public static final String PN_TREEXEPSILON = "treeXEpsilon";

	public static final String PN_TREEZEPSILON = "treeZEpsilon";

	public static final String PN_TREEDEADZONE = "treeDeadZone";

	public static final String PN_TREEZONEDIMENSIONZTOLERANCE = "treeZoneDimensionZTolerance";

	public static final String PN_HISTOAVERAGE = "histoAverage";

	public int getSegmentationSpatialResolution() {
		return segmentationSpatialResolution;
	}

	public void setSegmentationSpatialResolution(int value) {
		// Boxing to Object lets one hook signature take both int and double values, and the old
		// value is captured before anything changes.
		final Object oldValue = this.segmentationSpatialResolution;
		final Object newValue = value;
		// A false return vetoes the change, so the field keeps its old value and no after-hook
		// fires; the last argument is null in every setter here.
		if (doBeforeModelDataChange(PN_SEGMENTATIONSPATIALRESOLUTION, oldValue, newValue, null)) {
			this.segmentationSpatialResolution = value;
			// The after-hook runs only once the field already holds the new value.
			doAfterModelDataChange(PN_SEGMENTATIONSPATIALRESOLUTION, oldValue, newValue, null);
		}
	}

	public double getSegmentationTemporalResolution() {
		return segmentationTemporalResolution;
	}

	public void setSegmentationTemporalResolution(double value) {
		final Object oldValue = this.segmentationTemporalResolution;
		final Object newValue = value;
		if (doBeforeModelDataChange(PN_SEGMENTATIONTEMPORALRESOLUTION, oldValue, newValue, null)) {
			this.segmentationTemporalResolution = value;
			doAfterModelDataChange(PN_SEGMENTATIONTEMPORALRESOLUTION, oldValue, newValue, null);
		}
	}

	public double getSegmentationTemporisation() {
		return segmentationTemporisation;
	}

	public void setSegmentationTemporisation(double value) {
		final Object oldValue = this.segmentationTemporisation;
		final Object newValue = value;
		if (doBeforeModelDataChange(PN_SEGMENTATIONTEMPORISATION, oldValue, newValue, null)) {
			this.segmentationTemporisation = value;
			doAfterModelDataChange(PN_SEGMENTATIONTEMPORISATION, oldValue, newValue, null);
		}
	}

	public double getTreeMinimumCoreDiameter() {
		return treeMinimumCoreDiameter;
	}

	public void setTreeMinimumCoreDiameter(double value) {
		final Object oldValue = this.treeMinimumCoreDiameter;
		final Object newValue = value;
		if (doBeforeModelDataChange(PN_TREEMINIMUMCOREDIAMETER, oldValue, newValue, null)) {
			this.treeMinimumCoreDiameter = value;
			doAfterModelDataChange(PN_TREEMINIMUMCOREDIAMETER, oldValue, newValue, null);
		}
	}

	public double getTreeXEpsilon() {
		return treeXEpsilon;
	}

	public void setTreeXEpsilon(double value) {
		final Object oldValue = this.treeXEpsilon;
		final Object newValue = value;
		if (doBeforeModelDataChange(PN_TREEXEPSILON, oldValue, newValue, null)) {
			this.treeXEpsilon = value;
			doAfterModelDataChange(PN_TREEXEPSILON, oldValue, newValue, null);
		}
	}

	public double getTreeZEpsilon() {
		return treeZEpsilon;
	}

	public void setTreeZEpsilon(double value) {
		final Object oldValue = this.treeZEpsilon;
		final Object newValue = value;
		if (doBeforeModelDataChange(PN_TREEZEPSILON, oldValue, newValue, null)) {
			this.treeZEpsilon = value;
			doAfterModelDataChange(PN_TREEZEPSILON, oldValue, newValue, null);
		}
	}

	public double getTreeDeadZone() {
		return treeDeadZone;
	}

	public void setTreeDeadZone(double value) {
		final Object oldValue = this.treeDeadZone;
		final Object newValue = value;
		if (doBeforeModelDataChange(PN_TREEDEADZONE, oldValue, newValue, null)) {
			this.treeDeadZone = value;
			doAfterModelDataChange(PN_TREEDEADZONE, oldValue, newValue, null);
		}
	}

	public double getTreeZoneDimensionZTolerance() {
		return treeZoneDimensionZTolerance;
	}

	public void setTreeZoneDimensionZTolerance(double value) {
		final Object oldValue = this.treeZoneDimensionZTolerance;
		final Object newValue = value;
		if (doBeforeModelDataChange(PN_TREEZONEDIMENSIONZTOLERANCE, oldValue, newValue, null)) {
			this.treeZoneDimensionZTolerance = value;
			doAfterModelDataChange(PN_TREEZONEDIMENSIONZTOLERANCE, oldValue, newValue, null);
		}
	}

	public int getHistoAverage() {
		return histoAverage;
	}

	public void setHistoAverage(int value) {
		final Object oldValue = this.histoAverage;
		final Object newValue = value;
		if (doBeforeModelDataChange(PN_HISTOAVERAGE, oldValue, newValue, null)) {
			this.histoAverage = value;
			doAfterModelDataChange(PN_HISTOAVERAGE, oldValue, newValue, null);
		}
	}

	@Override
	protected AsapParamState buildState() {
		// Arguments go in constructor order, and swapping two doubles still compiles but mixes the
		// values, for example treeXEpsilon with treeZEpsilon.
		return new AsapParamState(segmentationSpatialResolution, segmentationTemporalResolution, segmentationTemporisation,
				treeMinimumCoreDiameter, treeXEpsilon, treeZEpsilon, treeDeadZone, treeZoneDimensionZTolerance, histoAverage);
	}

	@Override
	public AsapParamState getState() {
		// Narrows the inherited state to AsapParamState; the cast holds as long as the state came
		// from buildState.
		return (AsapParamState) super.getState();
	}

	@Override
	public AsapParam deepClone() {
		// Casts the inherited clone back to AsapParam so the result keeps this type.
		return (AsapParam) super.deepClone();
	}

	@Override
	public boolean deepEquals(Object other) {
		if (other == this) {
			return true;
		}
		// Because this compares getClass rather than using instanceof, a subclass instance never
		// equals a plain AsapParam, and the reverse also holds.
		if (other == null || getClass() != other.getClass()) {
			return false;
		}
		// Inherited state must match first, and the field comparison runs only when it does.
		boolean result = super.deepEquals(other);
		if (result) {
			final AsapParam asapParam = (AsapParam) other;
			// Doubles are compared with ==, so a field holding NaN makes two objects unequal,
			// while 0.0 matches -0.0.
			result = segmentationSpatialResolution == asapParam.segmentationSpatialResolution && segmentationTemporalResolution == asapParam.segmentationTemporalResolution
					&& segmentationTemporisation == asapParam.segmentationTemporisation && treeMinimumCoreDiameter == asapParam.treeMinimumCoreDiameter
					&& treeXEpsilon == asapParam.treeXEpsilon && treeZEpsilon == asapParam.treeZEpsilon && treeDeadZone == asapParam.treeDeadZone
					&& treeZoneDimensionZTolerance == asapParam.treeZoneDimensionZTolerance && histoAverage == asapParam.histoAverage;
		}
		return result;
	}

	// Returns a fixed literal rather than one derived from getClass, so any subclass that does not
	// override it still reports "AsapParam".
	protected String getClassName() {
		return "AsapParam";
	}
}
