/*
 * Connects the phone to a door's Wi-Fi network whose SSID comes from the scan cache, then takes
 * several RSSI readings to decide whether the user is close enough, reporting through TaskHost.
 * attach starts the connection unless skipConnect is set and sets a 7000 or 10000 ms window. While
 * that window is open, checkTimeout asks the helper to reconnect every 2000 ms. retry adds a
 * network config and registers WifiStateReceiver; when the receiver sees the target SSID connected
 * it runs approachDevice and unregisters itself, and a different SSID sends control back through
 * retryConnect. reportConnectResult reports at most once per instance, guarded by the connecting
 * flag.
 */
package com.torsano.accesscontrol.connection.strategy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.os.SystemClock;
import android.text.TextUtils;

import com.torsano.accesscontrol.ble.OpenDoorDetector;
import com.torsano.accesscontrol.ble.SsidUtil;
import com.torsano.accesscontrol.callback.Notice;
import com.torsano.accesscontrol.locator.api.DeviceHandle;
import com.torsano.accesscontrol.model.AccessRequest;
import com.torsano.accesscontrol.model.AreaInfo;
import com.torsano.accesscontrol.task.ConnectionStrategy;
import com.torsano.accesscontrol.task.ScanCache;
import com.torsano.accesscontrol.task.TaskAction;
import com.torsano.accesscontrol.task.TaskHost;

public class WifiConnectionStrategy implements ConnectionStrategy {
    private DeviceHandle session;
    private ScanCache link = null;
    private SsidUtil wifiHelper;
    /**
     * Target SSID from the scan cache filter; broadcast SSIDs are normalized before being compared
     * with it.
     */
    private String wifiSsid;
    private long startTime;
    private long timeoutMs;
    /**
     * Stays 0 until retry adds a config, so the first checkTimeout call finds more than 2000 ms
     * elapsed and asks for a reconnect at once.
     */
    private long lastRetryTime;
    private WifiStateReceiver receiver;
    private TaskHost context;
    private AccessRequest config;
    /**
     * When true, attach does not start a connection itself and waits for retry to add the network
     * config.
     */
    private boolean skipConnect;

    public WifiConnectionStrategy(AccessRequest config, boolean skipConnect) {
        this.config = config;
        this.skipConnect = skipConnect;
    }

    /**
     * Set by the first reportConnectResult call and never cleared here, so every later call
     * returns early.
     */
    private boolean connecting = false;

    private void reportState(int state) {
        context.sendRecords(state);
    }

    /**
     * The check-and-set runs under the object's lock, so when the receiver's path and a task both
     * report, only one proceeds. A cached mode of -55 counts as nearby and -61 does not; failure
     * records state 2 and success records state 4, each adding its own notice only when nearby.
     */
    private void reportConnectResult(boolean success) {
        synchronized (this) {
            if (connecting) {
                return;
            }
            connecting = true;
        }
        wifiHelper.resetWifi();
        boolean nearby = link.getMode() >= -60;
        int state;
        if (!success) {
            state = 2;
            if (nearby) {
                context.sendNotice(Notice.PLEASE_RETRY_AFTER_NEAR_THE_DOOR);
            }
        } else {
            state = 4;
            if (nearby) {
                context.sendNotice(Notice.BE_TOO_FAR_AWAY);
            }
        }
        reportState(state);
        // OPERATE_OVERTIME is sent on every call that passes the guard, whatever the result.
        context.sendNotice(Notice.OPERATE_OVERTIME);
    }

    private void registerWifiReceiver() {
        receiver = new WifiStateReceiver();
        IntentFilter filter = new IntentFilter();
        // Both actions are registered, but onReceive acts only on STATE_CHANGE and only logs the
        // other.
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        context.getContext().registerReceiver(this.receiver, filter);
    }

