/*
 * Declares the private-cloud HTTP endpoints as a Retrofit interface: Retrofit generates the
 * implementation, and each method only builds a Call that does nothing until it is executed or
 * enqueued. GET methods put their arguments in the URL query, @FormUrlEncoded methods send @Field
 * values as a form body, and @Multipart methods send each entry of the caller's map as its own
 * part. Authentication travels per call as a token query or form field, not as a header. Each
 * reply is parsed into a Result, ResultObj or ResultList by the converter registered on the
 * Retrofit instance that creates the service.
 */
package com.brirolor.mobileapi.base;

import com.brirolor.http.Result;
import com.brirolor.http.ResultList;
import com.brirolor.http.ResultObj;
import com.brirolor.mobileapi.pri.HouseAndRoom;
import com.brirolor.mobileapi.pri.HouseThirdAccount;
import com.brirolor.mobileapi.pri.MyCommunity;
import com.brirolor.mobileapi.pri.PriRoomView;
import com.brirolor.mobileapi.pri.SubSystemModel;
import com.brirolor.mobileapi.pri.UpdateAppInfo;
import com.brirolor.mobileapi.pub.House;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries. GetMyThirdAccount is mapped twice: getMyThirdAccount reads
 * only the Result envelope, while getMyThirdAccountList parses the same endpoint's data as a list
 * of HouseThirdAccount. The two multipart methods send whatever keys the map holds, so the caller
 * sets the name and content type of every part.
 */
public interface PrivateService {

    //获取子系统
    @GET("/GuestApi/PrivateCloud/GetSubSystems")
    Call<ResultList<SubSystemModel>> getSubSystems();

    /**
     * 获取用户房间
     */
    @GET("/MobileApi/House/GetUserRoom")
    Call<ResultList<PriRoomView>> getUserRoom(@Query("token") String token);

    /**
     * 获取系统通用推送账号
     */
    @GET("/MobileApi/House/GetMyThirdAccount")
    Call<Result> getMyThirdAccount(@Query("token") String token,
                                         @Query("thirdType") Integer thirdType);

    /**
     * 绑定云推送
     */
    @GET("/MobileApi/House/BindJPush")
    Call<Result> bindJPush(@Query("token") String token,
                          @Query("pushId") String pushId);

    /**
     * 业主APP登录
     */
    @FormUrlEncoded
    @POST("/MobileApi/House/Login")
    Call<ResultObj<HouseAndRoom>> login(@Field("account") String account,
                                        @Field("password") String password,
                                        @Field("loginType") Integer loginType);

    /**
     * 通过验证码修改密码
     */
    @FormUrlEncoded
    @POST("/MobileApi/House/UpdatePasswordByCode")
    Call<ResultObj<House>> updatePasswordByCode (@Field("account") String account,
                                                 @Field("newPassword") String newPassword,
                                                 @Field("mobileCode") String mobileCode);

    /**
     * 与服务器进行数据同步
     */
    @Multipart
    @POST("/MobileApi/House/InitialUpdate")
    Call<ResultObj<HouseAndRoom>> initialUpdate(@PartMap Map<String, RequestBody> requestBodyMap);

    //更新
    @FormUrlEncoded
    @POST("/MobileApi/AppSoftRelease/GetLatestVersion")
    Call<ResultObj<UpdateAppInfo>> getLatestVersion(@Field("package") String flag);

    //获取第三方账号
    @GET("/MobileApi/House/GetMyThirdAccount")
    Call<ResultList<HouseThirdAccount>> getMyThirdAccountList(@Query("token") String token,
                                                              @Query("thirdType") Integer thirdType);

    //修改密码
    @FormUrlEncoded
    @POST("/MobileApi/House/UpdatePassword")
    Call<ResultObj<House>> updatePassword(@Field("oldPassword") String oldPassword,
                                          @Field("newPassword") String newPassword,
                                          @Field("token") String token);

    //修改业主信息
    @Multipart
    @POST("/MobileApi/House/Update")
    Call<ResultObj<House>> update(@PartMap Map<String, RequestBody> requestBodyMap);

    //我的社区
    @GET("/MobileApi/House/GetMyCommunity")
    Call<ResultList<MyCommunity>> getMyCommunity(@Query("token") String token);

    //发布消息
    @FormUrlEncoded
    @POST("/MobileApi/Publisher/Publish")
    Call<Result> publish(@Field("channel") String channel,
                         @Field("message") String message,
                         @Field("token") String token);
}
