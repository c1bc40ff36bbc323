package com.prinero.lifelib.lib.utils;

/**
 * Text checks of the life library.
 */
public class CommonTextUtils {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
