package com.fenritor.app.common.utils;

import com.fenritor.app.base.BasicApplication;
import com.fenritor.app.base.util.SPUtils;

/**
 * The backend environment chosen on the login screen ("test-", "release-" or "uat-"), kept under
 * "ChangeEnv".
 */
public class PicEvUtils {
    private static String environment;

    public static void changeEnv(String env) {
        environment = env;
    }

    public static String getCurEnvironment() {
        if (environment == null) {
            environment = SPUtils.get(BasicApplication.getInstance(), "ChangeEnv", "release-").toString();
        }
        return environment;
    }
}
