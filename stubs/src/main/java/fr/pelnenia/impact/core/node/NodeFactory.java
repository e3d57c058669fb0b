// Host stand-in: the host application's node factory.
package fr.pelnenia.impact.core.node;

import javafx.beans.value.ObservableValue;

public class NodeFactory {
	private static final NodeFactory instance = new NodeFactory();

	public static NodeFactory getInstance() {
		return instance;
	}

	/**
	 * Makes a fr.pelnenia.impact.core.node.model.[SimpleName]Node for the class, or a plain node when there is none.
	 */
	@SuppressWarnings("unchecked")
	public <T> APropertyNode<T> createPropertyNode(IRONode<?> parentNode, ObservableValue<?> keyProperty, Class<T> cl) {
		try {
			return (APropertyNode<T>) Class.forName(NodeFactory.class.getPackageName() + ".model." + cl.getSimpleName() + "Node")
					.getConstructor(IRONode.class, ObservableValue.class, Class.class).newInstance(parentNode, keyProperty, cl);
		} catch (ClassNotFoundException e) {
			return new APropertyNode<T>(parentNode, keyProperty, cl);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
