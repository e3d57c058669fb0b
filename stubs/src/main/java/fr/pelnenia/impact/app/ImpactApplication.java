// Host stand-in: the host application, with its frame, its properties and its relecture plug-ins.
package fr.pelnenia.impact.app;

import fr.pelnenia.impact.swing.panel.FrameImpact;
import fr.pelnenia.impact.uimodel.EnumFamilleAppType;

import java.util.EnumMap;
import java.util.Map;

public class ImpactApplication {
	private static final ImpactApplication application = new ImpactApplication();

	private final AppProperties appProperties = new AppProperties();
	private final Map<EnumFamilleAppType, ICapturePlugin> relecturePlugins = new EnumMap<>(EnumFamilleAppType.class);
	private FrameImpact frame;

	public static ImpactApplication getApplication() {
		return application;
	}

	public FrameImpact getFrame() {
		if (frame == null) {
			frame = new FrameImpact();
		}
		return frame;
	}

	public AppProperties getAppProperties() {
		return appProperties;
	}

	/**
	 * The relecture plug-in registered for that type of application, or null.
	 */
	public ICapturePlugin getRelecturePlugin(EnumFamilleAppType type) {
		return relecturePlugins.get(type);
	}

	public void setRelecturePlugin(EnumFamilleAppType type, ICapturePlugin plugin) {
		relecturePlugins.put(type, plugin);
	}
}
