package com.prinero.lifelib.smartentry.util;

import android.util.Log;

/**
 * 简单的log工具类，控制日志输出
 * 
 *
 */
public final class LogUtils {
	// 日志输出控制，看日志时，将canLog置为true
	public static boolean canLog = true;

	/**
	 * 设置是否输出日志
	 * 
	 * @param can_var
	 */
	public static void setCanLog(boolean can_var) {
		// Global switch checked by every level method below; setting false silences all of them at
		// once.
		canLog = can_var;
	}

	/**
	 * debug级别
	 * 
	 * @param tag
	 * @param text
	 */
	public static void d(String tag, String text) {
		// While canLog is false nothing is logged at any level; there is no per-level filtering.
		if (canLog)
			Log.d(tag, text);
	}

	/**
	 * information级别
	 * 
	 * @param tag
	 * @param text
	 */
	public static void i(String tag, String text) {
		if (canLog)
			Log.i(tag, text);
	}

	/**
	 * warning级别
	 * 
	 * @param tag
	 * @param text
	 */
	public static void w(String tag, String text) {
		if (canLog)
			Log.w(tag, text);
	}

	/**
	 * error级别
	 * 
	 * @param tag
	 * @param text
	 */
	public static void e(String tag, String text) {
		if (canLog)
			Log.e(tag, text);
	}
	
	/**
	 * verbose级别
	 * 
	 * @param tag
	 * @param text
	 */
	public static void v(String tag, String text) {
		if (canLog)
			Log.v(tag, text);
	}
}
