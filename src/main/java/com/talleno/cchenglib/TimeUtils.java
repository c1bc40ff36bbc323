package com.talleno.cchenglib;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text of the household-account list.
 */
public class TimeUtils {

    /** The time (ms) in the first of the given patterns. */
    public static String getTimeStr(long timeMillis, String[] patterns) {
        return new SimpleDateFormat(patterns[0], Locale.getDefault()).format(new Date(timeMillis));
    }
}
