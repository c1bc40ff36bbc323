// Stand-in for the zty utilities (com.zty): the current time as "yyyy-MM-dd HH:mm:ss" and the span between two such times as "HH:mm:ss".
package com.zty.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String getCurrentTime() {
        return new SimpleDateFormat(PATTERN, Locale.getDefault()).format(new Date());
    }

    public static String getDurationTime(String start, String end) {
        long seconds = 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.getDefault());
            seconds = Math.max(0, (format.parse(end).getTime() - format.parse(start).getTime()) / 1000);
        } catch (ParseException | NullPointerException e) {
            // an unknown start or end counts as no time
        }
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
