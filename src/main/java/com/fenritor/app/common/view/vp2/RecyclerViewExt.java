/*
 * RecyclerView that forwards paging features to an attached LoopLayoutManager: loop mode, the
 * current page and page-change listeners. Each method checks the layout manager at call time, so
 * that manager must be set first. With any other layout manager, the loop and listener calls do
 * nothing.
 */
package com.fenritor.app.common.view.vp2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewExt extends RecyclerView {
    public RecyclerViewExt(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewExt(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 是否允用循环
     */
    public void setLoop(boolean loop) {
        if (getLayoutManager() instanceof LoopLayoutManager) {
            ((LoopLayoutManager) getLayoutManager()).setLoopEnable(loop);
        }
    }

    /**
     * 当前选中的索引值
     */
    public int curSelectedPage() {
        if (getLayoutManager() instanceof LoopLayoutManager) {
            return ((LoopLayoutManager) getLayoutManager()).curItem;
        }
        // -1 signals that no LoopLayoutManager is attached.
        return -1;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        // A listener added before a LoopLayoutManager is attached is not stored anywhere and will
        // never be called.
        if (getLayoutManager() instanceof LoopLayoutManager) {
            ((LoopLayoutManager) getLayoutManager()).addPageChangeListener(listener);
        }
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        if (getLayoutManager() instanceof LoopLayoutManager) {
            ((LoopLayoutManager) getLayoutManager()).removePageChangeListener(listener);
        }
    }
}
