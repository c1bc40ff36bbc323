/*
 * Base class for one BLE door-open attempt, run as a Command under a TaskHost. attach() must come
 * first: it stores the host, the BleManager singleton, the start time, the current gatt and the
 * target device from the scan filter. It also registers a GattListener that forwards GATT events
 * to the subclass hooks. Discovery failure, a disconnect before upload, exhausted write retries
 * and a timeout all end in retry(), which acts once per instance. retry() either asks the host for
 * another attempt or gives up once the total BLE time is spent.
 */
package com.torsano.accesscontrol.ble2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;

import com.torsano.accesscontrol.ble.BleManager;
import com.torsano.accesscontrol.callback.Notice;
import com.torsano.accesscontrol.locator.AbstractDeviceLocator;
import com.torsano.accesscontrol.model.AccessRequest;
import com.torsano.accesscontrol.task.Command;
import com.torsano.accesscontrol.task.ScanCache;
import com.torsano.accesscontrol.task.TaskHost;

/**
 *  蓝牙门禁操作基类
 */
public abstract class BleOperate implements Command {

    /**
     * Makes retry() act only once for this instance.
     */
    private   boolean  retrying =false;
    /**
     * Makes checkTimeout fire at most once.
     */
    private   boolean  timedOut =false;

    private TaskHost context;
    private   BleManager bleManager;
    /**
     * Set by uploadRecord; from then on a disconnect no longer triggers retry.
     */
    private boolean  uploaded=false;
    private   boolean  destroyed=false;
    private boolean  disconnected=false;
    private  long startTime;
    private BluetoothGatt gatt;
    /**
     * Milliseconds after attach before checkTimeout fires; subclasses change it with setTimeout.
     */
    private int timeoutMillis=5000;// 默认 5秒超时
    private BluetoothDevice device;
    private AccessRequest config;
    public BleOperate(AccessRequest cfg){
        config=cfg;
    }

    /**
     * 蓝牙开门回调
     */
    private BleManager.GattListener  callback=new BleManager.GattListener() {

        @Override
        public void onServicesDiscovered2(BluetoothGatt gatt, int status) {
            // A false result means the subclass couldn't find its characteristics: retry, then
            // status 5.
            boolean result= handleServicesDiscovered(gatt, status);
            context. log(  "onServicesDiscovered hasReadSuccessful " + result);
            if(!result){// 未成功
                retry();
                context.     log(  "onServicesDiscovered failed "+ status );
                reportStatus(5);
            }
        }

        @Override
        public void onConnectionStateChanged(BluetoothGatt gatt, int status, int newState) {
            // The subclass hook runs before the base check for an unexpected disconnect.
            handleConnectionState(gatt,status,newState);

            // Only a disconnect before uploadRecord counts as a failure; one after a successful
            // open is expected.
            if(newState==BluetoothProfile.STATE_DISCONNECTED&&!uploaded){
                context .log( "state disconnected");
                disconnected=true;
                retry();// 发现意外断开了
                reportStatus(2);
            }
        }



        @Override
        public void onCharacteristicChanged2(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            handleCharacteristicChanged(gatt,characteristic);
        }

        @Override
        public void onCharacteristicWritten(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            context.   log( "onCharacteristicWrite: " + status);
            // On success, logs the written bytes as hex and passes on to onWriteSuccess; any other
            // status rewrites the same characteristic while retries remain.
            if(status== BluetoothGatt.GATT_SUCCESS) {
                byte[] data=characteristic.getValue();
                if (data!=null&&data.length>0){
                    StringBuilder sb = new StringBuilder( data.length);
                    for (byte byteChar : data)
                        sb.append(String.format("%02X ", byteChar));

                    context.   log( "writeData " + sb.toString());
                }
                onWriteSuccess(gatt,characteristic,status);

            }else{
                retryWrite(characteristic);
            }

        }

        @Override
        public void onDescriptorWritten(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            handleDescriptorWrite(gatt,descriptor,status);

        }
        @Override
        public void onCharacteristicRead2(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            String uuid=characteristic.getUuid().toString();
            context   .log( "onCharacteristicRead: " + uuid+"  "+ status);
            // Failed reads are reissued while retries remain.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                onReadSuccess(gatt,characteristic,status);
            } else {
                // 如果是临时性的读取错误，尝试重新读取
                   retryRead(characteristic);
            }
        }

