// Stand-in for Umeng Share (com.umeng.socialize), host: not rebuilt. A web link to share.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }

    @Override
    public String toString() {
        return title + " " + url;
    }
}
