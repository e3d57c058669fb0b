// Host stand-in: the host application's inspection data file, of which the plug-in uses the plugin folder.
package fr.pelnenia.impact.core.utils.io;

import java.io.File;

public class InspectionImpactDataFile {
	private File pluginFolder;

	public File getPluginFolder() {
		return pluginFolder;
	}

	public void setPluginFolder(File pluginFolder) {
		this.pluginFolder = pluginFolder;
	}
}
