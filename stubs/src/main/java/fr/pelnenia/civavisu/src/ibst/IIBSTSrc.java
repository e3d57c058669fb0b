// Imaging engine stand-in: the source of a view, the acquisition's sequences and shots.
package fr.pelnenia.civavisu.src.ibst;

public interface IIBSTSrc {

	int getNbSequence();

	int getNbTir();
}
