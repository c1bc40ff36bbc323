/*
 * Decodes device details from a BLE advertisement scan record into a DeviceHandle, builds the
 * fixed 20-byte command packet sent to such a device, and assembles an OpenRecord describing an
 * open attempt. parseDeviceInfo walks length-prefixed fields to the third one and reads values
 * backward from that field's end, in a layout chosen by the type byte it finds there.
 * buildCommandPacket writes the handle's device type, which parseDeviceInfo sets, and picks its
 * header byte from the manufacturer and SDK checks in isSpecialBleDevice. buildOpenRecord combines
 * an AccessRequest with the handle held as the ScanCache filter.
 */
package com.torsano.accesscontrol.ble;

import android.bluetooth.BluetoothDevice;
import android.nfc.FormatException;
import android.os.Build;
import android.text.TextUtils;

import com.torsano.accesscontrol.locator.api.DeviceHandle;
import com.torsano.accesscontrol.model.AccessRequest;
import com.torsano.accesscontrol.model.OpenRecord;
import com.torsano.accesscontrol.task.ScanCache;

import java.util.Arrays;
import java.util.List;

public class BluetoothHelper {
    /**
     * Returns null for a missing or empty record, an offset that runs past the end, a third field
     * that is empty or doesn't start with 33, a field shorter than two bytes, or a type outside
     * 65, 66 and 67; only a type that differs from expectedType throws.
     */
    public static DeviceHandle parseDeviceInfo(BluetoothDevice bluetoothDevice, byte[] scanRecord, byte expectedType) throws FormatException {
        DeviceHandle deviceHandle = null;
        if (scanRecord != null && scanRecord.length != 0) {
            // i counts the fields still to skip, so starting at 3 the loop advances twice and
            // leaves offset on the third field's length byte; for example, with scanRecord[0]
            // equal to 2 and scanRecord[3] equal to 3, offset goes 0, 3, 7 and fieldLength becomes
            // scanRecord[7].
            int i = 3;
            // Masking with 255 reads the length byte unsigned, so lengths above 127 don't turn
            // negative.
            int fieldLength = scanRecord[0] & 255;
            int offset = 0;
            // walk the length-prefixed fields up to the third one
            while (true) {
                int remaining = i - 1;
                if (i <= 1) {
                    break;
                }
                offset = fieldLength + offset + 1;
                if (offset >= scanRecord.length) {
                    return null;
                }
                int nextLength = scanRecord[offset] & 255;
                i = remaining;
                fieldLength = nextLength;
            }
            // The field leaves out its length byte, and copyOfRange pads with zeros if the
            // declared length runs past the end of the record.
            byte[] field = Arrays.copyOfRange(scanRecord, offset + 1, (offset + fieldLength) + 1);
            if (field.length == 0 || field[0] != 33) {
                return null;
            }
            int index = field.length - 1;
            // The type sits in the last byte, and a type other than the one the caller expects is
            // a format error rather than a null result.
            byte deviceType = field[index];
            if (deviceType != expectedType) {
                throw new FormatException("formatError");
            }
            if (field.length < 2) {
                return null;
            }
            // read but not used
            byte reserved = field[index - 1];
            // From here index points at the byte just before the one ahead of the type, and each
            // case reads backward from it.
            index -= 2;
            switch (deviceType) {
                case 65: {
                    // With exactly 9 bytes, the type is at 8, index is 6, unitId comes from bytes
                    // 3 to 6, the skipped byte is 2, deviceNo is byte 1 and key is byte 0.
                    if (field.length < 9) {
                        return null;
                    }
                    // The four bytes ending at index become the unit id through ByteUtils.toLong,
                    // written as a decimal string.
                    String unitId = String.valueOf(ByteUtils.toLong(Arrays.copyOfRange(field, index - 3, index + 1)));
                    index -= 4;
                    // read but not used
                    byte skipped = field[index];
                    // The device number is one unsigned byte, and -1 is passed as the child number
                    // because this type carries none.
                    int deviceNo = field[index - 1] & 255;
                    byte key = field[index - 2];
                    deviceHandle = new DeviceHandle(bluetoothDevice, deviceNo, -1, unitId);
                    deviceHandle.setKey(key);
                    break;
                }
                case 66: {
                    // With exactly 11 bytes, the type is at 10, index is 8, unitId comes from
                    // bytes 5 to 8, the skipped byte is 4, deviceNo from bytes 2 and 3, the child
                    // number from byte 1 and the key from byte 0.
                    if (field.length < 11) {
                        return null;
                    }
                    String unitId = String.valueOf(ByteUtils.toLong(Arrays.copyOfRange(field, index - 3, index + 1)));
                    index -= 4;
                    // read but not used
                    byte skipped = field[index];
                    // The end of copyOfRange is exclusive, so this takes the two bytes just below
                    // the skipped one.
                    int deviceNo = (int) ByteUtils.toLong(Arrays.copyOfRange(field, index - 2, index));
                    int childDeviceNo = field[index - 3] & 255;
                    byte key = field[index - 4];
                    deviceHandle = new DeviceHandle(bluetoothDevice, deviceNo, childDeviceNo, unitId);
                    deviceHandle.setKey(key);
                    break;
                }
                case 67:
                    // This type carries no numbers or unit id, so -1 and null mark them absent.
                    deviceHandle = new DeviceHandle(bluetoothDevice, -1, -1, null);
                    break;
            }
            // The device type is stored only on a handle that was built; any other type value
            // leaves deviceHandle null and returns null.
            if (deviceHandle != null) {
                deviceHandle.setDeviceType(deviceType);
            }
            return deviceHandle;
        }
        return null;
    }

