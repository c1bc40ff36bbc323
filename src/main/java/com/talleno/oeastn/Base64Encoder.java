package com.talleno.oeastn;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

/**
 * 用base64的方式进行编码
 */
public final class Base64Encoder {

    private Base64Encoder() {
    }

    private static final String ASCII_CHARSET_NAME = "US-ASCII";
    private static final byte PAD = '=';

    /**
     * This array is a lookup table that translates 6-bit positive integer index values into
     * their "Base64 Alphabet" equivalents as specified in Table 1 of RFC 2045.
     */
    private static final byte ALPHABET[] = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T',
            'U', 'V', 'W', 'X', 'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n',
            'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', '+', '/'
    };

    /**
     * Encode the US-ASCII bytes of the string with Base64.
     *
     * @param string what to encode
     * @return an Base64 encoded string.
     */
    public static String encode(final String string) {
        byte[] bytes;
        try {
            bytes = string.getBytes(ASCII_CHARSET_NAME);
        } catch (final UnsupportedEncodingException ex) {
            bytes = string.getBytes();
        }
        return encode(bytes, bytes.length);
    }

    /**
     * Encode the parameter with Base64. <br>
     * The encoding is done without line separators, CRLF, LF or whatever.
     *
     * @param bytes what to encode
     * @return an Base64 encoded string.
     */
    private static String encode(final byte[] bytes) {
        return encode(bytes, bytes.length);
    }

    /**
     * Encode the parameter with Base64. <br>
     * The encoding is done without line separators, CRLF, LF or whatever.
     *
     * @param bytes  what to encode the target byte[]
     * @param length 长度
     * @return an Base64 encoded string.
     */
    private static String encode(final byte[] bytes, final int length) {
        Objects.requireNonNull(bytes, "Cannot serialize a null array.");

        if (length < 0) {
            throw new IllegalArgumentException("Cannot have length offset: " + length);
        }

        if (0 + length > bytes.length) {
            throw new IllegalArgumentException(String.format("Cannot have offset of %d and length of %d with array of length %d", 0, length, bytes.length));
        }

        // Byte array size is (length / 3) * 4, plus 4 if the length is not a multiple of 3
        final int encoded_length = length / 3 * 4 + (length % 3 > 0 ? 4 : 0);
        byte[] out_byte_array = new byte[encoded_length];

        final int max_3_bytes = length - 2;
        int in_index = 0;
        int out_index = 0;

        // Translate all of the bytes we can now
        while (in_index < max_3_bytes) {
            encodeBlock(bytes, in_index + 0, 3, out_byte_array, out_index);
            in_index += 3;
            out_index += 4;
        }

        // If we have bytes left over, encode them and add appropriate padding
        if (in_index < length) {
            encodeBlock(bytes, in_index + 0, length - in_index, out_byte_array, out_index);
            out_index += 4;
        }

        // If our length is less than the output buffer, truncate
        if (out_index <= out_byte_array.length - 1) {
            final byte[] truncated_array = new byte[out_index];
            System.arraycopy(out_byte_array, 0, truncated_array, 0, out_index);
            out_byte_array = truncated_array;
        }

        try {
            return new String(out_byte_array, ASCII_CHARSET_NAME);
        } catch (final UnsupportedEncodingException ex) {
        }

        return new String(out_byte_array);
    }


    /**
     * <p>Encodes a byte array into Base64 notation.  Does not GZip-compress data. </p>
     * <p>As the byte array is encoded from the start offset, each group of 3 bytes is
     * transformed into a group of four characters as i.e. the offset has no influence
     * on the Base64 output, which means that substrings of a Base64 string do in
     * general not represent substrings of the original bytes, but only if the length
     * of the substrings is divisible by 4. Only the Base64 alphabet defined by RFC 2045
     * is used. Line separators, CRLF, LF or any other character is not returned.</p>
     *
     * @param byteArray       The source array. Length 0 will return an empty array. <code>null</code> will throw
     *                        an exception.
     * @param byteArrayOffset The offset in <code>source</code> where to start
     * @param byteArrayLength The length of <code>source</code> to translate
     * @return The encoded array of bytes.
     * @throws IllegalArgumentException
     * @throws NullPointerException
     */
    private static byte[] encodeRange(final byte[] byteArray, final int byteArrayOffset, final int byteArrayLength) {
        Objects.requireNonNull(byteArray, "Cannot serialize a null array.");

        // Sanity check
        if (byteArrayOffset < 0) {
            throw new IllegalArgumentException("Cannot have negative offset: " + byteArrayOffset);
        }
        if (byteArrayLength < 0) {
            throw new IllegalArgumentException("Cannot have length offset: " + byteArrayLength);
        }
        if (byteArrayOffset + byteArrayLength > byteArray.length) {
            throw new IllegalArgumentException(String.format("Cannot have offset of %d and length of %d with array of length %d", byteArrayOffset, byteArrayLength, byteArray.length));
        }

        // Byte array size is (length / 3) * 4, plus 4 if the length is not a multiple of 3
        final int encoded_length = byteArrayLength / 3 * 4 + (byteArrayLength % 3 > 0 ? 4 : 0);
        byte[] outByteArray = new byte[encoded_length];

        final int max_3_bytes = byteArrayLength - 2;
        int in_index = 0;
        int out_index = 0;

        // Translate all of the bytes we can now
        while (in_index < max_3_bytes) {
            encodeBlock(byteArray, in_index + byteArrayOffset, 3, outByteArray, out_index);
            in_index += 3;
            out_index += 4;
        }

        // If we have bytes left over, encode them and add appropriate padding
        if (in_index < byteArrayLength) {
            encodeBlock(byteArray, in_index + byteArrayOffset, byteArrayLength - in_index, outByteArray, out_index);
            out_index += 4;
        }

        // If our length is less than the output buffer, truncate
        if (out_index <= outByteArray.length - 1) {
            final byte[] truncated_array = new byte[out_index];
            System.arraycopy(outByteArray, 0, truncated_array, 0, out_index);
            outByteArray = truncated_array;
        }

        return outByteArray;
    }

    /**
     * encodes from one to three bytes into four characters, to be
     * written to the output buffer. If numberBytesInSource is mod 3 != 0,
     * padding characters are added at the end.
     *
     * @param inByteArray      the character array which contains the (up to the) three bytes to convert to four ASCII characters.
     * @param inArrayIndex     specifies at which index in inArray the conversion should start.
     * @param numberBytesInSource specifies how many characters are to convert (valid values: 1 .. 3)
     * @param outByteArray     the character array which receives the four ASCII characters
     * @param outArrayOffset   specifies at which index in outArray the write operation shall start.
     */
    private static byte[] encodeBlock(final byte[] inByteArray, final int inArrayIndex, final int numberBytesInSource,
                                      final byte[] outByteArray, final int outArrayOffset) {
        final byte[] alphabet = ALPHABET;

        int max_mask = numberBytesInSource > 0 ? inByteArray[inArrayIndex] << 24 >>> 8 : 0;
        max_mask |= numberBytesInSource > 1 ? inByteArray[inArrayIndex + 1] << 24 >>> 16 : 0;
        max_mask |= numberBytesInSource > 2 ? inByteArray[inArrayIndex + 2] << 24 >>> 24 : 0;

        switch (numberBytesInSource) {
            case 3:
                outByteArray[outArrayOffset] = alphabet[max_mask >>> 18];
                outByteArray[outArrayOffset + 1] = alphabet[max_mask >>> 12 & 0x3f];
                outByteArray[outArrayOffset + 2] = alphabet[max_mask >>> 6 & 0x3f];
                outByteArray[outArrayOffset + 3] = alphabet[max_mask & 0x3f];
                return outByteArray;
            case 2:
                outByteArray[outArrayOffset] = alphabet[max_mask >>> 18];
                outByteArray[outArrayOffset + 1] = alphabet[max_mask >>> 12 & 0x3f];
                outByteArray[outArrayOffset + 2] = alphabet[max_mask >>> 6 & 0x3f];
                outByteArray[outArrayOffset + 3] = PAD;
                return outByteArray;
            case 1:
                outByteArray[outArrayOffset] = alphabet[max_mask >>> 18];
                outByteArray[outArrayOffset + 1] = alphabet[max_mask >>> 12 & 0x3f];
                outByteArray[outArrayOffset + 2] = PAD;
                outByteArray[outArrayOffset + 3] = PAD;

                return outByteArray;
            default:
                return outByteArray;
        }
    }



}
