// Replacement of the resources library, which cannot be had: a text read from a bundle by its key.
package fr.m2m.resources;

public class LocalizedString {
	private final IResourceBundle bundle;
	private final String key;

	public LocalizedString(IResourceBundle bundle, String key) {
		this.bundle = bundle;
		this.key = key;
	}

	public String getText() {
		return bundle == null ? key : bundle.getString(key);
	}
}
