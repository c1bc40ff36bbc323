/*
 * Takes the file name from a download address.
 */
package com.model.downapk.utils;

public class OkStringUtils {

    /** 地址最后一段（去掉查询串） */
    public static String getFileNameFromUrl(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
