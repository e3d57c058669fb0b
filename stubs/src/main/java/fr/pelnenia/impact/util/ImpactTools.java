// Host stand-in: the host application's model look-ups.
package fr.pelnenia.impact.util;

import fr.pelnenia.impact.uimodel.Calibration;
import fr.pelnenia.impact.uimodel.Transducer;
import fr.pelnenia.impact.uimodel.TransducerPositionning;

public class ImpactTools {

	public static TransducerPositionning findTransducerPositionning(Calibration calibration, Transducer transducer) {
		for (TransducerPositionning positionning : calibration.getTransducerPositionnings()) {
			if (positionning.getTransducer() == transducer) {
				return positionning;
			}
		}
		return null;
	}
}
