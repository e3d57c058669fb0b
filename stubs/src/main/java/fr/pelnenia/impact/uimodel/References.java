// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

import fr.pelnenia.math.geom3d.Repere3D;

import java.util.ArrayList;
import java.util.List;

public class References {
	private Repere3D specimenReference;
	private Repere3D groupReference;
	private final List<TransducerReference> transducerReferences = new ArrayList<>();

	public Repere3D getSpecimenReference() {
		return specimenReference;
	}

	public void setSpecimenReference(Repere3D specimenReference) {
		this.specimenReference = specimenReference;
	}

	public Repere3D getGroupReference() {
		return groupReference;
	}

	public void setGroupReference(Repere3D groupReference) {
		this.groupReference = groupReference;
	}

	public List<TransducerReference> getTransducerReferences() {
		return transducerReferences;
	}
}
