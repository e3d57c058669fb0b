// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

import java.util.ArrayList;
import java.util.List;

public class MultiLayer {
	private final List<Layer> layers = new ArrayList<>();

	public List<Layer> getLayers() {
		return layers;
	}
}
