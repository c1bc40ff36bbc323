// Stand-in for xUtils 2 (com.lidroid.xutils): the already-read body of a synchronous request.
package com.lidroid.xutils.http;

public class ResponseStream {
    private final String body;

    public ResponseStream(String body) {
        this.body = body;
    }

    public String readString() {
        return body;
    }
}
