// Replacement of the ASAP decision-tree library, which cannot be had: a small working version written from its callers.
package fr.pelnenia.asap;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JFrame;

public class ASAP_2_Plaques {
	private final CaracteristiqueNominale carac;
	private final List<Indication> indications;
	private final List<ProgressListener> listeners = new ArrayList<>();
	private final JFrame frame;

	public static void rotation_segments(List<Indication> indications) {
		for (int i = 0; i < indications.size(); i++) {
			Indication ind = indications.get(i);
			if (ind.getP1().getX() > ind.getP2().getX()) {
				indications.set(i, new Indication(ind.getP2().getX(), ind.getP2().getY(), ind.getP1().getX(), ind.getP1().getY()));
			}
		}
	}

	public ASAP_2_Plaques(CaracteristiqueNominale carac, List<Indication> indications) {
		this.carac = carac;
		this.indications = indications;
		this.frame = new JFrame("ASAP");
	}

	public void addprogressListener(ProgressListener listener) {
		listeners.add(listener);
	}

	public JFrame getFrame() {
		return frame;
	}

	public Diagnostic evalEtapASAP_2Toles() {
		List<Tole> toles = carac.getToles();
		if (toles.size() != 2) {
			fire("ERROR", "Nombre de toles incorrect : " + toles.size() + " (2 attendues)");
			return new Diagnostic(Diagnostic.ASAP_Status.Indetermine, 0);
		}
		fire("MESSAGE", "Nombre d'indications : " + indications.size());
		double interfaceZ = toles.get(0).getEpaisseur();
		double fondZ = interfaceZ + toles.get(1).getEpaisseur();
		double tol = carac.getTolZoneZ();
		List<Indication> retenues = new ArrayList<>();
		for (Indication ind : indications) {
			if (ind.getP1().getY() >= carac.getZoneMorte() || ind.getP2().getY() >= carac.getZoneMorte()) {
				retenues.add(ind);
			}
		}
		fire("MESSAGE", "Echo de surface : " + (indications.size() - retenues.size()) + " indication(s) ecartee(s)");
		List<Indication> fonds = new ArrayList<>();
		for (Indication ind : retenues) {
			if (auNiveau(ind, fondZ, tol)) {
				fonds.add(ind);
			} else if (!auNiveau(ind, interfaceZ, tol)) {
				fire("MESSAGE", "Indication hors zone ignoree : (" + ind.getP1().getX() + ", " + ind.getP1().getY()
						+ ") - (" + ind.getP2().getX() + ", " + ind.getP2().getY() + ")");
			}
		}
		double diametre = -1;
		for (double[] echo : regrouper(fonds)) {
			diametre = Math.max(diametre, echo[1] - echo[0]);
		}
		if (diametre < 0) {
			return new Diagnostic(Diagnostic.ASAP_Status.PSR_absent, 0);
		}
		if (diametre >= carac.getDiametreNoyauMinimum()) {
			return new Diagnostic(Diagnostic.ASAP_Status.PSR_bon, diametre);
		}
		fire("MESSAGE", String.format("diametre %.1fmm < %.1fmm", diametre, carac.getDiametreNoyauMinimum()));
		return new Diagnostic(Diagnostic.ASAP_Status.PSR_petit, diametre);
	}

	private static boolean auNiveau(Indication ind, double z, double tol) {
		return Math.abs(ind.getP1().getY() - z) <= tol && Math.abs(ind.getP2().getY() - z) <= tol;
	}

	// Each echo is { min x, max x, sum of mean depths, count }.
	private List<double[]> regrouper(List<Indication> classe) {
		List<Indication> triees = new ArrayList<>(classe);
		triees.sort(Comparator.comparingDouble(ind -> ind.getP1().getX()));
		List<double[]> echos = new ArrayList<>();
		double[] courant = null;
		for (Indication ind : triees) {
			double z = (ind.getP1().getY() + ind.getP2().getY()) / 2;
			if (courant != null && ind.getP1().getX() - courant[1] <= carac.getEpsilonX()
					&& Math.abs(z - courant[2] / courant[3]) <= carac.getEpsilonZ()) {
				courant[1] = Math.max(courant[1], ind.getP2().getX());
				courant[2] += z;
				courant[3]++;
			} else {
				courant = new double[] { ind.getP1().getX(), ind.getP2().getX(), z, 1 };
				echos.add(courant);
			}
		}
		return echos;
	}

	private void fire(String key, Object value) {
		ProgressListener.ProgressEvent event = new ProgressListener.ProgressEvent(key, value);
		for (ProgressListener listener : listeners) {
			listener.handleProgressEvent(event);
		}
	}
}
