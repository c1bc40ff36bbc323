/*
 * Renders text as a square QR code bitmap with ZXing and can paint a scaled logo over its centre.
 * Every public overload fills in defaults and ends in the five-argument syncEncodeQRCode. That
 * method encodes with the shared HINTS, copies the bit matrix into an ARGB pixel array and passes
 * the bitmap on to addLogoToQRCode. Failures come back as null rather than as exceptions.
 */
package com.brirolor.qrcode.zxing;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeEncoder {
    /**
     * Used by every encode: UTF-8 text, the highest error correction level H, and margin 0, so no
     * quiet zone surrounds the modules.
     */
    public static final Map<EncodeHintType, Object> HINTS = new EnumMap(EncodeHintType.class);

    static {
        HINTS.put(EncodeHintType.CHARACTER_SET, "utf-8");
        HINTS.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        HINTS.put(EncodeHintType.MARGIN, 0);
    }

    private QRCodeEncoder() {
    }

    public static Bitmap syncEncodeQRCode(String content, int size) {
        // Foreground 0xFF000000 is opaque black; background -1, which is 0xFFFFFFFF, is opaque
        // white.
        return syncEncodeQRCode(content, size, -16777216, -1, (Bitmap) null);
    }

    public static Bitmap syncEncodeQRCode(String content, int size, int foregroundColor) {
        return syncEncodeQRCode(content, size, foregroundColor, -1, (Bitmap) null);
    }

    public static Bitmap syncEncodeQRCode(String content, int size, int foregroundColor, Bitmap logo) {
        return syncEncodeQRCode(content, size, foregroundColor, -1, logo);
    }

    public static Bitmap syncEncodeQRCode(String content, int size, int foregroundColor, int backgroundColor, Bitmap logo) {
        try {
            // Any exception, for instance from empty content or a size of zero, lands in the catch
            // and yields null.
            BitMatrix bitMatrix = (new MultiFormatWriter()).encode(content, BarcodeFormat.QR_CODE, size, size, HINTS);
            int[] pixels = new int[size * size];

            for (int y = 0; y < size; ++y) {
                for (int x = 0; x < size; ++x) {
                    if (bitMatrix.get(x, y)) {
                        // Pixels are stored row by row: with size 4, module (x=1, y=2) goes to
                        // index 2*4+1 = 9, which matches the stride given to setPixels.
                        pixels[y * size + x] = foregroundColor;
                    } else {
                        pixels[y * size + x] = backgroundColor;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return addLogoToQRCode(bitmap, logo);
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap addLogoToQRCode(Bitmap src, Bitmap logo) {
        if (src != null && logo != null) {
            int srcWidth = src.getWidth();
            int srcHeight = src.getHeight();
            int logoWidth = logo.getWidth();
            int logoHeight = logo.getHeight();
            // logo is scaled to a fifth of the code's width
            float scaleFactor = (float) srcWidth * 1.0F / 5.0F / (float) logoWidth;
            Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);

            try {
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(src, 0.0F, 0.0F, null);
                canvas.scale(scaleFactor, scaleFactor, srcWidth / 2, srcHeight / 2);
                // The logo is drawn centred at its own size, and the scale about the centre then
                // shrinks it in place. A 500 px code and a 200 px logo give a factor of 0.5, so
                // the logo spans 150..350 before scaling and 200..300 after.
                canvas.drawBitmap(logo, (float) ((srcWidth - logoWidth) / 2), (float) ((srcHeight - logoHeight) / 2), null);
                canvas.save(Canvas.ALL_SAVE_FLAG);
                canvas.restore();
                return bitmap;
            } catch (Exception e) {
                bitmap = null;
                return bitmap;
            }
        } else {
            return src;
        }
    }


}
