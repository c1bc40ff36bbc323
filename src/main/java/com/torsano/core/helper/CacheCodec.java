/*
 * Encodes cache values and their expiry. A value is prefixed with a time tag made of the current
 * milliseconds, a dash, the lifetime in seconds and a space; hasTimePrefix recognises the tag,
 * isExpired checks it and the untag methods strip it. The other methods convert between Drawable,
 * Bitmap and PNG bytes.
 */
package com.torsano.core.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

final class CacheCodec {

    /**
     * Draws the drawable into a bitmap of its intrinsic size. It needs a positive width and
     * height, since Bitmap.createBitmap rejects the -1 that a drawable with no intrinsic size
     * reports.
     */
    static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // -1 is an opaque drawable, which needs no alpha channel
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    static String timeTag(int secs) {
        String time = "" + System.currentTimeMillis();
        while (time.length() < 13) {
            time = "" + time;
        }
        return time + "-" + secs + " ";
    }

    static String tagString(int secs, String value) {
        return timeTag(secs) + value;
    }

    static boolean isStringExpired(String value) {
        return isExpired(value.getBytes());
    }

    static byte[] tagBytes(int secs, byte[] data) {
        byte[] tag = timeTag(secs).getBytes();
        byte[] result = new byte[tag.length + data.length];
        System.arraycopy(tag, 0, result, 0, tag.length);
        System.arraycopy(data, 0, result, tag.length, data.length);
        return result;
    }

    static byte[] bitmapToBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * Copies bytes[start, end) into a new array of length end - start, copying less if the source
     * is shorter and leaving the rest zero. For example, a 10-byte array with start 8 and end 12
     * gives 4 bytes, the last two zero.
     */
    static byte[] subBytes(byte[] bytes, int start, int end) {
        int len = end - start;
        if (len < 0) {
            throw new IllegalArgumentException(start + " > " + end);
        }
        byte[] buffer = new byte[len];
        System.arraycopy(bytes, start, buffer, 0, Math.min(bytes.length
                - start, len));
        return buffer;
    }

    /**
     * Strips the time tag, if present.
     */
    static String untagString(String value) {
        return value != null && hasTimePrefix(value.getBytes())
                ? value.substring(value.indexOf(' ') + 1, value.length()) : value;
    }

    static byte[] untagBytes(byte[] data) {
        return hasTimePrefix(data) ? subBytes(data, indexOfSpace(data) + 1, data.length) : data;
    }

    static Bitmap bytesToBitmap(byte[] data) {
        if (data.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /**
     * Reads the tag's 13-digit time and the seconds between the dash and the first space. For
     * example, "0000000001000-5 " strips to 1000 and counts as expired once the clock passes 1000
     * + 5 * 1000 = 6000. Untagged data never expires.
     */
    static boolean isExpired(byte[] bytes) {
        boolean expired = false;
        String[] strings = null;
        if (hasTimePrefix(bytes)) {
            strings = new String[2];
            strings[0] = new String(subBytes(bytes, 0, 13)); // time
            strings[1] = new String(subBytes(bytes, 14, // duration
                    indexOfSpace(bytes)));
        }
        if (strings != null) {
            String strTime = strings[0];
            while (strTime.startsWith("0")) {
                strTime = strTime.substring(1, strTime.length());
            }
            long lTime = Long.valueOf(strTime);
            long duration = Long.valueOf(strings[1]);
            if (System.currentTimeMillis() > lTime + duration * 1000) {
                expired = true;
            }
        }
        return expired;
    }


    /**
     * Expects exactly 13 digits before the dash, since byte 13 is tested, and at least one digit
     * of seconds before the first space.
     */
    static boolean hasTimePrefix(byte[] bytes) {
        return bytes != null && bytes.length > 15 && bytes[13] == '-'
                && indexOfSpace(bytes) > 14;
    }

    static int indexOfSpace(byte[] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == ' ') {
                return i;
            }
        }
        return -1;
    }
}
