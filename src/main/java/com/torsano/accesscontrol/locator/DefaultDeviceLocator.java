/*
 * Maps a raw scan result, either a Bluetooth device with its advertisement bytes or a Wi-Fi SSID,
 * to a DeviceHandle, and reports progress, notices and door validity for an open-door request.
 * locate first tries BluetoothHelper's advertisement parser, then matches the name against areas
 * whose configured prefix fits; parseWifiDevice splits off a three-digit device number and a
 * middle unit id. Progress goes out through DeviceCommander and as a broadcast limited to this
 * app's package. isDoorValid checks a hex permission bitmask and a per-door expiry time.
 */
package com.torsano.accesscontrol.locator;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.nfc.FormatException;
import android.text.TextUtils;

import com.torsano.accesscontrol.DeviceCommander;
import com.torsano.accesscontrol.ble.BluetoothHelper;
import com.torsano.accesscontrol.ble.ByteUtils;
import com.torsano.accesscontrol.ble.DoorRecordHelper;
import com.torsano.accesscontrol.callback.Notice;
import com.torsano.accesscontrol.locator.api.DeviceHandle;
import com.torsano.accesscontrol.model.AreaDoorInfo;
import com.torsano.accesscontrol.model.AreaInfo;
import com.torsano.accesscontrol.model.DoorOpenRequest;
import com.torsano.accesscontrol.model.OpenRecord;
import com.torsano.accesscontrol.task.BaseTask;
import com.torsano.accesscontrol.task.ScanCache;

import java.util.HashMap;
import java.util.List;

public class DefaultDeviceLocator extends AbstractDeviceLocator {
    private boolean noticeShown = false;
    private DoorOpenRequest controlConfig;

    public DefaultDeviceLocator(DoorOpenRequest controlConfig) {
        super(controlConfig);
        this.controlConfig = controlConfig;
    }

    /**
     * A null SSID gives no match. When the name carries no unit id, the unit id comes from the
     * default area (getAreaInfo(null)), but only if the SSID also starts with that area's SSID.
     */
    private DeviceHandle matchWifi(String SSID, AreaInfo matchArea, Object target, AreaInfo unitIdMatchArea) {
        if (SSID == null) return null;
        DeviceHandle session = parseWifiDevice(SSID, matchArea.getSsid(), target);
        if (session != null && TextUtils.isEmpty(session.getUnitId())) {
            if (!SSID.startsWith(unitIdMatchArea.getSsid())) {
                return null;
            }
            session.setUnitId(unitIdMatchArea.getUnitId());
        }
        return session;
    }

    /**
     * Example: "GATE12A005" with prefix "GATE" has digit suffix "005", so deviceNo is 5, and since
     * 4 + 3 < 10 the unit id is "12A". "GATE005" gives 4 + 3 = 7, not below 7, so the unit id
     * stays null. A non-digit suffix leaves deviceNo -1 and the whole remainder becomes the unit
     * id. A null prefix becomes "", which every name starts with. Names of three characters or
     * fewer never get a suffix.
     */
    private DeviceHandle parseWifiDevice(String scanResult, String ssid, Object target) {
        String ssidSurfix = null;
        String unitId = null;
        int deviceNo = -1;
        int ssidSurfixLen = 0;
        if (ssid == null) {
            ssid = "";
        }
        int length = scanResult.length();
        String matchSsid = ssid;
        if (scanResult.startsWith(matchSsid)) {
            int prefixLength = matchSsid.length();
            if (scanResult.length() > 3) {
                ssidSurfix = scanResult.substring(length - 3, length);
            }
            if (ssidSurfix != null && TextUtils.isDigitsOnly(ssidSurfix)) {
                deviceNo = Integer.parseInt(ssidSurfix);
                ssidSurfixLen = ssidSurfix.length();
            }
            if ((prefixLength + ssidSurfixLen) < length) {
                unitId = scanResult.substring(prefixLength, length - ssidSurfixLen);
            }
            return new DeviceHandle(
                    target,
                    deviceNo,
                    -1,
                    unitId
            );
        }
        return null;
    }

    /**
     * Same parsing and default-area fallback as matchWifi, using the area's Bluetooth name as the
     * prefix.
     */
    private DeviceHandle matchBluetooth(String LocalName, AreaInfo matchArea, Object target, AreaInfo unitIdMatchArea) {
        DeviceHandle session = parseWifiDevice(LocalName, matchArea.getBluetoothName(), target);
        if (session != null && TextUtils.isEmpty(session.getUnitId())) {
            if (!LocalName.startsWith(unitIdMatchArea.getBluetoothName())) {
                return null;
            }
            session.setUnitId(unitIdMatchArea.getUnitId());
        }
        return session;
    }

