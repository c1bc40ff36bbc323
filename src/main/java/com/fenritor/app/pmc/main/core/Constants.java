/*
 * Holds shared URL and key string constants for the main module.
 */
package com.fenritor.app.pmc.main.core;

import com.fenritor.app.library.core.net.FenritorHttpService;

public class Constants {

    public static final String SHOP_URL = "https://mall-portal.example/#/?";

    public static final String SP_KEY_MAIN = "KEY_MAIN";

    public static final String SP_KEY_STAGING = "SP_KEY_STAGING";

    /**
     * Evaluated once when the class initializes, so later changes to the base URL don't reach this
     * value.
     */
    public static final String MORE_HTML_URL = FenritorHttpService.getInstance().
            getBaseUrl() + "/h5-mobile/url/yunying?";

}
