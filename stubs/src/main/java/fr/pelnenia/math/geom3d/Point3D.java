// Replacement of the 3-D geometry library, which cannot be had: a point (or vector) in space.
package fr.pelnenia.math.geom3d;

public class Point3D {
	private final double x;
	private final double y;
	private final double z;

	public Point3D(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Point3D transform(Transformation3D transformation) {
		return transformation.apply(this);
	}
}
