/*
 * Dialog holding a DatePicker and an OK button; OK reads the picked day and hands it to the
 * callback formatted by DateTimeUtils.calendarToDateStr.
 */
package net.brilator.greatwall.tools;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;

/** 选日期，确定后以 yyyy-MM-dd 回调 */
public class DatePickerDialog extends Dialog {

	public DatePickerDialog(Context context, final DateCallback callback) {
		super(context);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		final DatePicker picker = new DatePicker(context);
		// Days before today cannot be picked; the lower bound sits one second before the current
		// time.
		picker.setMinDate(System.currentTimeMillis() - 1000);
		layout.addView(picker);
		Button ok = new Button(context);
		ok.setText(android.R.string.ok);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Calendar calendar = Calendar.getInstance();
				// Only year, month and day are set, and the time of day stays at the current time,
				// which the date-only format then drops.
				calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
				callback.onChoice(DateTimeUtils.calendarToDateStr(calendar));
			}
		});
		layout.addView(ok);
		setContentView(layout);
	}
}
