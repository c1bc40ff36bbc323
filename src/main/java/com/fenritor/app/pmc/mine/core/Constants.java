/*
 * Holds string keys for contact and profile settings, plus the address of the "more" web page.
 * MORE_HTML_URL is built once, when the class is initialized, from the HTTP service's base URL at
 * that moment. It ends in "?" so that query parameters can be appended.
 */
package com.fenritor.app.pmc.mine.core;

import com.fenritor.app.library.core.net.FenritorHttpService;

public class Constants {
    /*联系人地址*/
    public static final String SETTING_CONTACT_ADDRESS = "SETTING_CONTACT_ADDRESS";
    /*收件邮箱*/
    public static final String SETTING_EMAIL = "SETTING_EMAIL";
    /*证件号码*/
    public static final String SETTING_ID_CARD = "SETTING_ID_CARD";
    /*昵称*/
    public static final String SETTING_NICKNAME = "SETTING_NICKNAME";
    /*手机号码*/
    public static final String SETTING_PHONE = "SETTING_PHONE";

    /**
     * 更多相关
     */
    public static final String MORE_HTML_URL = FenritorHttpService.getInstance().getBaseUrl() + "/h5-mobile/url/yunying?";

}
