/*
 * Checks AsapParam's deepEquals, deepClone and getState field by field. create gives the nine
 * fields the distinct values 1 to 9. A field that is compared, copied or stored in another field's
 * place therefore shows up as a mismatch.
 */
package fr.m2m.gekko.plugin.asap.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import fr.m2m.gekko.plugin.asap.model.state.AsapParamState;

import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;

public class AsapParamTest {

	private static AsapParam create() {
		final AsapParam param = new AsapParam();
		param.setSegmentationSpatialResolution(1);
		param.setSegmentationTemporalResolution(2);
		param.setSegmentationTemporisation(3);
		param.setTreeMinimumCoreDiameter(4);
		param.setTreeXEpsilon(5);
		param.setTreeZEpsilon(6);
		param.setTreeDeadZone(7);
		param.setTreeZoneDimensionZTolerance(8);
		param.setHistoAverage(9);
		return param;
	}

	@Test
	public void deepEqualsComparesEveryField() {
		assertTrue(create().deepEquals(create()));
		assertFalse(create().deepEquals(null));
		// null and an object built without create's values must both compare unequal.
		assertFalse(create().deepEquals(new AsapParam() {
		}));
		// Each change sets one field to 0, a value create never uses, so each change alone must
		// break equality.
		final List<Consumer<AsapParam>> changes = List.of(p -> p.setSegmentationSpatialResolution(0), p -> p.setSegmentationTemporalResolution(0),
				p -> p.setSegmentationTemporisation(0), p -> p.setTreeMinimumCoreDiameter(0), p -> p.setTreeXEpsilon(0), p -> p.setTreeZEpsilon(0),
				p -> p.setTreeDeadZone(0), p -> p.setTreeZoneDimensionZTolerance(0), p -> p.setHistoAverage(0));
		for (Consumer<AsapParam> change : changes) {
			final AsapParam changed = create();
			change.accept(changed);
			assertFalse(create().deepEquals(changed));
		}
	}

	@Test
	public void deepCloneIsAnEqualAndIndependentCopy() {
		final AsapParam param = create();
		final AsapParam clone = param.deepClone();
		assertNotSame(param, clone);
		assertTrue(param.deepEquals(clone));
		// Changing the clone leaves the original's 5, so this field is not shared between the two.
		clone.setTreeXEpsilon(50);
		assertEquals(5, param.getTreeXEpsilon(), 0);
	}

	@Test
	public void stateKeepsEachFieldInItsPlace() {
		final AsapParamState state = create().getState();
		// Spatial resolution and histogram average are compared as integers; the other fields are
		// compared as doubles with delta 0.
		assertEquals(1, state.getSegmentationSpatialResolution());
		assertEquals(2, state.getSegmentationTemporalResolution(), 0);
		assertEquals(3, state.getSegmentationTemporisation(), 0);
		assertEquals(4, state.getTreeMinimumCoreDiameter(), 0);
		assertEquals(5, state.getTreeXEpsilon(), 0);
		assertEquals(6, state.getTreeZEpsilon(), 0);
		assertEquals(7, state.getTreeDeadZone(), 0);
		assertEquals(8, state.getTreeZoneDimensionZTolerance(), 0);
		assertEquals(9, state.getHistoAverage());
	}
}
