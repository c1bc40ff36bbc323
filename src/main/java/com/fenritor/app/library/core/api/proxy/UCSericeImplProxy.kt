/*
 * Forwards every UCService call unchanged to one delegate, which is created as a UserRepository
 * when the proxy is built, so callers depend only on the interface while the repository does the
 * work. Two forwarding styles are used. Methods that return Unit call the delegate through a safe
 * call and are skipped if it is null. Methods that return LiveData assert the delegate with !! and
 * throw NullPointerException if it is null. In both styles the result reaches the caller through
 * the passed CallBack, and any returned LiveData is the delegate's own object.
 */
package com.fenritor.app.library.core.api.proxy

import androidx.lifecycle.LiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.api.UCService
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
import com.fenritor.app.library.uc.user.repository.UserRepository

/**
 * Adds no logic of its own: arguments, callbacks and return values pass through as they are, so
 * any change in behaviour belongs in the delegate.
 */
class UCSericeImplProxy : UCService {
    /**
     * This property is private and is assigned only in this initializer, so the ?. and !! guards
     * below never see null unless this assignment changes.
     */
    private var instance: UCService? = UserRepository()

    /**
     *获取房间车位
     */
    override fun getHouseParking(
        request: HouseParkingRequest,
        callBack: CallBack<List<HouseParkingModel>>
    ) {
        // If instance were null, this call would be skipped and callBack would never be invoked,
        // so the caller would keep waiting with no error.
        instance?.getHouseParking(request, callBack)
    }

    /**
     *获取菜单权限
     */
    override fun getAppMenuModule(
        request: AppMenuRequest,
        callBack: CallBack<AppMenuModel>
    ) {
        instance?.getAppMenuModule(request, callBack)
    }

    /**
     *查询用户信息
     */
    override fun queryUserInfo(
        account: String,
        callBack: CallBack<UserInfoModel>
    ) {
        instance?.queryUserInfo(account, callBack)
    }

    /**
     *更新用户信息
     */
    override fun updateUserInfo(
        request: UpdateUserRequest,
        callBack: CallBack<Any>
    ) {
        instance?.updateUserInfo(request, callBack)
    }

    /**
     *国籍
     */
    override fun getNationality(
        typeKey: String,
        callBack: CallBack<ArrayList<NationalityModel>>
    ) {
        instance?.getNationality(typeKey, callBack)
    }

    /**
     *问题反馈
     */
    override fun insertProblem(
        request: ProblemRequest,
        callBack: CallBack<Any>
    ) {
        instance?.insertProblem(request, callBack)
    }

    /**
     *添加车辆
     */
    override fun insertCar(request: CarRequest, callBack: CallBack<Any>) {
        instance?.insertCar(request, callBack)
    }

    /**
     *删除车辆
     */
    override fun deleteCar(id: String, callBack: CallBack<Any>) {
        instance?.deleteCar(id, callBack)
    }

    /**
     *车辆列表
     */
    override fun queryCarList(member: String, callBack: CallBack<List<CarRequest>>) {
        // The delegate's list reaches the caller as CarRequest items, the same type that insertCar
        // takes as input.
        instance?.queryCarList(member, callBack)
    }

    /**
     *添加记录
     */
    override fun record(request: RecordRequest, callBack: CallBack<Any>): LiveData<Any> =
        instance?.record(request, callBack)!!

    /**
     *登录验证码
     */
    override fun loginRegCod(
        checkNumRequest: CheckNumRequest,
        timestamp: String,
        authorization: String,
        callBack: CallBack<Boolean>
    ): LiveData<Boolean> =
        instance?.loginRegCod(checkNumRequest, timestamp, authorization, callBack)!!

    /**
     *注册
     */
    override fun register(
        request: RegisterRequest,
        callBack: CallBack<UserModel>
    ): LiveData<UserModel> =
        instance?.register(request, callBack)!!

    /**
     * 通过微信登录凭证code获取令牌
     */
    override fun AuthByCode(
        request: AuthByCodeRequest,
        callBack: CallBack<AuthByCodeModel>
    ): LiveData<AuthByCodeModel> =
        instance?.AuthByCode(request, callBack)!!

    /**
     * 通过微信首次登录
     */
    override fun firstAuthByWechat(
        request: FirstAuthByWechatRequest,
        callBack: CallBack<UserModel>
    ): LiveData<UserModel> =
        instance?.firstAuthByWechat(request, callBack)!!

    /**
     *登录
     */
    override fun login(
        phoneLoginRequest: PhoneLoginRequest,
        callBack: CallBack<UserModel>
    ): LiveData<UserModel> =
        instance?.login(phoneLoginRequest, callBack)!!

