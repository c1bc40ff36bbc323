// Stand-in for Umeng Share (com.umeng.socialize), host: not rebuilt. A WeChat mini program card to share.
package com.umeng.socialize.media;

public class UMMin {
    private final String url;
    private String title;

    public UMMin(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }

    public void setPath(String path) {
    }

    public void setUserName(String userName) {
    }

    @Override
    public String toString() {
        return title + " " + url;
    }
}
