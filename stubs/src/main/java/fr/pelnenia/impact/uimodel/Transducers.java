// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

import java.util.ArrayList;
import java.util.List;

public class Transducers {
	private final List<Transducer> listTransducer = new ArrayList<>();

	public List<Transducer> getListTransducer() {
		return listTransducer;
	}
}
