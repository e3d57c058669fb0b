// Replacement of the 3-D geometry library, which cannot be had: an affine map p -> M p + t.
package fr.pelnenia.math.geom3d;

public class Transformation3D {
	private final double[][] matrix;
	private final double[] translation;

	public Transformation3D(double[][] matrix, double[] translation) {
		this.matrix = matrix;
		this.translation = translation;
	}

	/**
	 * Maps global coordinates into the frame's: each coordinate is the projection of (p - origin) on an axis.
	 */
	public static Transformation3D repereInv(Repere3D repere) {
		final double[][] matrix = new double[3][];
		final double[] translation = new double[3];
		final Point3D origin = repere.getOrigin();
		for (int i = 0; i < 3; i++) {
			final Point3D axis = repere.getAxis(i);
			matrix[i] = new double[] { axis.getX(), axis.getY(), axis.getZ() };
			translation[i] = -(axis.getX() * origin.getX() + axis.getY() * origin.getY() + axis.getZ() * origin.getZ());
		}
		return new Transformation3D(matrix, translation);
	}

	public Point3D apply(Point3D p) {
		final double[] r = new double[3];
		for (int i = 0; i < 3; i++) {
			r[i] = matrix[i][0] * p.getX() + matrix[i][1] * p.getY() + matrix[i][2] * p.getZ() + translation[i];
		}
		return new Point3D(r[0], r[1], r[2]);
	}
}
