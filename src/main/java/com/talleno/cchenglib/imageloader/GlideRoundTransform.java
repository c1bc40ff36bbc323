/*
 * Glide bitmap transformation that redraws an image with rounded corners of a fixed pixel radius.
 * The constructor turns a dp value into pixels once. transform then converts the input to
 * ARGB_8888 if needed, paints it through a clamped shader into a pooled bitmap of the same size,
 * and returns any temporary copy to the pool. Equality, hashCode and getId all depend only on the
 * radius, so two instances with the same radius compare equal.
 */
package com.talleno.cchenglib.imageloader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

        private static final String ID = "com.bumptech.glide.load.resource.bitmap.RoundedCorners";

        /**
         * Corner radius in pixels, fixed by the constructor.
         */
        private int radius = 0;
        private static final int HASH_ACCUMULATOR = 17;
        private static final int HASH_MULTIPLIER = 31;

        public GlideRoundTransform(Context context) {
            this(context, 4);
        }

        public GlideRoundTransform(Context context, int dp) {
            // Uses the system display density and truncates: at density 2.75, 4 dp gives 11 px,
            // while 3 dp gives 8.25, stored as 8.
            radius = (int) (dp * Resources.getSystem().getDisplayMetrics().density);
        }

        private static Bitmap getAlphaSafeBitmap(BitmapPool pool,
                                                 Bitmap maybeAlphaSafe) {
            // Only ARGB_8888 input is returned as is. Any other config is redrawn into a pooled
            // ARGB_8888 bitmap so the rounded corners can be transparent.
            if (Bitmap.Config.ARGB_8888.equals(maybeAlphaSafe.getConfig())) {
                return maybeAlphaSafe;
            }

            Bitmap argbBitmap = pool.get(maybeAlphaSafe.getWidth(), maybeAlphaSafe.getHeight(),
                    Bitmap.Config.ARGB_8888);
            new Canvas(argbBitmap).drawBitmap(maybeAlphaSafe, 0 /* left */, 0 /* top */, null /* paint
*/);

            return argbBitmap;
        }

        @Override
        protected Bitmap transform(BitmapPool pool,
                                   Bitmap toTransform,
                                   int outWidth,
                                   int outHeight) {
            if (toTransform == null) {
                return null;
            }
            Bitmap source = getAlphaSafeBitmap(pool, toTransform);

            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            result.setHasAlpha(true);
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode
                    .CLAMP);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(shader);

            RectF rect = new RectF(0f, 0f, result.getWidth(), result.getHeight());
            Canvas canvas = new Canvas(result);
            // Pooled bitmaps may hold old pixels, so the canvas is cleared before the rounded rect
            // is drawn, leaving the area outside the corners transparent.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawRoundRect(rect, radius, radius,
                    paint);
            canvas.setBitmap(null);

            // Only the copy made by getAlphaSafeBitmap goes back to the pool; the input bitmap is
            // left to its owner.
            if (!source.equals(toTransform)) {
                pool.put(source);
            }
            return result;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {

        }

        @Override
        public boolean equals(Object o) {
            return o instanceof GlideRoundTransform
                    && ((GlideRoundTransform) o).radius == radius;
        }

        @Override
        public int hashCode() {
            // With radius 11: hashCode(11) = 17 * 31 + 11 = 538, then 538 * 31 - 569625254 =
            // -569608576.
            return hashCode(-569625254, hashCode(radius));
        }


        public static int hashCode(int value, int accumulator) {
            return accumulator * HASH_MULTIPLIER + value;
        }

    public static int hashCode(int value) {
        return hashCode(value, HASH_ACCUMULATOR);
    }

         public String getId() {
            // For radius 11 this yields the class name followed by 11.
            return getClass().getName() + Math.round(radius);
         }



}
