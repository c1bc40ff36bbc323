package com.fenritor.app.base.util;

import android.text.TextUtils;

public class StringUtil {

    private StringUtil() {
    }

    /**
     * True for null and "".
     */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * True when the text holds a real value: not null, not blank and not the text "null" that a
     * null turned into a string gives. Every caller goes on with the value only when this holds.
     */
    public static boolean isNullStr(String str) {
        return str != null && str.trim().length() > 0 && !"null".equalsIgnoreCase(str.trim());
    }
}
