/*
 * Every constructor adds one input filter that strips emoji-like characters from each edit. It is
 * appended after any filters already set, so those filters still apply.
 */
package com.fenritor.app.common.ui.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that drops emoji (surrogate pairs and other symbol characters) as they are typed.
 */
public class ForbidEmojiEditText extends AppCompatEditText {

    public ForbidEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ForbidEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ForbidEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Returns null when nothing is dropped, which keeps the input unchanged. Otherwise the
        // builder starts at the first dropped character, holding what came before it. For "a😀b"
        // both surrogate halves of the emoji are skipped and "ab" is returned.
        InputFilter emojiFilter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                int type = Character.getType(c);
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    if (sb == null) {
                        sb = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (sb != null) {
                    sb.append(c);
                }
            }
            return sb;
        };
        // Copying the old array keeps filters set from XML, such as a length limit.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = emojiFilter;
        setFilters(filters);
    }
}
