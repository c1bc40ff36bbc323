/*
 * Singleton over one private SharedPreferences file that stores every value as a string; the typed
 * getters parse that string and return the given default when it is missing or empty, and the int
 * getter also does so when the text will not parse.
 */
package net.brilator.greatwall.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 本地记录（门禁卡、停车卡参数）：值一律按字符串保存
 */
public class RecordPreferences {
	private static final String NAME = "greatwall_record";
	private static RecordPreferences instance;
	private final SharedPreferences mPreferences;

	private RecordPreferences(Context context) {
		// The application context is kept rather than the caller's, because the singleton lives as
		// long as the process.
		mPreferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static synchronized RecordPreferences getInstance(Context context) {
		if (instance == null) {
			instance = new RecordPreferences(context);
		}
		return instance;
	}

	public void putSharedValue(String key, Object value) {
		// A null value writes a null string, which SharedPreferences treats as removing the key.
		mPreferences.edit().putString(key, value == null ? null : String.valueOf(value)).apply();
	}

	public String getSharedValue(String key) {
		return mPreferences.getString(key, null);
	}

	public String getSharedValue(String key, String defValue) {
		String value = getSharedValue(key);
		return value == null ? defValue : value;
	}

	public int getSharedValue(String key, int defValue) {
		String value = getSharedValue(key);
		try {
			// Example: a stored "12" gives 12, while "12a" throws and returns defValue.
			return TextUtils.isEmpty(value) ? defValue : Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return defValue;
		}
	}

	public boolean getSharedValue(String key, boolean defValue) {
		String value = getSharedValue(key);
		// Any non-empty value other than "true", case ignored, reads as false rather than as the
		// default.
		return TextUtils.isEmpty(value) ? defValue : Boolean.parseBoolean(value);
	}
}
