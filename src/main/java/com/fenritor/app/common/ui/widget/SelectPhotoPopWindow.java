/*
 * Full-width popup with take-photo, pick-from-album and cancel rows, inflated from
 * popwindow_select_pic_layout. The constructor inflates the layout, wires the three rows, then
 * sets size, focus and dismiss behaviour. Showing the popup fades the host activity window to half
 * opacity, and any dismissal restores full opacity through the dismiss listener. The two photo
 * rows report through OnItemClickListener, and the select flag tells callers whether the last
 * close came from a choice or from cancel.
 */
package com.fenritor.app.common.ui.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenritor.app.common.R;

/**
 * Describe: 拍照、相册选取popwindow
 */
public class SelectPhotoPopWindow extends PopupWindow {


    private static final String TAG = "CustomPopWindow";

    private final View view;
    private Activity context;

    private OnItemClickListener mListener;
    /**
     * True after either photo row, false after cancel; a close by an outside tap or back leaves it
     * unchanged, so callers may reset it with setSelect before showing.
     */
    private boolean select = false;

    public SelectPhotoPopWindow(Activity context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popwindow_select_pic_layout, null);
        this.context = context;

        initView();
        initPopWindow();
    }

    /**
     * 初始化view控件
     */
    private void initView() {
        TextView tvcancle = view.findViewById(R.id.tv_cancle);
        TextView tvPic = view.findViewById(R.id.tv_take_pic);
        TextView photoAlbum = view.findViewById(R.id.tv_photo_album);

        tvPic.setForeground(new CustomRippleDrawable());
        // Each photo row dismisses before calling the listener, so the window alpha is already
        // restored when the callback runs; setOnItemClickListener must be called before the popup
        // is shown.
        tvPic.setOnClickListener(v -> {
            select = true;
            dismiss();
            mListener.takePicClick();
        });
        photoAlbum.setForeground(new CustomRippleDrawable());
        photoAlbum.setOnClickListener(v -> {
            select = true;
            dismiss();
            mListener.photoAlbumClick();
        });

        tvcancle.setForeground(new CustomRippleDrawable());
        // Cancel only dismisses; no listener method is called.
        tvcancle.setOnClickListener(v -> {
            select = false;
            dismiss();
        });


    }

    /**
     * Describe: 显示
     * param:parent 依赖的父view
     * gravity 停靠位置
     * x x轴水平方向的偏移
     * y y轴竖直方向的偏移
     *
     * @return None
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The background and fade are applied on every show, and the dismiss listener sets alpha
        // back to 1.0.
        this.setBackgroundDrawable(new ColorDrawable(0xf8f9fb));
        backgroundAlpha(context, 0.5f); //0.0-1.0
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Describe: 初始化宽高
     *
     * @return None
     */
    private void initPopWindow() {

        this.setContentView(view);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focus lets the popup take key input, so back closes it; outside touchable lets a tap
        // outside close it too.
        this.setFocusable(true); //响应事件
        this.setOutsideTouchable(true);//点击外部消失
        //窗口消失时恢复背景透明度
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs however the popup closes, including outside taps, so the activity does not
                // stay faded.
                backgroundAlpha(context, 1.0f);
            }
        });

    }

    public interface OnItemClickListener {
        void takePicClick();

        void photoAlbumClick();
    }

    public void setSelect(boolean isSelect) {
        select = isSelect;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Changes the alpha of the whole activity window, not only a scrim; for example 0.5f draws the
     * activity at half opacity. The attributes must be written back with setAttributes to take
     * effect.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

}
