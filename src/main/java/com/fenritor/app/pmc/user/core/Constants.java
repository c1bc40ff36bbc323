/*
 * Holds the shared-preferences keys used by the user module. Several keys act as suffixes appended
 * to the current user ID, so each user gets separate entries: user info, current user, house list,
 * default house and divide. Others are global keys: user ID, account, password and community ID.
 * Some stored values differ from the constant names, such as the "KEY_" prefixes. Changing any
 * value stops previously saved data from being found.
 */
package com.fenritor.app.pmc.user.core;

public class Constants {
    /**
     * Used as a suffix: with user ID "42", the profile is stored under "42SP_KEY_USER".
     */
    public static final String SP_KEY_USER = "SP_KEY_USER";
    public static final String SP_KEY_TENANT_CODE = "KEY_TENANT_CODE";
    /**
     * Global key, and every per-user key is built from the ID stored here.
     */
    public static final String SP_KEY_USERID = "KEY_USERID";
    public static final String SP_KEY_ACCOUNT = "KEY_ACCOUNT";
    /**
     * Suffix for the single default house, while SP_KEY_SELECTED_HOUSE is the suffix for the
     * stored list of houses.
     */
    public static final String SP_KEY_SWITCH_HOUSE = "SP_KEY_SWITCH_HOUSE";
    public static final String SP_KEY_CRU_USER = "SP_KEY_CRU_USER";
    public static final String SP_KEY_SELECTED_HOUSE = "SP_KEY_SELECTED_HOUSE";
    public static final String SP_KEY_SELECTED_CITY = "SP_KEY_SELECTED_CITY";
    public static final String SP_KEY_SELECTED_DIVIDE = "SP_KEY_SELECTED_DIVIDE";
    public static final String SP_KEY_EVA_TIP = "SP_KEY_EVA_TIP";

    public static final String SP_KEY_PASSWORD = "KEY_PASSWORD";

    public static final String SP_KEY_COMMUNITY_ID = "KEY_COMMUNITY_ID";
    //pwd reg

    public static String PASSWORD_REG = "^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[~@#%&_=])[0-9a-zA-Z~@#%&_=]{8,20}$";
    //隐私政策链接
    public static final String PRIVACY_DETAIL_URL = "https://policy.example//h5-mobile/web/appPolicy";

}
