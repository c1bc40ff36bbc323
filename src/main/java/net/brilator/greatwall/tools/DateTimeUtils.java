/*
 * Date text helpers for the yyyy-MM-dd and yyyy-MM-dd HH:mm:ss patterns. Formatting a null Date
 * gives "", and parsing empty or bad text gives null. Each call creates its own SimpleDateFormat,
 * so no formatter is shared between threads.
 */
package net.brilator.greatwall.tools;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {
	public static final String DATE_FORMAT = "yyyy-MM-dd";
	public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

	public static String calendarToDateStr(Calendar calendar) {
		return Date2String(calendar.getTime());
	}

	public static String Date2String(Date date) {
		return date == null ? "" : new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(date);
	}

	public static Date StringToDate(String text, String pattern) {
		if (TextUtils.isEmpty(text)) {
			return null;
		}
		try {
			return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
		} catch (ParseException e) {
			return null;
		}
	}

	/** "2024-05-01 08:30:00" -> "2024-05-01" */
	public static String StringToYearMD(String text) {
		if (TextUtils.isEmpty(text)) {
			return "";
		}
		// Trimmed text longer than 10 characters is parsed as date-time, otherwise as a date; if
		// parsing fails, the original untrimmed text is returned.
		Date date = StringToDate(text.trim(), text.trim().length() > 10 ? DATE_TIME_FORMAT : DATE_FORMAT);
		return date == null ? text : Date2String(date);
	}

	public static String dates(Date date) {
		return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA).format(date);
	}

	/**
	 * 从日期 date（yyyy-MM-dd）起加 amount 个 type（"day"、"month"、"year"），返回 yyyy-MM-dd；
	 * date 为空或无法解析时从今天起算
	 */
	public static String GetSysDate(String date, String type, int amount) {
		Calendar calendar = Calendar.getInstance();
		// Example: ("2024-01-31", "month", 1) gives "2024-02-29", because Calendar clamps to the
		// last day of the month; an unknown type returns the start date unchanged.
		Date start = StringToDate(date, DATE_FORMAT);
		if (start != null) {
			calendar.setTime(start);
		}
		if ("day".equals(type)) {
			calendar.add(Calendar.DAY_OF_MONTH, amount);
		} else if ("month".equals(type)) {
			calendar.add(Calendar.MONTH, amount);
		} else if ("year".equals(type)) {
			calendar.add(Calendar.YEAR, amount);
		}
		return Date2String(calendar.getTime());
	}
}
