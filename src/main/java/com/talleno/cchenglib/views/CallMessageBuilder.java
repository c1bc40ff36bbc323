/*
 * Shows a short-lived banner as a system overlay window across the top of the screen and removes
 * it after a delay. The builder collects an enter-button listener, a dismiss listener and a keep
 * time. show inflates the layout, adds it to the WindowManager, and hands the window manager,
 * view, holder and dismiss listener to a CallMessageManager. That manager posts its dismiss task
 * to the handler from Utils.getUIHandler with the keep time, and dismiss can also be called
 * directly to close the banner sooner.
 */
package com.talleno.cchenglib.views;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talleno.cchenglib.R;
import com.talleno.cchenglib.listener.OnDismissListener;
import com.talleno.oeastn.utils.Utils;

public class CallMessageBuilder {

    /**
     * Delay passed to postDelayed when show runs; it defaults to 2000 and is read only at show
     * time, so calling setKeepTime afterwards does not change a banner already shown.
     */
    long mKeepTime = 2000;

    /**
     * Replaced by each createView call, so after a second show it refers only to the newest
     * banner.
     */
    ViewHolder mViewHolder;

    View.OnClickListener mEnterListener = null;


    OnDismissListener mDismissionListener = null;

    public static CallMessageBuilder newInstance() {
        return new CallMessageBuilder();
    }


    /**
     * Needs permission to draw system alert windows, because the window type is
     * TYPE_APPLICATION_OVERLAY, or TYPE_SYSTEM_ALERT before API 26.
     * The enter listener is attached here, so setEnterListener must be called before show().
     */
    public CallMessageManager show(Context context) {
        View content = createView(context);
        // The listener is read at this moment, and this must follow createView, which has just set
        // mViewHolder.
        mViewHolder.mTvEnter.setOnClickListener(mEnterListener);

        WindowManager manager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        params.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_FOCUSABLE keeps key input going to the window underneath while the banner is
        // up.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        params.x = 0;
        params.windowAnimations = android.R.style.Animation_Toast;

        manager.addView(content, params);

        CallMessageManager messageManager = new CallMessageManager();
        messageManager.windowManager = manager;
        messageManager.showContent = content;
        messageManager.viewHolder = mViewHolder;
        messageManager.dismissListener = mDismissionListener;

        // Schedules the automatic close; the returned manager can still close the banner earlier.
        messageManager.setDelayClose(mKeepTime);

        return messageManager;
    }


    public CallMessageBuilder setEnterListener(View.OnClickListener listener) {
        mEnterListener = listener;
        return this;
    }

    public CallMessageBuilder setDismissListener(OnDismissListener listener) {
        mDismissionListener = listener;
        return this;
    }


    public CallMessageBuilder setKeepTime(long time) {
        mKeepTime = time;
        return this;
    }


    private View createView(Context context) {
        View content = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.view_calling_dialog, null);
        ViewHolder holder = new ViewHolder(content);
        content.setTag(holder);
        mViewHolder = holder;
        return content;
    }

    static class ViewHolder {
        ImageView mIvShowPic;
        TextView mTvTitle;
        TextView mTvEnter;

        ViewHolder(View view) {
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvEnter = view.findViewById(R.id.tv_enter);
            mIvShowPic = view.findViewById(R.id.iv_show_pic);

        }
    }

    public static class CallMessageManager {

        private OnDismissListener dismissListener;
        private View showContent;
        private WindowManager windowManager;
        private ViewHolder viewHolder;

        private Runnable delayTask = new Runnable() {
            @Override
            public void run() {
                CallMessageManager.this.dismiss();
            }
        };

        /**
         * Calls the dismiss listener first, then removes the view, drops any pending delayed close
         * and clears every field. Because dismissListener and showContent end up null, a second
         * call neither notifies again nor tries to remove a view.
         */
        public void dismiss() {
            if (dismissListener != null) {
                dismissListener.onDimiss();
            }
            if (showContent != null) {
                // removeViewImmediate takes the view off synchronously rather than on a later
                // layout pass.
                windowManager.removeViewImmediate(showContent);
            }
            Utils.getUIHandler().removeCallbacks(delayTask);
            dismissListener = null;
            viewHolder = null;
            windowManager = null;
            showContent = null;
        }

        public void setDelayClose(long delayTime) {
            Utils.getUIHandler().postDelayed(delayTask, delayTime);
        }


    }

}
