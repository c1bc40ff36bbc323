// Stand-in for xUtils 2 (com.lidroid.xutils): sends http:// requests through Apache HttpClient 4.5 (DefaultHttpClient), asynchronously with callbacks on the main thread or synchronously.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpCache;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.ResponseStream;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {
    public static final HttpCache sHttpCache = new HttpCache();
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);

    private final DefaultHttpClient httpClient;
    private final Handler main = new Handler(Looper.getMainLooper());

    public HttpUtils() {
        SchemeRegistry schemes = new SchemeRegistry();
        schemes.register(new Scheme("http", 80, PlainSocketFactory.getSocketFactory()));
        httpClient = new DefaultHttpClient(new PoolingClientConnectionManager(schemes));
        configTimeout(15000);
        configSoTimeout(15000);
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }

    public HttpUtils configRequestRetryCount(int count) {
        httpClient.setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(count, true));
        return this;
    }

    public HttpUtils configTimeout(int timeout) {
        HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), timeout);
        return this;
    }

    public HttpUtils configSoTimeout(int timeout) {
        HttpConnectionParams.setSoTimeout(httpClient.getParams(), timeout);
        return this;
    }

    /**
     * The expiry is ignored, since this stub keeps no response cache at all.
     */
    public HttpUtils configCurrentHttpCacheExpiry(long expiry) {
        return this;
    }

    public HttpUtils configCookieStore(CookieStore cookieStore) {
        httpClient.setCookieStore(cookieStore);
        return this;
    }

    public <T> HttpHandler<T> send(HttpMethod method, String url, RequestParams params, RequestCallBack<T> callBack) {
        main.post(callBack::onStart); // as in xUtils, onStart reaches the main thread after the caller returns
        EXECUTOR.execute(() -> {
            try {
                @SuppressWarnings("unchecked")
                T result = (T) execute(method, url, params);
                // The result is always the body String, whatever T is, and onLoading is never
                // called, unlike xUtils, which reports progress.
                main.post(() -> callBack.onSuccess(new ResponseInfo<>(result)));
            } catch (HttpException e) {
                main.post(() -> callBack.onFailure(e, e.getMessage()));
            }
        });
        // The returned handle is not tied to the request, so it cannot cancel it and onCancelled
        // is never called.
        return new HttpHandler<>();
    }

    public ResponseStream sendSync(HttpMethod method, String url, RequestParams params) throws HttpException {
        return new ResponseStream(execute(method, url, params));
    }

    private String execute(HttpMethod method, String url, RequestParams params) throws HttpException {
        try {
            String charset = params != null && params.getCharset() != null ? params.getCharset() : "UTF-8";
            if (params != null && !params.getQueryStringParams().isEmpty()) {
                url += (url.contains("?") ? "&" : "?") + URLEncodedUtils.format(params.getQueryStringParams(), charset);
            }
            HttpRequestBase request;
            if (method == HttpMethod.POST) {
                HttpPost post = new HttpPost(url);
                if (params != null && params.getEntity() != null) {
                    post.setEntity(params.getEntity());
                }
                request = post;
            } else {
                request = new HttpGet(url);
            }
            HttpResponse response = httpClient.execute(request);
            int status = response.getStatusLine().getStatusCode();
            String body = response.getEntity() == null ? null : EntityUtils.toString(response.getEntity(), charset);
            if (status >= 300) {
                throw new HttpException(status, response.getStatusLine().getReasonPhrase());
            }
            return body;
        } catch (HttpException e) {
            throw e;
        } catch (Exception e) {
            throw new HttpException(e);
        }
    }
}
