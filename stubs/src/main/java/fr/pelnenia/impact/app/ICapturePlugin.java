// Host stand-in: the interface by which the host application loads a capture plug-in.
package fr.pelnenia.impact.app;

import javax.swing.JPanel;

public interface ICapturePlugin {

	JPanel getToolBar();

	void loadParam();

	void applyStaticASAPConstraints();

	void undoStaticASAPConstraints();

	String getReportComments();
}
