package com.torsano.core.network;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

/**
 * Handles Base 64 encoding. It provides convenience methods for encoding.
 */
public final class Base64Encoder {
    /**
     * Encodes a {@code String} using the Base64 scheme.
     *
     * @param string the string to encode
     * @return a {@code String} representing the encoded value
     */
    public static String encode(String string) {
        // A null string throws NullPointerException here. Each character becomes one byte, and
        // characters outside US-ASCII get the charset's replacement byte.
        byte[] bytes;
        try {
            bytes = string.getBytes("US-ASCII");
        } catch (UnsupportedEncodingException e) {
            // US-ASCII is a charset every Java platform must support, so this platform-default
            // fallback is not expected to run.
            bytes = string.getBytes();
        }
        return encodeBytes(bytes, bytes.length);
    }

    private static String encodeBytes(byte[] source, int len) {
        // The bounds checks keep len within 0..source.length. Encoding always starts at index 0,
        // which is why the message reports an offset of 0.
        Objects.requireNonNull(source, "Cannot serialize a null array.");

        if (len < 0) {
            throw new IllegalArgumentException("Cannot have length offset: " + len);
        }

        if (len > source.length) {
            throw new IllegalArgumentException(
                    String.format(
                            "Cannot have offset of %d and length of %d with array of length %d",
                            0, len, source.length));
        }

        // Bytes needed for actual encoding
        int encLen = (len / 3) * 4 + (len % 3 > 0 ? 4 : 0);

        // Output is 4 bytes for every started group of 3 input bytes. For example, len 5 gives
        // (5/3)*4 + 4 = 8 bytes.
        byte[] outBuff = new byte[encLen];

        int d;
        int e;
        int len2 = len - 2;
        // The loop encodes full triples only while d+2 < len. With len 5 it runs at d=0 and stops
        // at d=3, which leaves 2 bytes for the tail.
        for (d = 0, e = 0; d < len2; d += 3, e += 4) {
            encode3to4(source, d, 3, outBuff, e);
        }

        // Encodes the remaining 1 or 2 bytes, padded with '='.
        if (d < len) {
            encode3to4(source, d, len - d, outBuff, e);
            e += 4;
        }

        if (e <= outBuff.length - 1) {
            byte[] finalOut = new byte[e];
            System.arraycopy(outBuff, 0, finalOut, 0, e);
            outBuff = finalOut;
        }

        try {
            // Every output byte is an alphabet character or '=', so each byte maps to exactly one
            // char.
            return new String(outBuff, "US-ASCII");
        } catch (UnsupportedEncodingException e1) {
            return new String(outBuff);
        }
    }

    /**
     * Lookup table that translates 6-bit values into their Base64 alphabet equivalents.
     */
    private static final byte[] alphabet =
            {
                    'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T',
                    'U', 'V', 'W', 'X', 'Y', 'Z',
                    'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't',
                    'u', 'v', 'w', 'x', 'y', 'z',
                    '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '/',};

    /**
     * Writes 4 characters at destOffset from numSigBytes (1..3) bytes at srcOffset and returns
     * destination. Any other count leaves destination untouched.
     */
    private static byte[] encode3to4(byte[] source, int srcOffset, int numSigBytes, byte[] destination, int destOffset) {
        //           1         2         3
        // 01234567890123456789012345678901 Bit position
        // --------000000001111111122222222 Array position from threeBytes
        // --------|    ||    ||    ||    | Six bit groups to index ALPHABET
        //          >>18  >>12  >> 6  >> 0  Right shift necessary
        //                0x3f  0x3f  0x3f  Additional AND

        // Create buffer with zero-padding if there are only one or two
        // significant bytes passed in the array.
        // We have to shift left 24 in order to flush out the 1's that appear
        // when Java treats a value as negative that is cast from a byte to an int.
        byte[] ALPHABET = alphabet;

        // Each byte lands in its own 8-bit slot of a 24-bit value. For example, byte 0xFF in the
        // first slot gives 0x00FF0000, not 0xFFFF0000.
        int inBuff = (numSigBytes > 0 ? ((source[srcOffset] << 24) >>> 8) : 0)
                | (numSigBytes > 1 ? ((source[srcOffset + 1] << 24) >>> 16) : 0)
                | (numSigBytes > 2 ? ((source[srcOffset + 2] << 24) >>> 24) : 0);

        switch (numSigBytes) {
            case 3:
                // inBuff never exceeds 24 bits, so the top group needs no 0x3f mask.
                destination[destOffset] = ALPHABET[(inBuff >>> 18)];
                destination[destOffset + 1] = ALPHABET[(inBuff >>> 12) & 0x3f];
                destination[destOffset + 2] = ALPHABET[(inBuff >>> 6) & 0x3f];
                destination[destOffset + 3] = ALPHABET[(inBuff) & 0x3f];
                return destination;

            // Two bytes give 16 bits, enough for three characters plus one '='.
            case 2:
                destination[destOffset] = ALPHABET[(inBuff >>> 18)];
                destination[destOffset + 1] = ALPHABET[(inBuff >>> 12) & 0x3f];
                destination[destOffset + 2] = ALPHABET[(inBuff >>> 6) & 0x3f];
                destination[destOffset + 3] = '=';
                return destination;

            // One byte gives 8 bits, enough for two characters plus "==".
            case 1:
                destination[destOffset] = ALPHABET[(inBuff >>> 18)];
                destination[destOffset + 1] = ALPHABET[(inBuff >>> 12) & 0x3f];
                destination[destOffset + 2] = '=';
                destination[destOffset + 3] = '=';
                return destination;

            default:
                return destination;
        } // end switch
    } // end encode3to4
}
