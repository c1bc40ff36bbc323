/*
 * Wraps the user, login, tenant, car and app-update endpoints of UserServiceApi as callback-driven
 * calls, and most of them also return a LiveData. Every method builds or forwards a request,
 * subscribes once, and passes the reply to the CallBack and, where one exists, to a
 * MutableLiveData fed by postValue. The login-type methods and getTenantId also write a token or a
 * tenant id into the shared FenritorHttpService singleton, so those values are held there for
 * whatever uses that service next. Each Disposable returned by subscribe is discarded, so no call
 * started here can be cancelled from this class.
 */
package com.fenritor.app.library.uc.user.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.base.http.RxSchedulers
import com.fenritor.app.library.core.api.UCService
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.core.net.FenritorHttpService
import com.fenritor.app.library.uc.user.model.AppMenuModel
import com.fenritor.app.library.uc.user.model.CheckNumModel
import com.fenritor.app.library.uc.user.model.HouseParkingModel
import com.fenritor.app.library.uc.user.model.NationalityModel
import com.fenritor.app.library.uc.user.model.TenantModel
import com.fenritor.app.library.uc.user.model.UpdateAppModel
import com.fenritor.app.library.uc.user.model.UserInfoModel
import com.fenritor.app.library.uc.user.model.UserModel
import com.fenritor.app.library.uc.user.model.VersionUniInfo
import com.fenritor.app.library.uc.user.net.UserServiceApi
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

import io.reactivex.functions.Consumer

import java.util.ArrayList

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Each method makes one request, composes it with RxSchedulers.inIoMain() and reports the result
 * in three ways. A response with isState true goes to callBack.call. A response with isState false
 * goes to onFaild wrapped in FenritorHttpException. A transport error goes to onFaild as the raw
 * throwable. Returned LiveData only changes on success.
 */
class UserRepository : UCService {
    /**
     * Assigned once in init from the shared service, and every method reaches the network only
     * through it. If it were null, each ?. chain would skip both the request and the subscription.
     * Neither callBack.call nor callBack.onFaild would then run, and any returned LiveData would
     * stay without a value.
     */
    var serviceApi: UserServiceApi? = null
    var masterDataApi: UserServiceApi? = null

    init {
        // This uses the shared FenritorHttpService instance, the same object that later receives
        // authorToken and tenantId.
        this.serviceApi =
            FenritorHttpService.getInstance().getServiceApi(UserServiceApi::class.java)

    }

