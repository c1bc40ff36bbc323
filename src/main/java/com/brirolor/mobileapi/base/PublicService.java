package com.brirolor.mobileapi.base;

import com.brirolor.http.ResultList;
import com.brirolor.http.ResultObj;
import com.brirolor.mobileapi.pub.Area;
import com.brirolor.mobileapi.pub.Community;
import com.brirolor.mobileapi.pub.CommunityStruct;
import com.brirolor.mobileapi.pub.House;
import com.brirolor.mobileapi.pub.Login;
import com.brirolor.mobileapi.pub.RoomView;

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
 * 公有云服务
 */
public interface PublicService {

    /**
     * 根据用户账号获取其所关联私有云地址
     *
     * @param account -- 业主账号
     */
    @FormUrlEncoded
    @POST("/MobileApi/House/GetMyPrivateHost")
    Call<ResultObj<String>> getMyPrivateHost(@Field("account") String account);


    /**
     * 获取验证码接口
     *
     * @param mobileOrAccount -- 手机号
     * @param codeType        -- 验证码类型
     */
    @GET("/MobileApi/House/GetMobileCode")
    Call<ResultObj<String>> getMobileCode(@Query("mobileoraccount") String mobileOrAccount,
                                          @Query("codeType") Integer codeType);


    /**
     * 公共云登录接口
     */
    @FormUrlEncoded
    @POST("/MobileApi/House/Login")
    Call<ResultObj<Login>> login(@Field("account") String account,
                                 @Field("password") String password);


    /**
     * 通过验证码修改密码
     */
    @FormUrlEncoded
    @POST("/MobileApi/House/UpdatePasswordByCode")
    Call<ResultObj<House>> updatePasswordByCode (@Field("account") String account,
                                                 @Field("newPassword") String newPassword,
                                                 @Field("mobileCode") String mobileCode);

    /**
     * 业主注册接口
     */
    @Multipart
    @POST("/MobileApi/House/Registry")
    Call<ResultObj<House>> registry(@PartMap Map<String, RequestBody> requestBodyMap);

    /**
     * 根据区域ID获取社区列表接口
     * @param areaID -- 区域编号
     */
    @FormUrlEncoded
    @POST("/MobileApi/Community/GetByArea")
    Call<ResultList<Community>> getCommunitiesByArea(@Field("areaID") String areaID);

    /**
     * 注册->获取区域接口
     */
    @GET("/MobileApi/Area/GetChildById")
    Call<ResultList<Area>> getAreaChildren(@Query("id") String pid);

    /**
     * 注册->获取社区结构接口
     */
    @GET("/MobileApi/CommunityStruct/GetChildByCoIdCsId")
    Call<ResultList<CommunityStruct>> getCommunityStructChildren(@Query("coid") String coID,
                                                                 @Query("csid") String cspid);

    //根据社区结构ID获取房间列表接口
    @GET("/MobileApi/Room/GetByCsID")
    Call<ResultList<RoomView>> getRoomsByCsId(@Query("csid") String csid);
}
