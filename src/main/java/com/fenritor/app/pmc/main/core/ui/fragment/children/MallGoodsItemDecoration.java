/*
 * Draws an end-of-list footer below the last adapter item while showBottomView(true) is in effect:
 * a line of text with a horizontal line on each side, vertically centred in a strip bottomHeight
 * tall. getItemOffsets reserves that strip and onDraw paints into it. Both check the same flag and
 * the same last-position test, so after the flag changes the last item must be laid out again (the
 * fragments call notifyItemChanged on it) before the change becomes visible. Sizes, colours and
 * the measured text are read from resources once, in the constructor.
 */
package com.fenritor.app.pmc.main.core.ui.fragment.children;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.pmc.main.R;

public class MallGoodsItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Off until a caller reports that no more data exists.
     */
    private boolean showBv = false;
    /**
     * Height in pixels of the footer strip, from R.dimen.dp_40.
     */
    private final int bottomHeight;

    private final TextPaint textPaint;
    /**
     * Captured once after the text size is set and used to centre the text vertically in the
     * strip.
     */
    private final Paint.FontMetrics mFontMetrics;
    private final Paint linePain;
    /**
     * seMargin insets each line from the list edges; textMargin is the gap between each line and
     * the text.
     */
    private final int seMargin;
    private final int textMargin;
    private final String bottomText;

    public MallGoodsItemDecoration(Context context) {
        bottomHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_40);
        int line = context.getResources().getDimensionPixelSize(R.dimen.dp_0_5);
        linePain = new Paint();
        linePain.setAntiAlias(true);
        linePain.setColor(ContextCompat.getColor(context, R.color.px2_divider_color));
        linePain.setStrokeWidth(line);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(ContextCompat.getColor(context, R.color.hint_text_color));
        textPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.sp_14));
        // Must follow setTextSize, because the metrics depend on the size.
        mFontMetrics = textPaint.getFontMetrics();
        seMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
        textMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_6);
        bottomText = context.getString(R.string.bottom_no_data_text);

    }

    /**
     * Only stores the flag; nothing is redrawn until the next layout and draw pass.
     */
    public void showBottomView(boolean showBv) {
        this.showBv = showBv;
    }


    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int childCount = parent.getChildCount();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        int count = 0;
        if (parent.getAdapter() != null) {
            count = parent.getAdapter().getItemCount();
        }

        // Only attached children are visited, so the footer is drawn only while the last item is
        // on screen.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int index = parent.getChildAdapterPosition(child);
            final int top = child.getTop() + params.topMargin + Math.round(parent.getTranslationY());
            final int bottom = child.getBottom();
            if (index == (count - 1) && this.showBv) {
                // Baseline centring the text in the strip: with bottom 1000, bottomHeight 120 and
                // metrics top -40, bottom 10, the text is 50 tall, (120-50)/2 = 35, and baseY =
                // 1000 + 35 + 40 = 1075.
                float baseY = bottom + (bottomHeight - (mFontMetrics.bottom - mFontMetrics.top)) / 2 - mFontMetrics.top;
                // Centres the text horizontally, e.g. left 0, right 1080 and a text width of 200
                // give 540 - 100 = 440.
                float baseX = ((right - left) / 2f) - (textPaint.measureText(bottomText) / 2);
                c.drawText("已经到底了", baseX, baseY, textPaint);
                // The left line runs from left + seMargin to textMargin before the text, at the
                // strip's vertical middle.
                c.drawLine(left + seMargin, bottom + bottomHeight / 2f, baseX - textMargin, bottom + bottomHeight / 2f, this.linePain);
                // The right line starts textMargin after the text's right edge (540 + 100 in the
                // example above) and ends at right - seMargin.
                c.drawLine((((right - left) / 2f) + (textPaint.measureText(bottomText) / 2)) + textMargin, bottom + bottomHeight / 2f, right - seMargin, bottom + bottomHeight / 2f, this.linePain);
            }

        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int index = parent.getChildAdapterPosition(view);
        if (parent.getAdapter() != null) {
            int count = parent.getAdapter().getItemCount();
            // The strip is reserved only on the last adapter position, so earlier rows keep their
            // normal spacing.
            if (index == count - 1 && this.showBv) {
                outRect.bottom = bottomHeight;
            }
        }
    }
}
