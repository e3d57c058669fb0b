// Host stand-in: the host application's button, whose enabled state can be locked.
package fr.pelnenia.impact.core.swing.button;

import javax.swing.JButton;

public class JShapedButton extends JButton {
	private boolean locked;
	private boolean unlockedEnabled;

	public JShapedButton(String text) {
		super(text);
	}

	/**
	 * Sets the enabled state and holds it until unlockEnabled.
	 */
	public void lockEnabled(boolean enabled) {
		if (!locked) {
			unlockedEnabled = isEnabled();
		}
		super.setEnabled(enabled);
		locked = true;
	}

	/**
	 * Releases the lock and restores the state asked for meanwhile, or held before.
	 */
	public void unlockEnabled() {
		if (locked) {
			locked = false;
			super.setEnabled(unlockedEnabled);
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		if (locked) {
			unlockedEnabled = enabled;
		} else {
			super.setEnabled(enabled);
		}
	}
}
