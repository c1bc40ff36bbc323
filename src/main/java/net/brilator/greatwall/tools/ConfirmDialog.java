/*
 * Confirm dialog built from the gw_dialog_confirm layout. An empty title hides the title view, and
 * an empty okText keeps the layout's own button text. Each button closes the dialog before calling
 * its listener, which may be null.
 */
package net.brilator.greatwall.tools;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import net.brilator.greatwall.R;

/** 提示/确认对话框：标题、内容、确定与取消 */
public class ConfirmDialog extends Dialog {

	public ConfirmDialog(Context context, String title, String message, final View.OnClickListener okListener,
			String okText, final View.OnClickListener cancelListener, boolean showCancel) {
		super(context);
		// This must come before setContentView, or the window rejects the feature request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gw_dialog_confirm);
		TextView tvTitle = (TextView) findViewById(R.id.tv_dialog_title);
		if (TextUtils.isEmpty(title)) {
			tvTitle.setVisibility(View.GONE);
		} else {
			tvTitle.setText(title);
		}
		((TextView) findViewById(R.id.tv_dialog_message)).setText(message);
		TextView ok = (TextView) findViewById(R.id.btn_dialog_ok);
		if (!TextUtils.isEmpty(okText)) {
			ok.setText(okText);
		}
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (okListener != null) {
					okListener.onClick(v);
				}
			}
		});
		TextView cancel = (TextView) findViewById(R.id.btn_dialog_cancel);
		// When showCancel is false the cancel button is GONE, but it keeps its click listener.
		cancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (cancelListener != null) {
					cancelListener.onClick(v);
				}
			}
		});
	}
}
