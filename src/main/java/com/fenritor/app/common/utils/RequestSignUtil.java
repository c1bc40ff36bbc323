package com.fenritor.app.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signs a POST for its Authorization header: MD5 over the path, the JSON body and the time stamp
 * sent with it, in upper-case hex.
 */
public class RequestSignUtil {
    public static String getSignDataPost(String path, String data, String timestamp) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((path + data + timestamp).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
