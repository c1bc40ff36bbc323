/*
 * Decodes camera preview frames in a QRCodeView subclass. It keeps one ZXing MultiFormatReader,
 * configured once with QRCodeDecoder.HINTS, and reuses it for every frame.
 */
package com.brirolor.qrcode.zxing;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.brirolor.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    private MultiFormatReader mMultiFormatReader;

    public ZXingView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ZXingView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.initMultiFormatReader();
    }

    private void initMultiFormatReader() {
        this.mMultiFormatReader = new MultiFormatReader();
        this.mMultiFormatReader.setHints(QRCodeDecoder.HINTS);
    }

    /**
     * Reads the luminance plane of the frame, cropped to the scan box rectangle when
     * getScanBoxAreaRect returns one and to the full width by height otherwise, then binarizes and
     * decodes it. A failed decode is caught and logged, and the result stays null. reset in
     * finally clears the reader's state before the next frame, and text is returned only when a
     * decode succeeds.
     */
    @Override
    public String processData(byte[] data, int width, int height, boolean isRetry) {
        Result result = null;

        try {
            Rect rect = mScanBoxView.getScanBoxAreaRect(height);
            PlanarYUVLuminanceSource source;
            if (rect != null) {
                source = new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height(), false);
            } else {
                source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            }

            result = this.mMultiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.mMultiFormatReader.reset();
        }

        return result != null ? result.getText() : null;
    }
}
