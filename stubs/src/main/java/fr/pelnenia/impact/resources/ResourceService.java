// Host stand-in: the host application's resource service, reading the labels bundle from the classpath.
package fr.pelnenia.impact.resources;

import fr.m2m.resources.IResourceBundle;

import java.util.ResourceBundle;

public class ResourceService {
	private static final ResourceService defaultService = new ResourceService();

	public static ResourceService getDefault() {
		return defaultService;
	}

	public IResourceBundle getBundle() {
		return ResourceBundle.getBundle("LocalizedResources")::getString;
	}
}
