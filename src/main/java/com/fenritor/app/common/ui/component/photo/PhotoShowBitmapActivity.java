/*
 * Shows a single bitmap full screen in a swipeable pager of zoomable PhotoViews. start writes the
 * bitmap as a PNG to a fixed cache file and passes that path and a position through the intent.
 * Because the file name is fixed, each start overwrites the previous file, and a write failure
 * means nothing is launched. When the activity starts, it decodes the file back into a one-element
 * list, builds the pager and indicator dots from it, and closes on the back view or on a tap on
 * the photo.
 */
package com.fenritor.app.common.ui.component.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.activity.BaseHeadActivity;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 点击相片放大查看
 */

public class PhotoShowBitmapActivity extends BaseHeadActivity {
    private int position;
    private ArrayList<Bitmap> mDatas;
    HackyViewPager hViewPager;
    View back;
    LinearLayout llPoint;
    /**
     * The viewer holds one bitmap, so page 0 is its only page.
     */
    public static void start(Context context, int position, Bitmap bitmap) {
        Intent intent = new Intent(context, PhotoShowBitmapActivity.class);
        intent.putExtra("position", position);
        // PNG is lossless, so the quality value 100 has no effect. The bitmap is written to a
        // cache file and only its path travels as an extra.
        File file = new File(context.getCacheDir(), "photo_show_bitmap.png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            // On a write failure, start returns silently without starting the activity.
            return;
        }
        intent.putExtra("mImages", file.getAbsolutePath());
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
         // Order matters here: the views are looked up first, because getFrontPageData adds dots
         // to llPoint, and the pager is built only after mDatas and position are read.
         hViewPager = findViewById(R.id.hViewPager);
         back = findViewById(R.id.back);
         llPoint = findViewById(R.id.ll_point);
        getFrontPageData();
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_show;
    }

    private void initViews() {
        hViewPager = (HackyViewPager) findViewById(R.id.hViewPager);
        hViewPager.setAdapter(new ImageAdapter());
        hViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        // Set after the adapter so that the pager has pages to select.
        hViewPager.setCurrentItem(position);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Clears the window's fullscreen flag, which brings the status bar back.
        cancelFullScreen(this);
    }

    @Override
    protected boolean fullWindowFlag() {
        return true;
    }

    public void getFrontPageData() {
        Intent intent = getIntent();
        // Falls back to 0 when the intent carries no position.
        position = intent.getIntExtra("position", 0);
        String path = intent.getStringExtra("mImages");
        // Needs the file written by start. decodeFile returns null for a missing path or for
        // data it cannot decode.
        Bitmap btp = BitmapFactory.decodeFile(path);
        mDatas = new ArrayList<>();
       // A null from decodeFile is still added, so the page count stays 1, and the adapter skips
       // loading a null bitmap.
       mDatas.add(btp);

        // Indicator dots are built only when the list holds more than one bitmap. The dot at
        // position gets the shape_work_one background and is disabled.
        if (mDatas.size() != 1) {
            for (int i = 0; i < mDatas.size(); i++) {
                View view = new View(this);
                view.setTag(i);
                if (i == position) {
                    view.setBackgroundResource(R.drawable.shape_work_one);
                } else {
                    view.setBackgroundResource(R.drawable.shape_work_two);
                }
                // LayoutParams sizes are in pixels: each dot is 15 by 15 with a 20-pixel gap on
                // its right.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
                params.rightMargin = 20;
                llPoint.addView(view, params);
            }
            llPoint.getChildAt(position).setEnabled(false);
        }
    }

    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            changePager(position);

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Marks the dot at selectedPosition as current (shape_work_one, disabled) and resets every
     * other dot. With no dots, the loop does nothing.
     */
    private void changePager(int selectedPosition) {
        int childCount = llPoint.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = llPoint.getChildAt(i);
            if (selectedPosition == i) {
                childAt.setBackgroundResource(R.drawable.shape_work_one);
                childAt.setEnabled(false);
            } else {
                childAt.setBackgroundResource(R.drawable.shape_work_two);
                childAt.setEnabled(true);
            }
        }
    }
    public static void cancelFullScreen(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Reports 0 pages until getFrontPageData has filled mDatas.
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new black PhotoView, removed again in destroyItem.
            PhotoView view = new PhotoView(container.getContext());
            view.setBackgroundColor(Color.BLACK);
            container.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            Bitmap bitmap = mDatas.get(position);
            if (bitmap != null) {
                Glide.with(PhotoShowBitmapActivity.this).load(bitmap).into(view);
            }

            // A tap on the photo closes the viewer.
            view.setOnPhotoTapListener((view1, v, v1) -> {
                finish();

            });

            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object is the view itself, so identity comparison is enough.
            return view == object;
        }
    }

}
