// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

public class PrepVerif {
	private final Piece piece = new Piece();
	private final Codeur codeur = new Codeur();
	private final Transducers transducers = new Transducers();

	public Piece getPiece() {
		return piece;
	}

	public Codeur getCodeur() {
		return codeur;
	}

	public Transducers getTransducers() {
		return transducers;
	}
}
