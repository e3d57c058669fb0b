// Host stand-in: a node of the host application's node model. A root node holds its value; a child node is bound to
// a property (or, in a list, an element) of its parent's current value.
package fr.pelnenia.impact.core.node;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.swing.JComponent;

import javafx.beans.property.ReadOnlyObjectWrapper;
import javafx.beans.value.ObservableValue;

public class APropertyNode<T> implements IRONode<T> {
	private final IRONode<?> parentNode;
	private final ObservableValue<?> keyProperty;
	private final Map<Object, APropertyNode<?>> children = new HashMap<>();
	private final List<Synchro> synchros = new ArrayList<>();
	private T value;

	public APropertyNode(IRONode<?> parentNode, ObservableValue<?> keyProperty, Class<T> cl) {
		this.parentNode = parentNode;
		this.keyProperty = keyProperty;
	}

	@Override
	@SuppressWarnings("unchecked")
	public T getValue() {
		if (parentNode == null) {
			return value;
		}
		final Object owner = parentNode.getValue();
		if (owner == null) {
			return null;
		}
		final Object key = keyProperty.getValue();
		if (key instanceof Integer) {
			final List<?> list = (List<?>) owner;
			return (Integer) key < list.size() ? (T) list.get((Integer) key) : null;
		}
		try {
			return (T) getter(owner, key).invoke(owner);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Sets the value (for a child, through its parent's setter) and refreshes every field bound to this node or below.
	 */
	@SuppressWarnings("unchecked")
	public void setValue(T newValue) {
		if (parentNode == null) {
			value = newValue;
		} else {
			final Object owner = parentNode.getValue();
			final Object key = keyProperty.getValue();
			try {
				if (key instanceof Integer) {
					((List<Object>) owner).set((Integer) key, newValue);
				} else {
					owner.getClass().getMethod("set" + capitalize(key), getter(owner, key).getReturnType()).invoke(owner, newValue);
				}
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		refresh();
	}

	public Synchro createSynchro(JComponent component, String propertyName) {
		return new Synchro(this, component, propertyName);
	}

	void addSynchro(Synchro synchro) {
		synchros.add(synchro);
	}

	private void refresh() {
		for (Synchro synchro : synchros) {
			synchro.refresh();
		}
		for (APropertyNode<?> child : children.values()) {
			child.refresh();
		}
	}

	@SuppressWarnings("unchecked")
	protected <N> N getChild(Object key, Function<ObservableValue<?>, APropertyNode<?>> factory) {
		return (N) children.computeIfAbsent(key, k -> factory.apply(new ReadOnlyObjectWrapper<>(k)));
	}

	protected <N> N getNode(String propertyName, Class<?> cl) {
		return getChild(propertyName, key -> NodeFactory.getInstance().createPropertyNode(this, key, cl));
	}

	protected <E> ListPropertyNode<E> getListNode(String propertyName) {
		return getChild(propertyName, key -> new ListPropertyNode<E>(this, key));
	}

	public IntegerPropertyNode getIntegerNode(String propertyName) {
		return getChild(propertyName, key -> new IntegerPropertyNode(this, key));
	}

	public DoublePropertyNode getDoubleNode(String propertyName) {
		return getChild(propertyName, key -> new DoublePropertyNode(this, key));
	}

	private static Method getter(Object owner, Object key) throws NoSuchMethodException {
		return owner.getClass().getMethod("get" + capitalize(key));
	}

	private static String capitalize(Object key) {
		final String name = key.toString();
		return Character.toUpperCase(name.charAt(0)) + name.substring(1);
	}
}
