// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

public class Piece {
	private final PieceParametrique pieceParametrique = new PieceParametrique();

	public PieceParametrique getPieceParametrique() {
		return pieceParametrique;
	}
}
