package com.torsano.accesscontrol.ble;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.torsano.accesscontrol.model.AreaInfo;

import java.util.List;

/**
 * Wi-Fi helper of the door service: scans, joins the door's access point (ssid/password of its
 * area), and gives the gateway address the UDP open command goes to.
 */
public class SsidUtil {
    private static SsidUtil instance;

    private final WifiManager wifiManager;
    private final ConnectivityManager connectivityManager;
    /** Network id this helper added for a door's access point; -1 when none. */
    private int addedNetworkId = -1;
    private String savedSsid;

    private SsidUtil(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static synchronized SsidUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SsidUtil(context);
        }
        return instance;
    }

    /**
     * Drops the quotes Android puts around an SSID; null gives "".
     */
    public static String normalizeSsid(String ssid) {
        if (ssid == null) {
            return "";
        }
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public WifiManager getWifiManager() {
        return wifiManager;
    }

    public boolean isWifiEnabled() {
        return wifiManager.isWifiEnabled();
    }

    public boolean startScan() {
        return wifiManager.startScan();
    }

    public List<ScanResult> getScanResults() {
        return wifiManager.getScanResults();
    }

    /**
     * The current connection when it is to target; with needIp it must also have an address.
     */
    public WifiInfo getWifiInfo(Context context, String target, boolean needIp) {
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null || target == null || !target.equals(normalizeSsid(info.getSSID()))) {
            return null;
        }
        if (needIp && info.getIpAddress() == 0) {
            return null;
        }
        return info;
    }

    public Network getNetwork(Context context) {
        for (Network network : connectivityManager.getAllNetworks()) {
            NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(network);
            if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return network;
            }
        }
        return null;
    }

    /**
     * The DHCP server of the joined access point, which is the door gateway.
     */
    public String getServerIp() {
        DhcpInfo dhcp = wifiManager.getDhcpInfo();
        int ip = dhcp == null ? 0 : dhcp.serverAddress;
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }

    public String getConnectedSsid() {
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null || info.getSSID() == null || "<unknown ssid>".equals(info.getSSID())) {
            return null;
        }
        return normalizeSsid(info.getSSID());
    }

    public String getSavedSsid() {
        return savedSsid;
    }

    /**
     * Joins an access point that is already configured on the phone.
     */
    public boolean connect(String ssid) {
        savedSsid = ssid;
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs != null) {
            for (WifiConfiguration config : configs) {
                if (ssid != null && ssid.equals(normalizeSsid(config.SSID))) {
                    return wifiManager.enableNetwork(config.networkId, true);
                }
            }
        }
        return false;
    }

    public void disconnect(String ssid) {
        if (ssid != null) {
            wifiManager.disconnect();
        }
    }

    public void reconnect() {
        wifiManager.reconnect();
    }

    /**
     * Adds the area's access point (WPA with its password, open when it has none) and joins it.
     */
    public boolean addNetworkConfig(AreaInfo areaInfo, String ssid) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        String password = areaInfo == null ? null : areaInfo.getPassword();
        if (TextUtils.isEmpty(password)) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + password + "\"";
        }
        int id = wifiManager.addNetwork(config);
        if (id == -1) {
            return false;
        }
        addedNetworkId = id;
        savedSsid = ssid;
        return wifiManager.enableNetwork(id, true);
    }

    /**
     * Forgets the door's access point this helper added.
     */
    public void release() {
        if (addedNetworkId != -1) {
            wifiManager.removeNetwork(addedNetworkId);
            addedNetworkId = -1;
        }
    }

    /**
     * Leaves the door's access point so the phone returns to its own network.
     */
    public void resetWifi() {
        release();
        wifiManager.reconnect();
    }
}
