// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

import java.util.ArrayList;
import java.util.List;

public class Calibration {
	private final Rafales rafales = new Rafales();
	private final List<TransducerPositionning> transducerPositionnings = new ArrayList<>();

	public Rafales getRafales() {
		return rafales;
	}

	public List<TransducerPositionning> getTransducerPositionnings() {
		return transducerPositionnings;
	}
}
