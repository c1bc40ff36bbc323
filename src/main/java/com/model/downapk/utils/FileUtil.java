/*
 * Two helpers for downloads: closing a stream while ignoring any failure, and returning the
 * download folder on external storage.
 */
package com.model.downapk.utils;

import android.os.Environment;

import java.io.Closeable;
import java.io.File;

public class FileUtil {

    /**
     * A null argument does nothing, and an exception thrown by close is swallowed, so a cleanup
     * path never throws.
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignore) {
            }
        }
    }

    /** 下载目录（不存在则创建） */
    public static File getDownLoadDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), "download");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
