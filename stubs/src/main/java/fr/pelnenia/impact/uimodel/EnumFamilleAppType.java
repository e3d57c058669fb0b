// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

public enum EnumFamilleAppType {
	ATFM, CONVENTIONNEL
}
