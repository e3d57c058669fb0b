// Host stand-in: the host application's wave-speed tools.
package fr.pelnenia.impact.util;

import fr.pelnenia.impact.uimodel.EnumFTPMode;
import fr.pelnenia.impact.uimodel.Materiau;

public class FTPTools {

	/**
	 * The material's speed (mm/us) for the mode; LL, the one mode here, is longitudinal.
	 */
	public static double getSpecimenSpeed(Materiau materiau, EnumFTPMode mode) {
		return materiau.getLongitudinalSpeed();
	}
}
