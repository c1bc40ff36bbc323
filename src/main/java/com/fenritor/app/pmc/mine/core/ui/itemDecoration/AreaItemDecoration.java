/*
 * Draws section headers and dividers for a vertical RecyclerView list whose entries are grouped by
 * runs of consecutive, equal first-pinyin keys in divideList. getItemOffsets reserves itemHeight
 * of space above the first item of each group and lineHeight above every other item. onDraw fills
 * that space with a shaded band plus the group key, or with an inset divider line. onDrawOver then
 * paints a pinned header at the top for the group of the first visible item, and pushes it upward
 * as that group's last item scrolls off.
 */
package com.fenritor.app.pmc.mine.core.ui.itemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.pmc.mine.R;

import java.util.List;

public class AreaItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint tPaint;
    private final TextPaint mTextPaint;
    /**
     * Read by adapter position in every offset and draw pass, so it must hold one entry per
     * adapter item in the same order as the adapter.
     */
    private final List<DivideModel> divideList;
    private final int mLeftMargin;
    /**
     * Divider thickness; itemHeight below is the height of every header band, inline or pinned.
     */
    private int lineHeight;
    private int itemHeight = 0;

    /**
     * Overwritten by each draw pass before use, so it only holds the key computed most recently.
     */
    private String currentGroupName = "";
    private static final String TAG = "AreaItemDecoration";
    private Paint linePaint;

    public AreaItemDecoration(Context ctx, List<DivideModel> tags) {
        divideList = tags;
        itemHeight = ctx.getResources().getDimensionPixelSize(R.dimen.dp_40);
        mLeftMargin = ctx.getResources().getDimensionPixelSize(R.dimen.dp_16);
        lineHeight = ctx.getResources().getDimensionPixelSize(R.dimen.dp_0_5);

        tPaint = new Paint();
        tPaint.setColor(ContextCompat.getColor(ctx, R.color.search_bg));
        //分割线画笔
        linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(ctx, R.color.px2_divider_color));

        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(ctx.getResources().getDimensionPixelSize(R.dimen.sp_14));
        mTextPaint.setColor(ContextCompat.getColor(ctx, R.color.text_color2));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View mView = parent.getChildAt(index);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mView.getLayoutParams();
            int pos = params.getViewAdapterPosition();
            // Views still being laid out or removed have no adapter position and get neither a
            // header nor a divider.
            if (pos == RecyclerView.NO_POSITION) {
                continue;
            }
            currentGroupName = divideList.get(pos).getDivNameFirstPinyin();
            // Top edge of the item itself; the offset space from getItemOffsets lies just above
            // it, and translationY keeps the drawing in step with a moving list.
            int top = mView.getTop() + params.topMargin + Math.round(parent.getTranslationY());
            if (isFirstInGroup(pos)) {
                final float headerTop = top - itemHeight;
                final float bottom = top;
                c.drawRect(left, headerTop, right, bottom, tPaint);

                // baseline
                final Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                // Centres the text's top-to-bottom box in the band, e.g. itemHeight 40, top -15,
                // bottom 4 gives (40-4-15)/2 = 10.5, so baseline = bottom - 10.5 - 4.
                final float textY = bottom - (itemHeight - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.bottom;
                c.drawText(currentGroupName, left + mLeftMargin, textY, mTextPaint);
            } else {
                if (pos > 0) {
                    // Fills the lineHeight gap reserved by getItemOffsets, inset by mLeftMargin on
                    // both sides.
                    c.drawRect(left + mLeftMargin, top - lineHeight, right - mLeftMargin, top, linePaint);
                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        final int itemCount = state.getItemCount();
        final int childCount = parent.getChildCount();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        // The layout manager must be a LinearLayoutManager for this cast to succeed.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        final int firstChildPos = layoutManager.findFirstVisibleItemPosition();
        if (firstChildPos == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(firstChildPos);
        if (holder == null) {
            return;
        }
        final View firstChild = holder.itemView;

        currentGroupName = divideList.get(firstChildPos).getDivNameFirstPinyin();

        boolean flag = false;
        // When the next item starts another group, the first visible item is the last of its
        // group, so the next header must push the pinned one out.
        if ((firstChildPos + 1) < itemCount && currentGroupName != null) {
            if (!currentGroupName.equals(divideList.get(firstChildPos + 1).getDivNameFirstPinyin())) {
                // find the child which is closest to the top
                //找到每一组最后的一个view
                if (firstChild.getHeight() + firstChild.getTop() < itemHeight) {
                    c.save();
                    flag = true;
                    // Example: child height 40 and top -15 give a bottom of 25, which is under
                    // itemHeight 40, so the header shifts up by 15 and rides on the child's bottom
                    // edge.
                    c.translate(0, firstChild.getHeight() + firstChild.getTop() - itemHeight);
                }
            }
        }
        // Drawn after the optional translate so the band and the text move together.
        c.drawRect(left, parent.getPaddingTop(), right, parent.getPaddingTop() + itemHeight, tPaint);
        final Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Same centring as in onDraw, measured from a header top of 0.
        final float textY = itemHeight - (itemHeight - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.bottom;
        c.drawText(currentGroupName, left + mLeftMargin, textY, mTextPaint);
        // Restores only when save was called, keeping save and restore paired.
        if (flag) {
            c.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final int pos = parent.getChildAdapterPosition(view);
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        // Group starters reserve a full header band; every other item reserves only the divider
        // gap, which onDraw then paints.
        if (isFirstInGroup(pos)) {
            outRect.top = itemHeight;
        } else {
            if (pos > 0) {
                outRect.top = lineHeight;
            }
        }
    }

    /**
     * TextUtils.equals also treats two null keys as equal, so consecutive null keys stay in one
     * group.
     */
    private boolean isFirstInGroup(int pos) {
        if (pos == 0) {
            return true;
        } else {
            return !TextUtils.equals(divideList.get(pos - 1).getDivNameFirstPinyin(), divideList.get(pos).getDivNameFirstPinyin());
        }
    }

}
