/*
 * Bitmap helpers: ZXing QR code generation, rendering a view into a bitmap, downscaled JPEG
 * recompression and rotating a drawable. createQRImage and compressNative return null on failure.
 */
package net.brilator.greatwall.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

public class ImageUtils {

	/** 生成二维码图片，失败返回 null */
	public static Bitmap createQRImage(String content, int width, int height, int backColor, int foreColor) {
		if (content == null || content.length() == 0 || width <= 0 || height <= 0) {
			return null;
		}
		try {
			Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
			// Uses a one-module quiet zone instead of ZXing's default of four, so the code fills
			// more of the bitmap.
			hints.put(EncodeHintType.MARGIN, 1);
			BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
			int[] pixels = new int[width * height];
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					// Pixels are stored row by row: pixel (x, y) goes to index y * width + x and
					// gets foreColor where the matrix bit is set.
					pixels[y * width + x] = matrix.get(x, y) ? foreColor : backColor;
				}
			}
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
			return bitmap;
		} catch (Exception e) {
			return null;
		}
	}

	/** 把界面上的一块内容画成图片 */
	public static Bitmap getViewBitmap(View view) {
		// A view that has not been laid out has zero size; using 1 keeps createBitmap from
		// rejecting a zero dimension.
		int width = view.getWidth() > 0 ? view.getWidth() : 1;
		int height = view.getHeight() > 0 ? view.getHeight() : 1;
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** 压缩图片到目标路径，返回目标路径；失败返回 null */
	public static String compressNative(String srcPath, String destPath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Decoding at half width and height gives a quarter of the pixels; for example, 4000x3000
		// becomes 2000x1500.
		options.inSampleSize = 2;
		Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
		if (bitmap == null) {
			return null;
		}
		try (FileOutputStream out = new FileOutputStream(destPath)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
			return destPath;
		} catch (Exception e) {
			return null;
		}
	}

	/** 以中心点旋转 */
	public static Drawable rotate(Drawable drawable, float degrees) {
		int w = Math.max(1, drawable.getIntrinsicWidth());
		// At least 1, so a drawable with no intrinsic size (reported as -1) still gets a bitmap.
		int h = Math.max(1, drawable.getIntrinsicHeight());
		Bitmap source = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(source);
		drawable.setBounds(0, 0, w, h);
		drawable.draw(canvas);
		Matrix matrix = new Matrix();
		// Rotates about the centre; createBitmap with this matrix sizes the output to fit the
		// rotated image, so 90 degrees turns 100x50 into 50x100.
		matrix.postRotate(degrees, w / 2f, h / 2f);
		return new BitmapDrawable(null, Bitmap.createBitmap(source, 0, 0, w, h, matrix, true));
	}
}
