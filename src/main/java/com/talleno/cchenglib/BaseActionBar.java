/*
 * Custom title bar that inflates a base layout into itself and offers left and right item
 * containers, a divider line and an optional popup. Callers add items after construction. Left
 * items get twice the padding unit on each side, right items get it once, and the unit is 6 dp,
 * computed in init. A right pop item builds a PopupWindow on its first tap, then toggles it open
 * and closed. The popup is placed near the top right, below the top of the activity's visible
 * frame.
 */
package com.talleno.cchenglib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BaseActionBar extends RelativeLayout {

    private LayoutInflater mInflater;
    private TextView mLineActionBar;
    private LinearLayout mLlLeft;
    private LinearLayout mLlRight;
    private Context mContext;
    /**
     * One popup for the whole bar: built from the popView of whichever pop item is tapped first,
     * then reused for every later tap, even from a different pop item.
     */
    private PopupWindow mPopView = null;
    /**
     * Pixel value of 6 dp, set in init; it is 0 until init runs.
     */
    private int mActionBarButtonPadding = 0;

    /**
     * Each constructor stores the context before init, which needs it to get the inflater.
     */
    public BaseActionBar(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public BaseActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public BaseActionBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    /**
     * Returns the right container found in init; null only if that lookup found nothing.
     */
    public LinearLayout getRightLayout() {
        if (mLlRight != null) {
            return mLlRight;
        }
        return null;
    }

    /**
     * Public and called by every constructor; calling it again adds a second inflated layout and
     * rebinds the fields to that layout.
     */
    public void init() {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the layout's root layout params are ignored, and addView
        // gives it RelativeLayout's default params.
        RelativeLayout rlActionbar = (RelativeLayout) mInflater.inflate(R.layout.view_actionbar_base, null);
        addView(rlActionbar);
        mLlRight = (LinearLayout) rlActionbar.findViewById(R.id.ll_right);
        mLlLeft = (LinearLayout) rlActionbar.findViewById(R.id.ll_left);
        mLineActionBar = (TextView) rlActionbar.findViewById(R.id.line_actionbar_base);
        mActionBarButtonPadding = TallenoUtils.dp2px(mContext, 6);

        mLlRight.setPadding(0, 0, mActionBarButtonPadding, 0);
    }

    public void setLineVisible(int visible) {
        mLineActionBar.setVisibility(visible);
    }

    public void addLeftItem(View view, int imageRes, OnClickListener onClickListener) {
        // Matched by exact class name, so subclasses of ImageView or TextView skip this step.
        // imageRes is read as a drawable for an ImageView and as a string for a TextView.
        if (view.getClass().getName().equals("android.widget.ImageView")) {
            ((ImageView) view).setImageDrawable(mContext.getResources().getDrawable(imageRes));
        } else if (view.getClass().getName().equals("android.widget.TextView")) {
            ((TextView) view).setText(mContext.getResources().getString(imageRes));
        }
        // Items take their own width and fill the bar's height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        view.setPadding(mActionBarButtonPadding * 2, 0, mActionBarButtonPadding * 2, 0);
        mLlLeft.addView(view, lp);
        view.setOnClickListener(onClickListener);
    }

    /**
     * Unlike the other two add methods, the view is added as given, with no resource applied.
     */
    public void addRightItem(View view, OnClickListener onClickListener) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        view.setPadding(mActionBarButtonPadding, 0, mActionBarButtonPadding, 0);
        mLlRight.addView(view, lp);
        view.setOnClickListener(onClickListener);
    }

    public void addRightPopItem(final Activity activity, final View view, int imageRes, final View popView) {
        if (view.getClass().getName().equals("android.widget.ImageView")) {
            ((ImageView) view).setImageDrawable(mContext.getResources().getDrawable(imageRes));
        } else if (view.getClass().getName().equals("android.widget.TextView")) {
            ((TextView) view).setText(mContext.getResources().getString(imageRes));
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        view.setPadding(mActionBarButtonPadding, 0, mActionBarButtonPadding, 0);
        mLlRight.addView(view, lp);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built on the first tap only; later taps reuse the same popup.
                if (mPopView == null) {
                    initPopView(popView);
                }
                if (mPopView.isShowing()) {
                    mPopView.dismiss();
                } else {
                    Rect frame = new Rect();
                    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                    int rightPadding = activity.getResources().getDimensionPixelSize(R.dimen.space5);
                    // The y offset is the visible frame's top plus space36, and the x offset is
                    // space5 from the right edge, because of Gravity.TOP | Gravity.RIGHT.
                    int top = frame.top + activity.getResources().getDimensionPixelSize(R.dimen.space36);
                    mPopView.showAtLocation(view, Gravity.TOP | Gravity.RIGHT, rightPadding, top);
                }
            }
        });
    }

    @SuppressWarnings("deprecation")
    private void initPopView(View popView) {
        // The empty BitmapDrawable background lets the outside-touch setting dismiss the popup on
        // older platform versions.
        mPopView = new PopupWindow(popView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, false);
        mPopView.setBackgroundDrawable(new BitmapDrawable());
        mPopView.setOutsideTouchable(true);
        mPopView.setFocusable(true);
    }

    /**
     * Does nothing when no popup has been built yet.
     */
    public void dismissPop() {
        if (mPopView != null) {
            mPopView.dismiss();
        }
    }

    /**
     * Removes every right item, pop items included, but keeps mPopView, so a pop item added later
     * reuses the old popup.
     */
    public void clearAllRightBtn() {
        if (mLlRight != null) {
            mLlRight.removeAllViews();
        }
    }
}