    /**
     * Reports only through the callback and returns nothing. The list is read through two nested
     * data accessors (it.data.data) rather than through it.value, which the other methods use, so
     * the payload sits one level deeper in this response.
     */
    override fun getHouseParking(
        request: HouseParkingRequest,
        callBack: CallBack<List<HouseParkingModel>>,
    ) {
        var houseParkingData = serviceApi?.getHouseParking(request)
        houseParkingData?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                if (it.isState) {
                    callBack.call(it.data.data)
                } else {
                    callBack.onFaild(FenritorHttpException(it))
                }
            }, { throwable -> callBack.onFaild(throwable) })
    }


    /**
     * Returns Unit, so the caller receives the menu only through callBack.call with it.value.
     */
    override fun getAppMenuModule(
        request: AppMenuRequest,
        callBack: CallBack<AppMenuModel>,
    ) {
        var data = MutableLiveData<AppMenuModel>()
        var appMenuData = serviceApi?.getAppMenuModule(request)
        appMenuData?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                if (it.isState) {
                    callBack.call(it.value)
                    data.postValue(it.value)
                } else {
                    callBack.onFaild(FenritorHttpException(it))
                }
            }, { throwable -> callBack.onFaild(throwable) })
    }


    /**
     * Forwards the account unchanged and hands it.value to the callback. No LiveData is created or
     * returned.
     */
    override fun queryUserInfo(account: String, callBack: CallBack<UserInfoModel>) {
        var userInfoData = serviceApi?.queryUserInfo(account)
        userInfoData?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                if (it.isState) {
                    callBack.call(it.value)
                } else {
                    callBack.onFaild(FenritorHttpException(it))
                }
            }, { throwable -> callBack.onFaild(throwable) })
    }

    /**
     * Passes the response value through untyped as Any. updateUser below calls the same
     * serviceApi.updateUserInfo but reports only the Boolean state instead of the value.
     */
    override fun updateUserInfo(request: UpdateUserRequest, callBack: CallBack<Any>) {
        var updateUserInfoData = serviceApi?.updateUserInfo(request)
        updateUserInfoData?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                if (it.isState) {
                    callBack.call(it.value)
                } else {
                    callBack.onFaild(FenritorHttpException(it))
                }
            }, { throwable -> callBack.onFaild(throwable) })
    }


    /**
     * Forwards typeKey unchanged. The callback receives the response value typed as an ArrayList
     * of NationalityModel.
     */
    override fun getNationality(typeKey: String, callBack: CallBack<ArrayList<NationalityModel>>) {
        var nationalityData = serviceApi?.getNationality(typeKey)
        nationalityData?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                if (it.isState) {
                    callBack.call(it.value)
                } else {
                    callBack.onFaild(FenritorHttpException(it))
                }
            }, { throwable -> callBack.onFaild(throwable) })
    }

    /**
     * Sends the ProblemRequest as given and reports only through the callback, with the value
     * typed as Any.
     */
    override fun insertProblem(request: ProblemRequest, callBack: CallBack<Any>) {
        var insertProblemData = serviceApi?.insertProblem(request)
        insertProblemData?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                if (it.isState) {
                    callBack.call(it.value)
                } else {
                    callBack.onFaild(FenritorHttpException(it))
                }
            }, { throwable -> callBack.onFaild(throwable) })
    }

    /**
     * Sends the CarRequest as given. The same class is used as the element type of the list that
     * queryCarList returns.
     */
    override fun insertCar(request: CarRequest, callBack: CallBack<Any>) {
        var insertCarData = serviceApi?.insertCar(request)
        insertCarData?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                if (it.isState) {
                    callBack.call(it.value)
                } else {
                    callBack.onFaild(FenritorHttpException(it))
                }
            }, { throwable -> callBack.onFaild(throwable) })
    }

    /**
     * The full path is built here, with id as its last segment exactly as given. For example, id
     * "42" yields "/member/api/car/v1/delete/42".
     */
    override fun deleteCar(id: String, callBack: CallBack<Any>) {
        var deleteCarData = serviceApi?.deleteCar("/member/api/car/v1/delete/${id}")
        deleteCarData?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                if (it.isState) {
                    callBack.call(it.value)
                } else {
                    callBack.onFaild(FenritorHttpException(it))
                }
            }, { throwable -> callBack.onFaild(throwable) })
    }

    /**
     * Builds its path the same way as deleteCar: member "7" yields
     * "/member/api/car/v1/queryCarListByMemberId/7". Cars come back typed as CarRequest, the class
     * insertCar sends.
     */
    override fun queryCarList(member: String, callBack: CallBack<List<CarRequest>>) {
        var carListData =
            serviceApi?.queryCarList("/member/api/car/v1/queryCarListByMemberId/${member}")
        carListData?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                if (it.isState) {
                    callBack.call(it.value)
                } else {
                    callBack.onFaild(FenritorHttpException(it))
                }
            }, { throwable -> callBack.onFaild(throwable) })
    }


    /**
     * The MutableLiveData is returned at once, before any reply arrives. It stays without a value
     * until a success comes in, because failures reach only the callback.
     */
    override fun record(request: RecordRequest, callBack: CallBack<Any>): LiveData<Any> {
        var data = MutableLiveData<Any>()
        var recordData = serviceApi?.record(request)
        recordData?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                if (it.isState) {
                    callBack.call(it.value)
                    // postValue hands the value to the main thread later. LiveData observers
                    // therefore see it after callBack.call has returned, whichever of the two
                    // lines comes first in a method.
                    data.postValue(it.value)
                } else {
                    callBack.onFaild(FenritorHttpException(it))
                }
            }, { throwable -> callBack.onFaild(throwable) })
        return data
    }

    /**
     * This overload is chosen when a PhoneLoginRequest is passed. The username/password login
     * further down follows the same steps: store the token, then publish.
     */
    override fun login(
        phoneLoginRequest: PhoneLoginRequest,
        callBack: CallBack<UserModel>,
    ): LiveData<UserModel> {
        var data = MutableLiveData<UserModel>()
        var loginData = serviceApi?.login(phoneLoginRequest)
        loginData?.compose(RxSchedulers.inIoMain())?.subscribe({
            if (it.isState) {
                // The token goes to FenritorHttpService before callBack.call, so it is already set
                // when the caller's success code runs.
                FenritorHttpService.getInstance().authorToken(it.value.token)
                callBack.call(it.value)
                data.postValue(it.value)
            } else {
                callBack.onFaild(FenritorHttpException(it))
            }
        }, { throwable -> callBack.onFaild(throwable) })
        return data
    }


    /**
     * The LiveData and callback carry the server's Boolean from it.value, not isState. A false
     * here is a successful reply saying the phone is not registered, while a rejected request goes
     * to onFaild.
     */
    override fun ifRegisted(phone: String, callBack: CallBack<Boolean>): LiveData<Boolean> {
        var data = MutableLiveData<Boolean>()
        var registedData = serviceApi?.ifRegisted(phone)
        registedData?.compose(RxSchedulers.inIoMain())?.subscribe({
            if (it.isState) {
                callBack.call(it.value)
                data.postValue(it.value)
            } else {
                callBack.onFaild(FenritorHttpException(it))
            }
        }, { throwable -> callBack.onFaild(throwable) })
        return data
    }

    override fun getCheckNum(phone: String, callBack: CallBack<CheckNumModel>): LiveData<CheckNumModel> {
        var data = MutableLiveData<CheckNumModel>()
        // Only phone is set on a new CheckNumRequest. Its other fields keep whatever defaults the
        // class gives them.
        var checkNum = CheckNumRequest()
        checkNum.phone = phone
        var getCheckNum = serviceApi?.getCheckNum(checkNum)
        getCheckNum?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                if (it.isState) {
                    callBack.call(it.value)
                    data.postValue(it.value)
                } else {
                    callBack.onFaild(FenritorHttpException(it))
                }
            }, { throwable -> callBack.onFaild(throwable) })
        return data
    }

    override fun updateApp(callBack: CallBack<UpdateAppModel>): LiveData<UpdateAppModel>{
        var data = MutableLiveData<UpdateAppModel>()
        // Sends an UpdateAppRequest with no fields set, so the request carries only the class
        // defaults.
        var updateApp = UpdateAppRequest()
        var getUpdateApp = serviceApi?.updateApp(updateApp)
        getUpdateApp?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                if (it.isState) {
                    callBack.call(it.value)
                    data.postValue(it.value)
                } else {
                    callBack.onFaild(FenritorHttpException(it))
                }
            }, { throwable -> callBack.onFaild(throwable) })
        return data
    }

    /**
     * Forwards code unchanged and publishes the returned list on both the LiveData and the
     * callback.
     */
    override fun versionUniCheck(code: String, callBack: CallBack<List<VersionUniInfo>>): LiveData<List<VersionUniInfo>> {
        var data = MutableLiveData<List<VersionUniInfo>>()
        var versionUniData = serviceApi?.versionUniCheck(code)
        versionUniData?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                if (it.isState) {
                    callBack.call(it.value)
                    data.postValue(it.value)
                } else {
                    callBack.onFaild(FenritorHttpException(it))
                }
            }, { throwable -> callBack.onFaild(throwable) })
        return data

    }


    /**
     * 保存租户id
     */
    override fun getTenantId(code: String, callBack: CallBack<TenantModel>): LiveData<TenantModel> {
        var data = MutableLiveData<TenantModel>()
        // code becomes the final path segment. For example, code "abc" gives
        // "/datasource/api/saas/v1/tenant/getByCode/abc".
        var tenantIdData = serviceApi?.getTenantId("/datasource/api/saas/v1/tenant/getByCode/${code}")
        tenantIdData?.compose(RxSchedulers.inIoMain())?.subscribe({
            if (it.isState) {
                // The tenant id is stored on the shared service before anything is published, so a
                // caller reacting to success already finds it set. The id is read from it.value,
                // while the LiveData and callback receive it.data.
                FenritorHttpService.getInstance().tenantId(it.value.id)
                data.postValue(it.data)
                callBack.call(it.data)
            } else {
                // The server's own message is replaced with a fixed text before wrapping. Every
                // rejected code therefore reaches onFaild with that same message, whatever reason
                // the server gave. Transport errors skip this branch and keep their own throwable.
                it.msg = "企业编码填写错误"
                callBack.onFaild(FenritorHttpException(it))
            }
        }, { throwable -> callBack.onFaild(throwable) })
        return data
    }


    /***
     * 请求登录
     */
    override fun login(username: String, password: String, callBack: CallBack<UserModel>): LiveData<UserModel> {
        // This login posts to the LiveData before calling callBack.call, the reverse of the phone
        // login's order. Because postValue is deferred, observers still run after the callback in
        // both methods.
        var data = MutableLiveData<UserModel>()
        val loginRequest = LoginRequest()
        loginRequest.username = username
        loginRequest.password = password
        val loginData = serviceApi?.login(loginRequest)
        loginData?.compose(RxSchedulers.inIoMain())
            ?.subscribe(Consumer { loginResponse ->
                if (loginResponse.isState) {
                    // The token is stored first, so it is already set on the shared service when
                    // either the LiveData observers or the callback run.
                    FenritorHttpService.getInstance().authorToken(loginResponse.value.token)
                    data.postValue(loginResponse.value)
                    callBack.call(loginResponse.value)
                } else {
                    callBack.onFaild(FenritorHttpException(loginResponse))
                }

            }, Consumer { throwable -> callBack.onFaild(throwable) })
        return data
    }

    /**
     * 修改密码
     */
    fun changePassword(
        account: String,
        oldPwd: String,
        newPwd: String,
        userNumber: String,
        callBack: CallBack<BaseResponse<*>>,
    ): LiveData<BaseResponse<*>> {
        val data = MutableLiveData<BaseResponse<*>>()
        // ChangePwdRequest takes newPwd before oldPwd, the reverse of this method's parameter
        // order. The arguments are positional, so swapping them here would send the old password
        // as the new one.
        val changePwdRequest = ChangePwdRequest(account, newPwd, oldPwd, userNumber)
        val changePasswordData = serviceApi?.changePassword(changePwdRequest)
        changePasswordData?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                if (it.isState) {
                    // Publishes the whole BaseResponse rather than its value, which lets callers
                    // read fields such as its state and msg.
                    data.postValue(it)
                    callBack.call(it)
                } else {
                    callBack.onFaild(FenritorHttpException(it))
                }
            }, { throwable -> callBack.onFaild(throwable) })
        return data
    }

    override fun userAccount(account: String, callBack: CallBack<UserInfoModel>): LiveData<UserInfoModel> {
        val data = MutableLiveData<UserInfoModel>()
        // The account is wrapped as a text/plain RequestBody, so it is sent as the raw request
        // body with that content type. It does not go through an object converter as the request
        // classes do.
        val userAccountData = serviceApi?.userAccount(RequestBody.create(MediaType.parse("text/plain"), account))
        userAccountData?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                if (it.isState) {
                    data.postValue(it.value)
                    callBack.call(it.value)
                } else {
                    callBack.onFaild(FenritorHttpException(it))
                }
            }, { throwable -> callBack.onFaild(throwable) })

        return data
    }

    /**
     * userNumber may be null and is passed to serviceApi.getUser unchanged alongside account.
     */
    override fun getUser(account: String, userNumber: String?, callBack: CallBack<UserInfoModel>): LiveData<UserInfoModel> {
        val data = MutableLiveData<UserInfoModel>()
        val getUserData = serviceApi?.getUser(account, userNumber)
        getUserData?.compose(RxSchedulers.inIoMain())?.subscribe({
            if (it.isState) {
                data.postValue(it.value)
                callBack.call(it.value)
            } else {
                callBack.onFaild(FenritorHttpException(it))
            }
        }, { throwable -> callBack.onFaild(throwable) })

        return data
    }

    /**
     * id查询
     */
    override fun userById(userId: String, callBack: CallBack<UserInfoModel>): LiveData<UserInfoModel> {
        val data = MutableLiveData<UserInfoModel>()
        // Forwards userId unchanged. On success the LiveData is posted before the callback is
        // called.
        val userByIdData = serviceApi?.getUserById(userId)
        userByIdData?.compose(RxSchedulers.inIoMain())?.subscribe({
            if (it.isState) {
                data.postValue(it.value)
                callBack.call(it.value)
            } else {
                callBack.onFaild(FenritorHttpException(it))
            }
        }, { throwable -> callBack.onFaild(throwable) })
        return data
    }

    /**
     * 邮箱查询
     */
    override fun userByEmail(email: String, callBack: CallBack<UserInfoModel>): LiveData<UserInfoModel> {
        val data = MutableLiveData<UserInfoModel>()
        // Forwards email unchanged and publishes the returned UserInfoModel on both the LiveData
        // and the callback.
        val userByEmailData = serviceApi?.getUserByEmail(email)
        userByEmailData?.compose(RxSchedulers.inIoMain())?.subscribe({
            if (it.isState) {
                data.postValue(it.value)
                callBack.call(it.value)
            } else {
                callBack.onFaild(FenritorHttpException(it))
            }
        }, { throwable -> callBack.onFaild(throwable) })
        return data
    }

    /**
     * The Boolean published is the server's answer from it.value. A false means the account does
     * not exist, not that the request failed.
     */
    override fun accountExist(account: String, callBack: CallBack<Boolean>): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        val accountExistData = serviceApi?.isAccountExist(account)
        accountExistData?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                if (it.isState) {
                    data.postValue(it.value)
                    callBack.call(it.value)
                } else {
                    callBack.onFaild(FenritorHttpException(it))
                }
            }, { throwable -> callBack.onFaild(throwable) })
        return data
    }

    /**
     * Takes no arguments, so the answer depends only on what serviceApi.isAdmin sends for the
     * current session.
     */
    override fun isAdmin(callBack: CallBack<Boolean>): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        val isAdminData = serviceApi?.isAdmin()
        isAdminData?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                if (it.isState) {
                    data.postValue(it.value)
                    callBack.call(it.value)
                } else {
                    callBack.onFaild(FenritorHttpException(it))
                }
            }, { throwable -> callBack.onFaild(throwable) })
        return data
    }

    /**
     * Like accountExist, but it also forwards a userNumber that may be null. The result is the
     * server's Boolean from it.value.
     */
    override fun userNumberExist(account: String, userNumber: String?, callBack: CallBack<Boolean>): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        val userNumExistData = serviceApi?.isUserNumberExist(account, userNumber)
        userNumExistData?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                if (it.isState) {
                    data.postValue(it.value)
                    callBack.call(it.value)
                } else {
                    callBack.onFaild(FenritorHttpException(it))
                }
            }, { throwable -> callBack.onFaild(throwable) })

        return data
    }

    /**
     * Reports it.isState, which is always true inside this branch. Success therefore yields true,
     * and every server rejection goes to onFaild instead of producing false.
     */
    override fun updateUser(request: UpdateUserRequest, callBack: CallBack<Boolean>): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        val updateData = serviceApi?.updateUserInfo(request)
        updateData?.compose(RxSchedulers.inIoMain())?.subscribe({
            if (it.isState) {
                data.postValue(it.isState)
                callBack.call(it.isState)
            } else {
                callBack.onFaild(FenritorHttpException(it))
            }
        }, { throwable -> callBack.onFaild(throwable) })


        return data

    }

    /**
     * timestamp and authorization are passed to loginAndRegCode as separate arguments beside the
     * request body, and this method does not check them. As in updateUser, success is always
     * reported as true.
     */
    override fun loginRegCod(checkNumRequest: CheckNumRequest, timestamp: String, authorization: String, callBack: CallBack<Boolean>): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        val loginRegCodData = serviceApi?.loginAndRegCode(checkNumRequest, timestamp, authorization)
        loginRegCodData?.compose(RxSchedulers.inIoMain())
            ?.subscribe(Consumer { baseResponse ->
                if (baseResponse.isState) {
                    data.postValue(baseResponse.isState)
                    callBack.call(baseResponse.isState)
                } else {
                    callBack.onFaild(FenritorHttpException(baseResponse))
                }

            }, Consumer { throwable -> callBack.onFaild(throwable) })
        return data
    }

    /**
     * A successful registration logs the user in at once. The returned token is stored on the
     * shared service before the LiveData and the callback are fed.
     */
    override fun register(request: RegisterRequest, callBack: CallBack<UserModel>): LiveData<UserModel> {
        val data = MutableLiveData<UserModel>()
        val registerModelData = serviceApi?.register(request)
        registerModelData?.compose(RxSchedulers.inIoMain())
            ?.subscribe(Consumer { loginResponse ->
                if (loginResponse.isState) {
                    FenritorHttpService.getInstance().authorToken(loginResponse.value.token)
                    data.postValue(loginResponse.value)
                    callBack.call(loginResponse.value)
                } else {
                    callBack.onFaild(FenritorHttpException(loginResponse))
                }
            }, Consumer { throwable -> callBack.onFaild(throwable) })
        return data
    }

    /**
     * Only a response that carries userInfo replaces the stored token. When userInfo is null, any
     * earlier token stays in place, yet the callback and LiveData still receive the value.
     */
    override fun AuthByCode(request: AuthByCodeRequest, callBack: CallBack<AuthByCodeModel>): LiveData<AuthByCodeModel> {
        val data = MutableLiveData<AuthByCodeModel>()
        var authByCodeModel = serviceApi?.AuthByCode(request)
        authByCodeModel?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                if (it.isState) {
                    if (it.value.userInfo != null) {
                        // The !! rests on the null check on the line above it.
                        FenritorHttpService.getInstance().authorToken(it.value.userInfo!!.token)
                    }
                    callBack.call(it.value)
                    data.postValue(it.value)
                } else {
                    callBack.onFaild(FenritorHttpException(it))
                }
            }, { throwable -> callBack.onFaild(throwable) })
        return data
    }

    /**
     * Unlike AuthByCode, this stores value.token on every successful reply without first checking
     * whether a user object is present.
     */
    override fun firstAuthByWechat(request: FirstAuthByWechatRequest, callBack: CallBack<UserModel>): LiveData<UserModel> {
        var data = MutableLiveData<UserModel>()
        var getUserModel = serviceApi?.firstAuthByWechat(request)
        getUserModel?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                if (it.isState) {
                    FenritorHttpService.getInstance().authorToken(it.value.token)
                    callBack.call(it.value)
                    data.postValue(it.value)
                } else {
                    callBack.onFaild(FenritorHttpException(it))
                }
            }, { throwable -> callBack.onFaild(throwable) })
        return data
    }

    override fun forgetPwdCode(phone: String, callBack: CallBack<Boolean>): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        // The code request reuses PhoneLoginRequest with only phone set, the same class that the
        // phone login sends.
        val forgetPwdCodeData = PhoneLoginRequest()
        forgetPwdCodeData.phone = phone
        val getforgetPwdCodeData = serviceApi?.forgetPwdCode(forgetPwdCodeData)
        getforgetPwdCodeData?.compose(RxSchedulers.inIoMain())?.subscribe({
            if (it.isState) {
                data.postValue(it.isState)
                callBack.call(it.isState)
            } else {
                callBack.onFaild(FenritorHttpException(it))
            }
        }, { throwable -> callBack.onFaild(throwable) })
        return data
    }

    /**
     * Sends the ForgetPwdRequest as given. Success is reported as true, and any rejection goes to
     * onFaild.
     */
    override fun forgetPwd(request: ForgetPwdRequest, callBack: CallBack<Boolean>): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        val forgetPwdData = serviceApi?.forgetPwd(request)
        forgetPwdData?.compose(RxSchedulers.inIoMain())?.subscribe({
            if (it.isState) {
                data.postValue(it.isState)
                callBack.call(it.isState)
            } else {
                callBack.onFaild(FenritorHttpException(it))
            }
        }, { throwable -> callBack.onFaild(throwable) })
        return data
    }

    override fun cancelAccountCode(phone: String, callBack: CallBack<Boolean>) {
        // Builds a CancelAccountRequest with only phone set, the same request type that
        // cancelAccount takes whole. Because the method returns nothing, the outcome reaches the
        // caller only through the callback.
        var request = CancelAccountRequest()
        request.phone = phone
        val data = MutableLiveData<Boolean>()
        val cancelAccountCodeData = serviceApi?.cancelAccountCode(request)
        cancelAccountCodeData?.compose(RxSchedulers.inIoMain())?.subscribe({
            if (it.isState) {
                data.postValue(it.isState)
                callBack.call(it.isState)
            } else {
                callBack.onFaild(FenritorHttpException(it))
            }
        }, { throwable -> callBack.onFaild(throwable) })
    }

    /**
     * Returns nothing. The caller learns the outcome only from callBack, which receives true on
     * success and the wrapped response or throwable on failure.
     */
    override fun cancelAccount(request: CancelAccountRequest, callBack: CallBack<Boolean>) {
        val data = MutableLiveData<Boolean>()
        val cancelAccountData = serviceApi?.cancelAccount(request)
        cancelAccountData?.compose(RxSchedulers.inIoMain())?.subscribe({
            if (it.isState) {
                data.postValue(it.isState)
                callBack.call(it.isState)
            } else {
                callBack.onFaild(FenritorHttpException(it))
            }
        }, { throwable -> callBack.onFaild(throwable) })
    }
}
