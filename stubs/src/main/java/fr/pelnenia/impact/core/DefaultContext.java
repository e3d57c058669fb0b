// Host stand-in: the host application's global context, the one model behind the plug-in's nodes.
package fr.pelnenia.impact.core;

import fr.pelnenia.impact.core.node.APropertyNode;
import fr.pelnenia.impact.core.node.IRONode;
import fr.pelnenia.impact.core.node.NodeFactory;
import fr.pelnenia.impact.core.node.model.ImpactNode;
import fr.pelnenia.impact.core.node.model.RafaleNode;
import fr.pelnenia.impact.core.utils.io.InspectionImpactDataFile;
import fr.pelnenia.impact.uimodel.Impact;
import fr.pelnenia.impact.uimodel.Rafale;
import fr.pelnenia.impact.uimodel.Transducer;

import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleIntegerProperty;

public class DefaultContext implements IGlobalContext {
	private static final DefaultContext globalContext = new DefaultContext();

	private final ImpactNode impactNode = (ImpactNode) NodeFactory.getInstance().createPropertyNode(null, null, Impact.class);
	private final IntegerProperty currentRafaleIndexProperty = new SimpleIntegerProperty(0);
	private final APropertyNode<InspectionImpactDataFile> inspectionImpactDataFileNode = NodeFactory.getInstance().createPropertyNode(null, null,
			InspectionImpactDataFile.class);

	private DefaultContext() {
		impactNode.setValue(new Impact());
		inspectionImpactDataFileNode.setValue(new InspectionImpactDataFile());
	}

	public static IGlobalContext getGlobalContext() {
		return globalContext;
	}

	@Override
	public ImpactNode getImpactNode() {
		return impactNode;
	}

	/**
	 * The node of the rafale at the current index: the same node as the rafale list gives.
	 */
	@Override
	public RafaleNode getCurrentRafaleNode() {
		return (RafaleNode) impactNode.getCalibrationNode().getRafalesNode().getListRafaleNode().getNodeAt(Rafale.class, currentRafaleIndexProperty.get());
	}

	@Override
	public IntegerProperty getCurrentRafaleIndexProperty() {
		return currentRafaleIndexProperty;
	}

	/**
	 * The first transducer of the inspection preparation.
	 */
	@Override
	public IRONode<?> getCurrentTransducerNode() {
		return impactNode.getPrepVerifNode().getTransducersNode().getListTransducerNode().getNodeAt(Transducer.class, 0);
	}

	@Override
	public IRONode<?> getInspectionImpactDataFileNode() {
		return inspectionImpactDataFileNode;
	}
}
