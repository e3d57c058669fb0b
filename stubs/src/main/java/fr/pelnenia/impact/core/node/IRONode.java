// Host stand-in: a read-only node of the host application's node model.
package fr.pelnenia.impact.core.node;

public interface IRONode<T> {

	T getValue();
}
