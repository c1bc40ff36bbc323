/*
 * Opens a door over BLE by reading a status value from the lock, checking the unit and door it
 * names against local configuration, and answering with an encrypted command. discover() first
 * tries, on API 23 and below, to install a locally built fb80 service and read fb81 at once;
 * otherwise real discovery runs, and handleServicesDiscovered finds fb81 and fb82 and starts the
 * same read. onReadSuccess hands the bytes to checkAuthorization, which stores the unit id and
 * door number in fields and in the scan-cache filter. buildEncryptedCommand reads the unit id back
 * from that filter, so it must run after the check. A completed write to fb82 uploads the record.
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
import com.torsano.accesscontrol.callback.Notice;
import com.torsano.accesscontrol.locator.api.DeviceHandle;
import com.torsano.accesscontrol.model.AreaDoorInfo;
import com.torsano.accesscontrol.model.DoorOpenRequest;
import com.torsano.accesscontrol.task.TaskHost;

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

public class BleDoorOperate extends BleOperate {

    /**
     * Status characteristic fb81; its read value carries the unit id, flag, door number and right
     * bytes.
     */
    private BluetoothGattCharacteristic notifyCharacteristic;
    /**
     * Command characteristic fb82, which receives the encrypted open command.
     */
    private BluetoothGattCharacteristic keyCharacteristic;
    /**
     * Door number from byte 5 as an unsigned value, 0 to 255; it stays null until
     * checkAuthorization gets past the area lookup.
     */
    private Integer deviceNo=null;
    private Integer unitId=null;
    private DoorOpenRequest  doorConfig;
    public BleDoorOperate(DoorOpenRequest  cfg) {
        super(cfg);
        this. doorConfig=cfg;
    }


    /**
     * Returns true only when the value has at least 7 bytes, its unit id maps to an area in
     * doorConfig, its door number is non-zero and the locator accepts the pair. Every false path
     * sends its own Notice before returning.
     */
    private boolean  checkAuthorization(byte data[]){
        TaskHost sender=getContext();
        Notice tip = null;
        // #0-#3 unit_id, #4 标志位, #5 设备号, #6 权限
        if(data.length<7){//数据不全，直接失败
            tip=Notice.EMPTY_CONFIG;
            sender. sendNotice(tip);
            return false;
        }
        byte[] id=Arrays.copyOfRange(data, 0, 4);// 数组
        // The 4 bytes go through ByteUtils.bytesToLong, and the cast keeps only the low 32 bits,
        // so the id is a signed int from here on.
        int unitId =(int)   ByteUtils.bytesToLong(id); // 区域ID

        byte mask=data[4];     // 标志位
        byte doorNum =data[5]; // 设备号
        byte right=data[6];   //基本权限
        // Areas are keyed by the unit id's decimal text, e.g. 1025 is looked up as "1025".
        AreaDoorInfo area= (AreaDoorInfo)doorConfig.getAreaInfo(unitId+"");


        if(area==null){// 没有钥匙
            tip=Notice.LOSE_AREA_UNMATCHED;
            sender.sendNotice(tip);
            return false;
        }


        // Masking turns the signed byte into 0..255, e.g. 0x85 gives 133 instead of -123.
        deviceNo=0xFF&doorNum;
        this.  unitId=unitId;
        sender. log(  "unitId "+unitId+"  deviceNo "+deviceNo );
        // The filter is updated before the zero and validity checks, so a rejected door still
        // leaves its unit id and door number in the scan cache.
        DeviceHandle config=getDeviceInfo().getFilter();
        config.setDeviceNo(deviceNo);
        config.setUnitId(String.valueOf(unitId));
        if(deviceNo==0){// 门号为0，视为无权限
            tip=Notice.UNAUTHORIZED;
            sender. sendNotice(tip);
            return false;
        }else {
            sender.log(  "doorNum is "+doorNum+ "  right:"+area.getRight());
            // The decision rests on the locator's isDoorValid; the area's right is only logged.
            if (getConfig().isDoorValid(unitId+"",deviceNo.intValue())) {
                return true;
            }else{
                tip = Notice.UNAUTHORIZED;
                sender.sendNotice(tip);
                return false;
            }
        }



    }

    /**
     * Concatenates 4 unit-id bytes, the did string in the platform default charset and 4 zero
     * reserve bytes, then passes them with the command byte to ByteUtils.withCommand. Returns null
     * if that step throws any of its cryptographic exceptions.
     */
    private byte[] buildEncryptedCommand( byte command) {
        DeviceHandle config =getDeviceInfo().getFilter();
        // Parses the unit id that checkAuthorization stored as decimal text; a filter without a
        // numeric unit id throws NumberFormatException here.
        int i = Integer.parseInt(config.getUnitId());
        byte unitId[] = ByteUtils.toBytes(i);
        byte[] deviceId = doorConfig.getDid().getBytes();
        byte[] reserve = new byte[4];

        byte[] req = ByteUtils.concat(unitId, deviceId, reserve);
        try {

            req = ByteUtils.withCommand(command, req);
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
     * Only queues the read and reports whether that worked; the value arrives later through the
     * base listener's onCharacteristicRead2 and then onReadSuccess.
     */
    private   boolean readNotifyCharacteristic(){
        return  getGatt(). readCharacteristic(notifyCharacteristic);
    }

    /**
     * On API 23 and below, builds the fb80 service with fb81 and fb82 and injects it by
     * reflection, setting the service's private mDevice and replacing the gatt's private
     * mServices, so the read can start without a discovery round trip. Returns false on newer APIs
     * or on any reflection failure, which makes discover() fall back to real discovery.
     */
    private boolean setupGattServices(){
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.M){
            return false;// 7.0以上不手动构造服务
        }
        BluetoothGattService service1 = new BluetoothGattService( UUID.fromString("0000fb80-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notifyCharacteristic = new BluetoothGattCharacteristic( UUID.fromString("0000fb81-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_READ|BluetoothGattCharacteristic.PROPERTY_WRITE|BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notifyCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        keyCharacteristic =  new BluetoothGattCharacteristic( UUID.fromString("0000fb82-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_READ|BluetoothGattCharacteristic.PROPERTY_WRITE|BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        keyCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        // Only fb82 gets the descriptor with BleManager.DESCRIPTOR_UUID.
        BluetoothGattDescriptor descriptor = new BluetoothGattDescriptor( BleManager.DESCRIPTOR_UUID, BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE);
        keyCharacteristic.addDescriptor(descriptor);
        BluetoothGatt gatt=getGatt();
        try {
            Field mDevice = service1.getClass().getDeclaredField("mDevice");
            mDevice.setAccessible(true);
            mDevice.set(service1,getDevice());
            service1.addCharacteristic(notifyCharacteristic);
            service1.addCharacteristic(keyCharacteristic);
            Field mServices=gatt.getClass().getDeclaredField("mServices");
            mServices.setAccessible(true);
            List<BluetoothGattService> list=new ArrayList<BluetoothGattService>();
            list.add(service1);
            // The new list replaces every service the gatt held, so getServices() returns just
            // this one afterwards.
            mServices.set(gatt,list);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Nothing extra here; the base listener already treats a disconnect before upload as a
     * failure.
     */
    @Override
    protected void handleConnectionState(BluetoothGatt gatt, int status, int newState) {

    }

    @Override
    protected void onReadSuccess(BluetoothGatt gatt,BluetoothGattCharacteristic d,int status) {

        String uuid=d.getUuid().toString();
        TaskHost sender= getContext();
        // Only fb81 reads are acted on; reads of any other characteristic are ignored.
        if(uuid.equals("0000fb81-0000-1000-8000-00805f9b34fb")){ // 只有状态字吧特征才会返回
            byte data[]= d.getValue();
            if( data==null||data.length==0){
                sender .log( "read FAILED "+ uuid);
                // An empty or null value counts as a failed attempt: retry, then status 7.
                retry();
                reportStatus(7);
                return;
            }

            // Hex dump for the log, e.g. bytes 0x01 and 0xA0 become "01 A0 ".
            StringBuilder sb = new StringBuilder( data.length);
            for (byte byteChar : data)
                sb.append(String.format("%02X ", byteChar));

            sender .log( "getData " + sb.toString());
            boolean ret=checkAuthorization(data);
            if(ret){// 有权限去开门
                // Byte 6, the basic right, becomes the command byte of the encrypted request.
                byte cmdData[]= buildEncryptedCommand(data[6]);
                // Notifications on fb81 are enabled locally before the command is written.
                getGatt().setCharacteristicNotification(d,true);// 接受通知
                keyCharacteristic.setValue(cmdData);
                keyCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                sender.   log( "startWrite "+cmdData);
                getGatt().writeCharacteristic(keyCharacteristic);
                sender.   recordTimestamp();
            }else{
                sender .log( "write no avaliable");// 没有权限，下次再进入
                // checkAuthorization has already sent the reason as a Notice; this only signals
                // the host with message 7.
                sender.sendMessage(7);

            }
            sender.  recordTimestamp();
        }
    }

    /**
     * Keeps characteristics found under fb80 with the fb81 or fb82 UUID; a field already set, e.g.
     * by setupGattServices, stays when no match is found. Returns false when either is still null,
     * making the base listener retry and report status 5; otherwise starts the status read.
     */
    @Override
    protected boolean  handleServicesDiscovered(BluetoothGatt gatt, int status) {



        List<BluetoothGattService> services=  getGatt().  getServices();

        for(BluetoothGattService each:services){
            String uuid=        each.getUuid().toString();
            if(uuid.equals("0000fb80-0000-1000-8000-00805f9b34fb")){
                List<BluetoothGattCharacteristic> characteristics=   each.getCharacteristics();
                for(BluetoothGattCharacteristic i:characteristics){
                    String uuid2=i.getUuid().toString();
                    if (uuid2.equals("0000fb81-0000-1000-8000-00805f9b34fb") ){
                        notifyCharacteristic =i;
                    }else if(uuid2.equals("0000fb82-0000-1000-8000-00805f9b34fb")){
                        keyCharacteristic=i;
                    }
                }
            }
        }
        if(notifyCharacteristic ==null||keyCharacteristic==null){
            return false;
        }
        getContext() .recordTimestamp();
        readNotifyCharacteristic();
        getContext() .log( "onServicesDiscovered successful "+status) ;
        return true;



    }

    /**
     * Uploading also marks the operation uploaded, so a later disconnect is not treated as a
     * failure.
     */
    @Override
    protected void onWriteSuccess(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        uploadRecord();// 开门成功之后上传开门信息
        // Only devices matched by BluetoothHelper's check drop the link right after the open.
        if(BluetoothHelper.isOppoDevice()){
            getBleManager().disconnect();// 开门之后断开连接
        }

    }
    /**
     * After the base notice, the connection is dropped and the gatt closed.
     */
    @Override
    public void onOverTime() {
        super.onOverTime();
        getBleManager().disconnect();
        getBleManager().closeGatt();
    }
    /**
     * Tries the injected-service path first; when the service can't be built or the read can't be
     * queued, the base discover starts service discovery or retries.
     */
    @Override
    public void discover() {//  如果7.0以下
        boolean hasWrite=false;
        if(setupGattServices()){
            hasWrite=readNotifyCharacteristic();
        }
        if(!hasWrite){
            super.discover();
        }
    }

}
