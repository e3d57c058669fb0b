// Host stand-in: a node of the host application's node model holding a list; each element has a node of its own.
package fr.pelnenia.impact.core.node;

import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.ListModel;

import javafx.beans.value.ObservableValue;

public class ListPropertyNode<T> extends APropertyNode<List<T>> {

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public ListPropertyNode(IRONode<?> parentNode, ObservableValue<?> keyProperty) {
		super(parentNode, keyProperty, (Class) List.class);
	}

	public int size() {
		return getValue().size();
	}

	public ListModel<T> getListModel() {
		return new AbstractListModel<T>() {
			@Override
			public int getSize() {
				return size();
			}

			@Override
			public T getElementAt(int index) {
				return getValue().get(index);
			}
		};
	}

	public APropertyNode<T> getNodeAt(Class<T> cl, int index) {
		return getChild(index, key -> NodeFactory.getInstance().createPropertyNode(this, key, cl));
	}
}
