/*
 * Builds the worker for each step from the request, choosing between Wifi and Ble classes by
 * getUseDevice(). The data argument is never read, and task is read only by createCommand, which
 * checks the scan cache filter.
 */
package com.torsano.accesscontrol.task;

import com.torsano.accesscontrol.model.AccessRequest;
import com.torsano.accesscontrol.model.DoorOpenRequest;
import com.torsano.accesscontrol.ble2.BleDoorOperate;
import com.torsano.accesscontrol.ble2.BleKeyOperate;
import com.torsano.accesscontrol.ble2.UdpOpenDoor;
import com.torsano.accesscontrol.connection.strategy.BleConnectionStrategy;
import com.torsano.accesscontrol.connection.strategy.WifiConnectionStrategy;
import com.torsano.accesscontrol.operate.wifi.BleDoorScanner;
import com.torsano.accesscontrol.operate.wifi.BleShakeScanner;
import com.torsano.accesscontrol.operate.wifi.WifiDoorScanner;
import com.torsano.accesscontrol.operate.wifi.WifiScanTask;

public class TaskFactory {
    /**
     * 创建连接线程
     * @param device
     * @param data
     * @param task
     * @param useLastDevice
     * @return
     */
    public static ConnectionStrategy createConnector(AccessRequest device, Object data, TaskHost task, boolean useLastDevice){
        ConnectionStrategy worker = null;
        // Value 1 picks the Wifi strategy, the only one that receives useLastDevice; any other
        // value gets the Ble strategy.
        if (device.getUseDevice() == 1) {
            worker = new WifiConnectionStrategy(device, useLastDevice);
        } else {
            worker =  new BleConnectionStrategy(device);
        }
        return worker;
    }

    /**
     * 创建扫描线程
     * @param device
     * @param data
     * @param task
     * @return
     */
    public static ScanTask createScanWorker(AccessRequest device, Object data, TaskHost task){
        if (device.getUseDevice() == 1){
            return new WifiScanTask(device);
        }else{
            return new BleDoorScanner(device);
        }
    }

    public static ScanTask createModeScanWorker(AccessRequest device, Object data, boolean ignoreLastScan, TaskHost task){
        // The split differs from createScanWorker: only value 2 gets BleShakeScanner, and every
        // other value, including 1, gets WifiDoorScanner.
        if (device.getUseDevice() == 2){
            return new BleShakeScanner(device, ignoreLastScan);
        }
        else{
            return new WifiDoorScanner(device, ignoreLastScan);
        }
    }

    public static Command createCommand(AccessRequest device, Object data, TaskHost task) {
        // Only type 1 is supported, and the request must then be a DoorOpenRequest or the cast
        // throws; every other type returns null.
        if (device.getType() == 1){
            if (device.getUseDevice() == 1) {
                return new UdpOpenDoor((DoorOpenRequest) device);
            } else {
                // A non-null filter key selects BleKeyOperate; the scan cache and its filter must
                // both be set, since both are dereferenced here.
                if (task.getScanCache().getFilter().getKey() != null){
                    return new BleKeyOperate((DoorOpenRequest) device);
                }
                else {
                    return new BleDoorOperate((DoorOpenRequest) device);
                }
            }
        } else {
            return null;
        }
    }
}
