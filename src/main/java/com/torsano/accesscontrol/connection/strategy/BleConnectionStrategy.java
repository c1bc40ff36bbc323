/*
 * Connects to a Bluetooth device taken from the host's scan cache through the shared BleManager,
 * driven by a TaskHost that calls attach first, then retry to start, polls checkTimeout, and ends
 * with destroy or onOverTime. connectWithRetries makes up to six connect calls, and GATT state
 * reports are posted back as host tasks that move the state field between none, connecting,
 * connected and disconnected. A disconnect before connecting leads to scheduleRetry, which tears
 * down the GATT and connects again while time remains, or gives up once the request's total BLE
 * time or the 8000 ms window from attach has run out. The cancelled flag makes reports that arrive
 * after destroy do nothing.
 */
package com.torsano.accesscontrol.connection.strategy;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.os.SystemClock;

import com.torsano.accesscontrol.ble.BleManager;
import com.torsano.accesscontrol.callback.Notice;
import com.torsano.accesscontrol.locator.api.DeviceHandle;
import com.torsano.accesscontrol.model.AccessRequest;
import com.torsano.accesscontrol.task.ConnectionStrategy;
import com.torsano.accesscontrol.task.ScanCache;
import com.torsano.accesscontrol.task.TaskAction;
import com.torsano.accesscontrol.task.TaskHost;

public class BleConnectionStrategy implements ConnectionStrategy {
    private DeviceHandle session;
    private BluetoothDevice device;
    private ScanCache link;
    private BleManager bleHelper;

    private boolean cancelled = false;
    private boolean timedOut = false;

    private long startTime;
    private TaskHost context;
    private final int stateNone = -1;
    private final int stateConnected = 1;
    private final int stateConnecting = 2;
    private final int stateDisconnected = 3;
    /**
     * Only stateConnected stops cancelConnect from closing the GATT, and every callback branch
     * compares against this value, so every state change goes through here.
     */
    private int state = stateNone;
    private AccessRequest config;
    private final int connectTimeout = 1600 * 2 + 800;
    private int retryCount = 0;

    public BleConnectionStrategy(AccessRequest config) {
        this.config = config;
    }

    private void connectWithRetries() {
        // The loop condition reads this flag, so the first connect call that returns true ends the
        // loop.
        final boolean[] connectSuccessful = new boolean[1];
        context.log("Trying to create a new connection.");
        state = stateConnecting;
        retryCount++;
        // i runs from 5 down to 0, so there are at most six connect calls with a 200 ms pause
        // after each failed one; six failures spend about 1200 ms sleeping before giving up.
        for (int i = 5; i >= 0 && !connectSuccessful[0]; i--) {
            connectSuccessful[0] = bleHelper.connect(device, new BleManager.ConnectListener() {
                @Override
                public void onConnectionStateChanged(final BluetoothGatt gatt, int status, final int newState) {
                    // The state report is queued with context.addTask rather than handled inside
                    // the listener call, so state changes run as host tasks.
                    context.addTask(new TaskAction() {
                        @Override
                        public void run() {
                            context.log("bluetooth connecting. " + gatt.getDevice().getName() + "  " + newState);
                            if (state != stateConnected) {
                                context.log("no connecting");
                            }
                            // Only the first CONNECTED report counts; once state is connected,
                            // later reports fall to the last branch, and the listener is detached
                            // from the manager.
                            if (state != stateConnected && !cancelled && newState == BluetoothProfile.STATE_CONNECTED) {
                                state = stateConnected;
                                context.log("bluetooth connected successful.");
                                bleHelper.clearConnectListener();
                                context.sendMessage(4);
                            } else if (newState == BluetoothProfile.STATE_DISCONNECTED && !cancelled && state != stateConnected && state != stateDisconnected) {
                                context.log("bluetooth disconnect");
                                state = stateDisconnected;
                                SystemClock.sleep(200);
                                scheduleRetry();
                            } else {
                                // Other reports, such as a CONNECTED report after cancel, reset a
                                // pending attempt to none.
                                if (state == stateConnecting && newState != BluetoothProfile.STATE_CONNECTED)
                                    state = stateNone;
                                context.log("other connection fault");
                            }
                        }
                    });
                }
            });
            if (!connectSuccessful[0]) {
                SystemClock.sleep(200);
            }
        }
        // All six connect calls failed, so the attempt is abandoned with the overtime notices and
        // message 5.
        if (!connectSuccessful[0]) {
            state = stateNone;
            context.log("create connection failed");
            onOverTime();
            context.sendMessage(5);
        }
    }

    private void reconnect() {
        context.log("executeReconnect");
        retryCount++;
        state = stateConnecting;
        retry();
    }

    private void scheduleRetry() {
        context.log("connect retry");
        long elapsed = context.getElapsed();
        // The request's total BLE time is checked before the 8000 ms window, so an exhausted
        // budget always ends the attempt even inside that window.
        if (elapsed >= config.getBleTotalTime()) {
            context.sendMessage(5);
            onOverTime();
            context.sendRecords(2);
        } else {
            // Within 8000 ms of attach the GATT is torn down and a new connection started; after
            // that the attempt stops with message 0 and records 2.
            if (System.currentTimeMillis() - startTime < 8000) {
                cancelConnect();
                reconnect();
            } else {
                context.sendMessage(0);
                context.sendRecords(2);
            }
        }
    }

    /**
     * An established connection is left alone. Marking the state disconnected before closing means
     * the disconnect report caused by this teardown fails the callback's state check and does not
     * trigger another retry.
     */
    private void cancelConnect() {
        if (state != stateConnected) {
            state = stateDisconnected;
            bleHelper.disconnect();
            bleHelper.closeGatt();
        }
    }

    /**
     * Must run before retry: it reads the target device from the scan cache filter, gets the
     * shared BleManager and starts the clock used by both 8000 ms checks.
     */
    @Override
    public void attach(TaskHost context) {
        link = context.getScanCache();
        session = link.getFilter();
        device = (BluetoothDevice) session.getTarget();
        this.context = context;
        bleHelper = BleManager.getInstance(context.getContext());
        startTime = System.currentTimeMillis();
    }

    @Override
    public boolean checkTimeout() {
        // Fires at most once because of timedOut. It returns false in every case, so the timeout
        // is handled here through cancelConnect and scheduleRetry, not by the caller.
        if ((state != stateConnected)
                && !timedOut
                && (System.currentTimeMillis() - startTime > 8000)) {
            timedOut = true;
            cancelConnect();
            scheduleRetry();
        }
        return false;
    }


    @Override
    public void destroy() {
        // The GATT is cancelled first, then cancelled is set so any report still queued on the
        // host is ignored.
        cancelConnect();
        cancelled = true;
        bleHelper.clearConnectListener();
    }

    @Override
    public void onOverTime() {
        cancelConnect();
        context.sendNotice(Notice.PLEASE_RETRY_AFTER_NEAR_THE_DOOR);
        context.sendNotice(Notice.OPERATE_OVERTIME);
        context.log("connect over time");
    }

    @Override
    public void retry() {
        connectWithRetries();
    }
}
