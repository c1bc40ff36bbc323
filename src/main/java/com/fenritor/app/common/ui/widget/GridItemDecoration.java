package com.fenritor.app.common.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item the same total left plus right offset so all columns keep equal width, and puts
 * space above every row except the first.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int column;
    private final int space;

    public GridItemDecoration(int column, int space) {
        this.column = column;
        this.space = space;
    }

    /**
     * @param outRect Rect to receive the output.
     * @param view    The child view to decorate
     * @param parent  RecyclerView this ItemDecoration is decorating
     * @param state   The current state of RecyclerView.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int childPosition = parent.getChildAdapterPosition(view);
        // 每列左右边距之和均为 l，使各列宽度一致
        int l = (column + 1) * space / column;


        //列坐标 0-n
        double pc = childPosition % column;
        double pl = l;
        //列序号 1-n
        double pc1 = pc + 1;
        double spaceD = space;
        // With 3 columns and space 12, l is 16 and the columns get left/right 12/4, 8/8 and 4/12,
        // so both outer edges and every gap between items are 12.
        outRect.left = (int) (spaceD * pc1 - pc * pl);
        outRect.right = (int) (pl * pc1 - spaceD * pc1);
        if (childPosition >= column) {
            outRect.top = space;
        }


    }
}
