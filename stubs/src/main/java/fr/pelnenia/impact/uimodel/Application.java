// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

public class Application {
	private final FamilleApp familleApp = new FamilleApp();

	public FamilleApp getFamilleApp() {
		return familleApp;
	}
}
