/*
 * Drives login against a private cloud whose address is found through the public cloud.
 * Credentials and the private address are kept in SessionCache, and outcomes go out through the
 * inherited onSuccessful and onError. autoLogin checks a cached token when the cache is complete
 * and otherwise falls to loginFromCache. loginFromCache is the hub: with a cached account and
 * password, it logs in to the private cloud if an address is cached, or asks the public cloud for
 * one. The public steps write into SessionCache and then call loginFromCache again, so each pass
 * reads state the previous step stored.
 */
package com.brirolor.mobileapi.process;

import android.text.TextUtils;

import com.brirolor.http.Result;
import com.brirolor.http.ResultObj;
import com.brirolor.mobileapi.base.PrivateApi;
import com.brirolor.mobileapi.base.PublicApi;
import com.brirolor.mobileapi.pri.HouseAndRoom;
import com.brirolor.mobileapi.pub.Login;
import com.brirolor.mobileapi.utils.SessionCache;

public class TcLoginProcess extends TcBaseProcess {

    public TcLoginProcess(TcProcessCallback callback) {
        this.mCallback = callback;
    }

    /**
     * 自动登录
     *
     * @param loginDevType
     */
    public void autoLogin(final int loginDevType) {
        try {
            if (SessionCache.get().checkCacheIsComplete()) {
                String token = SessionCache.get().getToken();
                // Points PrivateApi at the cached private address before the token check request
                // is built.
                PrivateApi.initPri(SessionCache.get().getPriUrl());
                PrivateApi.checkToken(token).enqueue(new com.brirolor.http.Callback<Result>() {
                    @Override
                    public void onResponse(com.brirolor.http.RequestCall<Result> call, com.brirolor.http.Response<Result> response) {
                        if (null == response || !response.isSuccessful()) {
                            // A missing or non-2xx HTTP reply ends the flow with an error instead
                            // of falling back to a password login.
                            onError(TcProcessCallback.CODE_HTTP_RESPONSE_ERROR, (null == response) ? "" : response.message());
                            return;
                        }

                        Result result = response.body();
                        // An empty body cannot confirm the token, so the flow retries with the
                        // cached account and password.
                        if (result == null) {
                            //强制走正常登录流程
                            loginFromCache(loginDevType);
                            return;
                        }

                        if (result.isState() && result.getCode() == 0) {
                            //云端token验证成功
                            onSuccessful();
                        } else {
                            int code = result.getCode();
                            // A code of 0 counts as success either way: state true with code 0
                            // passes above, and state false with code 0 reaches case 0 below. Any
                            // other code, such as 5, hits default and, like 1 to 4, retries with
                            // the cached credentials.
                            switch (code) {
                                default:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                    loginFromCache(loginDevType);
                                    break;
                                case 0: //成功
                                    onSuccessful();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFailure(com.brirolor.http.RequestCall<Result> call, Throwable t) {
                        onError(TcProcessCallback.CODE_HTTP_REQUEST_ERROR, t.getMessage());
                    }
                });
            } else {
                // Without a complete cache there is no token to check, so the cached credentials
                // are tried directly.
                loginFromCache(loginDevType);
            }

        } catch (Exception e) {
            // Catches synchronous errors while reading the cache or building the request and
            // reports them as a request error.
            e.printStackTrace();
            onError(TcProcessCallback.CODE_HTTP_REQUEST_ERROR, e.getMessage());
        }
    }

    /**
     * 通过缓存登录
     *
     * @param loginDevType
     */
    private void loginFromCache(int loginDevType) {

        String account = SessionCache.get().getAccount();
        String pwd = SessionCache.get().getPwd();
        // Both account and password are needed for either branch; if either is empty, the flow
        // ends with CODE_CACHE_NO_ACCOUNT. A cached private address skips the public lookup, and
        // an empty one sends the cached credentials to getPriUrlFromPub.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd)) {
            String priUrl = SessionCache.get().getPriUrl();
            if (TextUtils.isEmpty(priUrl)) {
                getPriUrlFromPub(account, pwd, loginDevType);
            } else {
                loginPri(priUrl, account, pwd, loginDevType);
            }
        } else {
            onError(TcProcessCallback.CODE_CACHE_NO_ACCOUNT, "");
        }
    }

    /**
     * 通过公有云登录
     *
     * @param account
     * @param pwd
     * @param loginDevType
     */
    public void loginFromPub(final String account, final String pwd, final int loginDevType) {
        // Always starts with the address lookup, even if an address is cached. After it, login
        // continues through loginFromCache, which reads the account and password from SessionCache
        // rather than these arguments.
        getPriUrlFromPub(account, pwd, loginDevType);
    }

    private void getPriUrlFromPub(final String account, final String pwd, final int loginDevType) {
        try {
            PublicApi.getPriUrl(account).enqueue(new com.brirolor.http.Callback<ResultObj<String>>() {
                @Override
                public void onResponse(com.brirolor.http.RequestCall<ResultObj<String>> call
                        , com.brirolor.http.Response<ResultObj<String>> response) {

                    if (null == response || !response.isSuccessful()) {
                        onError(TcProcessCallback.CODE_HTTP_RESPONSE_ERROR, (null == response) ? "" : response.message());
                        return;
                    }

                    ResultObj<String> resultObj = response.body();
                    // A successful reply with an empty address, or any failed result, leaves no
                    // private host known, so the account logs in to the public cloud. A non-empty
                    // address is stored, and loginFromCache is entered again to take its private
                    // branch.
                    if (null != resultObj && resultObj.isState()) {

                        String priUrl = resultObj.getData();
                        if (TextUtils.isEmpty(priUrl)) {
                            //向公共云请求私有云地址为空,重新使用公共云登录
                            loginPub(account, pwd, loginDevType);
                        } else {
                            //向公共云请求私有云地址成功
                            SessionCache.get().setPriUrl(account, priUrl);
                            //重新调用该方法,进入可以读取到私有云地址的分支处理
                            loginFromCache(loginDevType);
                        }
                    } else {
                        //向公共云请求私有云地址错误,通过公共云登录
                        loginPub(account, pwd, loginDevType);
                    }
                }

                @Override
                public void onFailure(com.brirolor.http.RequestCall<ResultObj<String>> call, Throwable t) {
                    // A network failure ends the flow rather than trying the public login.
                    onError(TcProcessCallback.CODE_HTTP_REQUEST_ERROR, t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onError(TcProcessCallback.CODE_HTTP_REQUEST_ERROR, e.getMessage());
        }
    }

    private void loginPub(final String account, final String pwd, final int loginDevType) {
        try {
            PublicApi.toLogin(account, pwd).enqueue(new com.brirolor.http.Callback<ResultObj<Login>>() {
                @Override
                public void onResponse(com.brirolor.http.RequestCall<ResultObj<Login>> call, com.brirolor.http.Response<ResultObj<Login>> response) {
                    if (null == response || !response.isSuccessful()) {
                        onError(TcProcessCallback.CODE_HTTP_RESPONSE_ERROR, null != response ? response.message() : "");
                        return;
                    }

                    ResultObj<Login> resultObj = response.body();
                    if (null != resultObj && resultObj.isState()) {
                        // Stores the public login data with the credentials, then re-enters
                        // loginFromCache, which reads account, password and private address from
                        // SessionCache to choose the next step.
                        SessionCache.get().loginPubSuccessful(resultObj.getData(), account, pwd);
                        //公共云登录完成后,重新通过缓存中的数据登录
                        loginFromCache(loginDevType);
                    } else {
                        //登录失败
                        onError(TcProcessCallback.CODE_LOGIN_ERROR, null != resultObj ? resultObj.getMsg() : "");
                    }
                }

                @Override
                public void onFailure(com.brirolor.http.RequestCall<ResultObj<Login>> call, Throwable t) {
                    onError(TcProcessCallback.CODE_HTTP_REQUEST_ERROR, t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onError(TcProcessCallback.CODE_HTTP_REQUEST_ERROR, e.getMessage());
        }
    }

    /**
     * 通过业主账号登录私有云
     *
     * @param priUrl
     * @param account
     * @param pwd
     * @param loginType
     */
    public void loginPri(final String priUrl, final String account, final String pwd, int loginType) {
        try {
            // loginType is the loginDevType carried from autoLogin or loginFromPub, sent as the
            // loginType form field.
            PrivateApi.toLogin(account, pwd, loginType, priUrl).enqueue(new com.brirolor.http.Callback<ResultObj<HouseAndRoom>>() {
                @Override
                public void onResponse(com.brirolor.http.RequestCall<ResultObj<HouseAndRoom>> call, com.brirolor.http.Response<ResultObj<HouseAndRoom>> response) {
                    if (null != response && response.isSuccessful()) {

                        ResultObj<HouseAndRoom> resultObj = response.body();
                        // Only a successful result is cached, recording the returned HouseAndRoom
                        // with the address and credentials that worked; a failed result makes no
                        // SessionCache write here.
                        if (null != resultObj && resultObj.isState()) {
                            //保存缓存
                            SessionCache.get().loginPriSuccessful(resultObj.getData(), priUrl, account, pwd);
                            //处理登录完成后事宜
                            onSuccessful();
                        } else {
                            //登录失败
                            onError(TcProcessCallback.CODE_LOGIN_ERROR, null != resultObj ? resultObj.getMsg() : "");
                        }

                    } else {
                        onError(TcProcessCallback.CODE_HTTP_RESPONSE_ERROR, null != response ? response.message() : "");
                    }
                }

                @Override
                public void onFailure(com.brirolor.http.RequestCall<ResultObj<HouseAndRoom>> call, Throwable t) {
                    onError(TcProcessCallback.CODE_HTTP_REQUEST_ERROR, t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onError(TcProcessCallback.CODE_HTTP_REQUEST_ERROR, e.getMessage());
        }
    }
}
