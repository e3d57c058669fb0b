// Imaging engine stand-in: the acquisition application of a control, which gives the shot times.
package fr.pelnenia.ceaaccess.us;

public interface IIBSTApplication {

	/**
	 * The maximum time (us) of the shot at these increment, scan, sequence and shot indexes.
	 */
	double getTpsMaxTir(int incrementIndex, int balayageIndex, int sequenceIndex, int tirIndex) throws InterruptedException;
}
