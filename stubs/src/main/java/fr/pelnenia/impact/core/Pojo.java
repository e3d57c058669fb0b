// Host stand-in: the base class of the host model's objects (change hooks, state, deep copy and equality).
package fr.pelnenia.impact.core;

import javax.xml.bind.annotation.XmlTransient;

@XmlTransient
public abstract class Pojo implements Cloneable {

	protected boolean doBeforeModelDataChange(String propertyName, Object oldValue, Object newValue, Object index) {
		return true;
	}

	protected void doAfterModelDataChange(String propertyName, Object oldValue, Object newValue, Object index) {
	}

	protected IState buildState() {
		return null;
	}

	public IState getState() {
		return buildState();
	}

	/**
	 * A field-for-field copy of the same class.
	 */
	public Pojo deepClone() {
		try {
			return (Pojo) clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * True for an object of the same class; subclasses compare their own fields.
	 */
	public boolean deepEquals(Object other) {
		return other != null && getClass() == other.getClass();
	}
}
