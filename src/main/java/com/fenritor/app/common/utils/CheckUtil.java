/*
 * Stateless singleton of regex checks; the TextView form trims the field's text and shows a toast
 * on a mismatch.
 */
package com.fenritor.app.common.utils;

import android.content.Context;
import android.widget.TextView;

import com.fenritor.app.base.util.ToastUtil;

/**
 * Input checks.
 */
public class CheckUtil {
    private static volatile CheckUtil instance;

    private CheckUtil() {
    }

    /**
     * Double-checked locking on the volatile field creates one instance; the context argument is
     * not stored.
     */
    public static CheckUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (CheckUtil.class) {
                if (instance == null) instance = new CheckUtil();
            }
        }
        return instance;
    }

    /**
     * A phone number field: a mismatch tells the user so.
     */
    public boolean isMatch(TextView view, String regex) {
        boolean match = isMatch(view.getText().toString().trim(), regex);
        if (!match) ToastUtil.show(view.getContext(), "请输入正确的手机号");
        return match;
    }

    public boolean isMatch(String text, String regex) {
        // matches requires the whole string to fit the regex; null gives false.
        return text != null && text.matches(regex);
    }
}
