// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

public class PieceParametrique {
	private final Materiau materiau = new Materiau();
	private final MultiLayer multiLayer = new MultiLayer();

	public Materiau getMateriau() {
		return materiau;
	}

	public MultiLayer getMultiLayer() {
		return multiLayer;
	}
}
