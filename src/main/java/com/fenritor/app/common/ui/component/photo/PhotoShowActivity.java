/*
 * A full-screen viewer started through start, which packs the tapped position and the path list
 * into the intent; initViews reads them back under the same two keys. Each page is a zoomable
 * PhotoView created on demand and removed when the pager drops it. The back button or a tap on a
 * photo finishes the activity.
 */
package com.fenritor.app.common.ui.component.photo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.activity.BaseHeadActivity;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

/**
 * 点击相片放大查看: pages through the given image paths, starting at position; a tap closes it.
 */
public class PhotoShowActivity extends BaseHeadActivity {
    private ArrayList<String> mImages;

    /**
     * The extra keys here must match the ones read in initViews.
     */
    public static void start(Context context, int position, ArrayList<String> images) {
        Intent intent = new Intent(context, PhotoShowActivity.class);
        intent.putExtra("position", position);
        intent.putStringArrayListExtra("mImages", images);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_show;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mImages = getIntent().getStringArrayListExtra("mImages");
        HackyViewPager hViewPager = findViewById(R.id.hViewPager);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        hViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A missing extra gives an empty pager rather than a crash.
                return mImages == null ? 0 : mImages.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new view is made for each page. The view itself is returned as the page key,
                // and isViewFromObject compares against it by identity.
                PhotoView view = new PhotoView(container.getContext());
                view.setBackgroundColor(Color.BLACK);
                container.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                Glide.with(PhotoShowActivity.this).load(mImages.get(position)).into(view);
                view.setOnPhotoTapListener((v, x, y) -> finish());
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // Set after the adapter so the pager has pages to move to. Without the extra, it opens on
        // the first page.
        hViewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