    /**
     * Unregistering a receiver that Android no longer holds throws, so the failure is caught;
     * receiver is nulled either way, which makes onReceive ignore any broadcast still in flight.
     */
    private void unregisterWifiReceiver() {
        try {
            if (receiver!=null) {
                context.getContext().unregisterReceiver(receiver);
                receiver=null;
            }
        } catch (Throwable e) {
            receiver=null;
            e.printStackTrace();
        }
    }

    final class WifiStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This lock is the receiver instance, not the outer strategy, so it only serializes
            // broadcasts delivered to this receiver.
            synchronized (this) {
                if (receiver==null){
                    return;
                }
                String action = intent.getAction();
                NetworkInfo connectionStatus;
                if (action.equals("android.net.wifi.STATE_CHANGE")) {
                    if (config == null)
                        return;
                    connectionStatus = intent.getParcelableExtra("networkInfo");
                    if (connectionStatus != null) {
                        NetworkInfo.State state = connectionStatus.getState();
                        if (state.equals(NetworkInfo.State.CONNECTED)) {
                            // The network's extra info supplies the SSID, with the helper's saved
                            // SSID used when it is empty.
                            String ssid = connectionStatus.getExtraInfo();
                            if (TextUtils.isEmpty(ssid)) {
                                ssid = wifiHelper.getSavedSsid();
                            }
                            ssid = SsidUtil.normalizeSsid(ssid);
                            // On the target network the proximity check is queued and the receiver
                            // dropped; any other connected network restarts through retryConnect.
                            if (ssid.equals(wifiSsid)) {
                                WifiConnectionStrategy.this.context.log("start wait sSid " + ssid);
                                approachDevice();
                                unregisterWifiReceiver();
                            } else {
                                WifiConnectionStrategy.this.context.log("retryConnect connectWifi");
                                retryConnect();
                            }
                        }
                    }
                } else {
                    WifiConnectionStrategy.this.context.log("hahaha " + intent + "  " + intent.getExtras());
                }
            }
        }
    }

    /**
     * The receiver is unregistered before the queued retry registers a new one, so two receivers
     * never handle the same broadcasts.
     */
    private void retryConnect() {
        unregisterWifiReceiver();
        context.addTask(new TaskAction() {
            @Override
            public void run() {
                WifiConnectionStrategy.this.retry();
            }
        });
    }

    /**
     * Queues the proximity check. The threshold comes from the notice sender's signal level for
     * this unit and device and is lowered by 10 when the scan has expired, e.g. -70 becomes -80;
     * markScanTime runs after that check.
     */
    private void approachDevice() {
        context.addTask(new TaskAction() {
            private int retries = 6;//重试次数
            private final int delayMs = 500;//重试间隔
            @Override
            public void run() {
                int selectedDeviceNo = session.getDeviceNo();
                int openDoorRssi = context.getNoticeSender().getSignalLevel(session.getUnitId(),selectedDeviceNo);
                OpenDoorDetector openDoorDetector;
                if (link.isScanExpired()) {
                    context.log("is in long distance " + openDoorRssi);
                    openDoorDetector = new OpenDoorDetector(1, openDoorRssi - 10);
                } else {
                    context.log("is in short distance " + openDoorRssi);
                    openDoorDetector = new OpenDoorDetector(1, openDoorRssi);
                }
                link.markScanTime();
                int maxRssi = 0;//记录最大信号
                context.log("approaching ");
                // retries-- is a post-decrement, so the body runs six times with retries at 5 down
                // to 0. A missing WifiInfo on the third pass (retries == 3) restarts the
                // connection; other missing readings wait 50 ms and try again.
                while (retries-- > 0) {
                    WifiInfo wifiInfo = wifiHelper.getWifiInfo(context.getContext(), wifiSsid, false);
                    if (wifiInfo == null) {
                        if (retries == 3) {
                            retryConnect();
                            return;
                        }
                        SystemClock.sleep(50);
                        continue;
                    }
                    int rssi = wifiInfo.getRssi();
                    context.log("approaching rssi " + rssi);
                    // A threshold of -78 or lower skips the check and sends message 4 straight
                    // away.
                    if (openDoorRssi <= -78) {
                        context.log("approaching no need to approach ");
                        context.sendMessage(4);
                        return;
                    }
                    //用当前信号生成人工数据
                    int preRssi = link.getMode();
                    // The detector gets the stronger of the cached mode and the live RSSI as the
                    // last of six samples with zero times; for example, mode -70 and RSSI -65 give
                    // -65.
                    if (preRssi < rssi) {
                        preRssi = rssi;
                    }
                    boolean openDoor = openDoorDetector.isOpenDoor(
                            new long[]{0, 0, 0, 0, 0, 0},
                            new double[]{0, 0, 0, 0, 0, preRssi});
                    // Keeps the latest pass's level, not a running maximum, and writes it back to
                    // the scan cache on exit.
                    maxRssi = preRssi;
                    if (openDoor) {
                        context.log("approaching successful ");
                        link.setMode(maxRssi);
                        context.sendMessage(4);
                        return;
                    }
                    context.log("approaching failed");
                    SystemClock.sleep(delayMs);
                }
                // After six passes without an open decision, the last level is stored and the
                // result reported through reportConnectResult(true) before message 5.
                link.setMode(maxRssi);
                reportConnectResult(true);
                context.sendMessage(5);
            }
        });
    }

    @Override
    public void attach(TaskHost context) {
        this.context = context;
        wifiHelper = SsidUtil.getInstance(context.getContext());
        link = context.getScanCache();
        boolean enabled = link.isEnabled();
        // The window is shorter (7000 ms) when the scan cache is enabled, otherwise 10000 ms.
        timeoutMs = enabled ? 7000 : 10000;
        session = link.getFilter();
        wifiSsid = (String) session.getTarget();
        if (!skipConnect)
            wifiHelper.connect(wifiSsid);
        context.log("startConnect init waitTime " + timeoutMs);
        startTime = System.currentTimeMillis();
    }

    @Override
    public boolean checkTimeout() {
        // Returns true only once the window has passed; before that it nudges the helper to
        // reconnect at most every 2000 ms, measured from lastRetryTime.
        if (System.currentTimeMillis() - startTime > timeoutMs) {
            return true;
        } else if (System.currentTimeMillis() - lastRetryTime >= 2000) {
            context.log("retryConnect");
            lastRetryTime = System.currentTimeMillis();
            wifiHelper.reconnect();
        }
        return false;
    }

    @Override
    public void destroy() {
        // Only the receiver is released; the Wi-Fi connection is left as it is.
        unregisterWifiReceiver();
    }

    @Override
    public void onOverTime() {
        context.log("onOverTime ");
        reportConnectResult(false);

    }

    @Override
    public void retry() {
        // If another network or none is connected, it is disconnected and the door's config is
        // added with up to five tries. A success registers the receiver and stamps lastRetryTime
        // so the next reconnect waits 2000 ms; five failures report failure and send message 5.
        // Already being on the target goes straight to the proximity check.
        String connectedWifi = wifiHelper.getConnectedSsid();
        if (connectedWifi == null || !wifiSsid.equals(connectedWifi)) {
            wifiHelper.disconnect(connectedWifi);
            String unitId = session.getUnitId();
            AreaInfo areaInfo = config.getAreaInfo(unitId);
            boolean addNetworkResult = false;
            for (int i = 5; i > 0 && !addNetworkResult; i--) {
                addNetworkResult = wifiHelper.addNetworkConfig(areaInfo, wifiSsid);
                if (!addNetworkResult) {
                    context.log("添加配置失败 " + wifiSsid);
                } else {
                    context.log("添加配置成功 " + wifiSsid);
                    registerWifiReceiver();
                    lastRetryTime = System.currentTimeMillis();
                }
            }
            if (!addNetworkResult) {//失败了就算了。
                reportConnectResult(false);
                context.sendMessage(5);
            }
        } else {
            context.log("wifi already connect " + connectedWifi);
            approachDevice();
        }
    }
}
