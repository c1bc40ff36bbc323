/*
 * Drives one Bluetooth exchange with a nearby device. onDeviceFound stores the command, sets the
 * shared busy flag, makes sure the adapter is on and a connector exists, arms an optional
 * discovery timeout and starts a low-energy scan. The scan callbacks pick the first device whose
 * name contains "GMT" or "gmt" and hand it to the connector, and BluetoothMessageHandler then
 * sends the command and reports the result. The helper classes reach the package-private fields
 * directly, so this object holds the state of the whole flow. A single instance lives in
 * BluetoothSearchConnectHolder, and getInstance re-initialises it on every call.
 */
package com.community.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.community.bluetooth.BluetoothConnector;
import com.community.bluetooth.BluetoothPairing;
import com.community.bluetooth.BluetoothStatus;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class BluetoothSearchConnect {
	private Context context;
	private Handler handler;
	OnDoorLockListener listener;
	/**
	 * deviceName is set by a scan callback to the device being connected; dataToSend is the
	 * command from onDeviceFound, written by the message handler when the connector is ready.
	 */
	String deviceName, dataToSend;
	private BluetoothManager bluetoothManager;
	BluetoothAdapter adapter = null;
    BluetoothConnector connector = null;
    BluetoothPairing pairing;
    /**
     * connectTimer runs discoveryTask, the overall attempt limit; closeTimer is created by the
     * message handler after sending and stops the connector one second later.
     */
    Timer connectTimer, closeTimer;
    TimerTask discoveryTask;
    /**
     * A scan callback sets this to 1 when it starts connecting, so later scan results return
     * early; onDeviceFound resets it to 0.
     */
    int connectState = 0;
    /**
     * Set only by the pre-Lollipop startLeScan and cleared by whichever stop path runs first.
     */
    boolean scanning;
    
    BluetoothLeScanner leScanner;
    public ScanCallback callback;
    
    BluetoothAdapter.LeScanCallback leCallback = new LegacyScanCallback(this);
    
    private Handler messageHandler = new BluetoothMessageHandler(this);

    private static final UUID SERIAL_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

	/**
	 * Runs on every getInstance call, so listener and context are replaced and a new Handler is
	 * bound to the calling thread's Looper. When Bluetooth is off, the caller blocks for up to 3
	 * s.
	 */
	private BluetoothSearchConnect init(Context context, OnDoorLockListener listener) {
    	this.listener = listener;
        this.context = context;
        handler = new Handler();

        bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = bluetoothManager.getAdapter();
        
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        this.adapter = adapter;
        if (adapter != null && adapter.isEnabled()) {
            if (connector == null) {
                createConnector();
            }
        } else {
            adapter.enable();
            // Waits at most 3 s for Bluetooth to come on, and stops waiting when interrupted.
            for (int i = 0; i < 30 && !adapter.isEnabled(); i++) {
            	try {Thread.sleep(100);} catch (InterruptedException e) {Thread.currentThread().interrupt(); break;}
            }
            // The connector is created even if the wait ran out with Bluetooth still off.
            createConnector();
        }

        pairing = new BluetoothPairing(context);
        return this;
    }
    
   /**
    * The ScanStopTask posted here ends the scan and clears busy after 10 s, even if no device
    * matched.
    */
   final void startLeScan() {
	   handler.postDelayed(new ScanStopTask(this), 10000);
	   scanning = true;
	   adapter.startLeScan(leCallback);
    }
    
    private void createConnector() {
        connector = new BluetoothConnector(messageHandler);
    }

    /**
     * Because init runs again here, the most recent caller's listener receives all callbacks.
     */
    public static BluetoothSearchConnect getInstance(Context context, OnDoorLockListener listener) {
        return BluetoothSearchConnectHolder.instance.init(context, listener);
    }

    public void example() {
    }

    /**
     * Timer fields are set to null so the next onDeviceFound creates fresh ones;
     * removeCallbacksAndMessages also drops a pending ScanStopTask.
     */
    public void onDestory() {
        if (connector != null) connector.stop();
        if (adapter != null) adapter.cancelDiscovery();
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (adapter != null && adapter.isEnabled()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                adapter.stopLeScan(leCallback);
            } else if (leScanner != null && callback != null) {
                leScanner.stopScan(callback);
            }
        }
        scanning = false;
        if (closeTimer != null) {
            closeTimer.cancel();
            closeTimer = null;
        }
        if (pairing != null) pairing.release();
        if (connectTimer != null) {
            connectTimer.cancel();
            connectTimer = null;
        }
        if (discoveryTask != null) {
            discoveryTask.cancel();
            discoveryTask = null;
        }
    }

    /**
     * datatime is the attempt limit in milliseconds, with 0 meaning none. While busy is set, the
     * call returns after only replacing dataToSend, so the newer command is the one written if the
     * running attempt reaches the send step.
     */
    public void onDeviceFound(int datatime, String command) {
        dataToSend = command;
        if (BluetoothStatus.busy != 0) return;
        connectState = 0;

        BluetoothStatus.busy = 1;
        if (adapter == null || !adapter.isEnabled()) {
            adapter.enable();
            // The same bounded wait as in init.
            for (int i = 0; i < 30 && !adapter.isEnabled(); i++) {
            	try {
					Thread.sleep(100);
				} catch (InterruptedException e) {Thread.currentThread().interrupt(); break;}
            }
            adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
            BluetoothStatus.busy = 0;
            createConnector();
        } else {
            if (connector == null) {
                adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
                BluetoothStatus.busy = 0;
                createConnector();
            } 
        }

	    // Cleared before each attempt; the message handler sets it to 1 when a reply arrives.
	    BluetoothStatus.received = 0;
	    
        // For example, datatime 15000 replaces any earlier timer, and after 15 s
        // DiscoveryTimeoutTask clears busy and calls onDeviceDate unless a reply cancels it first.
        if (datatime != 0) {
        	if (connectTimer != null) {
                connectTimer.cancel();
                connectTimer = null;
            }

            if (discoveryTask != null) {
                discoveryTask.cancel();
                discoveryTask = null;
            }
            connectTimer = new Timer();
            discoveryTask = new DiscoveryTimeoutTask(this);
            connectTimer.schedule(discoveryTask, datatime);
        }

       
		//5.0
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        	startLeScan();
		}else {
			leScanner = adapter.getBluetoothLeScanner();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				// The callback is created once and reused across attempts, so stopScan below can
				// find a scan started earlier.
				if (callback == null) {
					callback = new ScanResultCallback(this);
				}
			}
			// Bluetooth that stayed off has no scanner: the discovery timeout then ends the attempt.
			if (leScanner == null) return;
			// Stopping first ends any scan still running with the same callback before starting a
			// new one.
			leScanner.stopScan(callback);
			leScanner.startScan(callback);
		}
    }

    

    /**
     * The connector is restarted only when it reports state 0; any other state is left as it is.
     */
    public void onResume() {
        if (connector != null && connector.getState() == 0) {
            connector.start();
        }
    }

  
}
