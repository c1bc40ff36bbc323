package com.fenritor.app.common.ui.jsBridge.model;

import java.util.Map;

/**
 * A call from the web page: the request url, method, headers and params, or the share type and its params.
 */
public class JsBridgeModel {
    private String url;
    private String method;
    private Map<String, String> header;
    private Object params;
    private int shareType;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }
}
