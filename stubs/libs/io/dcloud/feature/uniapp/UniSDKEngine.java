// Stand-in for the uni-app SDK (io.dcloud), host: not rebuilt. Registers native modules for mini programs; there is no container to offer them to.
package io.dcloud.feature.uniapp;

import com.taobao.weex.common.WXException;

public class UniSDKEngine {
    public static boolean registerModule(String name, Class<?> moduleClass) throws WXException {
        return true;
    }
}
