/*
 * Treats null, zero-length, whitespace-only and any-case "null" text as empty.
 */
package com.prinero.lifelib.smartentry.util;

public class CommonTextUtils{

    public static boolean isEmpty(CharSequence str) {
    	return  str == null
				|| str.length() == 0
				|| "null".equals(str.toString().toLowerCase())
				|| str.toString().trim().length() == 0;
    }
}
