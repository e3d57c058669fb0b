// Host stand-in: the host application's unit texts.
package fr.pelnenia.impact.gui.tools;

import fr.m2m.resources.LocalizedString;
import fr.m2m.resources.LocalizedStringConstant;
import fr.pelnenia.impact.uimodel.EnumUnit;

public class UnitStringUtilities {

	public static LocalizedString createLocalizedUnit(EnumUnit unit) {
		return new LocalizedStringConstant(unit == EnumUnit.MICROSECONDS ? "\u00b5s" : "mm");
	}
}
