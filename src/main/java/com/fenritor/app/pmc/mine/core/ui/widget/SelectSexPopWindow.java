/*
 * A bottom-style popup with two choice labels and a cancel label. Showing it dims the host
 * activity's window to half alpha, and the dismiss listener restores full alpha. Tapping a choice
 * passes that label's displayed text to the registered listener and closes the popup.
 */
package com.fenritor.app.pmc.mine.core.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenritor.app.pmc.mine.R;

public class SelectSexPopWindow extends PopupWindow {

    private static final String TAG = "CustomPopWindow";

    private final View view;
    private Activity context;
    /**
     * Set through setOnItemClickListener; both choice handlers call it without a null check, so it
     * must be set before the user can tap.
     */
    private OnItemClickListener mListener;

    public SelectSexPopWindow(Activity context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popwindow_select_sex_layout, null);
        this.context = context;
        initView();
        initPopWindow();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }


    private void initView() {
        TextView tv_cancle = view.findViewById(R.id.tv_cancle);
        TextView tv_take_pic = view.findViewById(R.id.tv_take_pic);
        TextView tv_photo_album = view.findViewById(R.id.tv_photo_album);
        // This handler dismisses before notifying, while the album handler notifies first, so a
        // listener that reopens the popup behaves differently for each label.
        tv_take_pic.setOnClickListener((View v) -> {
            dismiss();
            mListener.select(tv_take_pic.getText().toString());

        });
        tv_photo_album.setOnClickListener((View v) -> {
            mListener.select(tv_photo_album.getText().toString());
            dismiss();
        });
        tv_cancle.setOnClickListener((View v) -> {
            dismiss();
        });
    }


    private void initPopWindow() {
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // Every dismissal path, whether a label, an outside touch or back, goes through here and
        // undoes the dimming.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int dir, int x, int y) {
        // A background drawable is set on each show, before the dim is applied and the window
        // appears.
        this.setBackgroundDrawable(new ColorDrawable(0x00f8f9fb));
        backgroundAlpha(context, 0.5f);
        super.showAtLocation(parent, dir, x, y);
    }

    /**
     * Changes the alpha of the whole activity window, not of the popup, and adds FLAG_DIM_BEHIND
     * each time it runs.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(params);
    }

    /**
     * 点击item的监听
     */
    public interface OnItemClickListener {
        /**
         * Receives the tapped label's current text as shown on screen.
         */
        void select(String sex);
    }


}
