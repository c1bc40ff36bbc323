/*
 * Declares the HTTP endpoints for login, registration, account, profile, car, parking, menu and
 * app-version calls as a Retrofit interface, whose implementation Retrofit generates at runtime.
 * Every method returns an RxJava Flowable, so calling it only describes a request. The request is
 * sent when the Flowable is subscribed, and each new subscription sends it again. Request objects
 * from the request package become JSON or form bodies through the converter set on the Retrofit
 * instance. Most answers arrive wrapped in BaseResponse, and a few use their own response types.
 * Paths that begin with a slash resolve from the host root of the base URL, while the @Url methods
 * take a URL the caller builds in full.
 */
package com.fenritor.app.library.uc.user.net

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.uc.user.model.AppMenuModel
import com.fenritor.app.library.uc.user.model.HouseParkingModel
import com.fenritor.app.library.uc.user.model.NationalityModel
import com.fenritor.app.library.uc.user.model.UserInfoModel
import com.fenritor.app.library.uc.user.model.UserModel
import com.fenritor.app.library.uc.user.model.VersionUniInfo
import com.fenritor.app.library.uc.user.net.request.AppMenuRequest
import com.fenritor.app.library.uc.user.net.request.AuthByCodeRequest
import com.fenritor.app.library.uc.user.net.request.CancelAccountRequest
import com.fenritor.app.library.uc.user.net.request.CarRequest
import com.fenritor.app.library.uc.user.net.request.ChangePwdRequest
import com.fenritor.app.library.uc.user.net.request.CheckNumRequest
import com.fenritor.app.library.uc.user.net.request.FirstAuthByWechatRequest
import com.fenritor.app.library.uc.user.net.request.ForgetPwdRequest
import com.fenritor.app.library.uc.user.net.request.HouseParkingRequest
import com.fenritor.app.library.uc.user.net.request.LoginRequest
import com.fenritor.app.library.uc.user.net.request.PhoneLoginRequest
import com.fenritor.app.library.uc.user.net.request.ProblemRequest
import com.fenritor.app.library.uc.user.net.request.RecordRequest
import com.fenritor.app.library.uc.user.net.request.RegisterRequest
import com.fenritor.app.library.uc.user.net.request.UpdateAppRequest
import com.fenritor.app.library.uc.user.net.request.UpdateUserRequest
import com.fenritor.app.library.uc.user.net.response.AuthByCodeModel
import com.fenritor.app.library.uc.user.net.response.CheckNumResponse
import com.fenritor.app.library.uc.user.net.response.LoginResponse
import com.fenritor.app.library.uc.user.net.response.TentantResponse
import com.fenritor.app.library.uc.user.net.response.UpdateAppResponse
import com.fenritor.app.library.uc.user.net.response.UserResponse

import io.reactivex.Flowable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit maps each annotation straight onto the wire request. Editing a path, a query name or a
 * body type here changes what the server receives, with no other layer in between.
 */
interface UserServiceApi {
    // 通过微信code获取
    @POST("/eai/wechatApp/authByCode")
    fun AuthByCode(@Body request: AuthByCodeRequest): Flowable<BaseResponse<AuthByCodeModel>>

    // 密码登录
    @POST("/member/auth")
    fun login(@Body request: LoginRequest): Flowable<LoginResponse>

    // 注销验证码
    @POST("/member/api/member/v1/sendWriteOffUserSMS")
    fun cancelAccountCode(@Body request: CancelAccountRequest): Flowable<BaseResponse<Boolean>>

    // 合并登陆注册验证码
    @POST("/member/api/member/v1/sendNewVerifyCodeSMS")
    fun loginAndRegCode(@Body checkNumRequest: CheckNumRequest, @Header("Timestamp") timestamp: String, @Header("Authorization")  authorization: String): Flowable<BaseResponse<Boolean>>

    // 验证码登录
    @POST("/member/api/member/v1/verifyCodeSMS")
    fun login(@Body phoneLoginRequest: PhoneLoginRequest): Flowable<LoginResponse>

    // 微信快速登录
    @POST("/eai/wechatApp/firstAuthByWechat")
    fun firstAuthByWechat(@Body request: FirstAuthByWechatRequest): Flowable<BaseResponse<UserModel>>

    // 是否注册
    @GET("/member/getStatusByPhone")
    fun ifRegisted(@Query("phone") phone: String): Flowable<BaseResponse<Boolean>>

    /**
     * Registration by verification code answers with the same LoginResponse type as both login
     * overloads, so callers can handle the result of any of the three the same way.
     */
    @POST("/member/authByVerifyCode")
    fun register(@Body request: RegisterRequest): Flowable<LoginResponse>

    // 新增问题
    @POST("/member/api/problem/v1/insert")
    fun insertProblem(@Body request: ProblemRequest): Flowable<BaseResponse<Any>>

    // 获取验证码
    @POST("/member/api/member/v2/sendVerifyCodeSMS")
    fun getCheckNum(@Body checkNumRequest: CheckNumRequest): Flowable<CheckNumResponse>

