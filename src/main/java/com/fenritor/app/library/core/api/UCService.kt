/*
 * Declares the app's user-account and member operations as one interface. These cover phone and
 * account checks, login and registration, password reset and account cancellation, and user
 * lookups. They also cover app update and menu data, and car, parking and problem records. Each
 * operation takes a CallBack typed to its result. Of the 33 operations, 22 also return a LiveData
 * of that same type, so a caller can observe the result either way. The other 11 return nothing
 * and report only through the callback.
 */
package com.fenritor.app.library.core.api

import androidx.lifecycle.LiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.uc.user.model.AppMenuModel
import com.fenritor.app.library.uc.user.model.CheckNumModel
import com.fenritor.app.library.uc.user.model.HouseParkingModel
import com.fenritor.app.library.uc.user.model.NationalityModel
import com.fenritor.app.library.uc.user.model.TenantModel
import com.fenritor.app.library.uc.user.model.UpdateAppModel
import com.fenritor.app.library.uc.user.model.UserInfoModel
import com.fenritor.app.library.uc.user.model.UserModel
import com.fenritor.app.library.uc.user.model.VersionUniInfo
import com.fenritor.app.library.uc.user.net.request.AppMenuRequest
import com.fenritor.app.library.uc.user.net.request.AuthByCodeRequest
import com.fenritor.app.library.uc.user.net.request.CancelAccountRequest
import com.fenritor.app.library.uc.user.net.request.CarRequest
import com.fenritor.app.library.uc.user.net.request.CheckNumRequest
import com.fenritor.app.library.uc.user.net.request.FirstAuthByWechatRequest
import com.fenritor.app.library.uc.user.net.request.ForgetPwdRequest
import com.fenritor.app.library.uc.user.net.request.HouseParkingRequest
import com.fenritor.app.library.uc.user.net.request.PhoneLoginRequest
import com.fenritor.app.library.uc.user.net.request.ProblemRequest
import com.fenritor.app.library.uc.user.net.request.RecordRequest
import com.fenritor.app.library.uc.user.net.request.RegisterRequest
import com.fenritor.app.library.uc.user.net.request.UpdateUserRequest
import com.fenritor.app.library.uc.user.net.response.AuthByCodeModel

interface UCService : FenritorService{
    /**
     * <p>功能描述:检测手机号码是否注册</p>
     * <p>@param phone 填入手机号</p>
     */
    fun ifRegisted(phone: String, callBack: CallBack<Boolean>): LiveData<Boolean>

    /**
     * This overload takes a prebuilt request; the other login overload takes a username and
     * password.
     */
    fun login(phoneLoginRequest: PhoneLoginRequest, callBack: CallBack<UserModel>): LiveData<UserModel>

    /**
     * <p>功能描述:验证码登录并注册</p>
     *
     * @param checkNumRequest
     * @param timestamp
     * @param authorization
     */
    fun loginRegCod(
        checkNumRequest: CheckNumRequest,
        timestamp: String,
        authorization: String,
        callBack: CallBack<Boolean>
    ): LiveData<Boolean>

    /**
     * Yields a CheckNumModel, whereas the other code requests, forgetPwdCode and
     * cancelAccountCode, report only a Boolean.
     */
    fun getCheckNum(phone: String, callBack: CallBack<CheckNumModel>): LiveData<CheckNumModel>

    /**
     * Has no return value, so the nationality list arrives only through the callback, typed as an
     * ArrayList rather than the List used elsewhere.
     */
    fun getNationality(typeKey: String, callBack:CallBack<ArrayList<NationalityModel>>)

    /**
     * <p>功能描述:账户密码登录</p>
     *
     * @param username 账户手机/证件号
     * @param password 密码
     */
    fun login(
        username: String,
        password: String,
        callBack: CallBack<UserModel>
    ): LiveData<UserModel>

    /**
     * <p>功能描述:遍历供应商列表，获取限行城市、系统类型等信息</p>
     *
     * @param code 产品code
     */
    fun versionUniCheck(code: String, callBack: CallBack<List<VersionUniInfo>>): LiveData<List<VersionUniInfo>>

