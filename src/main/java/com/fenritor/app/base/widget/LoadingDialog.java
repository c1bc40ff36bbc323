/*
 * Builds a loading dialog in code with no layout resource. A FrameLayout holding a centred
 * ProgressBar becomes the content of a dialog with no title, a transparent window and no way to
 * cancel it.
 */
package com.fenritor.app.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

/**
 * A spinner over a transparent window, shown while a request runs. Built through
 * {@code new LoadingDialog.Builder(context).create()}; the back key does not close it and a touch
 * outside does nothing.
 */
public class LoadingDialog extends Dialog {

    /**
     * Private, so Builder.create is the only way to get a dialog with its window set up.
     */
    private LoadingDialog(@NonNull Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            // Must come before setContentView, because the platform rejects window features
            // requested after content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            FrameLayout root = new FrameLayout(context);
            ProgressBar progressBar = new ProgressBar(context);
            root.addView(progressBar, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                // Without this, the theme's window background would show behind the spinner; the
                // step is skipped when the dialog has no window.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
