/*
 * Binding adapter "max_text" that treats the TextView's maxEms as a character limit and appends
 * "..." past it; for example, maxEms 5 turns "abcdefg" into "abcde...".
 */
package com.fenritor.app.common.ui.binding;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class BaseBindAdapter {

    @BindingAdapter("max_text")
    public static void text(TextView textView, String text) {
        int maxLength = textView.getMaxEms();
        if (text.length() > maxLength) {
            textView.setText(text.substring(0, textView.getMaxEms()) + "...");
        } else {
            textView.setText(text);
        }
    }
}
