/*
 * A RadioButton with the plain and XML-inflation constructors and no behaviour of its own.
 */
package net.brilator.greatwall.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class CustomRadioButton extends RadioButton {
	public CustomRadioButton(Context context) {
		super(context);
	}

	public CustomRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
