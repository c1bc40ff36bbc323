/*
 * Wraps a framework Dialog around the inflated common_alert_dialog layout. builder creates the
 * views and the dialog, and every other method uses them. Each button setter also updates the
 * divider between the buttons.
 */
package com.fenritor.app.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenritor.app.common.R;

/**
 * Centred tip dialog: title, message, an optional second message line and up to two buttons.
 * Call builder() first; the setters return this for chaining, and each button dismisses the
 * dialog before running its listener.
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView txtMsgTwo;
    private Button btnNeg;
    private Button btnPos;
    private View btnLine;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.common_alert_dialog, null);
        txtTitle = view.findViewById(R.id.txt_title);
        txtMsg = view.findViewById(R.id.txt_msg);
        txtMsgTwo = view.findViewById(R.id.txt_msg_two);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnPos = view.findViewById(R.id.btn_pos);
        btnLine = view.findViewById(R.id.btn_line);
        // Calling builder again makes a new dialog and new views, dropping whatever earlier
        // setters did.
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        return this;
    }

    public AlertDialog setTitle(String title) {
        // Each text setter also makes its view visible, so a part left unset keeps whatever
        // visibility the layout gives it.
        txtTitle.setText(title);
        txtTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txtMsg.setText(msg);
        txtMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsgTwo(String msg) {
        txtMsgTwo.setText(msg);
        txtMsgTwo.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        btnPos.setText(text);
        btnPos.setVisibility(View.VISIBLE);
        // The dialog closes before the listener runs. A null listener just closes it.
        btnPos.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        updateLine();
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        btnNeg.setText(text);
        btnNeg.setVisibility(View.VISIBLE);
        btnNeg.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        updateLine();
        return this;
    }

    /**
     * The divider shows only when both buttons are visible. Each button setter calls this after
     * making its own button visible, so a single button gets no divider.
     */
    private void updateLine() {
        btnLine.setVisibility(btnPos.getVisibility() == View.VISIBLE && btnNeg.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
