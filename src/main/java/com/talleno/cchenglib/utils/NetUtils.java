/*
 * Reports whether the phone's active network uses the Wi-Fi transport, read from
 * ConnectivityManager capabilities.
 */
package com.talleno.cchenglib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Network checks of the intercom screens.
 */
public class NetUtils {

    /** Whether the active network is Wi-Fi. */
    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service or no active network, as when offline, counts as not Wi-Fi.
        if (cm == null || cm.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // Capabilities can come back null if the network went away between the two
        // getActiveNetwork calls.
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
