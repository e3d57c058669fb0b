// Host stand-in: the host application's field factory.
package fr.pelnenia.impact.swing;

import fr.pelnenia.impact.core.swing.textField.NumberImpactTextField;

import java.text.NumberFormat;

public class UiFactory {

	public static NumberImpactTextField<Integer> createIntegerTextField() {
		return new NumberImpactTextField<>(Integer.class, NumberFormat.getIntegerInstance());
	}

	public static NumberImpactTextField<Double> createDoubleTextField() {
		final NumberFormat format = NumberFormat.getNumberInstance();
		format.setMaximumFractionDigits(6);
		return new NumberImpactTextField<>(Double.class, format);
	}
}
