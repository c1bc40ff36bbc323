/*
 * Builds a door-open command as a UDP payload and interprets the 7-byte reply the door sends back.
 * attach must run before buildPayload, because it loads the device handle, device number and area
 * info that buildOpenCommand reads. The area's port becomes the send target. parseResponse reads
 * one datagram and matches it against three fixed reply patterns, each of which leads to its own
 * notice and follow-up messages. onSendFailed reports a retry notice and status 3 when sending
 * fails.
 */
package com.torsano.accesscontrol.ble2;

import android.util.Log;

import com.torsano.accesscontrol.ble.ByteUtils;
import com.torsano.accesscontrol.callback.Notice;
import com.torsano.accesscontrol.locator.api.DeviceHandle;
import com.torsano.accesscontrol.model.AreaDoorInfo;
import com.torsano.accesscontrol.model.DoorOpenRequest;
import com.torsano.accesscontrol.task.TaskHost;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class UdpOpenDoor extends UdpOperate {

    /**
     * parseResponse compares these fixed 7-byte replies byte-for-byte against the whole receive
     * buffer.
     */
    private final byte[] unauthorizedReply = ByteUtils.hexToBytes("7E070201980020");
    private final byte[] successReply = ByteUtils.hexToBytes("7E070201980121");

    private final byte[] areaMismatchReply = ByteUtils.hexToBytes("7E070201980222");
    private DeviceHandle request;
    private DoorOpenRequest config;
    private AreaDoorInfo areaInfo;
    private int deviceNo;


    public UdpOpenDoor(DoorOpenRequest config) {
        this.config = config;
    }

    /**
     * Assembles header, device id bytes, then eipAddress joined with encryptBytes through
     * ByteUtils, and appends a checksum. Integer.parseInt throws NumberFormatException if the
     * area's unit id is not numeric.
     */
    private byte[] buildOpenCommand() throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        byte[] IV = new byte[12];
        byte[] commandId = "CDEF".getBytes();
        byte[] header = new byte[]{(byte) 0x7E, 0x3E, (byte) 0x02, 0x01, (byte) 0x88};
        byte[] deviceIdBytes = config.getDid().getBytes();
        byte[] unitIdBytes = ByteUtils.intToBytes(Integer.parseInt(areaInfo.getUnitId()));
        byte[] eipAddress = ByteUtils.join(deviceIdBytes, unitIdBytes, commandId);
        byte[] encryptBytes = ByteUtils.join(unitIdBytes, IV, ByteUtils.hexToBytes(areaInfo.getRight()));
        Log.d("AccessControl", "DATA->" + ByteUtils.bytesToHex(encryptBytes));
        byte[] message = ByteUtils.join(header, deviceIdBytes,
                ByteUtils.concat(eipAddress, encryptBytes));
        // one-byte additive checksum over the whole message
        byte verify = 0;
        // Compound byte addition narrows each sum back to a byte, so the total wraps modulo 256;
        // for example 0x7E (126) plus 0x88 (-120 as a byte) gives 0x06.
        for (byte byteVal : message) {
            verify += byteVal;
        }
        return ByteUtils.appendChecksum(message, new byte[][]{
                {verify}
        });
    }


    @Override
    public void attach(TaskHost session) {
        super.attach(session);
        // Runs after super.attach, so the base already holds the session when the device info is
        // read.
        request = getDeviceInfo().getFilter();
        deviceNo = request.getDeviceNo();
        // The cast throws ClassCastException if the request holds a different area info type for
        // this unit id.
        areaInfo = (AreaDoorInfo) config.getAreaInfo(request.getUnitId());
        setTarget(request.getTarget().toString(), areaInfo.getPort());
    }

    @Override
    public boolean parseResponse(DatagramSocket socket) throws Exception {
        // The buffer is the same length as the expected replies. A longer datagram is cut to its
        // first 7 bytes, and a shorter one leaves zeros in the tail, which then matches none of
        // the patterns.
        byte[] response = new byte[7];
        DatagramPacket packet = new DatagramPacket(response, response.length);
        // If no packet arrives within 1000 ms, receive throws SocketTimeoutException, which
        // propagates to the caller.
        socket.setSoTimeout(1000);
        socket.receive(packet);
        Log.d("AccessControl", "receive->" + ByteUtils.bytesToHex(response));
        // Returning true means the reply was recognised. Success reports status 1 and message 6,
        // while area mismatch and unauthorized both post delayed message 7 with the device number.
        // Any other bytes return false.
        if (Arrays.equals(response, successReply)) {
            this.getContext().sendNotice(Notice.SUCCESS);
            this.reportStatus(1);
            this.getContext().sendMessage(6);
            return true;
        } else if (Arrays.equals(response, areaMismatchReply)) {
            this.getContext().sendNotice(Notice.LOSE_AREA_UNMATCHED);
            this.getContext().sendMessageDelayed(7, this.deviceNo);
            return true;
        } else if (Arrays.equals(response, unauthorizedReply)) {
            this.getContext().sendNotice(Notice.UNAUTHORIZED);
            this.getContext().sendMessageDelayed(7, this.deviceNo);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public byte[] buildPayload() throws Exception {
        return buildOpenCommand();
    }

    @Override
    public void onSendFailed() {
        // Follows the same delayed message 7 path as a rejected reply, and also reports status 3.
        this.getContext().sendNotice(Notice.PLEASE_RETRY_AFTER_NEAR_THE_DOOR);
        this.getContext().sendMessageDelayed(7, this.deviceNo);
        this.reportStatus(3);
    }
}
