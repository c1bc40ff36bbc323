package com.fenritor.app.common.utils;

import android.content.Context;
import android.widget.TextView;

/**
 * Input checks. A mismatch only returns false; callers show their own message.
 */
public class CheckUtil {
    private static volatile CheckUtil instance;

    private CheckUtil() {
    }

    public static CheckUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (CheckUtil.class) {
                if (instance == null) instance = new CheckUtil();
            }
        }
        return instance;
    }

    public boolean isMatch(TextView view, String regex) {
        return isMatch(view.getText().toString().trim(), regex);
    }

    public boolean isMatch(String text, String regex) {
        return text != null && text.matches(regex);
    }
}
