/*
 * Keeps one shared CustomProgressDialog in a static field. openDialog creates and shows a new one
 * only when none exists or the current one is not showing, so a call while one is visible is
 * ignored; closeDialog dismisses it and clears the field.
 */
package com.talleno.cchenglib;

import android.content.Context;

public class ProgressDlgHelper {

	private static CustomProgressDialog sProcessDialog = null;

	public static void openDialog(Context context) {
		openDialog(context, null);
	}

	public static void openDialog(Context context, String msg) {
		openDialog(context, msg, true);
	}

	public static void openDialog(Context context, String msg, boolean canCanacl) {
		if (sProcessDialog == null || !sProcessDialog.mDialog.isShowing()) {
			sProcessDialog = new CustomProgressDialog(context, msg, canCanacl);

			try {
				sProcessDialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void closeDialog() {
		if (null != sProcessDialog) {
			try {

				if (sProcessDialog.mDialog != null) {
					sProcessDialog.mDialog.dismiss();
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}

			sProcessDialog = null;
		}
	}
	
}
