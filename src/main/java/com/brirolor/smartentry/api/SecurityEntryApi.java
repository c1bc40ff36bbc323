/*
 * Static front for the guard-side endpoints. Each method fetches the SecurityEntryService from the
 * SecurityEntryClient singleton, builds the Retrofit Call and returns it wrapped as a Convert
 * inside a RequestCall. init must be called first; otherwise getSEService throws TcException on
 * the first request.
 */
package com.brirolor.smartentry.api;

import android.text.TextUtils;

import com.brirolor.http.Convert;
import com.brirolor.http.RequestCall;
import com.brirolor.http.Result;
import com.brirolor.http.ResultList;
import com.brirolor.http.ResultObj;
import com.brirolor.http.TcException;
import com.brirolor.smartentry.entity.Equipment_Mobile;
import com.brirolor.smartentry.entity.SecurityLoginBean;

import retrofit2.Call;

public class SecurityEntryApi {
    public static void init(String url) {
        SecurityEntryClient.getInstance().init(url);
    }

    public static RequestCall<ResultObj<SecurityLoginBean>> Login(String account, String pwd) {
        Call<ResultObj<SecurityLoginBean>> call = getSEService().login(account, pwd);
        RequestCall<ResultObj<SecurityLoginBean>> requestCall = new RequestCall<>();
        return requestCall.convert(new Convert<>(call));
    }

    public static RequestCall<ResultList<Equipment_Mobile>> searchEquipment(String token) {
        // TextUtils.isEmpty rejects both a null and an empty token here, before the service is
        // looked up, so this error wins even when init was never called.
        if (TextUtils.isEmpty(token)) {
            throw new TcException(0, "Token is null!");
        }

        Call<ResultList<Equipment_Mobile>> call = getSEService().searchEquipment(token);
        RequestCall<ResultList<Equipment_Mobile>> requestCall = new RequestCall<>();
        return requestCall.convert(new Convert<>(call));
    }

    /**
     * @param token      token
     * @param channel    通道
     * @param voiceUrl   消息内容
     */
    public static RequestCall<Result> publicUnLock(String token, String channel, String voiceUrl) {
        // Posts to the publish endpoint, with voiceUrl sent as the message form field.
        Call<Result> call = getSEService().publish(token, channel, voiceUrl);
        RequestCall<Result> requestCall = new RequestCall<>();
        return requestCall.convert(new Convert<>(call));
    }

    /**
     * Sends exactly the same publish request as publicUnLock; only the channel and message chosen
     * by the caller tell the two apart.
     */
    public static RequestCall<Result> publicRestart(String token, String channel, String voiceUrl) {
        Call<Result> call = getSEService().publish(token, channel, voiceUrl);
        RequestCall<Result> requestCall = new RequestCall<>();
        return requestCall.convert(new Convert<>(call));
    }

    private static SecurityEntryService getSEService() {
        return SecurityEntryClient.getInstance().getService();
    }

    /**
     * 修改密码
     *
     * @param oldPwd   旧密码
     * @param pwd      新密码
     * @param token    保安端token
     */
    public static RequestCall<ResultObj<SecurityLoginBean>> updatePsw(String oldPwd, String pwd, String token) {
        // Arguments go out in the order old password, new password, token, matching the form
        // fields of updatePassword.
        Call<ResultObj<SecurityLoginBean>> call = getSEService().updatePassword(oldPwd, pwd, token);
        RequestCall<ResultObj<SecurityLoginBean>> requestCall = new RequestCall<>();
        return requestCall.convert(new Convert<>(call));
    }
}
