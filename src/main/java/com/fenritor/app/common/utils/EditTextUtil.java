package com.fenritor.app.common.utils;

import android.widget.EditText;

public class EditTextUtil {
    /**
     * Trims the amount typed so far to at most two decimals and the given number of integer
     * digits; a leading "." becomes "0.". The cursor goes to the end when the text changes.
     */
    public static void keepTwoDecimals(EditText editText, int integerDigits) {
        String text = editText.getText().toString();
        String result = text;
        if (result.startsWith(".")) result = "0" + result;
        int dot = result.indexOf('.');
        String integer = dot < 0 ? result : result.substring(0, dot);
        String decimal = dot < 0 ? null : result.substring(dot + 1);
        if (integer.length() > integerDigits) integer = integer.substring(0, integerDigits);
        if (decimal != null && decimal.length() > 2) decimal = decimal.substring(0, 2);
        result = decimal == null ? integer : integer + "." + decimal;
        if (!result.equals(text)) {
            editText.setText(result);
            editText.setSelection(result.length());
        }
    }
}
