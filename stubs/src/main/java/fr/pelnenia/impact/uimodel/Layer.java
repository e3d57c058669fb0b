// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

public class Layer {
	private final double layerThickness;

	public Layer(double layerThickness) {
		this.layerThickness = layerThickness;
	}

	public double getLayerThickness() {
		return layerThickness;
	}
}
