package com.torsano.accesscontrol.ble;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Byte helpers of the door protocol: hex, big-endian numbers, joining frames, checksums.
 */
public class ByteUtils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static byte[] hexToBytes(String hex) {
        int len = hex.length() / 2;
        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    public static String bytesToHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = HEX[(bytes[i] >> 4) & 0xF];
            out[2 * i + 1] = HEX[bytes[i] & 0xF];
        }
        return new String(out);
    }

    public static String toHex(byte[] bytes) {
        return bytesToHex(bytes);
    }

    /** Four bytes, big-endian. */
    public static byte[] toBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    /** Four bytes, big-endian. */
    public static byte[] intToBytes(int value) {
        return toBytes(value);
    }

    /** Unsigned big-endian value of up to eight bytes. */
    public static long bytesToLong(byte[] bytes) {
        long value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    public static long toLong(byte[] bytes) {
        return bytesToLong(bytes);
    }

    public static byte[] concat(byte[]... parts) {
        int len = 0;
        for (byte[] part : parts) {
            len += part.length;
        }
        byte[] out = new byte[len];
        int pos = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, out, pos, part.length);
            pos += part.length;
        }
        return out;
    }

    public static byte[] join(byte[]... parts) {
        return concat(parts);
    }

    /** The message followed by the checksum bytes. */
    public static byte[] appendChecksum(byte[] message, byte[][] checksum) {
        byte[][] parts = new byte[checksum.length + 1][];
        parts[0] = message;
        System.arraycopy(checksum, 0, parts, 1, checksum.length);
        return concat(parts);
    }

    /**
     * The command byte followed by the data, enciphered for the door. The cipher's name and key
     * are not in the sources; they stay blank, so getInstance throws NoSuchAlgorithmException and
     * callers give up the write.
     */
    public static byte[] withCommand(byte command, byte[] data) throws NoSuchPaddingException,
            NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        byte[] plain = concat(new byte[]{command}, data);
        Cipher cipher = Cipher.getInstance("");
        return cipher.doFinal(plain);
    }
}
