// Stand-in for Weex (com.taobao.weex) inside the uni-app SDK, host: not rebuilt. Thrown when a module can't be registered.
package com.taobao.weex.common;

public class WXException extends Exception {
    public WXException(String message) {
        super(message);
    }
}
