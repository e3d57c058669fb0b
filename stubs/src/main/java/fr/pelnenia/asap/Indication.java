// Replacement of the ASAP decision-tree library, which cannot be had: a small working version written from its callers.
package fr.pelnenia.asap;

import java.awt.geom.Point2D;

public class Indication {
	private final Point2D p1;
	private final Point2D p2;

	public Indication(double x1, double y1, double x2, double y2) {
		this.p1 = new Point2D.Double(x1, y1);
		this.p2 = new Point2D.Double(x2, y2);
	}

	public Point2D getP1() {
		return p1;
	}

	public Point2D getP2() {
		return p2;
	}
}
