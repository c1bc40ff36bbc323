/*
 * Builds a vertical text box in code: an EditText capped by a LengthFilter and, below it, a
 * counter that a TextWatcher rewrites after every change. Of the XML attributes, only android:hint
 * is passed on to the EditText, and callers read the text back through getString.
 */
package com.fenritor.app.common.ui.component.limit;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;

/**
 * Multi-line text box limited to MAX_LENGTH characters, with an "n/max" counter under it.
 */
public class LimitInput extends LinearLayout {
    private static final int MAX_LENGTH = 200;
    private final EditText editText;
    private final TextView counter;

    public LimitInput(Context context) {
        this(context, null);
    }

    public LimitInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setMinLines(4);
        // Removing the background drops the EditText's default underline.
        editText.setBackground(null);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The filter cuts typed, pasted or set text to fit, e.g. pasting 50 characters into 180
        // keeps only the first 20.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        if (attrs != null) {
            editText.setHint(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint"));
        }
        counter = new TextView(context);
        counter.setGravity(Gravity.END);
        counter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // Starts at 0 because the watcher fires only on a change; after 37 typed characters it
        // reads 37/200.
        counter.setText("0/" + MAX_LENGTH);
        editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                counter.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(counter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getString() {
        return editText.getText().toString();
    }
}
