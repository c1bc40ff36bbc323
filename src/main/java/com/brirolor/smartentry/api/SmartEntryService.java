/*
 * Describes the resident-side HTTP API as a Retrofit interface, with all paths under
 * /Api/MobileApi/Index. Four GET calls take their arguments as query parameters, and one
 * form-encoded POST sends the token in the body. SmartEntryClient creates the implementation, and
 * SmartEntryApi is its caller here.
 */
package com.brirolor.smartentry.api;

import com.brirolor.http.DataPacket;
import com.brirolor.http.ResultList;
import com.brirolor.http.ResultObj;
import com.brirolor.smartentry.entity.AfficheContentView;
import com.brirolor.smartentry.entity.AfficheReleaseView;
import com.brirolor.smartentry.entity.Equipment_Mobile;
import com.brirolor.smartentry.entity.OpenDoorLog;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each path starts with a slash, so Retrofit resolves it from the host root and drops any path in
 * the base URL. A null Integer page argument would simply be left out of the query.
 */
public interface SmartEntryService {
    /**
     * 获取设备信息
     *
     * @param token 住户token
     */
    @GET("/Api/MobileApi/Index/SearchEquipment")
    Call<ResultList<Equipment_Mobile>> searchEquipment(@Query("token") String token);

    /**
     * 查询开门记录日志
     *
     * @param token    token
     * @param pageIndex   分页页码（第几页）
     * @param pageSize   每页条数
     */
    @GET("/Api/MobileApi/Index/SearchOpenDoorLog")
    Call<ResultObj<DataPacket<OpenDoorLog>>> searchOpenDoorLog(@Query("token") String token, @Query("pageIndex") Integer pageIndex, @Query("pageSize") Integer pageSize);

    /**
     * 查询公告
     *
     * @param token    token
     * @param ACID     公告编号
     */
    @GET("/Api/MobileApi/Index/GetAfficheContentDetail")
    Call<ResultObj<AfficheContentView>> getAfficheContentDetail(@Query("token") String token, @Query("ACID") String ACID);

    /**
     * 查询公告列表内容
     *
     * @param token    token
     */
    @GET("/Api/MobileApi/Index/GetAfficheContent")
    Call<ResultList<AfficheReleaseView>> getAfficheContent(@Query("token") String token);

    /**
     * 随机密码开门
     *
     * @param token    token
     */
    @FormUrlEncoded
    @POST("/Api/MobileApi/Index/GenerationVisitPwd")
    Call<ResultObj<String>> generateVisitPassword(@Field("token") String token);

}
