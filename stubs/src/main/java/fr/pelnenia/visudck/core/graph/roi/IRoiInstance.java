// Imaging engine stand-in: the drawn shape of a region of interest.
package fr.pelnenia.visudck.core.graph.roi;

public interface IRoiInstance {
}
