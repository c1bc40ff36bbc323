/*
 * Builds a bottom sheet in code. Each list becomes a NumberPicker whose labels are the items and
 * whose values are their indexes, and show lays the pickers side by side under a confirm button.
 * Confirm closes the sheet, then reports the indexes the pickers hold at that moment. In the
 * two-wheel form, the second wheel's items follow the first wheel's choice.
 */
package com.fenritor.app.common.ui.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.fenritor.app.common.R;
import com.fenritor.app.common.model.BottomPickerModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

/**
 * Bottom sheet with one wheel (a plain list) or two linked wheels (a date and its times) and a
 * confirm button that reports the picked positions.
 */
public class BottomPicker {

    public static void buildBottomPicker(Activity activity, List<String> items, int defaultPosition, OnItemPickListener listener) {
        // A null or empty list shows nothing and never calls the listener.
        if (items == null || items.isEmpty()) {
            return;
        }
        NumberPicker picker = newPicker(activity, items, defaultPosition);
        show(activity, v -> listener.onPick(picker.getValue(), items.get(picker.getValue())), picker);
    }

    public static void buildBottomPicker(Activity activity, List<BottomPickerModel> items, int defaultPosition,
                                         int defaultSubPosition, OnDoubleItemPickListener listener) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // The first wheel shows each model's getData text. The second starts with the time list of
        // whichever date the first wheel lands on after clamping.
        String[] dates = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            dates[i] = items.get(i).getData();
        }
        NumberPicker datePicker = newPicker(activity, java.util.Arrays.asList(dates), defaultPosition);
        NumberPicker timePicker = newPicker(activity, items.get(datePicker.getValue()).getDataList(), defaultSubPosition);
        datePicker.setOnValueChangedListener((p, oldVal, newVal) -> {
            List<String> times = items.get(newVal).getDataList();
            // The labels are cleared before the range changes, because NumberPicker rejects a
            // label array shorter than its range. The time wheel then goes back to its first
            // entry.
            timePicker.setDisplayedValues(null);
            timePicker.setMaxValue(Math.max(0, times.size() - 1));
            timePicker.setDisplayedValues(times.toArray(new String[0]));
            timePicker.setValue(0);
        });
        show(activity, v -> listener.onPick(datePicker.getValue(), timePicker.getValue()), datePicker, timePicker);
    }

    private static NumberPicker newPicker(Activity activity, List<String> items, int position) {
        NumberPicker picker = new NumberPicker(activity);
        // Blocking descendant focus keeps the picker's text field from taking focus and opening
        // the keyboard.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, items.size() - 1));
        picker.setDisplayedValues(items.toArray(new String[0]));
        picker.setWrapSelectorWheel(false);
        // Clamps the start position. Example: with 4 items, 7 gives 3 and -2 gives 0.
        picker.setValue(Math.max(0, Math.min(position, items.size() - 1)));
        return picker;
    }

    private static void show(Activity activity, View.OnClickListener onConfirm, NumberPicker... pickers) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        Button confirm = new Button(activity);
        confirm.setText(R.string.common_confirm);
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            onConfirm.onClick(v);
        });
        LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        btnLp.gravity = Gravity.END;
        root.addView(confirm, btnLp);
        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (NumberPicker picker : pickers) {
            // Zero width with a weight of 1 gives each wheel an equal share of the row.
            wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        dialog.setContentView(root);
        dialog.show();
    }

    public interface OnItemPickListener {
        void onPick(int position, String item);
    }

    public interface OnDoubleItemPickListener {
        void onPick(int position, int subPosition);
    }
}
