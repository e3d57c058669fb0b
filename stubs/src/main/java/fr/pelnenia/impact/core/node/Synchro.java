// Host stand-in: a two-way binding between a node and a bean property of a Swing component.
package fr.pelnenia.impact.core.node;

import java.lang.reflect.Method;

import javax.swing.JComponent;

public class Synchro {
	private final APropertyNode<Object> node;
	private final JComponent component;
	private final String propertyName;

	@SuppressWarnings("unchecked")
	Synchro(APropertyNode<?> node, JComponent component, String propertyName) {
		this.node = (APropertyNode<Object>) node;
		this.component = component;
		this.propertyName = propertyName;
	}

	/**
	 * The binding takes effect: the component shows the node's value, and its edits go to the node.
	 */
	public void bind() {
		component.addPropertyChangeListener(propertyName, event -> {
			if (event.getNewValue() != null) {
				node.setValue(event.getNewValue());
			}
		});
		node.addSynchro(this);
		refresh();
	}

	void refresh() {
		final String setterName = "set" + Character.toUpperCase(propertyName.charAt(0)) + propertyName.substring(1);
		try {
			for (Method method : component.getClass().getMethods()) {
				if (method.getName().equals(setterName) && method.getParameterCount() == 1) {
					method.invoke(component, node.getValue());
					return;
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
