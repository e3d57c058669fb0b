// Replacement of the ASAP decision-tree library, which cannot be had: a small working version written from its callers.
package fr.pelnenia.asap;

import java.util.ArrayList;
import java.util.List;

public class CaracteristiqueNominale {
	private final List<Tole> toles = new ArrayList<>();
	private double diametreNoyauMinimum;
	private double epsilonX;
	private double epsilonZ;
	private double zoneMorte;
	private double tolZoneZ;

	public CaracteristiqueNominale() {
	}

	public void addTole(Tole tole) {
		toles.add(tole);
	}

	public List<Tole> getToles() {
		return toles;
	}

	public void setDiametreNoyauMinimum(double diametreNoyauMinimum) {
		this.diametreNoyauMinimum = diametreNoyauMinimum;
	}

	public double getDiametreNoyauMinimum() {
		return diametreNoyauMinimum;
	}

	public void setEpsilonX(double epsilonX) {
		this.epsilonX = epsilonX;
	}

	public double getEpsilonX() {
		return epsilonX;
	}

	public void setEpsilonZ(double epsilonZ) {
		this.epsilonZ = epsilonZ;
	}

	public double getEpsilonZ() {
		return epsilonZ;
	}

	public void setZoneMorte(double zoneMorte) {
		this.zoneMorte = zoneMorte;
	}

	public double getZoneMorte() {
		return zoneMorte;
	}

	public void setTolZoneZ(double tolZoneZ) {
		this.tolZoneZ = tolZoneZ;
	}

	public double getTolZoneZ() {
		return tolZoneZ;
	}
}
