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
     * True for null, blank text and the text "null" that a null turned into a string gives.
     */
    public static boolean isNullStr(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }
}
