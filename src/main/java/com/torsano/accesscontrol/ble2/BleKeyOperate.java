/*
 * Opens a door by enabling notifications on the fb83 key characteristic, writing an encrypted and
 * packetized key command to it, and waiting for the lock's notification reply. Notification setup
 * starts in one of two places: discover(), on API 23 and below using a locally injected fb80
 * service, or handleServicesDiscovered after real discovery. Each descriptor write then triggers
 * writeKey. handleCharacteristicChanged compares the reply with a fixed byte sequence and either
 * uploads the record or retries. legacyMode is fixed at construction from BluetoothHelper; it
 * shortens the timeout and moves the disconnect from onOverTime to destroy.
 */
package com.torsano.accesscontrol.ble2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Build;

import com.torsano.accesscontrol.ble.BleManager;
import com.torsano.accesscontrol.ble.BluetoothHelper;
import com.torsano.accesscontrol.ble.ByteUtils;
import com.torsano.accesscontrol.locator.api.DeviceHandle;
import com.torsano.accesscontrol.model.DoorOpenRequest;
import com.torsano.core.helper.LogHelper;

import java.lang.reflect.Field;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class BleKeyOperate extends BleOperate {

    private BluetoothGattCharacteristic notifyCharacteristic;
    private BluetoothGattCharacteristic keyCharacteristic;
    private boolean legacyMode;
    /**
     * The exact 8-byte reply that counts as success; any other notification value, including null,
     * leads to retry().
     */
    private final byte[] expectedReply = { 65, 79, 80, 69, 78, 32, 79 ,75};

    private  DoorOpenRequest  doorConfig;
    public BleKeyOperate(DoorOpenRequest  cfg) {
        super(cfg);
        // The timeout is 4000 ms, or 2500 ms in legacy mode, replacing the base default of 5000
        // ms.
        legacyMode=BluetoothHelper.isSpecialBleDevice();
        int timeoutMillis=4000;
        if(legacyMode){
            timeoutMillis=2500;
        }
        setTimeout(timeoutMillis);
        this. doorConfig=cfg;

    }


    /**
     * Builds the same request as the door flow (unit-id bytes, did bytes, 4 zero bytes) through
     * ByteUtils.withCommand, then wraps it with BluetoothHelper.buildCommandPacket using the scan
     * filter. Returns null if either step throws a cryptographic exception.
     */
    private byte[] buildEncryptedCommand( byte command) {
        DeviceHandle config =getDeviceInfo().getFilter();
        // Nothing in this class stores the unit id, so the scan filter must already hold it as
        // decimal text, or parseInt throws.
        int i = Integer.parseInt(config.getUnitId());
        byte unitId[] = ByteUtils.toBytes(i);
        byte[] deviceId = doorConfig.getDid().getBytes();
        byte[] reserve = new byte[4];

        byte[] req = ByteUtils.concat(unitId, deviceId, reserve);
        try {

            req = ByteUtils.withCommand(command, req);
            req = BluetoothHelper.buildCommandPacket(config, req);
            return req;
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return null;

    }
    /**
     * Uses the same reflective injection as the door flow, but the key characteristic is fb83 with
     * no-response writes, and fb81 keeps its default write type. Returns false above API 23 or on
     * any reflection failure.
     */
    private   boolean setupGattServices(){
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.M){
            return false;
        }

        BluetoothGattService service1 = new BluetoothGattService(UUID.fromString("0000fb80-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notifyCharacteristic = new BluetoothGattCharacteristic(UUID.fromString("0000fb81-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);

        keyCharacteristic =new BluetoothGattCharacteristic(UUID.fromString("0000fb83-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        keyCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        BluetoothGattDescriptor descriptor = new BluetoothGattDescriptor(BleManager.DESCRIPTOR_UUID, BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE);

        keyCharacteristic.addDescriptor(descriptor);
        BluetoothGatt gatt = getGatt();
        try {
            Field mDevice = service1.getClass().getDeclaredField("mDevice");
            mDevice.setAccessible(true);
            mDevice.set(service1,getDevice());

            service1.addCharacteristic(notifyCharacteristic);
            service1.addCharacteristic(keyCharacteristic);
            Field mServices = gatt.getClass().getDeclaredField("mServices");
            mServices.setAccessible(true);
            List<BluetoothGattService> list = new ArrayList<BluetoothGattService>();
            list.add(service1);
            mServices.set(gatt, list);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    @Override
    protected void handleConnectionState(BluetoothGatt gatt, int status, int newState) {

    }

    /**
     * Every notification is judged, whichever characteristic it came from.
     */
    @Override
    protected void handleCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.handleCharacteristicChanged(gatt, characteristic);
        byte[] data=characteristic.getValue();
        if(Arrays.equals(data,expectedReply)){
            uploadRecord();
        }else{
            retry();
        }

    }

    /**
     * This flow never reads, so a successful read needs no handling.
     */
    @Override
    protected void onReadSuccess(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {


    }

    /**
     * Each descriptor write completion sends the key, whatever its status.
     */
    @Override
    protected void handleDescriptorWrite(BluetoothGatt gatt,BluetoothGattDescriptor d,int status) {

        super.handleDescriptorWrite(gatt, d,status);
        writeKey();
    }

    /**
     * Returns true even when fb83 isn't found, so the base listener doesn't retry. In that case no
     * notification is enabled, no key is written, and the attempt ends through checkTimeout.
     */
    @Override
    protected boolean handleServicesDiscovered(BluetoothGatt gatt, int status) {



        getContext().log(   "end Found discovery");
        List<BluetoothGattService> services=  getGatt().  getServices();

        for(BluetoothGattService each:services){
            String uuid=        each.getUuid().toString();
            if(uuid.equals("0000fb80-0000-1000-8000-00805f9b34fb")){
                List<BluetoothGattCharacteristic> characteristics=   each.getCharacteristics();
                for(BluetoothGattCharacteristic i:characteristics){
                    String uuid2=i.getUuid().toString();
                    if (uuid2.equals("0000fb81-0000-1000-8000-00805f9b34fb") ){
                        notifyCharacteristic =i;
                    }else if(uuid2.equals("0000fb83-0000-1000-8000-00805f9b34fb")){
                        keyCharacteristic=i;
                    }
                }
            }
        }
        if(keyCharacteristic!=null){
            getBleManager().enableNotification(keyCharacteristic,true);
        }
        return true;
    }

    @Override
    public void destroy() {
        super.destroy();
        // In legacy mode the link is dropped here, since onOverTime leaves it open.
        if(legacyMode){
            getBleManager().disconnect();
        }
    }

    @Override
    protected void onWriteSuccess(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // A completed write only logs; success is decided by the notification reply.
        getContext().    log(   "ble data send success");
    }



    @Override
    public void onOverTime() {
        super.onOverTime();
        LogHelper.log( "openDoor onOverTime");
        // Outside legacy mode the link is dropped and the gatt closed on overtime; legacy mode
        // leaves that to destroy.
        if(!legacyMode) {
            getBleManager().disconnect();// 只有非兼容部分手机下，才能断开。
            getBleManager().closeGatt();
        }
    }

    /**
     * The fast path enables notification on the injected fb83; if setup fails or
     * enableNotification returns false, the base discover runs.
     */
    @Override
    public void discover() {//  如果7.0以下
        boolean hasWrite=false;
        if(setupGattServices()){
            hasWrite=  getBleManager().enableNotification(keyCharacteristic,true);
        }
        if(!hasWrite){
            super.discover();
        }
    }
    /**
     * Sends the command built from the low 8 bits of the filter's key, e.g. key 300 gives byte 44,
     * as a no-response write. Returns whether the gatt queued the write.
     */
    public boolean writeKey()
    {
        byte[] cmdData=null;

        cmdData=buildEncryptedCommand(getDeviceInfo().getFilter().key.byteValue());

        keyCharacteristic.setValue(cmdData);
        keyCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        getContext().  log( "startWrite "+cmdData);
        boolean ret= getGatt().writeCharacteristic(keyCharacteristic);
        getContext().  log( "result "+ret);
        return ret;
    }
}
