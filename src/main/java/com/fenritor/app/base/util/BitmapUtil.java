package com.fenritor.app.base.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * Writes the current time ("yyyy-MM-dd HH:mm:ss") into the bottom right corner of the picture
     * at this path and saves it back to the same file as a JPEG. A path that holds no picture is
     * left as it is.
     */
    public static void AddTimeWatermark(String path) {
        if (path == null) {
            return;
        }
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return;
        }
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        source.recycle();
        String text = TimeUtil.getAllTime(TimeUtil.getCurrentTime());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        paint.setTextSize(Math.max(12f, bitmap.getWidth() / 25f));
        float margin = paint.getTextSize() / 2;
        new Canvas(bitmap).drawText(text, bitmap.getWidth() - paint.measureText(text) - margin,
                bitmap.getHeight() - margin, paint);
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException ignored) {
            // the picture stays without the mark
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * The picture as JPEG bytes, at the best quality in steps of 10 that keeps them within
     * maxKb kilobytes (at quality 10 it stops, whatever the size).
     */
    public static byte[] compressBitmap2(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxKb * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
