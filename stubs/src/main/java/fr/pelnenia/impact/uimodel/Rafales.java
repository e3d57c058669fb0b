// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

import java.util.ArrayList;
import java.util.List;

public class Rafales {
	private final List<Rafale> listRafale = new ArrayList<>();

	public List<Rafale> getListRafale() {
		return listRafale;
	}
}
