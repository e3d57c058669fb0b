// Host stand-in: the host application's number field; its bean property "value" is the number it holds.
package fr.pelnenia.impact.core.swing.textField;

import java.text.NumberFormat;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

public class NumberImpactTextField<T extends Number> extends JFormattedTextField {

	public NumberImpactTextField(Class<T> cl, NumberFormat format) {
		final NumberFormatter formatter = new NumberFormatter(format);
		formatter.setValueClass(cl);
		setFormatterFactory(new DefaultFormatterFactory(formatter));
		setColumns(8);
	}

	@Override
	@SuppressWarnings("unchecked")
	public T getValue() {
		return (T) super.getValue();
	}
}
