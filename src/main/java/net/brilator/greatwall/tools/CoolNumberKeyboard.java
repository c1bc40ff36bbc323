/*
 * Licence-plate keyboard shown in a bottom PopupWindow. mText holds the plate typed so far. Each
 * key press or delete edits it, passes the whole text to the listener and rebuilds the keys. The
 * popup is built on first show and reused afterwards.
 */
package net.brilator.greatwall.tools;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * 车牌号键盘：第一位是省份简称，其后是字母与数字；每按一键把当前车牌回调出去
 */
public class CoolNumberKeyboard {
	private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
	private static final String LETTERS = "1234567890QWERTYUPASDFGHJKLZXCVBNM";
	/**
	 * Key presses that would go past 8 characters are ignored, while delete still works.
	 */
	private static final int MAX_LENGTH = 8;

	private final Activity mActivity;
	private final boolean mWithProvince;
	private final OnChoiceListener<String> mListener;
	private final StringBuilder mText = new StringBuilder();
	private PopupWindow mPopupWindow;
	private GridLayout mKeys;

	public CoolNumberKeyboard(Activity activity, OnChoiceListener<String> listener) {
		this(activity, true, listener);
	}

	public CoolNumberKeyboard(Activity activity, boolean withProvince, OnChoiceListener<String> listener) {
		mActivity = activity;
		mWithProvince = withProvince;
		mListener = listener;
	}

	public void showKeyBoard(View parent, String current) {
		// Each show starts from the caller's text, so input from an earlier show does not carry
		// over; null starts empty.
		mText.setLength(0);
		if (current != null) {
			mText.append(current);
		}
		if (mPopupWindow == null) {
			LinearLayout layout = new LinearLayout(mActivity);
			layout.setOrientation(LinearLayout.VERTICAL);
			layout.setBackgroundColor(Color.rgb(0xd1, 0xd5, 0xdb));
			mKeys = new GridLayout(mActivity);
			// Ten columns: the 34 letter-and-digit keys fill three rows plus four keys, and the 31
			// province keys fill three rows plus one.
			mKeys.setColumnCount(10);
			layout.addView(mKeys);
			LinearLayout actions = new LinearLayout(mActivity);
			actions.addView(action("删除", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mText.length() > 0) {
						mText.setLength(mText.length() - 1);
						changed();
					}
				}
			}));
			actions.addView(action("完成", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mPopupWindow.dismiss();
				}
			}));
			layout.addView(actions);
			mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, true);
			mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		fillKeys();
		mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
	}

	public void dismiss() {
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();
		}
	}

	private void fillKeys() {
		mKeys.removeAllViews();
		// Example: with provinces on, an empty buffer shows the province keys. Once one is typed,
		// or when a non-empty plate is passed in, the letter-and-digit keys show instead. Deleting
		// back to empty brings the provinces back.
		String keys = mWithProvince && mText.length() == 0 ? PROVINCES : LETTERS;
		for (int i = 0; i < keys.length(); i++) {
			final String key = keys.substring(i, i + 1);
			mKeys.addView(action(key, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mText.length() < MAX_LENGTH) {
						mText.append(key);
						changed();
					}
				}
			}));
		}
	}

	private void changed() {
		// The listener receives the full text after every change, not just the key that was
		// pressed.
		mListener.onChoice(mText.toString());
		fillKeys();
	}

	private Button action(String text, View.OnClickListener listener) {
		Button button = new Button(mActivity);
		button.setText(text);
		button.setAllCaps(false);
		button.setOnClickListener(listener);
		return button;
	}
}
