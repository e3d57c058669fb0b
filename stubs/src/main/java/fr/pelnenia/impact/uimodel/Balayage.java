// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

public class Balayage {
	private final ATFM ATFM = new ATFM();

	public ATFM getATFM() {
		return ATFM;
	}
}
