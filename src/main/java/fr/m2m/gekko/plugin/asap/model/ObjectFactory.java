/*
 * Gives JAXB a registry method that builds empty AsapParam instances.
 */
package fr.m2m.gekko.plugin.asap.model;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public AsapParam createAsapParam() {
		return new AsapParam();
	}

	protected String getClassName() {
		return "ObjectFactory";
	}
}
