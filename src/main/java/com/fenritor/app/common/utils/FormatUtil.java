package com.fenritor.app.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatUtil {
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * A millisecond time as "yyyy-MM-dd HH:mm"; null gives "".
     */
    public static String formatDate(Long time) {
        if (time == null) return "";
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /**
     * Milliseconds from now until the given "yyyy-MM-dd HH:mm:ss" time; negative once it has
     * passed, 0 when it can't be read.
     */
    public static long getOddTime(String endTime) {
        if (endTime == null) return 0;
        try {
            Date end = new SimpleDateFormat(TIME_PATTERN, Locale.CHINA).parse(endTime);
            return end == null ? 0 : end.getTime() - System.currentTimeMillis();
        } catch (ParseException e) {
            return 0;
        }
    }
}