    /**
     * 忘记密码验证码
     */
    override fun forgetPwdCode(phone: String, callBack: CallBack<Boolean>): LiveData<Boolean> =
        instance?.forgetPwdCode(phone, callBack)!!

    /**
     * 忘记密码
     */
    override fun forgetPwd(request: ForgetPwdRequest, callBack: CallBack<Boolean>): LiveData<Boolean> =
        instance?.forgetPwd(request, callBack)!!

    /**
     *注销账户验证码
     */
    override fun cancelAccountCode(phone: String, callBack: CallBack<Boolean>) {
        // This method returns nothing, so the code result arrives only through callBack, unlike
        // forgetPwdCode, which also returns LiveData.
        instance?.cancelAccountCode(phone, callBack)
    }

    /**
     *注销账户
     */
    override fun cancelAccount(request: CancelAccountRequest, callBack: CallBack<Boolean>) {
        // Success or failure of the cancellation is reported only through callBack; if the
        // delegate were null, the report would be dropped silently.
        instance?.cancelAccount(request, callBack)
    }

    /**
     *查询用户是否存在
     */
    override fun ifRegisted(phone: String, callBack: CallBack<Boolean>): LiveData<Boolean> =
        instance?.ifRegisted(phone, callBack)!!

    /**
     *获取验证码
     */
    override fun getCheckNum(
        phone: String,
        callBack: CallBack<CheckNumModel>
    ): LiveData<CheckNumModel> =
        instance?.getCheckNum(phone, callBack)!!

    /**
     *获取APP版本更新
     */
    override fun updateApp(callBack: CallBack<UpdateAppModel>): LiveData<UpdateAppModel> =
        instance?.updateApp(callBack)!!

    /**
     *uni版本号
     */
    override fun versionUniCheck(
        code: String,
        callBack: CallBack<List<VersionUniInfo>>
    ): LiveData<List<VersionUniInfo>> =
        instance?.versionUniCheck(code, callBack)!!

    /**
     * Resolves to the runtime class's simple name; the class is final, so this is always
     * UCSericeImplProxy.
     */
    val name: String
        get() = javaClass.simpleName

    /**
     * Returns the delegate's LiveData reference itself, not a copy or a transformed view, so
     * observers see exactly what the delegate posts to it.
     */
    override fun getTenantId(code: String, callBack: CallBack<TenantModel>): LiveData<TenantModel> =
        instance?.getTenantId(code, callBack)!!

    /**
     * Overloads login: this form takes username and password strings, while the earlier form takes
     * a PhoneLoginRequest, and each forwards to the matching overload on the delegate.
     */
    override fun login(
        username: String,
        password: String,
        callBack: CallBack<UserModel>
    ): LiveData<UserModel> =
        instance?.login(username, password, callBack)!!

    override fun userAccount(
        account: String,
        callBack: CallBack<UserInfoModel>
    ): LiveData<UserInfoModel> =
        instance?.userAccount(account, callBack)!!

    /**
     * userNumber is nullable and is passed on as it is, so the delegate decides what a null value
     * means.
     */
    override fun getUser(
        account: String,
        userNumber: String?,
        callBack: CallBack<UserInfoModel>
    ): LiveData<UserInfoModel> =
        instance?.getUser(account, userNumber, callBack)!!


    override fun userById(userId: String, callBack: CallBack<UserInfoModel>): LiveData<UserInfoModel> =
        instance?.userById(userId, callBack)!!

    override fun userByEmail(
        email: String,
        callBack: CallBack<UserInfoModel>
    ): LiveData<UserInfoModel> =
        instance?.userByEmail(email, callBack)!!

    /**
     * Only forwards the request; the proxy does no checking or caching of its own, so repeated
     * calls each reach the delegate.
     */
    override fun accountExist(account: String, callBack: CallBack<Boolean>): LiveData<Boolean> =
        instance?.accountExist(account, callBack)!!

    /**
     * Takes no user argument, so the delegate decides which user is checked.
     */
    override fun isAdmin(callBack: CallBack<Boolean>): LiveData<Boolean> =
        instance?.isAdmin(callBack)!!

    /**
     * Takes the same account and nullable userNumber pair as getUser, and null is forwarded
     * unchanged.
     */
    override fun userNumberExist(
        account: String,
        userNumber: String?,
        callBack: CallBack<Boolean>
    ): LiveData<Boolean> =
        instance?.userNumberExist(account, userNumber, callBack)!!

    /**
     * Unlike updateUserInfo, which reports CallBack<Any> and returns nothing, this variant reports
     * a Boolean and also returns LiveData; both take an UpdateUserRequest.
     */
    override fun updateUser(request: UpdateUserRequest, callBack: CallBack<Boolean>): LiveData<Boolean> =
        instance?.updateUser(request, callBack)!!

}
