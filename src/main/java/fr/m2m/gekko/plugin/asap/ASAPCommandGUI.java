/*
 * String constants used as identifiers for the ASAP parameters popup, the compute-algorithm
 * action, the result popup's OK, and parameter validate and cancel.
 */
package fr.m2m.gekko.plugin.asap;

public class ASAPCommandGUI {

	public static final String AsapParametersPopup = "AsapParametersPopup";
	public static final String AsapComputeAlgorithm	= "AsapComputeAlgorithm";
	public static final String AtfmResultPopupOK = "AtfmResultPopupOK";
	
	public static final String AsapParameterValidate = "AsapParameterValidate";
	public static final String AsapParameterCancel = "AsapParameterCancel";
	
}
