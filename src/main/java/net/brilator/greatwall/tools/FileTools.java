/*
 * File helpers: a cache directory under greatwall/ on external storage, saving bitmaps as
 * full-quality JPEG, and path checks that treat null as empty or missing.
 */
package net.brilator.greatwall.tools;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

public class FileTools {
	private static final String ROOT = "greatwall/";

	/** 缓存子目录（不存在则创建），以 / 结尾 */
	public static String getCacheFileDir2(String child) {
		File dir = new File(Environment.getExternalStorageDirectory(), ROOT + child);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// The trailing slash lets callers append a file name directly; for example, child "img"
		// gives ".../greatwall/img/".
		return dir.getAbsolutePath() + "/";
	}

	public static boolean saveSourcePhoto(Bitmap bitmap, String path) {
		if (bitmap == null) {
			return false;
		}
		try (FileOutputStream out = new FileOutputStream(path)) {
			return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		} catch (Exception e) {
			return false;
		}
	}

	public static String getFileName(String path) {
		if (path == null) {
			return "";
		}
		int index = path.lastIndexOf('/');
		// Example: "a/b/c.jpg" gives "c.jpg", and a path with no slash is returned whole.
		return index < 0 ? path : path.substring(index + 1);
	}

	public static boolean FileExists(String path) {
		return path != null && new File(path).exists();
	}
}
