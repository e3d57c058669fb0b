// Host stand-in: gives the views of the acquisition being read again, and its control.
package fr.pelnenia.impact.presenter.controle.relecture;

import fr.pelnenia.ceaaccess.us.IIBSTApplication;
import fr.pelnenia.civavisu.us.ibst.session.IIbstViewContext;

import java.util.HashMap;
import java.util.Map;

public class RelectureViewProvider {
	private static final RelectureViewProvider singleton = new RelectureViewProvider();

	private final Utilities utilities = new Utilities();

	public static RelectureViewProvider getSingleton() {
		return singleton;
	}

	public Utilities getUtilities() {
		return utilities;
	}

	public static class Utilities {
		private final Map<String, IIbstViewContext> views = new HashMap<>();
		private final Control control = new Control();

		public IIbstViewContext getViewContext(int rafale, int gate) {
			return views.get(rafale + "/" + gate);
		}

		public void setViewContext(int rafale, int gate, IIbstViewContext view) {
			views.put(rafale + "/" + gate, view);
		}

		public Control getControl(int index) {
			return control;
		}
	}

	/**
	 * The control of the acquisition; its maximum shot time is the same for every shot here.
	 */
	public static class Control {
		private double tpsMaxTir;

		public IIBSTApplication getApplication(int index) {
			return (incrementIndex, balayageIndex, sequenceIndex, tirIndex) -> tpsMaxTir;
		}

		public void setTpsMaxTir(double tpsMaxTir) {
			this.tpsMaxTir = tpsMaxTir;
		}
	}
}
