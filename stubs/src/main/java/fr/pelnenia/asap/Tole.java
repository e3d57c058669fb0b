// Replacement of the ASAP decision-tree library, which cannot be had: a small working version written from its callers.
package fr.pelnenia.asap;

public class Tole {
	private final double epaisseur;

	public Tole(double thickness) {
		this.epaisseur = thickness;
	}

	public double getEpaisseur() {
		return epaisseur;
	}
}
