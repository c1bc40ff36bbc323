/*
 * Gathers string constants used as stored-data keys, plus a privacy-policy page address, so other
 * classes share one name instead of repeating literals.
 */
package com.example.unimmodule;

/**
 * 常量类定义
 */

public class Constants {
    /**
     * Several constant names differ from their values; for example SP_KEY_COMMUNITY_ID holds
     * "KEY_COMMUNITY_ID". Code that reads stored data must use the constant, not its name spelled
     * out.
     */
    public static final String SP_KEY_COMMUNITY_ID = "KEY_COMMUNITY_ID";
    // 软件用户信息
    public static final String SP_KEY_USER = "SP_KEY_USER";
    // 用户账号信息
    public static final String SP_KEY_CRU_USER = "SP_KEY_CRU_USER";
    // 租户信息
    public static final String SP_KEY_TENANT_CODE = "KEY_TENANT_CODE";

    public static final String SP_KEY_SHOW_PRIVACY = "KEY_SHOW_PRIVACY";

    public static final String SP_KEY_ACCOUNT = "KEY_ACCOUNT";
    public static final String SP_KEY_PASSWORD = "KEY_PASSWORD";

    public static final String SP_KEY_USERID = "KEY_USERID";

    public static final String SP_KEY_EVA_TIP = "SP_KEY_EVA_TIP";

    // 缓存已选小区
    public static final String SP_KEY_SELECTED_DIVIDE = "SP_KEY_SELECTED_DIVIDE";

    //缓存已最近查询的小区
    public static final String SP_KEY_SELECTED_HISTORY_DIVIDE = "SP_KEY_SELECTED_HISTORY_DIVIDE";

    // 缓存已选房屋
    public static final String SP_KEY_SELECTED_HOUSE = "SP_KEY_SELECTED_HOUSE";

    //缓存已经选择的城市
    public static final String SP_KEY_SELECTED_CITY = "SP_KEY_SELECTED_CITY";

    //标记现在是否切换了房屋
    public static final String SP_KEY_SWITCH_HOUSE = "SP_KEY_SWITCH_HOUSE";

    public static final String SP_KEY_SWITCH_HOSEKEEP = "SP_KEY_SWITCH_HOSEKEEP";



    // 隐私政策详情页面地址
    public static final String PRIVACY_DETAIL_URL = "https://app.example//h5-mobile/web/appPolicy";
}
