/*
 * Binds advertisement entries to an item layout by loading each entry's photo into its image view,
 * optionally with rounded corners. The base adapter calls getLayoutId for the item layout and
 * onBindItem for each position. A corner radius set through setRoundCorners applies only to items
 * bound after the call.
 */
package com.fenritor.app.common.view.adapter;

import android.content.Context;

import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.common.R;
import com.fenritor.app.common.databinding.AdvertisingItemLayoutBinding;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.common.utils.HttpUrlUtil;
import com.fenritor.app.library.workorder.model.AdvertisementInfo;

public class GalleryViewAdapter extends RVBindingAdapter<AdvertisingItemLayoutBinding, AdvertisementInfo> {

    /**
     * Zero, the default, or any negative value loads the image without rounded corners.
     */
    private int mCorners = 0;

    public GalleryViewAdapter(Context context, int mItemId) {
        super(context, mItemId);
    }

    public void setRoundCorners(int corners) {
        mCorners = corners;
    }

    @Override
    public void onBindItem(AdvertisingItemLayoutBinding binding, AdvertisementInfo data, int position) {
        // An entry without a photo URL starts no image load.
        if (data.getPhotoUrl() != null) {
            // Values beginning with "http" are treated as full URLs and loaded unchanged; anything
            // else is first resolved through HttpUrlUtil.getImageServerUrl.
            if (data.getPhotoUrl().startsWith("http") || data.getPhotoUrl().startsWith("https")) {
                if (mCorners > 0) {
                    GlideUtil.loadUrl2(binding.advertisingItemIv, data.getPhotoUrl(), mCorners);
                } else {
                    GlideUtil.loadUrl(binding.advertisingItemIv, data.getPhotoUrl());
                }
            } else {
                if (mCorners > 0) {
                    GlideUtil.loadUrl2(binding.advertisingItemIv, HttpUrlUtil.getImageServerUrl(data.getPhotoUrl()), mCorners);
                } else {
                    GlideUtil.loadUrl(binding.advertisingItemIv, HttpUrlUtil.getImageServerUrl(data.getPhotoUrl()));
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.advertising_item_layout;
    }
}
