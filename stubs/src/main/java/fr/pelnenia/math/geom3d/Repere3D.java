// Replacement of the 3-D geometry library, which cannot be had: a frame, its origin and its unit axes in global
// coordinates.
package fr.pelnenia.math.geom3d;

public class Repere3D {
	private final Point3D origin;
	private final Point3D[] axes;

	public Repere3D(Point3D origin, Point3D xAxis, Point3D yAxis, Point3D zAxis) {
		this.origin = origin;
		this.axes = new Point3D[] { xAxis, yAxis, zAxis };
	}

	public Point3D getOrigin() {
		return origin;
	}

	/**
	 * Axis 0, 1 or 2: x, y or z.
	 */
	public Point3D getAxis(int index) {
		return axes[index];
	}
}
