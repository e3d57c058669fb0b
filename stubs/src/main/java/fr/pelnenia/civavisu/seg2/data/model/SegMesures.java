// Imaging engine stand-in: the measures of a point of a segment.
package fr.pelnenia.civavisu.seg2.data.model;

import fr.pelnenia.math.geom3d.Point3D;

public class SegMesures {
	private final Point3D position;

	public SegMesures(Point3D position) {
		this.position = position;
	}

	public Point3D getPosition() {
		return position;
	}
}
