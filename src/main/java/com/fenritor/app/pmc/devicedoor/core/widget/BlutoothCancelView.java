/*
 * Dialog that openDoor shows when opening a door fails. onCreate inflates dialog_blutooth_cancel
 * and sets the width of its ll container to three quarters of the screen width.
 */
package com.fenritor.app.pmc.devicedoor.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.fenritor.app.pmc.devicedoor.R;

public class BlutoothCancelView extends Dialog {
    /**
     * Kept so that onCreate can get the WindowManager through it.
     */
    private Context context;
    private String title;

    public BlutoothCancelView(Context context) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
    }

    /**
     * Lets callers choose a theme instead of AlertDialogStyle.
     */
    public BlutoothCancelView(Context context, int themeResId, String title) {
        super(context, themeResId);
        this.context = context;
        this.title = title;
    }

    /**
     * Protected, so only subclasses or same-package code can set cancelability and a cancel
     * listener.
     */
    protected BlutoothCancelView(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_blutooth_cancel, null);
        setContentView(view);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // The width is truncated to an int. For example, a 1080-pixel-wide display gives
        // (int)(1080 * 0.75) = 810, and the height wraps the content.
        view.findViewById(R.id.ll).setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        initView();
    }

    private void initView() {

    }
}
