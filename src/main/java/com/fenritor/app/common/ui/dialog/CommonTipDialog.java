/*
 * Builds its whole view in the constructor from the same layout the chained AlertDialog wrapper
 * uses. The title, message, both buttons and the divider are all shown, with default texts from
 * resources. The setters only change texts, so they can be called before or after show.
 */
package com.fenritor.app.common.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenritor.app.common.R;

/**
 * Tip dialog with a cancel and a confirm button. Confirm dismisses the dialog and then calls
 * confirmOnClick; cancel leaves dismissing to cancelOnClick.
 */
public class CommonTipDialog extends AlertDialog {
    private final TextView titleTv;
    private final TextView contentTv;
    private final Button cancelBtn;
    private final Button confirmBtn;

    public CommonTipDialog(Context context, ConfirmOnClickListener listener) {
        super(context);
        // Inflated without a parent because the dialog, not a view group, owns the view through
        // setView.
        View view = LayoutInflater.from(context).inflate(R.layout.common_alert_dialog, null);
        titleTv = view.findViewById(R.id.txt_title);
        contentTv = view.findViewById(R.id.txt_msg);
        cancelBtn = view.findViewById(R.id.btn_neg);
        confirmBtn = view.findViewById(R.id.btn_pos);
        titleTv.setVisibility(View.VISIBLE);
        contentTv.setVisibility(View.VISIBLE);
        cancelBtn.setVisibility(View.VISIBLE);
        confirmBtn.setVisibility(View.VISIBLE);
        view.findViewById(R.id.btn_line).setVisibility(View.VISIBLE);
        titleTv.setText(R.string.common_tip);
        cancelBtn.setText(R.string.common_cancel);
        confirmBtn.setText(R.string.common_confirm);
        cancelBtn.setOnClickListener(v -> {
            // The dialog is passed in because this button does not close it.
            if (listener != null) {
                listener.cancelOnClick(this);
            }
        });
        confirmBtn.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.confirmOnClick();
            }
        });
        // setView has to come before the dialog is shown to take effect.
        setView(view);
        if (getWindow() != null) {
            // A transparent window background leaves only the layout's own drawing visible.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public void setTitleTv(String title) {
        titleTv.setText(title);
    }

    public void setContentTv(String content) {
        contentTv.setText(content);
    }

    public void setCancelTv(String text) {
        cancelBtn.setText(text);
    }

    public void setConfirmTv(String text) {
        confirmBtn.setText(text);
    }

    public interface ConfirmOnClickListener {
        void confirmOnClick();

        void cancelOnClick(AlertDialog alertDialog);
    }
}
