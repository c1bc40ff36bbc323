package com.fenritor.app.common.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.fenritor.app.common.R;

public class GlideUtil {

    public static void loadUrl(ImageView imageView, String url) {
        Glide.with(imageView).load(url)
                .placeholder(R.mipmap.place_holder_img)
                .error(R.mipmap.place_holder_img)
                .into(imageView);
    }

    /**
     * As loadUrl, cropped to fill and with rounded corners of the given radius in pixels.
     */
    public static void loadUrl2(ImageView imageView, String url, int corners) {
        Glide.with(imageView).load(url)
                .transform(new CenterCrop(), new RoundedCorners(corners))
                .placeholder(R.mipmap.place_holder_img)
                .error(R.mipmap.place_holder_img)
                .into(imageView);
    }

    public static void loadHead(ImageView imageView, String url) {
        loadHead(imageView, url, R.mipmap.place_holder_img);
    }

    /**
     * A round head picture; the given drawable stands in while loading and when there is none.
     */
    public static void loadHead(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView).load(url)
                .circleCrop()
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }
}
