/*
 * Static helpers that load images into ImageView instances with Glide and turn packed URL strings
 * into plain URLs. A packed string has a base, a '#', then comma-separated names. getUrl keeps
 * only the first name, while getImageUrls and getImageUrlList expand all of them. The class also
 * builds a circular placeholder from the default image, held only weakly, and can write image
 * bytes to a file and announce it to the media scanner.
 */
package com.talleno.cchenglib.imageloader;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talleno.cchenglib.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ImageLoadHelper {
    /**
     * Weakly held so the cropped placeholder bitmap can be reclaimed; getCirclePlaceholder
     * rebuilds it when that happens.
     */
    private static WeakReference<Drawable> sCirclePlaceHolder;
    public static void loadImage(final Context context, final ImageView image, String url){
        // A null or empty URL skips Glide and shows the default image at once. Otherwise the same
        // default serves as both placeholder and error image.
        if(!TextUtils.isEmpty(url)){
            url = getUrl(url);
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.iv_default_image)
                    .placeholder(R.mipmap.iv_default_image)
                    .fitCenter();
           // The custom target sets the drawable on the view itself. It is bound to the view.
           Glide.with(context).load(url).apply(options).into(new DrawableImageViewTarget(image) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    image.setImageDrawable(resource);
                }
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                }
            });
        }else{
            image.setImageResource(R.mipmap.iv_default_image);
        }
    }

    private  static Drawable getCirclePlaceholder(Context context) {
        // Rebuilt when never created or when the weak reference has been cleared.
        if (sCirclePlaceHolder == null || sCirclePlaceHolder.get() == null) {
            Resources resources = context.getResources();
            // Passing a null pool makes circleCrop allocate new bitmaps. The cast requires the
            // default image resource to be a BitmapDrawable.
            Bitmap bitmap = circleCrop(null, ((BitmapDrawable) resources.getDrawable(R.mipmap.iv_default_image)).getBitmap());
            BitmapDrawable findDrawable = new BitmapDrawable(resources, bitmap);
            sCirclePlaceHolder = new WeakReference<Drawable>(findDrawable);
        }
        return sCirclePlaceHolder.get();
    }

    public static void loadImageFromDrawable(Context context, ImageView imageView, int drawableResId) {
        Glide.with(context)
                .load(drawableResId)
                .into(imageView);
    }

    public static void loadImageWithNothing(Context context, final ImageView imageView, String url) {
        // Unlike loadImage, a null or empty URL leaves the view untouched, and no placeholder or
        // error image is set.
        if (null != url && !url.equals("")) {
            url = getUrl(url);
            Glide.with(context)
                    .load(url)
                    .into(imageView);
        }
    }

    public static void loadImageWithNothing(Context context, final ImageView imageView, List<String> url) {
        // Only the first entry of the list is loaded.
        if (null != url && !url.isEmpty()) {
            String s = getUrl(url.get(0));
            Glide.with(context)
                    .load(s)
                    .into(imageView);
        }
    }

    private static String getUrl(String url) {
        String[] path = url.split("#");
        if (path.length == 1) {
            return path[0];
        }
        String tempPath = path[1];
        String[] split = tempPath.split(",");
        String realPath = path[0] + split[0];
        return realPath;
    }

    public static List<String> getImageUrlList(String url) {
        // Null or empty input gives an empty list instead of reaching getImageUrls.
        if (TextUtils.isEmpty(url)) {
            return new ArrayList<>();
        } else {
            String[] imageUrls = getImageUrls(url);
            List<String> list = new ArrayList<>();
            for (int i = 0; i < imageUrls.length; i++) {
                list.add(imageUrls[i]);
            }
            return list;
        }
    }

    public static String[] getImageUrls(String url) {
        // For "p/#a,b" the result is {"p/a", "p/b"}. Without '#' it is a one-element array holding
        // the whole string. Text after a second '#' is ignored.
        String[] path = url.split("#");
        if (path.length == 1) {
            return path;
        }
        String tempPath = path[1];
        String[] split = tempPath.split(",");
        String[] realPaths = new String[split.length];
        for (int i = 0; i < split.length; i++) {
            String realPath = path[0] + split[i];
            realPaths[i] = realPath;
        }
        return realPaths;
    }

    /**
     * Creates the file if it is absent and overwrites any existing contents. It then shows a toast
     * and asks the media scanner to index the file.
     */
    private static void saveImageToPath(Context context, String url, byte[] result) throws Exception {
        File file = new File(url);
        if (!file.exists()) {
            file.createNewFile();
        }
        // The stream is closed in finally even when write fails. A failed create or write throws
        // before the toast and the scan broadcast.
        FileOutputStream fileOutputStream = new FileOutputStream(url);
        try {
            fileOutputStream.write(result);
        } finally {
            fileOutputStream.close();
        }
        Toast.makeText(context, "图片已成功保存到" + url, Toast.LENGTH_SHORT).show();
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        scanIntent.setData(contentUri);
        context.sendBroadcast(scanIntent);
    }

    private static Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        Bitmap result = null;
        if (source == null) {
            return null;
        }
        // Crops the centred square: for a 200x300 source, size is 200, x is 0 and y is 50, and the
        // circle drawn below has radius 100.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        if (pool != null) {
            result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        }
        // Covers both a null pool and a pool that returned nothing.
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        return result;
    }
}