    /**
     * <p>功能描述:租户模糊查询</p>
     *
     * @param code 租户code
     */
    fun getTenantId(code:String,callBack:CallBack<TenantModel>):LiveData<TenantModel>

    /**
     * userNumber is nullable here and on userNumberExist, so both accept an account with no user
     * number.
     */
    fun getUser(account: String, userNumber:String?, callBack:CallBack<UserInfoModel>):LiveData<UserInfoModel>

    /**
     * Gives the same UserInfoModel as getUser but is keyed by account alone and returns no
     * LiveData, so the callback is the sole channel.
     */
    fun queryUserInfo(account: String,callBack:CallBack<UserInfoModel>)

    /**
     * <p>功能描述:获取用户信息判断是否是管理员</p>
     *
     */
    fun isAdmin( callBack:CallBack<Boolean>):LiveData<Boolean>

    /**
     * 忘记密码获取验证码
     *
     * @param phone
     */

    fun forgetPwdCode(phone: String, callBack:CallBack<Boolean>):LiveData<Boolean>

    /**
     * 忘记密码
     */
    fun forgetPwd(request: ForgetPwdRequest, callBack:CallBack<Boolean>):LiveData<Boolean>
    /**
     * userByEmail, userAccount and userById all yield UserInfoModel and differ only in the key
     * they look up by.
     */
    fun userByEmail(email: String, callBack:CallBack<UserInfoModel>):LiveData<UserInfoModel>

    fun userAccount(account: String, callBack:CallBack<UserInfoModel>):LiveData<UserInfoModel>
    fun userById( userId: String,callBack:CallBack<UserInfoModel>):LiveData<UserInfoModel>
    /**
     * Yields a UserModel, the same type that both login overloads and firstAuthByWechat deliver.
     */
    fun register(request: RegisterRequest, callBack:CallBack<UserModel>):LiveData<UserModel>
    /**
     * cancelAccountCode and cancelAccount return nothing, so their Boolean results come only
     * through the callbacks.
     */
    fun cancelAccountCode(phone: String, callBack:CallBack<Boolean>)
    fun cancelAccount( request:CancelAccountRequest, callBack:CallBack<Boolean>)
    fun updateUser(request: UpdateUserRequest, callBack:CallBack<Boolean>):LiveData<Boolean>
    fun updateApp( callBack:CallBack<UpdateAppModel>):LiveData<UpdateAppModel>
    fun AuthByCode(request: AuthByCodeRequest,callBack:CallBack<AuthByCodeModel>):LiveData<AuthByCodeModel>
    fun firstAuthByWechat(request: FirstAuthByWechatRequest,callBack:CallBack<UserModel>):LiveData<UserModel>
    fun accountExist(account: String,callBack:CallBack<Boolean>):LiveData<Boolean>
    fun userNumberExist(account:String,userNumber: String?,callBack:CallBack<Boolean>):LiveData<Boolean>
    fun getAppMenuModule(request: AppMenuRequest,callBack:CallBack<AppMenuModel>)
    /**
     * Takes the same UpdateUserRequest as updateUser but reports an untyped Any through the
     * callback only, instead of a Boolean plus LiveData.
     */
    fun updateUserInfo(request: UpdateUserRequest,callBack:CallBack<Any>)
    fun record(request: RecordRequest, callBack:CallBack<Any>): LiveData<Any>
    fun getHouseParking(request: HouseParkingRequest, callBack:CallBack<List<HouseParkingModel>>)
    fun insertProblem(request: ProblemRequest, callBack:CallBack<Any>)
    fun deleteCar(id: String, callBack:CallBack<Any>)
    fun insertCar(request: CarRequest, callBack:CallBack<Any>)
    /**
     * Cars come back as a list of CarRequest, the same type insertCar takes, rather than a
     * separate model.
     */
    fun queryCarList(member: String, callBack:CallBack<List<CarRequest>>)
}