    /**
     * args[0] is the scan target and, for Bluetooth, args[1] holds the advertisement bytes. A
     * handle from the advertisement parser is returned at once; otherwise the device name is
     * matched against areas.
     */
    @Override
    public DeviceHandle locate(Object... args) {
        Object target = args[0];
        final int useDevice = controlConfig.getUseDevice();
        String scanResult = null;
        DeviceHandle session = null;
        List<AreaInfo> matchedAreas = null;
        switch (useDevice) {
            case 2: {//蓝牙
                byte[] bytes = (byte[]) args[1];
                BluetoothDevice device = (BluetoothDevice) target;
                try {
                    session = BluetoothHelper.parseDeviceInfo(device, bytes, (byte) 65);
                } catch (FormatException e) {
                    e.printStackTrace();
                    return null;
                }
                if (session != null) {
                    return session;
                }
                scanResult = device.getName();
                matchedAreas = config.getAreaInfoByBleName(scanResult);
                break;
            }
            case 1: {//wifi
                scanResult = (String) target;
                matchedAreas = config.getAreaInfoByWifiName(scanResult);
                break;
            }
        }
        // Reached with session still null, because a non-null Bluetooth handle returned earlier.
        if (matchedAreas.isEmpty()) {
            return session;
        }
        AreaInfo unitIdMatchArea = config.getAreaInfo(null);
        for (AreaInfo matchArea : matchedAreas) {
            switch (useDevice) {
                case 2: {
                    session = matchBluetooth(scanResult, matchArea, target, unitIdMatchArea);
                    break;
                }
                case 1: {
                    session = matchWifi(scanResult, matchArea, target, unitIdMatchArea);
                    break;
                }
                default:
                    session = null;
            }
            // The first area that yields a handle wins, so the order returned by the area lookup
            // decides between several matches.
            if (session != null) {//如果有多个匹配的，取第一个
                break;
            }
        }
        return session;
    }

    @Override
    public void sendProgress(Context context, int state, ScanCache scanCache, List<Long> packetLost, long runTime) {
        // The record is built from the scan cache, lost-packet list and run time, then sent
        // through DeviceCommander with 1 as its first argument.
        OpenRecord record = BluetoothHelper.buildOpenRecord(config, state, scanCache, packetLost, runTime);
        DeviceCommander.getInstance(context).sendDoorRecord(1, record);
    }

    @Override
    public void handleNotice(Context context, Notice notice) {
        // These two notices are passed on at most once per locator instance; all other notices go
        // through every time.
        if (notice == Notice.PLEASE_RETRY_AFTER_NEAR_THE_DOOR || notice == Notice.BE_TOO_FAR_AWAY) {
            if (noticeShown) return;
            noticeShown = true;
        }
        DoorRecordHelper.sendNotice(notice, getListener().getScanCache().getFilter(), config);
    }

    /**
     * The broadcast carries a record with the state as result cause. setPackage limits it to this
     * app's receivers. The unit id falls back to the recommended one when there is no filter or
     * the filter's unit id is empty.
     */
    @Override
    public void onStateChanged(BaseTask task,int state) {
        super.onStateChanged(task,state);
        Context context=task.getContext();
        Intent intent=new Intent("com.torsano.accesscontrol.action.PROGRESS_CHANGED");
        OpenRecord record=new OpenRecord();
        record.setResultCause(state);
        record.setType(1);
        record.setTriggerType(config.getTriggerMode());
        DeviceHandle filter = task.getScanCache().getFilter();
        if (filter!=null){
            record.setDeviceNo(filter.getDeviceNo());
            record.setUnitId(filter.getUnitId());
        }else {
            record.setDeviceNo(-1);
        }
        if (TextUtils.isEmpty(record.getUnitId())){
            record.setUnitId(config.getRecommendUnitId());
        }
        intent.putExtra("init_config",record);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    @Override
    public boolean isDoorValid(String unitId, int selectedDeviceNo) {
        // No unit id and a negative device number together count as valid, with no area lookup.
        if (TextUtils.isEmpty(unitId)&&(selectedDeviceNo<0)){
            return true;
        }
        AreaDoorInfo areaDoorInfo = (AreaDoorInfo) config.getAreaInfo(unitId);
        if (areaDoorInfo==null){
            return false;
        }
        if (selectedDeviceNo>=0) {
            String right = areaDoorInfo.getRight();
            // The rights string is hex with two characters per byte and the most significant bit
            // first. For device 10: index 9, quotient 1, remainder 1, so characters 2 to 4 are
            // read and tested with mask 0x80 >> 1 = 0x40.
            int index = (selectedDeviceNo & 0xff) - 1;
            int quotient = index / 8;
            int remainder = index % 8;
            byte[] bits = ByteUtils.hexToBytes(right.substring(2 * quotient, 2 * (quotient + 1)));
            byte valid = bits[0];
            if ((valid & (0x80>>remainder))<=0){
                return false;
            }
            HashMap<Integer, Long> doorValid = areaDoorInfo.getDoorValid();
            if (doorValid==null){
                return true;
            }
            Long holdUntil = doorValid.get(selectedDeviceNo);
            //校验门控是否有效
            if (holdUntil!=null&&holdUntil<System.currentTimeMillis()){
                return false;
            }
        }
        return true;
    }
}
