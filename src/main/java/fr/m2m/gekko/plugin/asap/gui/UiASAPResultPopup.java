/*
 * Message popup titled "ASAP Result" that reports the fixed point (260, 410) as its centre.
 */
package fr.m2m.gekko.plugin.asap.gui;

import fr.pelnenia.impact.gui.tools.DisplayMessagePopup;
import fr.m2m.resources.LocalizedStringConstant;

import java.awt.Point;

public class UiASAPResultPopup extends DisplayMessagePopup {

	/**
	 * The no-op move override stops this point from being relocated through that method.
	 */
	private final Point position = new Point(260, 410){
		@Override
		public void move(int x, int y) {
			//nothing to do !		
		}
	};


	public UiASAPResultPopup() {
		super(new LocalizedStringConstant("ASAP Result"));
	}

	@Override
	protected Point getCenterPopup() {
		return position;
	}
}
