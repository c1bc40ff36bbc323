/*
 * Reads the phone number from a content Uri such as a picked contact row.
 */
package net.brilator.greatwall.tools;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

public class Toolkit {
	/** 通讯录选中项的电话号码；取不到时返回空串 */
	public static String getContactPhone(Context context, Uri uri) {
		if (uri == null) {
			return "";
		}
		// The cursor is closed on every path; a null Uri, null cursor, no rows, null value or a
		// RuntimeException from the query all give an empty string.
		try (Cursor cursor = context.getContentResolver().query(uri,
				new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
			if (cursor != null && cursor.moveToFirst()) {
				String number = cursor.getString(0);
				return number == null ? "" : number;
			}
		} catch (RuntimeException e) {
			// 选中的不是电话号码
		}
		return "";
	}
}
