/*
 * Loads the picker's images through Glide, thumbnails as bitmaps and full images as Glide decodes
 * them.
 */
package com.fenritor.app.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * The picker's images, loaded with Glide.
 */
public class Glide4Engine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Square thumbnail: decoded at resize by resize pixels and cropped to fill it, with the
        // placeholder shown until it arrives.
        Glide.with(context).asBitmap().load(uri)
                .placeholder(placeholder)
                .override(resize, resize)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Full image scaled to fit inside resizeX by resizeY, whole and uncropped.
        Glide.with(context).load(uri)
                .override(resizeX, resizeY)
                .fitCenter()
                .into(imageView);
    }
}
