// Imaging engine stand-in: the kinds of view of an acquisition.
package fr.pelnenia.visudck.us.ibst.ui;

public enum EIbstTypeView {
	TirTpsVraiScanAllF
}
