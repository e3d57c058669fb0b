// Host stand-in: a plain class of the host application's model (fr.pelnenia.impact.uimodel).
package fr.pelnenia.impact.uimodel;

public class ATFM {
	private double zoneInspectionHeight;
	private double zoneInspectionWidth;
	private double zoneInspectionDepth;
	private double zoneInspectionXOffset;
	private final OptionsATFM optionsATFM = new OptionsATFM();

	public double getZoneInspectionHeight() {
		return zoneInspectionHeight;
	}

	public void setZoneInspectionHeight(double zoneInspectionHeight) {
		this.zoneInspectionHeight = zoneInspectionHeight;
	}

	public double getZoneInspectionWidth() {
		return zoneInspectionWidth;
	}

	public void setZoneInspectionWidth(double zoneInspectionWidth) {
		this.zoneInspectionWidth = zoneInspectionWidth;
	}

	public double getZoneInspectionDepth() {
		return zoneInspectionDepth;
	}

	public void setZoneInspectionDepth(double zoneInspectionDepth) {
		this.zoneInspectionDepth = zoneInspectionDepth;
	}

	public double getZoneInspectionXOffset() {
		return zoneInspectionXOffset;
	}

	public void setZoneInspectionXOffset(double zoneInspectionXOffset) {
		this.zoneInspectionXOffset = zoneInspectionXOffset;
	}

	public OptionsATFM getOptionsATFM() {
		return optionsATFM;
	}
}
