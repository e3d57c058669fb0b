// Host stand-in: the host application's label keys, of which the plug-in names its own.
package fr.pelnenia.impact.resources;

public class LocalizedResources {

	public static class Specific {

		public static class Analysis {

			public static class AsapPlugin {
				public static final String BTN_CONFIGURE = "Specific.Analysis.AsapPlugin.BTN_CONFIGURE";
				public static final String LBL_POPUP_SEGMENTATION_TITLE = "Specific.Analysis.AsapPlugin.LBL_POPUP_SEGMENTATION_TITLE";
				public static final String LBL_POPUP_SPATIAL_RESOLUTION = "Specific.Analysis.AsapPlugin.LBL_POPUP_SPATIAL_RESOLUTION";
				public static final String LBL_POPUP_TEMPORAL_RESOLUTION = "Specific.Analysis.AsapPlugin.LBL_POPUP_TEMPORAL_RESOLUTION";
				public static final String LBL_POPUP_TEMPORISATION = "Specific.Analysis.AsapPlugin.LBL_POPUP_TEMPORISATION";
				public static final String LBL_POPUP_TREE_TITLE = "Specific.Analysis.AsapPlugin.LBL_POPUP_TREE_TITLE";
				public static final String LBL_POPUP_CORE_DIAMETER = "Specific.Analysis.AsapPlugin.LBL_POPUP_CORE_DIAMETER";
				public static final String LBL_POPUP_X_EPSILON = "Specific.Analysis.AsapPlugin.LBL_POPUP_X_EPSILON";
				public static final String LBL_POPUP_Z_EPSILON = "Specific.Analysis.AsapPlugin.LBL_POPUP_Z_EPSILON";
				public static final String LBL_POPUP_DEAD_ZONE = "Specific.Analysis.AsapPlugin.LBL_POPUP_DEAD_ZONE";
				public static final String LBL_POPUP_Z_TOLERANCE = "Specific.Analysis.AsapPlugin.LBL_POPUP_Z_TOLERANCE";
				public static final String LBL_POPUP_HISTO_AVG = "Specific.Analysis.AsapPlugin.LBL_POPUP_HISTO_AVG";
			}
		}
	}
}
