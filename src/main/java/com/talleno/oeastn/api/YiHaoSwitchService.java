/*
 * Retrofit interface for push account binding and unbinding, unit info, per-room call settings,
 * the push account, verification codes, door names, parking gate opening, call state reports and
 * logout status. Each method returns an RxJava Observable, so nothing is sent until a caller
 * subscribes. setNewPhoneCallCfg takes the same six parameters as setNewCallCfg, adds phone and
 * code, and sends them to a different path.
 */
package com.talleno.oeastn.api;

import com.talleno.oeastn.bean.BaseResponse;
import com.talleno.oeastn.bean.OpenParkInfo;
import com.talleno.oeastn.bean.RegisterInfo;
import com.talleno.oeastn.bean.UnitInfo;
import com.talleno.oeastn.bean.UserBindInfo;
import com.talleno.oeastn.bean.UserCallConfigInfo;

import java.util.List;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Request bodies are used only by the two user-token calls and visitingCarOpenStrobe. Every other
 * method is a GET whose arguments all travel as URL query parameters.
 */
public interface YiHaoSwitchService {

    /**
     * 绑定推送账号
     */
    @POST("third/app/user/add")
    Observable<BaseResponse<String>> userTokenBind(@Body UserBindInfo bindInfo);


    /**
     * 解绑推送账号
     */
    @POST("third/app/user/delete")
    Observable<BaseResponse<String>> userTokenDelete(@Body UserBindInfo deleteInfo);
    /**
     * 获取新版按门信息
     */
    @GET("property/queryUnitInfoByUnitId")
    Observable<BaseResponse<UnitInfo>> getCallUnitInfo(@Query("id") int unitId);

    /**
     * xid, unitId and roomCode together select the room whose call settings come back as a list of
     * UserCallConfigInfo. The two set methods below carry the whole setting list flattened into
     * the single callSetList string, so the caller must serialize it first, and isFirst is sent as
     * a String.
     */
    @GET("app/visibletalk/room/call/list")
    Observable<BaseResponse<List<UserCallConfigInfo>>> getCallList(@Query("xid") String xid, @Query("unitId") int unitId, @Query("roomCode")  String roomCode);
    /**
     * 修改新版呼叫设定信息
     */
    @GET("app/visibletalk/room/call/set")
    Observable<BaseResponse<String>> setNewCallCfg(@Query("xid") String xid,
                                                @Query("unitId") int unitId,
                                                @Query("roomCode") String roomCode,
                                                @Query("callSetList") String callSet,
                                                @Query("isFirst") String isFirst,
                                                @Query("userType") int userType);

    /**
     * 修改新版呼叫设定信息
     */
    @GET("app/visibletalk/room/visibletalk/set")
    Observable<BaseResponse<String>> setNewPhoneCallCfg(@Query("xid") String xid,
                                                   @Query("unitId") int unitId,
                                                   @Query("roomCode") String roomCode,
                                                   @Query("callSetList") String callSet,
                                                   @Query("isFirst") String isFirst,
                                                   @Query("userType") int userType,
                                                   @Query("phone") String phone,
                                                   @Query("code") String code);

    /**
     * 获取亿浩推送信息
     */
    @GET("app/visibletalk/push/account/get")
    Observable<BaseResponse<RegisterInfo>> getPushAccount(@Query("xid") String xid);

    /**
     * 发送验证码
     */
    @GET("app/visibletalk/sendVerifyCode")
    Observable<BaseResponse<String>> sendVerifyCode(@Query("phone") String phone);

    /**
     * 获取门口机开门名称
     */
    @GET("roomPad/vtname/get")
    Observable<BaseResponse<String>> getCallDoorName(@Query("roomno") String roomNum);


    /**
     * Posts an OpenParkInfo body. The data comes back as an org.json JSONObject rather than a
     * bean, so callers read its values by key.
     */
    @POST("park/visitingCarOpenStrobe")
    Observable<BaseResponse<JSONObject>> visitingCarOpenStrobe(@Body OpenParkInfo openParkInfo);

    /**
     * Here sessionId is sent as callId and voipId as callAccount, and type is a String rather than
     * an int.
     */
    @GET("app/visibletalk/call/app/opendoor")
    Observable<BaseResponse<String>> callOpenDoor(@Query("callId") String sessionId, @Query("callAccount") String voipId, @Query("type") String type);

    /**
     * Uses the same three parameters and name mapping as callOpenDoor, sent to the receive path.
     */
    @GET("app/visibletalk/call/app/receive")
    Observable<BaseResponse<String>> callReceive(@Query("callId") String sessionId, @Query("callAccount") String voipId, @Query("type") String type);

    /**
     * Uses the same parameter mapping again and sends it to the shutdown path.
     */
    @GET("app/visibletalk/call/app/shutdown")
    Observable<BaseResponse<String>> callShutDown(@Query("callId") String sessionId, @Query("callAccount") String voipId, @Query("type") String type);

    /**
     * 更新登出状态
     */
    @GET("dhome/sync/data/update/islogout")
    Observable<BaseResponse<String>> updateLogoutStatus(@Query("phoneNum") String mobile, @Query("isLogout") int status, @Query("xid") String xid);
}
