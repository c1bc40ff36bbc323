package com.brirolor.smartentry.api;

import com.brirolor.http.Result;
import com.brirolor.http.ResultList;
import com.brirolor.http.ResultObj;
import com.brirolor.smartentry.entity.Equipment_Mobile;
import com.brirolor.smartentry.entity.SecurityLoginBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths start with "/", so Retrofit resolves them from the host root and drops any path in the
 * base URL. Login and password change post form fields, and the token travels in the body there.
 * Equipment search sends the token as a query parameter. Publish posts voiceUrl under the field
 * "message".
 */
public interface SecurityEntryService {

    /**
     * 登录
     *
     * @param account 账号
     * @param pwd 密码
     */
    @FormUrlEncoded
    @POST("/Api/GuardApi/Login/Index")
    Call<ResultObj<SecurityLoginBean>> login(@Field("account") String account, @Field("password") String pwd);

    /**
     * 修改密码
     *
     * @param oldPwd   旧密码
     * @param pwd      新密码
     * @param token    保安端token
     */
    @FormUrlEncoded
    @POST("/Api/GuardApi/Index/UpdatePassword")
    Call<ResultObj<SecurityLoginBean>> updatePassword(@Field("oldPassword") String oldPwd, @Field("newPassword") String pwd, @Field("token") String token);

    /**
     * 获取设备信息
     *
     * @param token 保安apptoken
     */
    @GET("/Api/GuardApi/Index/SearchEquipment")
    Call<ResultList<Equipment_Mobile>> searchEquipment(@Query("token") String token);

    /**
     * 发布消息
     *
     * @param token      token
     * @param channel    通道
     * @param voiceUrl   消息内容
     */
    @FormUrlEncoded
    @POST("/Api/GuardApi/Index/Publish")
    Call<Result> publish(@Field("token") String token, @Field("channel") String channel, @Field("message") String voiceUrl);


}
