// Stand-in for xUtils 2 (com.lidroid.xutils): how strictly a multipart body follows RFC 2046.
package com.lidroid.xutils.http.client.multipart;

public enum HttpMultipartMode {
    STRICT
}
