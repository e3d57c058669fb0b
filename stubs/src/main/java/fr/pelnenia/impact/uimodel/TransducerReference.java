// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

public class TransducerReference {
	private final Transducer transducer;

	public TransducerReference(Transducer transducer) {
		this.transducer = transducer;
	}

	public Transducer getTransducer() {
		return transducer;
	}
}
