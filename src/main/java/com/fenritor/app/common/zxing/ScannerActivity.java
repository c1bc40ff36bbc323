/*
 * Runs a camera barcode scanner while the screen is in the foreground and, as an alternative,
 * decodes a picked gallery image with ZXing's MultiFormatReader. Either path ends in
 * returnContent, which sets RESULT_OK with the text and finishes. A picked image that cannot be
 * decoded leaves the activity open and resumes the camera preview.
 */
package com.fenritor.app.common.zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.common.R;
import com.fenritor.app.common.databinding.ActivityScannerBinding;
import com.fenritor.app.common.ui.activity.BaseSkinViewModelActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * QR code scanner: scans with the camera, or decodes a picture chosen from the album, and returns
 * the text to the caller in the "SCANNER_CONTENT" extra.
 */
@Route(path = "/common/ScannerActivity")
public class ScannerActivity extends BaseSkinViewModelActivity<ActivityScannerBinding, BaseViewModel> implements ZXingScannerView.ResultHandler {
    private static final int REQUEST_PICTURE = 105;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scanner;
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout's callBack variable is bound to this activity.
        binding.setCallBack(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler and camera are set up on every resume because onPause stops the camera.
        binding.scannerView.setResultHandler(this);
        binding.scannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.scannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        returnContent(result.getText());
    }

    /**
     * Lets the user pick a picture that holds the code.
     */
    public void selectPng() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Decoding happens only for the picture request, a RESULT_OK answer and a non-null Uri; a
        // cancelled pick changes nothing.
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String text = decode(data.getData());
            if (text != null) {
                returnContent(text);
            } else {
                // Decoding failed, so scanning goes on with this activity again as the result
                // handler.
                binding.scannerView.resumeCameraPreview(this);
            }
        }
    }

    private String decode(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            // One int per pixel of the full-size bitmap, handed row by row (stride = width) to the
            // luminance source.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (Exception e) {
            return null;
        }
    }

    private void returnContent(String content) {
        Intent intent = new Intent();
        intent.putExtra("SCANNER_CONTENT", content);
        setResult(RESULT_OK, intent);
        finish();
    }
}
