package com.fenritor.app.pmc.main.core.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Top banner pages. With more than one image the pages repeat without end, so the timer can keep
 * moving to the next item; position % size picks the image.
 */
public class HomeBannerAdapter extends PagerAdapter {

    private final List<ImageView> lists;

    public HomeBannerAdapter(List<ImageView> lists) {
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists.size() > 1 ? Integer.MAX_VALUE : lists.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView iv = lists.get(position % lists.size());
        if (iv.getParent() != null) {
            ((ViewGroup) iv.getParent()).removeView(iv);
        }
        container.addView(iv);
        iv.setTag(position);
        return iv;
    }

    /**
     * A picture view serves every page of its image: it leaves the pager only when no newer page
     * has taken it over.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (Integer.valueOf(position).equals(((View) object).getTag())) {
            container.removeView((View) object);
        }
    }
}
