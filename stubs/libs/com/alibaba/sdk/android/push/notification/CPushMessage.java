// Stand-in for Alibaba Cloud Push (com.alibaba.sdk.android.push), host: not rebuilt. A pushed message.
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
