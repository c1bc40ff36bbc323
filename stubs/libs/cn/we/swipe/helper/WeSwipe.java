// Stand-in for WeSwipe (cn.we.swipe): attaches the swipe-to-reveal touch handling to a RecyclerView.
package cn.we.swipe.helper;

import androidx.recyclerview.widget.RecyclerView;

public class WeSwipe {
    private WeSwipe() {
    }

    public static WeSwipe attach(RecyclerView recyclerView) {
        recyclerView.addOnItemTouchListener(new WeSwipeHelper(recyclerView));
        return new WeSwipe();
    }
}
