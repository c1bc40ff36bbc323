/*
 * Gathers static helpers that build toasts, dialogs and intents for an activity. At most one
 * loading dialog is tracked in a static field, so showing a new one first dismisses the old, and
 * dismissLoading clears it from any caller. The choice dialog pairs a single-choice adapter, whose
 * rows reflect the adapter's current items, with a ChoiceDialog.
 */
package net.brilator.greatwall.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;

import net.brilator.greatwall.tools.adapter.ChoiceAdapter;
import net.brilator.greatwall.tools.listener.OnExtraEventListener;
import net.brilator.greatwall.ui.adapter.BaseAdapterHelper;

/**
 * 界面工具：提示、加载框、对话框、跳转
 */
public class UItools {
	/**
	 * The loading dialog shown last, or null after dismissLoading; one field shared by every
	 * caller.
	 */
	private static LoadingDialog sLoading;

	public static void showToast(Context context, String text, int duration) {
		Toast.makeText(context, text, duration).show();
	}

	public static void showToastShortDuration(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void showToastShortDuration(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	public static LoadingDialog showDialogLoading(Activity activity) {
		return showDialogLoadings(activity, null, false);
	}

	public static LoadingDialog showDialogLoading(Activity activity, String message) {
		return showDialogLoadings(activity, message, false);
	}

	/** 同一时间只显示一个加载框 */
	public static LoadingDialog showDialogLoadings(Activity activity, String message, boolean cancelable) {
		dismissLoading();
		sLoading = new LoadingDialog(activity, message);
		sLoading.setCancelable(cancelable);
		// When the activity is finishing, the dialog is still built, tracked and returned, just
		// not shown.
		if (!activity.isFinishing()) {
			sLoading.show();
		}
		return sLoading;
	}

	public static void dismissLoading() {
		if (sLoading != null) {
			try {
				// Dismissing can throw once its window is gone; the field is cleared either way,
				// so the next call starts fresh.
				sLoading.dismiss();
			} catch (RuntimeException ignored) {
				// 所在界面已销毁
			}
			sLoading = null;
		}
	}

	public static ConfirmDialog showConfirmDialog(Context context, String title, String message,
			View.OnClickListener cancelListener, View.OnClickListener okListener) {
		// Passes no custom ok text, the cancel listener and true.
		return new ConfirmDialog(context, title, message, okListener, null, cancelListener, true);
	}

	public static ConfirmDialog showConfirmDialog(Context context, String title, String message,
			View.OnClickListener okListener, String okText, boolean cancelable) {
		// Unlike the overload above, passes no cancel listener and applies the cancelable flag
		// afterwards.
		ConfirmDialog dialog = new ConfirmDialog(context, title, message, okListener, okText, null, true);
		dialog.setCancelable(cancelable);
		return dialog;
	}

	public static ChoiceDialog<String> showChoiceDialog(Activity activity, String[] items,
			OnExtraEventListener<String> listener, String... currentItems) {
		ChoiceAdapter<String> adapter = new ChoiceAdapter<String>(activity, Arrays.asList(items), currentItems) {
			@Override
			protected void convert(BaseAdapterHelper helper, String item) {
				// initCheckedView lets the adapter adjust the platform row's checked text view
				// before its text is set.
				initCheckedView(helper.<android.widget.CheckedTextView>getView(android.R.id.text1)).setText(item);
				// this.currentItems is the adapter's field, which setCurrentItems can change
				// later, not the method argument; rows are marked only after setListView has
				// supplied a ListView.
				if (listView != null) {
					listView.setItemChecked(helper.getPosition(),
							this.currentItems != null && Arrays.asList(this.currentItems).contains(item));
				}
			}
		};
		return new ChoiceDialog<String>(activity, adapter, listener, currentItems);
	}

	public static Dialog createCustomDialog(Context context, View view, int width, int height, int style) {
		// A style of 0 uses the default dialog theme.
		Dialog dialog = style == 0 ? new Dialog(context) : new Dialog(context, style);
		// The platform refuses window feature requests once content has been set, so this must
		// come before setContentView.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		Window window = dialog.getWindow();
		if (window != null) {
			window.setLayout(width, height);
		}
		return dialog;
	}

	public static void startToNextActivity(Activity activity, Class<?> cls) {
		activity.startActivity(new Intent(activity, cls));
	}

	public static void startToNextActivity(Activity activity, Class<?> cls, String key, Serializable value) {
		Intent intent = new Intent(activity, cls);
		intent.putExtra(key, value);
		activity.startActivity(intent);
	}

	public static void actionCallPhone(Activity activity, String phone) {
		// ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
		activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
	}

	public static void startContacts(Activity activity, int requestCode) {
		Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
		// The pick comes back through the activity's onActivityResult under requestCode, and its
		// data Uri can be passed to Toolkit.getContactPhone.
		activity.startActivityForResult(intent, requestCode);
	}

	/** 分享一张图片 */
	public static void SharePhoto(Activity activity, String path) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		// The image goes out as a file Uri built from the path, and the chooser with a null title
		// lets the user pick the target app.
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
		activity.startActivity(Intent.createChooser(intent, null));
	}
}
