// Stand-in for WeSwipe (cn.we.swipe): a row whose holder gives a swipe width slides left by up to that width and stays open past half of it.
package cn.we.swipe.helper;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class WeSwipeHelper implements RecyclerView.OnItemTouchListener {

    public interface SwipeLayoutTypeCallBack {
        float getSwipeWidth();

        View needSwipeLayout();

        View onScreenView();
    }

    private final int touchSlop;
    private SwipeLayoutTypeCallBack current;
    private View open;
    private float downX, downY, startX;
    private boolean dragging;

    WeSwipeHelper(RecyclerView recyclerView) {
        touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                current = null;
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                RecyclerView.ViewHolder holder = child == null ? null : rv.getChildViewHolder(child);
                SwipeLayoutTypeCallBack cb = holder instanceof SwipeLayoutTypeCallBack ? (SwipeLayoutTypeCallBack) holder : null;
                if (open != null && (cb == null || cb.needSwipeLayout() != open)) {
                    open.animate().translationX(0).start();
                    open = null;
                }
                if (cb != null && cb.needSwipeLayout() != null && cb.getSwipeWidth() > 0) {
                    current = cb;
                    downX = e.getX();
                    downY = e.getY();
                    startX = cb.needSwipeLayout().getTranslationX();
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (current != null && !dragging) {
                    float dx = e.getX() - downX;
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                        dragging = true;
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                return dragging;
            default:
                return dragging;
        }
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (current == null) {
            return;
        }
        View layout = current.needSwipeLayout();
        float width = current.getSwipeWidth();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                layout.setTranslationX(Math.max(-width, Math.min(0, startX + e.getX() - downX)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean stays = layout.getTranslationX() < -width / 2;
                layout.animate().translationX(stays ? -width : 0).start();
                open = stays ? layout : null;
                current = null;
                dragging = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