    // 注销
    @POST("/member/api/member/v1/apply/writeOffUser")
    fun cancelAccount(@Body request: CancelAccountRequest) : Flowable<BaseResponse<Boolean>>

    //获取tenantId
    @GET
    fun getTenantId(@Url url: String): Flowable<TentantResponse>

    // 根据用户名或账号得到用户
    @GET("/member/api/user/v1/user/getUser")
    fun getUser(@Query("account") account: String, @Query("userNumber") userNumber: String?): Flowable<UserResponse>

    // 修改密码
    @POST("/member/api/user/v1/user/changUserPsd")
    fun changePassword(@Body request: ChangePwdRequest): Flowable<BaseResponse<Any>>

    @POST
    fun deleteCar(@Url url: String): Flowable<BaseResponse<Any>>

    /**
     * Each list element is decoded as CarRequest, the same class that insertCar sends. A field
     * added to that class therefore shows up in both directions.
     */
    @GET
    fun queryCarList(@Url url: String): Flowable<BaseResponse<List<CarRequest>>>

    /**
     * The body is a CarRequest, the same shape that queryCarList returns. Fields left null are
     * handled by the converter's null policy.
     */
    @POST("/member/api/car/v1/insert")
    fun insertCar(@Body carRequest: CarRequest): Flowable<BaseResponse<Any>>

    // 修改密码-获取验证码
    @POST("/member/api/member/v1/sendUpdatePwdSMS")
    fun forgetPwdCode(@Body request: PhoneLoginRequest): Flowable<BaseResponse<Boolean>>

    // 忘记密码
    @POST("/member/api/member/v1//member/forgetPassword")
    fun forgetPwd(@Body request: ForgetPwdRequest): Flowable<BaseResponse<Boolean>>

    /**
     * This lookup returns the same UserResponse type as getUser, getUserById and userAccount, so
     * one parser serves all four.
     */
    @GET("/member/api/user/v1/user/getUserByEmail")
    fun getUserByEmail(@Query("email") email: String): Flowable<UserResponse>

    /**
     * The user id goes out as a query string parameter, not a path segment, and the reply is
     * unwrapped the same way as the other user lookups.
     */
    @GET("/member/api/user/v1/user/getUserById")
    fun getUserById(@Query("userId") userId: String): Flowable<UserResponse>

    /**
     * This call sends no parameters of its own. The Boolean answer comes wrapped in BaseResponse.
     */
    @GET("/member/api/user/v1/user/isAdmin")
    fun isAdmin(): Flowable<BaseResponse<Boolean>>

    /**
     * This uses the same account and userNumber query pair as getUser. When userNumber is null,
     * Retrofit drops that parameter from the URL and sends only account.
     */
    @GET("/member/api/user/v1/user/isUserNumberExist")
    fun isUserNumberExist(@Query("account") account: String, @Query("userNumber") userNumber: String?): Flowable<BaseResponse<Boolean>>

    // 更新用户信息
    @POST("/member/api/member/v1/member/updateUserInfo")
    fun updateUserInfo(@Body request: UpdateUserRequest): Flowable<BaseResponse<Any>>

    // 查询账号是否已经存在
    @GET("/member/api/user/v1/user/isAccountExist")
    fun isAccountExist(@Query("account") account: String): Flowable<BaseResponse<Boolean>>

    // 获取用户信息
    @Multipart
    @POST("/member/api/user/v1/user/getByAccount")
    fun userAccount(@Part("account") account: RequestBody): Flowable<UserResponse>

    // 获取菜单
    @POST("/appcenter/api/appMenu/v1/getAppAuthNew")
    fun getAppMenuModule(@Body request: AppMenuRequest): Flowable<BaseResponse<AppMenuModel>>

    // 获取民族
    @GET("/portal/sys/dataDict/v1/getByTypeKey")
    fun getNationality(@Query("typeKey") type:String): Flowable<BaseResponse<ArrayList<NationalityModel>>>

    // 查询用户信息
    @GET("/member/api/member/v1/member/getUserAccount")
    fun queryUserInfo(@Query("account") account: String): Flowable<BaseResponse<UserInfoModel>>

    // 保存日志
    @POST("/member/api/vi/LoginSysLog/save")
    fun record(@Body request: RecordRequest): Flowable<BaseResponse<Any>>

    //根据房屋id查询车位
    @POST("/member/houseParking/getByHouseIds")
    fun getHouseParking(@Body houseParkingRequest: HouseParkingRequest): Flowable<BaseResponse<BaseResponse<List<HouseParkingModel>>>>

    // 检查版本更新
    @POST("/appcenter/api/appConf/v1/appbbConf/isUp")
    fun updateApp(@Body request: UpdateAppRequest): Flowable<UpdateAppResponse>

    /**
     * 小程序版本升级检测
     * */
    @GET("/appcenter/api/appcenter/v1/appVersionManage/getUniProgramList")
    fun versionUniCheck(@Query("appCode") appCode: String): Flowable<BaseResponse<List<VersionUniInfo>>>

}
