package com.talleno.cchenglib.utils;

import java.io.Serializable;

/**
 * A page to show in GCDWebviewActivity: its title and address.
 */
public class WebviewEntity implements Serializable {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
