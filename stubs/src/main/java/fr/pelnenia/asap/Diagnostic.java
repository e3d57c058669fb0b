// Replacement of the ASAP decision-tree library, which cannot be had: a small working version written from its callers.
package fr.pelnenia.asap;

public class Diagnostic {
	public enum ASAP_Status { PSR_bon, PSR_petit, PSR_absent, Indetermine }

	private final ASAP_Status status;
	private final double diametreNoyauReal;

	public Diagnostic(ASAP_Status status, double diametreNoyauReal) {
		this.status = status;
		this.diametreNoyauReal = diametreNoyauReal;
	}

	public ASAP_Status getStatus() {
		return status;
	}

	public double getDiametreNoyauReal() {
		return diametreNoyauReal;
	}
}
