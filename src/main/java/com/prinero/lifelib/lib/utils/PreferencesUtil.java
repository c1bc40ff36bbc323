/*
 * Static helpers that read and write typed values in one private SharedPreferences file named by
 * prefName, using the public string constants as keys. Each setter opens that file, changes one
 * key and commits it synchronously. Each getter returns a fixed default when the key is absent or
 * the context is null: "" for strings, -1 for int and long, false for boolean. clear wipes the
 * whole file, while clearLogin blanks six string keys through setFieldStringValue. Read a key with
 * the same type it was written with, because SharedPreferences throws ClassCastException on a type
 * mismatch.
 */
package com.prinero.lifelib.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtil {
    /**
     * 首选项名称
     */
    public static final String prefName = "prinero";
    // 持久性字段：
    public static final String userId = "userId";
    public static final String sessionKey = "sessionKey";
    public static final String account = "account";
    public static final String psd = "psd";

    public static final String createShortCut = "createShortCut";

    // 地址
    public static final String cityId = "cityId";
    public static final String cityName = "cityName";
    public static final String districtId = "districtId";
    public static final String communityName = "communityName";
    public static final String communityId = "communityId";
    // user reg type
    public static final String userRegType = "userRegType";

    /**
     * IM token
     **/
    public static final String ImToken = "imToken";

    public static final String registerId = "registerId";

    public static final String regId = "registration_id";

    public static final String ST = "ST";

    public static final String ST_SPEED = "ST_SPEED";

    public static final String ST_LIGHT = "ST_LIGHT";

    public static final String ST_LINK = "ST_LINK";

    public static final String appPublicId = "appPublicId";
    public static final String appPublicImId = "appPublicImId";

    public static final String address = "jd2b_address";
    public static final String WXPayType = "Prinero";

    public static final String loginType = "loginType";
    public static final String loginType_SMSCODE = "SMSCODE";
    public static final String loginType_PSD = "PSD";

    public static final String jd2b_cityName = "jd2b_cityName";
    public static final String smsCode = "smsCode";
    public static final String smsCodeId = "smsCodeId";
    public static final String MdmId = "MdmId";

    public static final String token = "token";
    public static final String refreshToken = "refreshToken";
    /**
     * clearLogin resets this key with an empty string, so it is stored through the String helpers.
     */
    public static final String refreshTime = "refreshTime";
    public static final String orderNum = "orderNum";
    public static final String memberCode = "memberCode";
    public static final String couponBagsId = "couponBagsId";
    public static final String totalFee = "totalFee";
    public static final String macAddress = "sp_macAddress";
    public static final String refreshIMToken = "refreshIMToken";

    /**
     * 设置持久化 String属性 参数
     *
     * @param key   属性名
     * @param value String值
     * @param ctx   上下文
     */
    public static void setFieldStringValue(Context ctx, String key, String value) {
        // A null context turns the call into a silent no-op and nothing is stored.
        if (ctx != null) {
            SharedPreferences sharedPreferences = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, value);
            // commit writes to disk before returning and blocks the calling thread; its boolean
            // success result is not checked here.
            editor.commit();
        }
    }

    /**
     * 获取持久化 String属性 参数
     *
     * @param ctx 上下文
     * @param key 属性名
     * @return String
     */
    public static String getFieldStringValue(Context ctx, String key) {
        // Both a missing key and a null context give "", so callers cannot tell an unset key from
        // one saved as an empty string.
        String result = "";

        if (ctx != null) {
            SharedPreferences sharedPreferences = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                result = sharedPreferences.getString(key, "");
            }
        }

        return result;
    }

    /**
     * 设置持久化 int属性 参数
     *
     * @param key   属性名
     * @param value int值
     * @param ctx   上下文
     */
    public static void setFieldIntValue(Context ctx, String key, int value) {
        if (ctx != null) {
            SharedPreferences sharedPreferences = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(key, value);
            editor.commit();
        }
    }

    /**
     * 获取持久化 int属性 参数
     *
     * @param ctx 上下文
     * @param key 属性名
     * @return int，不存在时为 -1
     */
    public static int getFieldIntValue(Context ctx, String key) {
        // -1 is both the default and a storable value, so a saved -1 looks the same as a missing
        // key.
        int result = -1;

        if (ctx != null) {
            SharedPreferences sharedPreferences = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                result = sharedPreferences.getInt(key, -1);
            }
        }

        return result;
    }

    /**
     * 设置持久化 long属性 参数
     *
     * @param key   属性名
     * @param value long值
     * @param ctx   上下文
     */
    public static void setFieldLongValue(Context ctx, String key, long value) {
        if (ctx != null) {
            SharedPreferences sharedPreferences = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong(key, value);
            editor.commit();
        }
    }

    /**
     * 获取持久化 long属性 参数
     *
     * @param ctx 上下文
     * @param key 属性名
     * @return long，不存在时为 -1
     */
    public static long getFieldLongValue(Context ctx, String key) {
        // Same -1 default as the int getter; this one has no null check on the preferences object
        // before reading.
        long result = -1;

        if (ctx != null) {
            SharedPreferences sharedPreferences = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            result = sharedPreferences.getLong(key, -1);
        }

        return result;
    }

    /**
     * 设置持久化 boolean属性 参数
     *
     * @param key   属性名
     * @param value boolean值
     * @param ctx   上下文
     */
    public static void setFieldBooleanValue(Context ctx, String key, boolean value) {
        if (ctx != null) {
            SharedPreferences sharedPreferences = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(key, value);
            editor.commit();
        }
    }

    /**
     * 获取持久化 boolean属性 参数
     *
     * @param ctx 上下文
     * @param key 属性名
     * @return boolean，不存在时为 false
     */
    public static boolean getFieldBooleanValue(Context ctx, String key) {
        // A key that was never written reads as false, the same as an explicit false.
        boolean result = false;

        if (ctx != null) {
            SharedPreferences sharedPreferences = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                result = sharedPreferences.getBoolean(key, false);
            }
        }

        return result;
    }

    /**
     * 清空设置
     *
     * @param ctx 上下文
     */
    public static void clear(Context ctx) {
        if (ctx != null) {
            SharedPreferences sharedPreferences = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Removes every key in the prefName file, including address, token and flag entries,
            // not just login data.
            editor.clear();
            editor.commit();
        }
    }

    /**
     * 清除登录数据
     *
     * @param ctx 上下文
     */
    public static void clearLogin(Context ctx) {
        if (ctx != null) {
            // The keys are overwritten with "" rather than removed, so getFieldStringValue returns
            // "" either way. Each call commits separately, giving six disk writes. Keys such as
            // account and psd are left untouched.
            PreferencesUtil.setFieldStringValue(ctx, PreferencesUtil.MdmId, "");
            PreferencesUtil.setFieldStringValue(ctx, PreferencesUtil.userId, "");
            PreferencesUtil.setFieldStringValue(ctx, PreferencesUtil.sessionKey, "");
            PreferencesUtil.setFieldStringValue(ctx, PreferencesUtil.token, "");
            PreferencesUtil.setFieldStringValue(ctx, PreferencesUtil.refreshTime, "");
            PreferencesUtil.setFieldStringValue(ctx, PreferencesUtil.refreshToken, "");
        }
    }
}
