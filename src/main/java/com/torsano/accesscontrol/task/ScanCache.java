/*
 * Holds scan settings for each instance and scan results shared by all instances. The mode,
 * enabled flag and filter live on each object, and their setters return it for chaining. The
 * device list, log list and last scan time are static, so every ScanCache reads and trims the same
 * history. Each list keeps only the 40 newest entries, and reads return what
 * RecordFilter.filterRecords makes of them. DeviceEntry and RecordEntry pair a result with the
 * time it was added so it can pass through that filter.
 */
package com.torsano.accesscontrol.task;

import android.bluetooth.BluetoothDevice;

import com.torsano.accesscontrol.ble.RecordFilter;

import java.util.LinkedList;
import java.util.List;

/**
 * 扫描缓存，用于管理扫描记录缓存
 */
public class ScanCache {

    private boolean enabled;
    private int mode;
    /**
     * Static: shared by every ScanCache instance for the life of the process.
     */
    private static LinkedList<RecordEntry> logs = new LinkedList<>();
    private static LinkedList<DeviceEntry> devices = new LinkedList<>();
    private static long lastScanTime = 0;
    /**
     * Upper bound for each list; adding a 41st entry evicts the oldest.
     */
    private final int maxSize = 40;
    private com.torsano.accesscontrol.locator.api.DeviceHandle filter;

    public ScanCache setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public ScanCache setFilter(com.torsano.accesscontrol.locator.api.DeviceHandle filter) {
        this.filter = filter;
        return this;
    }

    public ScanCache setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * 获取搜索过滤器
     * @return
     */
    public com.torsano.accesscontrol.locator.api.DeviceHandle getFilter() {
        return filter;
    }

    /**
     * 获取搜索到的设备名单
     * @param task
     * @return
     */
    public synchronized List<DeviceEntry> getDevices(TaskHost task) {
        // The result comes from RecordFilter.filterRecords over the shared device list; the task
        // argument is not read.
        return RecordFilter.filterRecords(devices);
    }

    /**
     * 添加搜索到的设备
     * @param e
     */
    public synchronized void addDevice(BluetoothDevice e, byte[] data, int rssi, com.torsano.accesscontrol.locator.api.DeviceHandle filter) {
        devices.add(new DeviceEntry(e, data, rssi, filter));
        // Trimming after the add leaves at most 40 entries and drops the head, where the oldest
        // entry sits.
        if (devices.size() > maxSize){
            devices.remove(0);
        }
    }

    /**
     * 添加搜索日志
     * @param message
     * @param rssi
     * @param filter
     */
    public void addLog(String message, int rssi, com.torsano.accesscontrol.locator.api.DeviceHandle filter){
        logs.add(new RecordEntry(message, rssi, filter));
        if (logs.size() > maxSize){
            logs.remove(0);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getMode() {
        return mode;
    }

    public List<RecordEntry> getLogs() {
        return RecordFilter.filterRecords(logs);
    }

    public void markScanTime(){
        // Static, so marking on one instance resets expiry for all of them.
        lastScanTime = System.currentTimeMillis();
    }

    /**
     * 判断是否过期
     * @return 是否过期
     */
    public boolean isScanExpired(){
        // Example: a mark 61000 ms ago gives true, 59000 ms ago false; before any mark
        // lastScanTime is 0, so the scan counts as expired.
        return System.currentTimeMillis() - lastScanTime > 60 * 1000;
    }

    /**
     * 设备搜集实体类
     */
    public static class DeviceEntry implements RecordFilter.FilterRecord {
        public BluetoothDevice device;
        public long time;
        public int rssi;
        public byte[] data;
        public com.torsano.accesscontrol.locator.api.DeviceHandle filter;

        public DeviceEntry(BluetoothDevice device, byte[] data, int rssi, com.torsano.accesscontrol.locator.api.DeviceHandle filter) {
            this.data = data;
            this.device = device;
            this.rssi = rssi;
            // Stamped when addDevice builds the entry.
            this.time = System.currentTimeMillis();
            this.filter = filter;
        }

        @Override
        public String getKey() {
            // Through FilterRecord, a device entry is keyed by its hardware address, scored by
            // signal strength and labelled with the device name.
            return device.getAddress();
        }

        @Override
        public int getScore() {
            return rssi;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public String getLabel() {
            return device.getName();
        }

        public com.torsano.accesscontrol.locator.api.DeviceHandle getFilter() {
            return filter;
        }

        @Override
        public String toString() {
            return device.getAddress() + "  time:" + time + "  rssi:" + rssi + "\n";
        }
    }


    /**
     * 日志记录实体类
     */
    public static class RecordEntry implements RecordFilter.FilterRecord {
        public String message;
        public int rssi;
        public long time;
        public com.torsano.accesscontrol.locator.api.DeviceHandle filter;

        public RecordEntry(String message, int rssi, com.torsano.accesscontrol.locator.api.DeviceHandle filter) {
            this.message = message;
            this.rssi = rssi;
            this.time = System.currentTimeMillis();
            this.filter = filter;
        }

        @Override
        public String getKey() {
            // Log entries use the message text as both key and label, so identical messages share
            // a key.
            return message;
        }

        @Override
        public int getScore() {
            return rssi;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public String getLabel() {
            return message;
        }

        public com.torsano.accesscontrol.locator.api.DeviceHandle getFilter() {
            return filter;
        }
    }
}
