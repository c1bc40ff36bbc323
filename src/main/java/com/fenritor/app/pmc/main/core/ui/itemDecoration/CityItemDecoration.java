/*
 * Draws a grouped city list in a RecyclerView, with rows grouped by the first pinyin of each city
 * name and the current group's header pinned at the top. getItemOffsets reserves itemHeight above
 * the first row of each group and lineHeight above every other row. onDraw fills each lineHeight
 * gap with an inset divider. onDrawOver paints header bars into the itemHeight gaps, and for the
 * first visible child it paints a header at the top padding. cList is indexed directly by adapter
 * position, so it must hold the same items in the same order as the adapter.
 */
package com.fenritor.app.pmc.main.core.ui.itemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.library.member.model.CityModel;
import com.fenritor.app.pmc.main.R;

import java.util.List;

public class CityItemDecoration extends RecyclerView.ItemDecoration {

    private final TextPaint textPaint;
    private final Paint linePain;
    private final Paint itemPain;
    private final Paint.FontMetrics mFontMetrics;//用于绘制文字baseline的调整
    /**
     * Header bar height; it is also the top offset given to the first row of each group.
     */
    private final int itemHeight;
    /**
     * Divider thickness; it is also the top offset given to every row that does not start a group.
     */
    private final int lineHeight;
    private final List<CityModel> cList;
    /**
     * Inset applied on both sides of dividers and before the header text.
     */
    private final int mLeftMargin;

    public CityItemDecoration(Context context, List<CityModel> cList) {
        this.cList = cList;
        itemPain = new Paint();
        //抗锯齿
        itemPain.setAntiAlias(true);
        itemPain.setColor(ContextCompat.getColor(context, R.color.search_bg));

        linePain = new Paint();
        linePain.setColor(ContextCompat.getColor(context, R.color.px2_divider_color));

        textPaint = new TextPaint();
        textPaint.setColor(ContextCompat.getColor(context, R.color.text_color2));
        textPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.sp_14));
        textPaint.setAntiAlias(true);//抗锯齿
        // Metrics are read once, after the text size is set, so the baseline maths matches the
        // 14sp size; changing the size later would leave them stale.
        mFontMetrics = textPaint.getFontMetrics();

        itemHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_40);
        lineHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_0_5);
        mLeftMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_16);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int count = parent.getChildCount();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        for (int layoutPos = 0; layoutPos < count; layoutPos++) {
            final View child = parent.getChildAt(layoutPos);
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            int adapterPos = parent.getChildAdapterPosition(child);
            // The divider is drawn in the lineHeight strip just above this top, which
            // getItemOffsets reserved. The top includes the margin and any translation of the
            // list.
            int top = child.getTop() + layoutParams.topMargin + Math.round(parent.getTranslationY());

            // Rows that start a group get a header instead of a divider.
            if (!isFirstInGroup(adapterPos) && adapterPos > 0) {
                //直接 top - lineHeight（既是top-bottom） lineHeight：差值
                //直接top 上一个item的底部 top区域不包括在线的高度
                c.drawRect(left + mLeftMargin, top - lineHeight, right - mLeftMargin, top, linePain);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        final int itemCount = state.getItemCount();
        final int childCount = parent.getChildCount();
        View child;
        int adapterPos;
        for (int i = 0; i < childCount; i++) {
            child = parent.getChildAt(i);
            adapterPos = parent.getChildAdapterPosition(child);
            // A row with no adapter position is skipped, since cList.get(-1) would throw.
            if (adapterPos == RecyclerView.NO_POSITION) {
                continue;
            }

            int left1 = parent.getPaddingLeft();
            int right1 = parent.getWidth() - parent.getPaddingRight();
            String groupName = cList.get(adapterPos).getCityNameFirstPinyin();
            // For every visible child except the first, the header sits in the reserved gap
            // directly above the child.
            if (i != 0) {
                if (isFirstInGroup(adapterPos)) {
                    drawHeaderRect(c, groupName, left1, child.getTop() - itemHeight,
                            right1, child.getTop());
                }
            } else {
                // The first visible child always gets the sticky header, by default at the top
                // padding.
                int top = parent.getPaddingTop();
                if (adapterPos + 1 < itemCount) {//下一个和当前不一样移动当前
                    // When this row ends its group, the header rides on the row's bottom so the
                    // next header pushes it up. For example, with top padding 0, itemHeight 40 and
                    // child bottom 25, top = -15. With bottom 60, top = 20, which is clamped back
                    // to 0.
                    if (isEndInGroup(adapterPos)) {
                        top = child.getBottom() - itemHeight;
                        if (top > parent.getPaddingTop()) {
                            top = parent.getPaddingTop();
                        }
                    }
                }
                drawHeaderRect(c, groupName, left1, top, right1, top + itemHeight);
            }
        }
    }

    /**
     * 绘制头部内容
     */
    private void drawHeaderRect(Canvas c, String title, int left, int top, int right, int bottom) {
        c.drawRect(left, top, right, bottom, itemPain);
        //文字基线为底部，此处将文字定位在item中间
        float baseLine = bottom - (itemHeight - (mFontMetrics.bottom - mFontMetrics.top)) / 2 - mFontMetrics.bottom;
        c.drawText(title, left + mLeftMargin, baseLine, textPaint);// 在 baseLine 绘制文本
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent
            , @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (isFirstInGroup(position)) {
            // A row with NO_POSITION counts as first in its group, so it also gets the full header
            // height.
            outRect.top = itemHeight;
        } else {
            outRect.top = lineHeight;
        }
    }

    /**
     * 该项是否为该组第一个位置
     */
    private boolean isFirstInGroup(int position) {
        // Position 0 always starts a group, as does a row with no adapter position. TextUtils.equals
        // treats two nulls as the same group.
        if (position <= 0) {
            return true;
        } else {
            // Needs position < cList.size(); the previous entry exists because position > 0.
            String preGroupName = cList.get(position - 1).getCityNameFirstPinyin();
            String nowGroupName = cList.get(position).getCityNameFirstPinyin();
            return !TextUtils.equals(preGroupName, nowGroupName);
        }
    }

    /**
     * 该项是否为该组最后一个位置
     */
    private boolean isEndInGroup(int position) {
        String nowGroupName = cList.get(position).getCityNameFirstPinyin();
        // Needs position + 1 < cList.size(); onDrawOver checks this against the item count before
        // calling.
        String nextGroupName = cList.get(position + 1).getCityNameFirstPinyin();
        return !TextUtils.equals(nowGroupName, nextGroupName);
    }
}
