// Stand-in for Umeng Share (com.umeng.socialize), host: not rebuilt. No platform app can be reached, so every share is reported cancelled.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    /** Each share, oldest first (a sheet opened or a share sent to its platform): its title and link, its text, or "image". */
    public static final List<String> OPENED = new ArrayList<>();
    private String shared;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMImage image) {
        shared = shared == null ? "image" : shared;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        shared = web.toString();
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        shared = min.toString();
        return this;
    }

    public ShareAction withText(String text) {
        shared = text;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        OPENED.add(shared);
        if (callback != null) {
            callback.onStart(platform);
            callback.onCancel(platform);
        }
    }

    public void open() {
        OPENED.add(shared);
        if (callback != null) {
            SHARE_MEDIA shown = displayList.length > 0 ? displayList[0] : platform;
            callback.onStart(shown);
            callback.onCancel(shown);
        }
    }
}
