// Replacement of the resources library, which cannot be had: a bundle of localized texts.
package fr.m2m.resources;

public interface IResourceBundle {

	String getString(String key);
}
