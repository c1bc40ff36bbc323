/*
 * Shared holder of a default image resource id; each getInstance call overwrites the id, so the
 * most recent caller's value applies to everyone.
 */
package net.brilator.greatwall.tools;

/** 图片加载的默认图 */
public class BitmapHelper {
	private static BitmapHelper instance;
	private int defaultResId;

	public static synchronized BitmapHelper getInstance(int defaultResId) {
		if (instance == null) {
			instance = new BitmapHelper();
		}
		instance.defaultResId = defaultResId;
		return instance;
	}

	public int getDefaultResId() {
		return defaultResId;
	}
}
