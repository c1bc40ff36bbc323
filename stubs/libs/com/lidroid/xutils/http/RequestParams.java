// Stand-in for xUtils 2 (com.lidroid.xutils): query-string parameters and an optional body of one request.
package com.lidroid.xutils.http;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

public class RequestParams {
    private final String charset;
    private final List<NameValuePair> queryStringParams = new ArrayList<>();
    private HttpEntity bodyEntity;

    public RequestParams(String charset) {
        this.charset = charset;
    }

    public void addQueryStringParameter(String name, String value) {
        queryStringParams.add(new BasicNameValuePair(name, value));
    }

    public void setBodyEntity(HttpEntity bodyEntity) {
        this.bodyEntity = bodyEntity;
    }

    public void clear() {
        queryStringParams.clear();
        bodyEntity = null;
    }

    public String getCharset() {
        return charset;
    }

    public List<NameValuePair> getQueryStringParams() {
        return queryStringParams;
    }

    /**
     * Gives only an entity set directly; xUtils would also build one from body parameters, absent
     * here.
     */
    public HttpEntity getEntity() {
        return bodyEntity;
    }
}
