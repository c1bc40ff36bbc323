/*
 * Bottom-anchored, full-width dialog showing a grid of share options for a message. createDialog
 * stores a share type and the message text. onCreate fills the options, which exist only for
 * VISITOR_PASS, and sizes the window. A tap on position 0 sends the text through an ACTION_SEND
 * chooser target, a tap on position 1 copies it to the clipboard, and either tap then dismisses
 * the dialog.
 */
package com.talleno.cchenglib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_share);

		gvShareSelection = (GridView) findViewById(R.id.gvShareSelection);
		TextView tvCancel = (TextView) findViewById(R.id.tvCancel);
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		// Only VISITOR_PASS gets options, so with DEFAULT the grid is empty. The list order must
		// match the position switch in beginShareToThird (0 is message, 1 is copy); clear prevents
		// duplicates if onCreate runs again.
		if (mType == ShareType.VISITOR_PASS) {
			selections.clear();
			selections.add(new Selection(R.string.share_name_message, R.drawable.btn_share_message, null));
			selections.add(new Selection(R.string.share_name_copy, R.drawable.btn_share_copy, null));
		}
		ShareAdapter adapter = new ShareAdapter(getContext(), selections);
		gvShareSelection.setAdapter(adapter);
		gvShareSelection.setOnItemClickListener(mItemClickListener);

		setCanceledOnTouchOutside(true);
		Window window = getWindow();
		// Gravity and a width equal to the display width make the dialog span the bottom edge of
		// the screen.
		window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		window.setWindowAnimations(R.style.DefaultDialog);

		WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = display.getWidth(); // 设置宽度
		getWindow().setAttributes(lp);

	}

	public enum ShareType {
		DEFAULT("0"),
		VISITOR_PASS("4");

		final String typeId;

		ShareType(String typeId) {
			this.typeId = typeId;
		}
	}

	/**
	 * Leaves mType as DEFAULT and mSmsg null, so a dialog built this way shows no options.
	 */
	public ShareDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	private ShareDialog(Activity context, int themeResId, ShareType _mType, String _mSmsg, String _mToken) {
		super(context, themeResId);
		mType = _mType;
		mSmsg = _mSmsg;
	}

	/**
	 * The only way to set the type and message; it always applies the DefaultDialog style.
	 */
	public static ShareDialog createDialog(Activity context, ShareType _mType, String _mSmsg) {
		ShareDialog dialog = new ShareDialog(context, R.style.DefaultDialog, _mType, _mSmsg, "");
		return dialog;
	}

	ShareType mType = ShareType.DEFAULT;
	private List<Selection> selections = new ArrayList<>();
	private String mSmsg;
	private GridView gvShareSelection;

	/**
	 * Acts only for VISITOR_PASS; for other types a tap does nothing and the dialog stays open.
	 */
	private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			switch (mType) {
				case VISITOR_PASS:
					beginShareToThird(mSmsg, null, position);
					break;
			}
		}
	};

	void beginShareToThird(String smsg, String typeID, int position) {
		String message;

		// String concatenation always yields a non-null message; a null mSmsg becomes the text
		// "null".
		message = "" + smsg;
		if (mType == ShareType.VISITOR_PASS) {
			switch (position) {
				case 0:
					SmsShare(getContext(), message);
					break;
				case 1:
					copyToClipBoard(getContext(), message);
					break;
			}
		}
		// Dismisses after any tap, including positions other than 0 and 1.
		dismiss();
	}

	private void copyToClipBoard(Context context, String value) {
		ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		// 将文本内容放到系统剪贴板里。
		cm.setText(value);
	}

	/**
	 * Puts the text under both EXTRA_TEXT and "sms_body", so apps reading either key receive it;
	 * being static, it can be called without a dialog.
	 */
	public static void SmsShare(Context context, String smsg) {

		Intent intent = new Intent(Intent.ACTION_SEND);

		intent.setType("text/plain");

		intent.putExtra(Intent.EXTRA_TEXT, smsg);
		intent.putExtra("sms_body", smsg);

		context.startActivity(intent);

	}

	private class ShareAdapter extends ArrayAdapter<Selection> {

		private List<Selection> shareSelection;

		private ShareAdapter(Context context, List<Selection> objects) {
			super(context, 0, objects);
			shareSelection = objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Standard holder pattern: inflate and look up the child views once, cache the holder
			// in the view tag, and reuse it when convertView is recycled.
			RecycleHolder holder = null;
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_share_selection, null);
				holder = new RecycleHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (RecycleHolder) convertView.getTag();
			}

			Selection selection = getItem(position);
			holder.tvTitle.setText(selection.shareName);
			holder.ivIcon.setBackgroundResource(selection.shareIcon);
			return convertView;
		}

		private class RecycleHolder {
			TextView tvTitle;
			ImageView ivIcon;

			public RecycleHolder(View itemView) {
				tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
				ivIcon = (ImageView) itemView.findViewById(R.id.ivIcon);
			}
		}
	}

	/**
	 * Pairs a string resource for the label with a drawable resource for the icon, both read by
	 * ShareAdapter.getView.
	 */
	private static class Selection {
		int shareName;
		int shareIcon;
		Intent intent = null;

		public Selection(int shareName, int shareIcon, Intent intent) {
			this.shareName = shareName;
			this.shareIcon = shareIcon;
			this.intent = intent;
		}
	}

}
