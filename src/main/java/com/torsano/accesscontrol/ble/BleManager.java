/*
 * Singleton that holds one BluetoothGatt connection in its gatt field and relays its callbacks.
 * connect, disconnect and closeGatt post their work to a main-looper Handler, so the gatt field
 * and the disconnecting flag are changed in posting order on one thread. GattCallback passes
 * results to two optional listeners: a ConnectListener given with each connect call and a
 * GattListener set separately. A disconnected state reported by the stack sets disconnecting,
 * broadcasts a state intent and closes the gatt. checkConnection reaches the same end from the app
 * side by asking for a disconnect every second until disconnecting is set.
 */
package com.torsano.accesscontrol.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.torsano.core.helper.LogHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleManager {
    /**
     * Descriptor to which enableNotification writes ENABLE_NOTIFICATION_VALUE.
     */
    public static final UUID DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static BleManager instance;

    private Context context;
    private Handler handler;
    private BluetoothAdapter adapter;
    private BluetoothDevice device;
    private BluetoothGatt gatt;
    private GattCallback gattCallback;
    private GattListener gattListener;
    private ConnectListener connectListener;
    public List<BluetoothGatt> gatts = new ArrayList<>();
    /**
     * Set when a disconnect is requested or reported, and cleared by each new connect. It keeps
     * disconnect from calling gatt.disconnect twice and tells checkConnection when to close.
     */
    private boolean disconnecting = false;
    /**
     * Time of the last connectGatt call; connect uses it to refuse a new connection within one
     * second.
     */
    private long lastConnectTime;

    private BleManager(Context context) {
        this.handler = new Handler(Looper.getMainLooper());
        // The application context is kept, so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public static BleManager getInstance(Context context) {
        if (instance == null) {
            instance = new BleManager(context);
        }
        return instance;
    }

    private boolean refreshGatt(BluetoothGatt gatt) {
        boolean result = false;
        try {
            // refresh is a hidden BluetoothGatt method reached by reflection. If it is missing or
            // fails, the exception is printed and false is returned.
            Method method = gatt.getClass().getMethod("refresh");
            if (method != null) {
                result = ((Boolean) method.invoke(gatt)).booleanValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void closeGatt() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (gatt != null) {
                    refreshGatt(gatt);
                    gatt.close();
                    gatt = null;
                }
            }
        });
    }

    public void setGattListener(GattListener gattListener) {
        this.gattListener = gattListener;
    }

    public boolean connect(final BluetoothDevice device, ConnectListener connectListener) {
        if (gatt != null) {
            try {
                // If the existing gatt is less than 1000 ms old, connect returns false and leaves
                // it alone. An older one is disconnected and closed first; both steps are posted
                // ahead of the connect task below, so the Handler runs them in that order.
                long time = System.currentTimeMillis() - lastConnectTime;
                if (time > 1000) {
                    disconnect();
                    closeGatt();
                } else {
                    return false;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        this.connectListener = connectListener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The device is looked up again by address through the adapter. The passed object
                // is used if that lookup yields null.
                BleManager.this.device = getAdapter().getRemoteDevice(device.getAddress());
                if (BleManager.this.device == null) {
                    BleManager.this.device = device;
                }
                // autoConnect is false, so this is a direct attempt. The outcome arrives through
                // onConnectionStateChange; connect's true only means the attempt was queued.
                gatt = BleManager.this.device.connectGatt(context, false, getGattCallback());
                disconnecting = false;
                lastConnectTime = System.currentTimeMillis();
            }
        });
        return true;
    }

    public boolean enableNotification(BluetoothGattCharacteristic characteristic, boolean b) {
        // Needs a current gatt and a characteristic that carries DESCRIPTOR_UUID; otherwise
        // getDescriptor returns null and the next call throws. The return value only says the
        // write started; completion comes through onDescriptorWritten.
        getGatt().setCharacteristicNotification(characteristic, b);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(DESCRIPTOR_UUID);
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        return getGatt().writeDescriptor(descriptor);
    }

    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = getAdapter();
        return adapter != null ? adapter.isEnabled() : false;
    }

    public BluetoothAdapter getAdapter() {
        if (adapter == null) {
            BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            adapter = manager.getAdapter();
        }
        return adapter;
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    public void checkConnection() {
        // The gatt at call time is captured, so only that same connection is closed later. If
        // connect has replaced it meanwhile, the new one is left open.
        final BluetoothGatt gatt = this.gatt;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // While no disconnect has been requested or reported, ask for one and check again
                // a second later. This repeats until disconnecting becomes true.
                if (!disconnecting) {
                    LogHelper.log("check disconnect");
                    disconnect();
                    checkConnection();
                } else {
                    if (gatt == BleManager.this.gatt) {
                        LogHelper.log("check close gatt");
                        closeGatt();
                    }
                }
            }
        }, 1000);
    }

    public boolean discoverServices() {
        // Returns false when there is no connection; otherwise the outcome goes to
        // GattListener.onServicesDiscovered2.
        if (gatt != null) {
            return gatt.discoverServices();
        }
        return false;
    }

    public GattCallback getGattCallback() {
        if (gattCallback == null) {
            gattCallback = new GattCallback();
        }
        return gattCallback;
    }

    public void clearConnectListener() {
        // The callbacks read the listeners under the same lock, so once this returns, no callback
        // invokes the cleared listener.
        synchronized (this) {
            connectListener = null;
        }
    }

    public void clearGattListener() {
        synchronized (this) {
            gattListener = null;
        }
    }

    public void clearDevice() {
        synchronized (this) {
            device = null;
        }
    }

    public interface ConnectListener {
        void onConnectionStateChanged(BluetoothGatt gatt, int status, int newState);
    }

    public void disconnect() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The flag makes repeated calls send only one gatt.disconnect until the next
                // connect clears it.
                if (!disconnecting && gatt != null) {
                    disconnecting = true;
                    LogHelper.log("bluetoothAdmin endConnect");
                    gatt.disconnect();
                }
            }
        });
    }

    public interface GattListener {
        void onServicesDiscovered2(BluetoothGatt gatt, int status);

        void onConnectionStateChanged(BluetoothGatt gatt, int status, int newState);

        void onCharacteristicChanged2(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

        void onCharacteristicWritten(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

        void onDescriptorWritten(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status);

        void onCharacteristicRead2(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);
    }

    private class GattCallback extends BluetoothGattCallback {
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            // Each callback takes the manager's lock before reading a listener, which pairs it
            // with the clear methods.
            synchronized (BleManager.this) {
                if (gattListener != null) {
                    gattListener.onCharacteristicChanged2(gatt, characteristic);
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            synchronized (BleManager.this) {
                if (gattListener != null) {
                    gattListener.onCharacteristicRead2(gatt, characteristic, status);
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            synchronized (BleManager.this) {
                if (gattListener != null) {
                    gattListener.onCharacteristicWritten(gatt, characteristic, status);
                }
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            synchronized (BleManager.this) {
                Log.i("ble", "----->关闭未关的连接" + status);
                // On a disconnect, the flag is set, a broadcast with extras type 1 and state false
                // is sent, and closeGatt is posted to the main looper rather than run on this
                // thread.
                if (newState == BluetoothAdapter.STATE_DISCONNECTED) {
                    LogHelper.log("callback disconnect");
                    disconnecting = true;
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putBoolean("state", false);
                    Intent intent = new Intent("com.osasy.paklock_state");
                    intent.putExtras(bundle);
                    context.sendBroadcast(intent);
                    closeGatt();
                }
                // Every state change, not only disconnects, goes first to the ConnectListener and
                // then to the GattListener.
                if (connectListener != null) {
                    connectListener.onConnectionStateChanged(gatt, status, newState);
                }
                if (gattListener != null) {
                    gattListener.onConnectionStateChanged(gatt, status, newState);
                }
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            synchronized (BleManager.this) {
                if (gattListener != null) {
                    gattListener.onDescriptorWritten(gatt, descriptor, status);
                }
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            LogHelper.log("onMtuChanged");
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            synchronized (BleManager.this) {
                if (gattListener != null) {
                    gattListener.onServicesDiscovered2(gatt, status);
                }
            }
        }
    }
}
