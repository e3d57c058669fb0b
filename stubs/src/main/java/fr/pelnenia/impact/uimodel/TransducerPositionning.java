// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

public class TransducerPositionning {
	private final Transducer transducer;
	private final int inspectionFace;

	public TransducerPositionning(Transducer transducer, int inspectionFace) {
		this.transducer = transducer;
		this.inspectionFace = inspectionFace;
	}

	public Transducer getTransducer() {
		return transducer;
	}

	public int getInspectionFace() {
		return inspectionFace;
	}
}
