// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

public class FamilleApp {
	private EnumFamilleAppType type;

	public EnumFamilleAppType getType() {
		return type;
	}

	public void setType(EnumFamilleAppType type) {
		this.type = type;
	}
}
