// Host stand-in: the host application's reference-frame tools.
package fr.pelnenia.impact.util;

import fr.pelnenia.impact.uimodel.Codeur;
import fr.pelnenia.impact.uimodel.Motion;
import fr.pelnenia.impact.uimodel.PieceParametrique;
import fr.pelnenia.impact.uimodel.Transducer;
import fr.pelnenia.impact.uimodel.TransducerReference;
import fr.pelnenia.math.geom3d.Point3D;
import fr.pelnenia.math.geom3d.Repere3D;

import java.util.List;

public class ImpactReferenceTools {

	public static TransducerReference findTransducerReference(Motion motion, Transducer transducer) {
		for (TransducerReference reference : motion.getReferences().getTransducerReferences()) {
			if (reference.getTransducer() == transducer) {
				return reference;
			}
		}
		return null;
	}

	/**
	 * The transducer's frame at the cursors: the specimen reference, its origin moved by (q1, q2, q3) along its axes.
	 */
	public static Repere3D computeTransducerOriginReference(PieceParametrique piece, Codeur codeur, Repere3D specimenReference,
			Repere3D groupReference, List<Point3D> trajectory, TransducerReference transducerReference, List<Transducer> transducers,
			int inspectionFace, double q1, double q2, double q3) {
		final double[] q = { q1, q2, q3 };
		double x = specimenReference.getOrigin().getX();
		double y = specimenReference.getOrigin().getY();
		double z = specimenReference.getOrigin().getZ();
		for (int i = 0; i < 3; i++) {
			x += q[i] * specimenReference.getAxis(i).getX();
			y += q[i] * specimenReference.getAxis(i).getY();
			z += q[i] * specimenReference.getAxis(i).getZ();
		}
		return new Repere3D(new Point3D(x, y, z), specimenReference.getAxis(0), specimenReference.getAxis(1), specimenReference.getAxis(2));
	}
}
