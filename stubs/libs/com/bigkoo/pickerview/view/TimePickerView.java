// Stand-in for Android-PickerView (com.bigkoo.pickerview): a dialog with one wheel per shown field (year, month, day, hour, minute, second).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;
    private final OnTimeSelectListener listener;
    public boolean[] type = {true, true, true, false, false, false};
    public String title, cancelText, submitText;
    public String[] labels;
    public Calendar start, end, date;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        Calendar value = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) {
                continue;
            }
            int field = FIELDS[i];
            int shift = field == Calendar.MONTH ? 1 : 0;
            NumberPicker picker = new NumberPicker(context);
            if (field == Calendar.YEAR) {
                picker.setMinValue(start != null ? start.get(Calendar.YEAR) : 1900);
                picker.setMaxValue(end != null ? end.get(Calendar.YEAR) : 2100);
            } else {
                picker.setMinValue(value.getActualMinimum(field) + shift);
                picker.setMaxValue(field == Calendar.DAY_OF_MONTH ? 31 : value.getActualMaximum(field) + shift);
            }
            picker.setValue(value.get(field) + shift);
            row.addView(picker);
            if (labels != null && labels[i] != null) {
                TextView label = new TextView(context);
                label.setText(labels[i]);
                row.addView(label);
            }
            pickers[i] = picker;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(row)
                .setNegativeButton(cancelText != null ? cancelText : "取消", null)
                .setPositiveButton(submitText != null ? submitText : "确定", (dialog, which) -> {
                    int day = pickers[2] != null ? pickers[2].getValue() : value.get(Calendar.DAY_OF_MONTH);
                    value.set(Calendar.DAY_OF_MONTH, 1);
                    for (int i = 0; i < FIELDS.length; i++) {
                        if (pickers[i] != null && i != 2) {
                            value.set(FIELDS[i], pickers[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
                        }
                    }
                    value.set(Calendar.DAY_OF_MONTH, Math.min(day, value.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    listener.onTimeSelect(value.getTime(), null);
                })
                .show();
    }
}
