// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

import fr.pelnenia.math.geom3d.Point3D;

import java.util.ArrayList;
import java.util.List;

public class Motion {
	private final References references = new References();
	private final List<Point3D> trajectory = new ArrayList<>();

	public References getReferences() {
		return references;
	}

	public List<Point3D> getTrajectory() {
		return trajectory;
	}
}
