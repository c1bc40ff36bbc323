/*
 * Wraps one shared xUtils HttpUtils client for the app: it sends asynchronous requests with a
 * callback, or synchronous requests that return the body as a string, and it keeps cookies in a
 * preference-backed store across calls. The doGet and doPost overloads all end in doRequest, and
 * the sendSync overloads end in sendSync; both set the cache flag, cookies and timeout on the
 * shared client right before sending. The instance state is shared by every caller: mParams,
 * mCookies, mCacheEnable and the timeouts. Call setCacheEnable before the request it is meant for,
 * and after destoryHttp call getInstance again before sending.
 */
package net.brilator.greatwall.network;

import android.content.Context;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.ResponseStream;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.util.PreferencesCookieStore;

import java.util.List;

import org.apache.http.cookie.Cookie;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpHelper {
    /**
     * Null only after destoryHttp; getInstance rebuilds the client when it finds this null.
     */
    HttpUtils mHttpUtils;
    /**
     * The client behind mHttpUtils, kept so that shutDownHttp can close its connection manager.
     */
    DefaultHttpClient mHttpClient;
    /**
     * Stays null if no context was set when initHttp ran; configCookie and setResponseCookie then
     * do nothing.
     */
    PreferencesCookieStore mPreferencesCookieStore;
    HttpHandler<String> mHttpHandler;
    /**
     * Static and replaced by every getInstance and setContext call, but only initHttp reads it.
     */
    static Context mContext;
    private final static int DEFAULT_CONN_TIMEOUT = 60000;// 默认连接超时
    /**
     * Used by both request paths whenever the caller passes a negative timeout.
     */
    int mConnTimeout = DEFAULT_CONN_TIMEOUT;// 当前连接超时
    /**
     * Only ever replaced by a non-empty list, so an empty response keeps the cookies from the last
     * request.
     */
    List<Cookie> mCookies;// 请求后返回的Cookie
    /**
     * Defaults to false, and every finished, failed or cancelled asynchronous request sets it back
     * to false.
     */
    boolean mCacheEnable;

    private HttpHelper() {
        initHttp();
    }

    private static class HttpHelperHolder {
        static HttpHelper instance = new HttpHelper();
    }

    public static HttpHelper getInstance(Context pContext) {
        mContext = pContext;
        HttpHelper helper = HttpHelperHolder.instance;
        if (helper.mHttpUtils == null) {
            helper.initHttp();
        }
        return helper;
    }

    private void initHttp() {
        mHttpUtils = new HttpUtils();
        // Failed requests are retried up to 3 times.
        mHttpUtils.configRequestRetryCount(3);
        // The cast throws ClassCastException if xUtils returns a client of any other type.
        mHttpClient = (DefaultHttpClient) mHttpUtils.getHttpClient();
        Context mActivity = mContext;
        if (mActivity != null) {
            mPreferencesCookieStore = new PreferencesCookieStore(mActivity);
        }

    }

    /**
     * 销毁连接池
     */
    public void destoryHttp() {
        // mHttpUtils is set to null after the shutdown, so the request methods cannot be used
        // until getInstance builds a new client.
        shutDownHttp();
        mHttpUtils = null;
    }

    /**
     * 关闭连接池
     */
    public void shutDownHttp() {
        // This checks mHttpUtils but closes mHttpClient, so a second call after destoryHttp does
        // nothing.
        if (mHttpUtils != null) {
            mHttpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * 返回该次会话请求的cookie
     */
    public List<Cookie> getCookies() {
        return mCookies;
    }

    /**
     * 返回该次会话请求的第一个cookie
     */
    public Cookie getCookie() {
        if (mCookies != null && mCookies.size() > 0) {
            return mCookies.get(0);
        }
        return null;
    }

    /**
     * Runs before every request: it writes the first saved cookie back into the store and then
     * attaches the store to the client.
     */
    private void configCookie() {
        // 设置发送cookies
        if (mPreferencesCookieStore != null) {
            if (getCookie() != null) {
                mPreferencesCookieStore.addCookie(getCookie());
            }
            // 配置cookies
            mHttpUtils.configCookieStore(mPreferencesCookieStore);
        }
    }

    /**
     * Runs after a response and copies everything the store now holds into mCookies.
     */
    private void setResponseCookie() {
        if (mPreferencesCookieStore != null) {
            List<Cookie> cookies = mPreferencesCookieStore.getCookies();
            if (cookies != null && !cookies.isEmpty()) {
                mCookies = cookies;
            }
        }
    }

    public HttpUtils getHttpUtils() {
        return mHttpUtils;
    }

    /**
     * 设置连接超时时间
     */
    public HttpHelper setTimeout(int timeout) {
        // Stored so that later requests with a timeout of -1 use it, because each request sets the
        // timeout on the client again.
        mConnTimeout = timeout;
        mHttpUtils.configTimeout(timeout);
        return this;
    }

    /**
     * 设置响应超时时间
     */
    public HttpHelper setSoTimeout(int timeout) {
        // Not stored here; the value stays on the client for every later request.
        mHttpUtils.configSoTimeout(timeout);
        return this;
    }

    public HttpHelper setContext(Context pContext) {
        mContext = pContext;
        return this;
    }

    /**
     * 设置HttpCache的有效时间 :ms
     */
    public HttpHelper setCurrentHttpCacheExpiry(long expiry) {
        mHttpUtils.configCurrentHttpCacheExpiry(expiry);
        return this;
    }

    /**
     * 设置是否启用缓存
     */
    public HttpHelper setCacheEnable(boolean cacheEnable) {
        // Read by the next doRequest or sendSync call for that request's HTTP method.
        this.mCacheEnable = cacheEnable;
        return this;
    }

    /**
     * Shared across calls: doRequest and sendSync store the caller's params here, and the JSON
     * overloads of doPost and sendSyncPost clear this object and reuse it.
     */
    RequestParams mParams;

    public HttpHelper doGet(String url, RequestParams params,
            final HttpRequestCallBack<String> requestCallBack) {
        // A timeout of -1 means mConnTimeout is used.
        return doRequest(url, HttpMethod.GET, params, requestCallBack,
                -1);
    }

    public HttpHelper doGet(String url, RequestParams params,
            final HttpRequestCallBack<String> requestCallBack, int timeout) {
        return doRequest(url, HttpMethod.GET, params, requestCallBack, timeout);
    }

    public HttpHelper doPost(String url,
            final HttpRequestCallBack<String> requestCallBack) {
        return doPost(url, DataTools.convertRequestJson(null), requestCallBack,
                -1);
    }

    public HttpHelper doPost(String url, Object object,
            final HttpRequestCallBack<String> requestCallBack) {
        return doPost(url, DataTools.convertRequestJson(object),
                requestCallBack, -1);
    }

    public HttpHelper doPost(String url, String paramsJson,
            final HttpRequestCallBack<String> requestCallBack) {
        return doPost(url, paramsJson, requestCallBack, -1);
    }

    public HttpHelper doPost(String url, String paramsJson,
            final HttpRequestCallBack<String> requestCallBack, int timeout) {
        mParams = initRequestParams(mParams);
        try {
            // If building the entity throws, the error goes to the callback's catchException and
            // nothing is sent.
            StringEntity entity = new StringEntity(paramsJson,
                    "UTF-8");
            mParams.setBodyEntity(entity);
            return doPost(url, mParams, requestCallBack, timeout);
        } catch (Exception e) {
            requestCallBack.catchException(e);
        }
        return this;
    }

    public HttpHelper doPost(String url, RequestParams params,
            final HttpRequestCallBack<String> requestCallBack, int timeout) {
        return doRequest(url, HttpMethod.POST, params, requestCallBack, timeout);
    }

    public HttpHelper doPost(String url, RequestParams params,
            final HttpRequestCallBack<String> requestCallBack) {
        return doRequest(url, HttpMethod.POST, params, requestCallBack,
                -1);
    }

    public HttpHelper doRequest(String url, HttpMethod method,
            RequestParams params, final HttpRequestCallBack<String> requestCallBack) {
        return doRequest(url, method, params, requestCallBack, -1);
    }

    public HttpHelper doRequest(String url, HttpMethod method,
            RequestParams params,
            final HttpRequestCallBack<String> requestCallBack, int timeout) {

        // sHttpCache is static, so this switches caching for this method on every HttpUtils
        // instance.
        HttpUtils.sHttpCache.setEnabled(method, mCacheEnable);
        configCookie();
        // For example, -1 gives mConnTimeout (60000 unless setTimeout changed it), while 5000
        // gives 5000. The value stays on the client for later calls.
        mHttpUtils.configTimeout(timeout < 0 ? mConnTimeout
                : timeout);
        mParams = params;
        mHttpHandler = mHttpUtils.send(method, url, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                        if (requestCallBack != null) {
                            requestCallBack.onStart();
                        }
                    }

                    @Override
                    public void onLoading(long total, long current,
                            boolean isUploading) {
                        if (requestCallBack != null) {
                            requestCallBack.onLoading(total, current,
                                    isUploading);
                        }
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The cache flag is reset even when there is no callback.
                        setCacheEnable(false);// 请求结束后关闭缓存
                        if (requestCallBack != null) {
                            // onFinish runs before the body is handled, and response cookies are
                            // saved only when there is a callback.
                            requestCallBack.onFinish();
                            setResponseCookie();// 设置Cookie
                            try {
                                String resultStr = null;
                                if (responseInfo != null
                                        && responseInfo.result != null) {
                                    resultStr = responseInfo != null
                                            && responseInfo.result != null ? responseInfo.result
                                            : null;
                                    // disposeResponse is given the callback, and the branch below
                                    // depends on the status it leaves there.
                                    resultStr = DataTools.disposeResponse(resultStr,
                                            requestCallBack);

                                    if (ResultStatus.SUCCESS.equals(requestCallBack
                                            .getStatus())) {
                                        // 处理完成，为正常的结果值
                                        requestCallBack.onSuccess(resultStr);
                                    } else {
                                        // 有异常了
                                        requestCallBack.onFail(null);
                                    }
                                } else {
                                    // A response with no body skips disposeResponse and reports
                                    // success with null.
                                    requestCallBack.onSuccess(null);
                                }
                            } catch (Exception e) {
                                // This also catches exceptions thrown by the callback's own
                                // onSuccess, which then reach onFail through catchException.
                                requestCallBack.catchException(e);
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        setCacheEnable(false);// 请求结束后关闭缓存
                        if (requestCallBack != null) {
                            // The status is set to FAIL before onFinish, so getMessage already
                            // sees a failure inside the callback.
                            requestCallBack.setResultStatus(ResultStatus.FAIL);
                            requestCallBack.onFinish();
                            requestCallBack.catchException(error);
                        }
                    }

                    @Override
                    public void onCancelled() {
                        // 取消操作
                        setCacheEnable(false);// 请求结束后关闭缓存
                    }
                });
        return this;
    }

    /**
     * 提交JSON类型的同步请求
     *
     * @param url
     * @param object
     * @return String
     * @throws Exception
     */
    public String sendSyncPost(String url, Object object) throws Exception {
        return sendSyncPost(url, DataTools.convertRequestJson(object));
    }

    /**
     * 提交JSON类型的同步请求
     *
     * @param url
     * @param paramsJson
     * @return String
     * @throws Exception
     */
    public String sendSyncPost(String url, String paramsJson) throws Exception {
        // This clears the shared mParams, which may be the object a caller passed to an earlier
        // request.
        mParams = initRequestParams(mParams);
        StringEntity entity = new StringEntity(paramsJson,
                "UTF-8");
        mParams.setBodyEntity(entity);
        return sendSyncPost(url, mParams);
    }

    /**
     * 使用同步POST请求
     *
     * @param url
     * @param params
     * @throws Exception
     */
    public String sendSyncPost(String url, RequestParams params)
            throws Exception {
        return sendSync(url, HttpMethod.POST, params, -1);
    }

    /**
     * 使用同步GET请求
     *
     * @param url
     * @param params
     * @throws Exception
     */
    public String sendSyncGet(String url, RequestParams params)
            throws Exception {
        return sendSync(url, HttpMethod.GET, params, -1);
    }

    /**
     * 使用同步请求
     *
     * @param url
     * @param method
     * @param params
     * @throws Exception
     */
    public String sendSync(String url, HttpMethod method, RequestParams params,
            int timeout) throws Exception {
        // Same setup as doRequest, but nothing resets mCacheEnable afterwards, and exceptions
        // reach the caller.
        HttpUtils.sHttpCache.setEnabled(method, mCacheEnable);
        configCookie();
        mHttpUtils.configTimeout(timeout < 0 ? mConnTimeout
                : timeout);
        mParams = params;
        ResponseStream stream = mHttpUtils.sendSync(method, url, params);
        // Cookies are saved before the body is read, so they are kept even if readString throws.
        setResponseCookie();// 设置Cookie
        return stream.readString();
    }

    public HttpHandler<String> getHttpHandler() {
        return mHttpHandler;
    }

    /**
     * 清空已有请求参数，为空时新建
     */
    public static RequestParams initRequestParams(RequestParams params) {
        // Clears a given params object and returns the same one, or returns a new UTF-8 object for
        // null.
        if (params != null) {
            params.clear();
        } else {
            params = new RequestParams("UTF-8");
        }
        return params;
    }
}
