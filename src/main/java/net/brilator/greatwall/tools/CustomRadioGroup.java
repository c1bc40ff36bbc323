/*
 * A RadioGroup whose change listener receives the group typed as CustomRadioGroup; the setter
 * wraps that listener in a platform one that forwards the checked id.
 */
package net.brilator.greatwall.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/** 支付方式单选组 */
public class CustomRadioGroup extends RadioGroup {

	public interface OnCheckedChangeListener {
		void onCheckedChanged(CustomRadioGroup group, int checkedId);
	}

	public CustomRadioGroup(Context context) {
		super(context);
	}

	public CustomRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnCheckedChangeListener(final OnCheckedChangeListener listener) {
		// Passing a null listener clears the platform listener instead of wrapping null.
		super.setOnCheckedChangeListener(listener == null ? null : new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				listener.onCheckedChanged(CustomRadioGroup.this, checkedId);
			}
		});
	}
}
