// Stand-in for Umeng Share (com.umeng.socialize), host: not rebuilt. The platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA
}