        // Rewrites the characteristic with the value it still holds, through the gatt captured at
        // attach; once retries are spent, calls retry() and reports status 3.
        private  void retryWrite(BluetoothGattCharacteristic characteristic){// 重试写特征
            context.log( "retryWriteInfo");
            if (retryCount-->0) {
                gatt.writeCharacteristic(characteristic);// 重试写
            }else{
                // 超过重试次数，意味着开门失败，并且尝试下次开门
                retry();
                reportStatus(3);
            }
        }
        // Once retries are spent, only message 7 is sent; this path does not call retry().
        private  void retryRead(BluetoothGattCharacteristic characteristic){
            if (retryCount-->0) {
                context  .log( "read retry "+ characteristic.getUuid().toString());
                gatt.readCharacteristic(characteristic);
            }else{
                // 超过重试次数，意味着读取失败
                context.sendMessage(7);
                context  .log( "read FAILED "+ characteristic.getUuid().toString());
            }
        }
    };
    /**
     * One budget shared by read and write retries. The post-decrement allows 5 retries in all,
     * e.g. 3 failed reads leave 2 write retries, and the next failure after that gives up.
     */
    private int retryCount=5;



    protected void reportStatus(int failWriteInfo) {
        context.sendRecords(failWriteInfo);
    }
    protected abstract void handleConnectionState(BluetoothGatt gatt, int status, int newState);
    protected void  handleDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status){}
    protected void  handleCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic){}
    protected abstract void  onReadSuccess(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);
    protected abstract boolean  handleServicesDiscovered(BluetoothGatt gatt, int status);
    /**
     * Every other method depends on the host, manager and gatt stored here. The gatt is captured
     * once, and getGatt returns that snapshot.
     */
    @Override
    public void attach(TaskHost CommandHost) {
        this.context=CommandHost;
        this.bleManager =BleManager.getInstance(CommandHost.getContext());
        this.startTime= System.currentTimeMillis();
        this.gatt=bleManager.getGatt();
        device=(BluetoothDevice)getDeviceInfo().getFilter().getTarget();
        bleManager.setGattListener( callback);
    }

    @Override
    public boolean checkTimeout() {
        if(!timedOut&&startTime!=0&&System.currentTimeMillis()-startTime>timeoutMillis){
            // 超过固定时间阈值，进行重试
            timedOut=true;
            context.log("bluet open door overTime");
            bleManager.clearDevice();// 关闭已经打开的连接
            reportStatus(5);
            retry();
            return false;
        }
        return false;// 不是整体结束
    }


    @Override
    public void destroy() {
        context  .log( "openDoorBleOperate destroyed");
        destroyed=true;
        bleManager.clearGattListener();
        bleManager.clearDevice();// 关闭已经打开的连接
    }

    public void setTimeout(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    protected abstract void onWriteSuccess(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

    @Override
    public void onOverTime() {
        context  .log(  "operate overTime" );
        context.sendNotice(Notice.PLEASE_RETRY_AFTER_NEAR_THE_DOOR);// 靠近门再重新尝试下
    }

    /**
     * isConnected tries to start service discovery; if it can't, another attempt is requested
     * instead.
     */
    @Override
    public void discover() {
        if(!isConnected()) {
            context.log("discover retry");
            retry();// 重连
        }else{
            context.log("Operate start discover ");
        }
    }


    /**
     * Sets uploaded before sending the success signals, then asks the manager to check the
     * connection.
     */
    protected void uploadRecord(){
        uploaded=true;
        context.log("uploadRecord");
        onSuccess();
        bleManager.checkConnection();
    }


    /**
     * Success is signalled as message 6, Notice.SUCCESS and status 1.
     */
    protected void onSuccess(){
        context.sendMessage(6);
        context.sendNotice(Notice.SUCCESS);
        reportStatus(1);
    }
    /**
     * Reports whether discoverServices could be started, not the link state; results arrive
     * through onServicesDiscovered2.
     */
    public  boolean  isConnected(){
        return  bleManager.discoverServices();// 调用前去发现服务
    }
    public BluetoothGatt getGatt() {
        return gatt;
    }

    /**
     * 开门失败后重试，只执行一次
     */
    public void retry(){
        // Only the first call per instance acts; later failures in the same attempt return here.
        if(retrying){
            return;
        }
        retrying=true;
        context.log("open door retry");
        // Once the host's elapsed time reaches the configured total BLE time, e.g. 10200 ms
        // against 10000, gives up with message 7 and onOverTime. Otherwise, e.g. at 3000 ms,
        // message 0 asks for another attempt.
        if(context.getElapsed()>=config.getBleTotalTime()){// 超过遍历时间，返回超时
            context.sendMessage(7);
            onOverTime();
        } else{
            context.sendMessage(0);// 失败之后给一个间隔重试
        }
    }



    protected TaskHost getContext() {
        return context;
    }

    public BleManager getBleManager() {
        return bleManager;
    }

    /**
     * Returns the host's notice sender, typed as the device locator that judges door validity.
     */
    public AbstractDeviceLocator getConfig() {
        return context.getNoticeSender();
    }




    public ScanCache getDeviceInfo() {
        return context.getScanCache();
    }
    public BluetoothDevice getDevice() {
        return device;
    }
}
