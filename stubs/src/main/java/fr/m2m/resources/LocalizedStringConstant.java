// Replacement of the resources library, which cannot be had: a localized string whose text is given as is.
package fr.m2m.resources;

public class LocalizedStringConstant extends LocalizedString {

	public LocalizedStringConstant(String text) {
		super(null, text);
	}
}
