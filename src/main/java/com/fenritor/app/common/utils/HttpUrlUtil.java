package com.fenritor.app.common.utils;

import com.fenritor.app.library.FenritorSDK;

/**
 * Images are stored on the backend as paths; this gives their address.
 */
public class HttpUrlUtil {
    public static String getImageServerUrl(String path) {
        if (path == null || path.startsWith("http")) return path;
        String server = FenritorSDK.Companion.getServer();
        if (server == null) return path;
        if (server.endsWith("/")) server = server.substring(0, server.length() - 1);
        return path.startsWith("/") ? server + path : server + "/" + path;
    }
}
