/*
 * Builds a vertical column of text tabs inside a scroll view, with an image indicator that slides
 * to the tapped tab. Each call to tabAddView inflates one tab, records its TextView in tvList and
 * attaches a click handler. That handler restyles every tab, animates the indicator, scrolls the
 * column and notifies the optional listener. Tabs need to be added with indices 0, 1, 2 and so on
 * in order, because the handler uses the captured index to address tvList.
 */
package com.fenritor.app.common.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.fenritor.app.common.R;

import java.util.ArrayList;
import java.util.List;

public class VerticalTabLayout extends FrameLayout {

    private Context mContext;
    private ElasticScrollView scrollView;
    private LinearLayout tabLl;
    private ImageView tabIv;
    /**
     * Height of the scroll view, read once after layout through post. It stays 0 until that posted
     * measurement runs.
     */
    private int svHeight;

    private List<TextView> tvList;
    private VerticalTabLayoutOnClick verticalTabLayoutOnClick;

    /**
     * Delegates to the attribute constructor, which inflates the layout and creates tvList.
     */
    public VerticalTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public VerticalTabLayout (@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        tvList = new ArrayList<>();
        init();
    }

    private void init () {
        View root = LayoutInflater.from(mContext).inflate(R.layout.vertical_tab_layout_layout, this, true);
        scrollView = root.findViewById(R.id.vertical_tab_layout_nsv);
        tabLl = root.findViewById(R.id.vertical_tab_ll);
        tabIv = root.findViewById(R.id.vertical_tab_iv);

        scrollView.post(() -> {
            svHeight = scrollView.getMeasuredHeight();
        });
    }

    public void tabAddView(String str, int index) {
        View groupView = LayoutInflater.from(mContext).inflate(R.layout.vertical_tab_layout_item_layout, null);
        TextView titleTv = groupView.findViewById(R.id.tab_layout_item_tv);
        tvList.add(titleTv);
        groupView.setOnClickListener(v -> {
            // size is read at click time, so tabs added after this one are included when
            // restyling.
            int size = tvList.size();
            for (int i = 0; i < size; i++) {
                tvList.get(i).setBackgroundResource(0);
                tvList.get(i).setSelected(i == index);
            }
            tvList.get(index).setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            // Neighbours get corner drawables around the white selected tab. With three tabs and
            // index 1, tab 0 gets bottom-right corners and tab 2 gets top-right corners. A lone
            // tab at index 0 gets no neighbour styling.
            if (index == 0) {
                if (size > index + 1) {
                    // 第一个
                    tvList.get(index + 1).setBackgroundResource(R.drawable.item_right_top_corners);
                }
            } else {
                if (index == size - 1) {
                    // 最后一个
                    tvList.get(index - 1).setBackgroundResource(R.drawable.item_bottom_right_corners);
                } else {
                    // 中间
                    tvList.get(index - 1).setBackgroundResource(R.drawable.item_bottom_right_corners);
                    tvList.get(index + 1).setBackgroundResource(R.drawable.item_right_top_corners);
                }
            }
            float trY = tabIv.getTranslationY();
            // Starts from the current translation, so a click during a running animation continues
            // from where the indicator is. v.getY() is the tab's top within the column.
            ObjectAnimator animator = ObjectAnimator.ofFloat(tabIv, "translationY", trY, v.getY());
            animator.setDuration(200).start();
            int mid = svHeight / 2;
            // Scrolls only when the tab's bottom passes half the scroll view height, then scrolls
            // to the tab's top minus that half. For example, with svHeight 800, a tab at y 600
            // with height 100 ends at 700, past 400, so the column scrolls to 200.
            if (v.getY() + v.getMeasuredHeight() > mid) {
                scrollView.smoothScrollTo(0, (int) (v.getY() - mid));
            }
            if (verticalTabLayoutOnClick != null) verticalTabLayoutOnClick.selectTabLayout(index);
        });
        titleTv.setText(str);
        tabLl.addView(groupView);

    }

    /**
     * Simulates a tap, so styling, animation and the listener all run. The index has to refer to
     * an already added tab.
     */
    public void setDefaultClick(int index) {
        tabLl.getChildAt(index).performClick();
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<TextView> getTvList() {
        return tvList;
    }

    /**
     * Clears both the TextView list and the tab views, so a new set of tabs can be added starting
     * again from index 0.
     */
    public void mRemoveAllView() {
        if (tvList != null) {
            tvList.clear();
        }
        tabLl.removeAllViews();
    }

    public void setVerticalTabLayoutOnClick (VerticalTabLayoutOnClick verticalTabLayoutOnClick) {
        this.verticalTabLayoutOnClick = verticalTabLayoutOnClick;
    }

    public interface VerticalTabLayoutOnClick {
        void selectTabLayout (int index);
    }
}
