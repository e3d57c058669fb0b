// Imaging engine stand-in: a view of the acquisition, a grid of amplitudes (0..32767) at x = x0 + i*dx,
// z = z0 + j*dz (mm), with its cursors and the regions of interest drawn on it. A plain class here.
package fr.pelnenia.civavisu.us.ibst.session;

import fr.pelnenia.civavisu.src.ibst.IIBSTSrc;
import fr.pelnenia.civavisu.us.ibst.roi.session.IIbstRoiContext;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.property.ReadOnlyObjectWrapper;
import javafx.beans.value.ObservableValue;

public class IIbstViewContext implements IIBSTSrc {
	private final double x0;
	private final double dx;
	private final double z0;
	private final double dz;
	private final int[][] amplitudes;
	private final int[] curseurs;
	private final double[] qteCurseurs;
	private final int nbSequence;
	private final int nbTir;
	private final List<IIbstRoiContext<?>> rois = new ArrayList<>();

	/**
	 * amplitudes[j][i] is the amplitude at x(i), z(j).
	 */
	public IIbstViewContext(double x0, double dx, double z0, double dz, int[][] amplitudes, int[] curseurs, double[] qteCurseurs, int nbSequence,
			int nbTir) {
		this.x0 = x0;
		this.dx = dx;
		this.z0 = z0;
		this.dz = dz;
		this.amplitudes = amplitudes;
		this.curseurs = curseurs;
		this.qteCurseurs = qteCurseurs;
		this.nbSequence = nbSequence;
		this.nbTir = nbTir;
	}

	public double getX(int i) {
		return x0 + i * dx;
	}

	public double getZ(int j) {
		return z0 + j * dz;
	}

	public int getNbX() {
		return amplitudes[0].length;
	}

	public int getNbZ() {
		return amplitudes.length;
	}

	public int getAmplitude(int i, int j) {
		return amplitudes[j][i];
	}

	/**
	 * The cursors' positions, as grid indexes.
	 */
	public ObservableValue<?>[] getCurseurs() {
		final ObservableValue<?>[] result = new ObservableValue<?>[curseurs.length];
		for (int i = 0; i < curseurs.length; i++) {
			result[i] = new ReadOnlyObjectWrapper<>(curseurs[i]);
		}
		return result;
	}

	/**
	 * The quantity (mm) that cursor quantity n measures.
	 */
	public ObservableValue<?> getQteCurseur(int n) {
		return new ReadOnlyObjectWrapper<>(qteCurseurs[n]);
	}

	/**
	 * The view is its own source node.
	 */
	public IIbstViewContext getSourceNode() {
		return this;
	}

	public IIBSTSrc getInstance() {
		return this;
	}

	@Override
	public int getNbSequence() {
		return nbSequence;
	}

	@Override
	public int getNbTir() {
		return nbTir;
	}

	public List<IIbstRoiContext<?>> getRois() {
		return rois;
	}
}