    public static boolean isOppoDevice() {
        // Case-sensitive substring match on the manufacturer string.
        if (Build.MANUFACTURER.contains("OPPO")) {
            return true;
        }
        return false;
    }

    /**
     * The payload is copied from byte 2 onward, so it must fit in 18 bytes or the copy throws
     * ArrayIndexOutOfBoundsException; unused trailing bytes stay zero.
     */
    public static byte[] buildCommandPacket(DeviceHandle deviceHandle, byte[] payload) {
        int i;
        byte[] packet = new byte[20];
        boolean isSpecialBleDevice = isSpecialBleDevice();
        // Only the header byte depends on the phone, through isSpecialBleDevice.
        if (isSpecialBleDevice) {
            packet[0] = -18;
        } else {
            packet[0] = -86;
        }
        packet[1] = deviceHandle.getDeviceType();
        for (i = 0; i < payload.length; i++) {
            packet[i + 2] = payload[i];
        }
        return packet;
    }

    /**
     * True when the manufacturer string contains either of two case-sensitive names, or when the
     * SDK level is above Android M (API 23).
     */
    public static boolean isSpecialBleDevice() {
        String str = Build.MANUFACTURER;
        if (str.contains("OPPO")) {
            return true;
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            return true;
        }
        if (str.contains("Meizu")) {
            return true;
        }
        return false;
    }

    public static OpenRecord buildOpenRecord(AccessRequest accessRequest, int resultCause, ScanCache scanCache, List<Long> list, long openTime) {
        OpenRecord openRecord = new OpenRecord();
        openRecord.setXid(accessRequest.getXid());
        openRecord.setDeviceType(accessRequest.getUseDevice());
        openRecord.setTriggerType(accessRequest.getTriggerMode());
        openRecord.setType(accessRequest.getType());
        // endTime becomes each list value followed by an underscore, then the current time in
        // milliseconds; for example, [100, 250] gives "100_250_" followed by the time, and an
        // empty list gives just the time.
        StringBuffer stringBuffer = new StringBuffer();
        for (Long l : list) {
            stringBuffer.append(l + "_");
        }
        stringBuffer.append(System.currentTimeMillis());
        openRecord.setRssi(scanCache.getMode());
        DeviceHandle filter = scanCache.getFilter();
        // Without a filter handle, the device numbers and unit id stay unset on the record.
        if (filter != null) {
            openRecord.setDeviceNo(filter.getDeviceNo());
            openRecord.setDeviceChildNo(filter.getChildDeviceNo());
            String unitId = filter.getUnitId();
            // A null or empty unit id from the advertisement falls back to the request's
            // recommended unit.
            if (TextUtils.isEmpty(unitId)) {
                unitId = accessRequest.getRecommendUnitId();
            }
            openRecord.setUnitId(unitId);
        }
        openRecord.setOpenTime(openTime);
        openRecord.setEndTime(stringBuffer.toString());
        openRecord.setResultCause(resultCause);
        return openRecord;
    }
}
