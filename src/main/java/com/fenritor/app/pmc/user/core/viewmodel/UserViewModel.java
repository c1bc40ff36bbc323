/*
 * Runs the user sign-in, registration, password-reset, verification-code and home-menu requests
 * through the service registered as "uc", and returns the results to screens as LiveData. Each
 * action method creates a new MutableLiveData, starts the call, and returns at once. The callback
 * usually stores the returned user id, token, model and account through the UserServiceManager
 * singleton before posting the result with postValue, which is allowed from any thread. Requests
 * built from form input read the lazily created request fields, so a screen fills these through
 * their getters before calling the matching action. Actions that call showLoading also call
 * hideLoading in both callbacks.
 */
package com.fenritor.app.pmc.user.core.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.base.BasicApplication;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.http.BaseResponse;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.utils.RequestSignUtil;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.UCService;
import com.fenritor.app.library.core.net.FenritorHttpException;
import com.fenritor.app.library.uc.user.model.AppMenuModel;
import com.fenritor.app.library.uc.user.model.CheckNumModel;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.fenritor.app.library.uc.user.net.request.AppMenuRequest;
import com.fenritor.app.library.uc.user.net.request.AuthByCodeRequest;
import com.fenritor.app.library.uc.user.net.request.CheckNumRequest;
import com.fenritor.app.library.uc.user.net.request.FirstAuthByWechatRequest;
import com.fenritor.app.library.uc.user.net.request.ForgetPwdRequest;
import com.fenritor.app.library.uc.user.net.request.PhoneLoginRequest;
import com.fenritor.app.library.uc.user.net.request.RegisterRequest;
import com.fenritor.app.library.uc.user.net.response.AuthByCodeModel;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.fenritor.app.pmc.user.core.repository.UserRepository;

import io.dcloud.common.util.Md5Utils;

public class UserViewModel extends BaseViewModel {
    private static final String TAG = "UserViewModel";

    /**
     * Neither this field nor mUsersRepo is read by any method shown here.
     */
    private LiveData<UserModel> mUserModel;
    private UCService mUCService;
    /**
     * Shared input for phoneLogin, register and forgetPwd, which read mobile, code and password
     * from it. It stays null until getPhoneLoginRequest or setPhoneLoginRequest runs.
     */
    private PhoneLoginRequest phoneLoginRequest = null;
    private UserRepository mUsersRepo = new UserRepository();
    private LiveData<CheckNumModel> checkNumModelLiveData;

    /**
     * Sent as is by getAppMenuModule and created only by getAppMenuRequest.
     */
    private AppMenuRequest appMenuRequest;
    /**
     * Sent as is by firstAuthByWechat and created only by getFirstAuthByWechatRequest.
     */
    private FirstAuthByWechatRequest firstAuthByWechatRequest;

    /**
     * Every network call in this class goes through the reference obtained here.
     */
    public UserViewModel() {
        mUCService = ServiceManager.Companion.obtain().getService("uc");
    }



    /**
     * Lazy creation returns the same instance on each call until setPhoneLoginRequest replaces it.
     * A screen can therefore bind its form to this object, and the later actions read the values
     * entered.
     */
    public PhoneLoginRequest getPhoneLoginRequest() {
        if (null == phoneLoginRequest) {
            phoneLoginRequest = new PhoneLoginRequest();
        }
        return phoneLoginRequest;
    }

    public AppMenuRequest getAppMenuRequest() {
        if (null == appMenuRequest) {
            appMenuRequest = new AppMenuRequest();
        }
        return appMenuRequest;
    }

    /**
     * Replaces the shared input, so later phoneLogin, register and forgetPwd calls, and any
     * callback still pending from register or forgetPwd, read the new object.
     */
    public void setPhoneLoginRequest(PhoneLoginRequest phoneLoginRequest) {
        this.phoneLoginRequest = phoneLoginRequest;
    }

    /**
     * Replaces the repository and fetches the "uc" service again. Calls already started keep the
     * service object they were made on.
     */
    public void init() {
        mUsersRepo = new UserRepository();
        mUCService = ServiceManager.Companion.obtain().getService("uc");
    }


    /**
     * Same lazy pattern as getPhoneLoginRequest. The object returned here is the one
     * firstAuthByWechat sends.
     */
    public FirstAuthByWechatRequest getFirstAuthByWechatRequest() {
        if (null == firstAuthByWechatRequest) {
            firstAuthByWechatRequest = new FirstAuthByWechatRequest();
        }
        return firstAuthByWechatRequest;
    }

    /**
     * firstAuthByWechat
     *
     * @return
     */
    public LiveData<UserModel> firstAuthByWechat() {
        // The field is passed directly, not through its getter, so it has to be created and filled
        // through getFirstAuthByWechatRequest first. Each call gets its own LiveData, so observers
        // see only that call's result.
        MutableLiveData<UserModel> userModelLiveData = new MutableLiveData<>();
        showLoading();
        mUCService.firstAuthByWechat(firstAuthByWechatRequest, new CallBack<UserModel>() {
            @Override
            public void call(UserModel data) {
                hideLoading();
                Log.e( "firstAuthByWechat","firstAuthByWechat--> "+ (data != null ? data.getUserId() : null));
                // A null result skips persisting but is still posted. The failure path also posts
                // null, so observers receive null both for an empty response and for an error. The
                // error itself goes only to ThrowableParser.
                if (data != null) {
                    UserServiceManager.getInstance().saveUserId(data.getUserId());
                    UserServiceManager.getInstance().saveToken(data.getToken());
                    UserServiceManager.getInstance().saveUserModel(data);
                    UserServiceManager.getInstance().saveAccount(data.getAccount());
                    CommonApplication.getInstance().bindAccount(data.getUserId(),data.getAccount());
                }
                userModelLiveData.postValue(data);

            }
            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                userModelLiveData.postValue(null);
                ThrowableParser.onFailed(throwable);
            }
        });
        return userModelLiveData;
    }

    /**
     * 验证码换token
     *
     * @param code
     * @return
     */
    public LiveData<AuthByCodeModel> AuthByCode(String code) {
        // Builds the request from the single code argument, so it does not depend on any shared
        // request field.
        MutableLiveData<AuthByCodeModel> authByCodeModelLiveData = new MutableLiveData<>();
        showLoading();
        AuthByCodeRequest authByCodeRequest = new AuthByCodeRequest();
        authByCodeRequest.setCode(code);
        mUCService.AuthByCode(authByCodeRequest, new CallBack<AuthByCodeModel>() {
            @Override
            public void call(AuthByCodeModel data) {
                hideLoading();
                // Persisting needs both the response and its userInfo to be non-null. The raw
                // response, which may be null or lack userInfo, is posted either way, so observers
                // must check userInfo themselves.
                if (null != data && null != data.getUserInfo()) {
                    UserServiceManager.getInstance().saveUserId(data.getUserInfo().getUserId());
                    UserServiceManager.getInstance().saveToken(data.getUserInfo().getToken());
                    UserServiceManager.getInstance().saveUserModel(data.getUserInfo());
                    UserServiceManager.getInstance().saveAccount(data.getUserInfo().getAccount());
                    CommonApplication.getInstance().bindAccount(data.getUserInfo().getUserId(),data.getUserInfo().getAccount());
                }
                Log.e( "AuthByCode","AuthByCode--> "+ (null != data && null != data.getUserInfo() ? data.getUserInfo().getUserId() : null));

                authByCodeModelLiveData.postValue(data);

            }
            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                authByCodeModelLiveData.postValue(null);
                ThrowableParser.onFailed(throwable);
            }
        });
        return authByCodeModelLiveData;
    }

    //    获取用户信息
    public LiveData<UserInfoModel> getUserInfo() {
        // The query uses the account saved by an earlier login, registration or password reset
        // through UserServiceManager. On failure only the loading indicator is cleared and nothing
        // is posted, so observers receive no value.
        showLoading();

        MutableLiveData<UserInfoModel> userModelLiveData = new MutableLiveData<>();
        mUCService.queryUserInfo(UserServiceManager.getInstance().getAccount(), new CallBack<UserInfoModel>() {
            @Override
            public void call(UserInfoModel data) {
                hideLoading();
                // The value is posted before the id and info are saved, so an observer reacting to
                // it reads UserServiceManager before this callback's saves.
                userModelLiveData.postValue(data);
                // When the response has no userId, the previously saved id is kept. The info
                // object itself is saved in every case.
                if (data.getUserId() != null) {
                    UserServiceManager.getInstance().saveUserId(data.getUserId());
                }
                UserServiceManager.getInstance().saveUserInfo(data);

            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        return userModelLiveData;

    }

    //    获取用户信息
    public LiveData<UserInfoModel> getUserInfoNoLoading() {

        // This is the same query without a loading indicator. The saves here come before
        // postValue, and a failure opens /user/LoginActivity instead of being reported or posted.
        MutableLiveData<UserInfoModel> userModelLiveData = new MutableLiveData<>();
        mUCService.queryUserInfo(UserServiceManager.getInstance().getAccount(), new CallBack<UserInfoModel>() {
            @Override
            public void call(UserInfoModel data) {
                if (data.getUserId() != null) {
                    UserServiceManager.getInstance().saveUserId(data.getUserId());
                }
                UserServiceManager.getInstance().saveUserInfo(data);
                userModelLiveData.postValue(data);

            }

            @Override
            public void onFaild(Throwable throwable) {
                ARouter.getInstance().build("/user/LoginActivity").navigation();
            }
        });
        return userModelLiveData;

    }

    //    注册输入手机号，发送验证码
    public LiveData<Boolean> getCheckNum(String phone) {
        showLoading();
        MutableLiveData<Boolean> booleanLiveData = new MutableLiveData<>();
        // The service's own LiveData is stored in checkNumModelLiveData. The CheckNumModel
        // received in the callback is ignored, so any successful callback posts true and any
        // failure posts false.
        this.checkNumModelLiveData = mUCService.getCheckNum(phone, new CallBack<CheckNumModel>() {
            @Override
            public void call(CheckNumModel data) {
                hideLoading();
                booleanLiveData.postValue(true);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                booleanLiveData.postValue(false);
                ThrowableParser.onFailed(throwable);
            }
        });

        return booleanLiveData;
    }

    //    phone是否注册过
    public LiveData<Boolean> ifRegisted(String phone) {
        // The service's LiveData is returned directly. Both callbacks are empty, so the answer
        // reaches the caller only through that LiveData, and a failure is not passed to
        // ThrowableParser here.
        return mUCService.ifRegisted(phone, new CallBack<Boolean>() {
            @Override
            public void call(Boolean data) {
            }

            @Override
            public void onFaild(Throwable throwable) {
            }
        });
    }

    /**
     * Sends phoneLoginRequest as it stands, so mobile and code must already be filled. A null
     * success result is posted without being persisted.
     */
    public MutableLiveData<UserModel> phoneLogin() {
        showLoading();
        MutableLiveData<UserModel> userModelLiveData = new MutableLiveData<>();
        mUCService.login(phoneLoginRequest, new CallBack<UserModel>() {
            @Override
            public void call(UserModel data) {
                hideLoading();
                if (data != null) {
                    UserServiceManager.getInstance().saveUserId(data.getUserId());
                    UserServiceManager.getInstance().saveToken(data.getToken());
                    UserServiceManager.getInstance().saveUserModel(data);
                    UserServiceManager.getInstance().saveAccount(data.getAccount());
                    CommonApplication.getInstance().bindAccount(data.getUserId(),data.getAccount());

                }
                userModelLiveData.postValue(data);

            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                // A FenritorHttpException whose response code is "44501" is dropped silently, and
                // every other failure is reported. In neither case does the returned LiveData
                // receive a value.
                if (throwable instanceof FenritorHttpException && "44501".equals(((FenritorHttpException)throwable).getResponse().getCode())) {
                    // 44501 不提示错误
                } else {
                    ThrowableParser.onFailed(throwable);
                }
            }
        });
        return userModelLiveData;
    }

    /**
     * The login call carries only the lowercase MD5 hex of passwd, while savePassword receives
     * passwd as passed in. On failure the error is reported and nothing is posted.
     */
    public MutableLiveData<UserModel> accountLogin(String account, String passwd) {
        showLoading();
        MutableLiveData<UserModel> userModelLiveData = new MutableLiveData<>();
        mUCService.login(account, Md5Utils.md5LowerCase(passwd), new CallBack<UserModel>() {
            @Override
            public void call(UserModel data) {
                hideLoading();
                UserServiceManager.getInstance().saveUserId(data.getUserId());
                UserServiceManager.getInstance().saveToken(data.getToken());
                UserServiceManager.getInstance().saveUserModel(data);
                UserServiceManager.getInstance().saveAccount(data.getAccount());
                UserServiceManager.getInstance().savePassword(passwd);
                CommonApplication.getInstance().bindAccount(data.getUserId(),data.getAccount());

                userModelLiveData.postValue(data);

            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        return userModelLiveData;
    }

    /**
     * Unlike accountLogin, this sends passwd exactly as given, shows no loading indicator, and
     * does not call bindAccount. A failure posts null and is not reported.
     */
    public MutableLiveData<UserModel> autoLogin(String account, String passwd) {
        MutableLiveData<UserModel> userModelLiveData = new MutableLiveData<>();
        mUCService.login(account, passwd, new CallBack<UserModel>() {
            @Override
            public void call(UserModel data) {
                UserServiceManager.getInstance().saveUserId(data.getUserId());
                UserServiceManager.getInstance().saveToken(data.getToken());
                UserServiceManager.getInstance().saveUserModel(data);
                UserServiceManager.getInstance().saveAccount(data.getAccount());
                UserServiceManager.getInstance().savePassword(passwd);
                userModelLiveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable throwable) {
                userModelLiveData.postValue(null);
            }
        });
        return userModelLiveData;
    }

    public LiveData<Boolean> getLoginRegCode(String phone) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        CheckNumRequest checkNumRequest = new CheckNumRequest();
        checkNumRequest.setPhone(phone);
        // One millisecond timestamp string feeds both the signature and the request, so the two
        // always match.
        long timeTamp = System.currentTimeMillis();
        // WriteMapNullValue writes null fields as explicit nulls, and the signature is computed
        // over this exact JSON text. Any field added to CheckNumRequest therefore changes the
        // signed text, even while it is null.
        String realData = JSON.toJSONString(checkNumRequest, SerializerFeature.WriteMapNullValue);
        // The signature is derived from the endpoint path, the serialized body and the timestamp,
        // and is passed with the timestamp to loginRegCod.
        String sign = RequestSignUtil.getSignDataPost("/member/api/member/v1/sendNewVerifyCodeSMS", realData, timeTamp + "");
        Log.d("taggg2", sign + "");
        mUCService.loginRegCod(checkNumRequest, timeTamp + "", sign, new CallBack<Boolean>() {
            @Override
            public void call(Boolean data) {
                // The server's Boolean is posted as received. It may be false, or null if the
                // response carries no value.
                liveData.postValue(data);

            }

            @Override
            public void onFaild(Throwable throwable) {
                // A failure posts false without reporting the error, so observers cannot tell a
                // rejected request from a failed one.
                liveData.postValue(false);

            }
        });
        return liveData;
    }

    /**
     * Copies mobile and code from phoneLoginRequest, which must already exist. A password is
     * optional and is sent as its lowercase MD5 hex only when present.
     */
    public LiveData<UserModel> register() {
        showLoading();
        MutableLiveData<UserModel> userModelLiveData = new MutableLiveData<>();
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.setMobile(phoneLoginRequest.getMobile());
        registerRequest.setCode(phoneLoginRequest.getCode());
        if (null != phoneLoginRequest.getPassword()) {
            registerRequest.setPassword(Md5Utils.md5LowerCase(phoneLoginRequest.getPassword()));
        }
        mUCService.register(registerRequest, new CallBack<UserModel>() {
            @Override
            public void call(UserModel data) {
                // Unlike the login methods, a successful registration does not call bindAccount.
                hideLoading();
                UserServiceManager.getInstance().saveUserId(data.getUserId());
                UserServiceManager.getInstance().saveToken(data.getToken());
                UserServiceManager.getInstance().saveUserModel(data);
                UserServiceManager.getInstance().saveAccount(data.getAccount());
                // phoneLoginRequest is read again when the callback runs, so the password saved
                // here is whatever that object holds at that moment.
                if (null != phoneLoginRequest.getPassword()) {
                    UserServiceManager.getInstance().savePassword(phoneLoginRequest.getPassword());
                }
                userModelLiveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        return userModelLiveData;
    }


    /**
     * Posts the server's Boolean on success and false on failure, with no loading indicator and no
     * error report.
     */
    public LiveData<Boolean> forgetPwdCode(String phone) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        mUCService.forgetPwdCode(phone, new CallBack<Boolean>() {
            @Override
            public void call(Boolean data) {
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable throwable) {
                liveData.postValue(false);
            }
        });
        return liveData;
    }

    public LiveData<Boolean> forgetPwd() {
        showLoading();
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        ForgetPwdRequest forgetPwdRequest = new ForgetPwdRequest();
        forgetPwdRequest.setMobile(phoneLoginRequest.getMobile());
        forgetPwdRequest.setCode(phoneLoginRequest.getCode());
        // Unlike register, this hashes the password with no null check, so phoneLoginRequest is
        // expected to hold a new password as well as mobile and code.
        forgetPwdRequest.setNewPwd(Md5Utils.md5LowerCase(phoneLoginRequest.getPassword()));
        mUCService.forgetPwd(forgetPwdRequest, new CallBack<Boolean>() {
            @Override
            public void call(Boolean data) {
                hideLoading();
                // After success, the mobile is saved as the account and the unhashed new password
                // is saved, both read from phoneLoginRequest at callback time. getUserInfo and
                // later logins then use the account saved here.
                if (phoneLoginRequest.getMobile() != null) {
                    UserServiceManager.getInstance().saveAccount(phoneLoginRequest.getMobile());
                }

                if (null != phoneLoginRequest.getPassword()) {
                    UserServiceManager.getInstance().savePassword(phoneLoginRequest.getPassword());
                }
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                liveData.postValue(false);
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }


    /**
     * 首页模块权限
     *
     * @return
     */
    public LiveData<AppMenuModel> getAppMenuModule() {
        // Sends appMenuRequest as it stands, so it must be created and filled through
        // getAppMenuRequest first.
        MutableLiveData<AppMenuModel> progressMenuModelLiveData = new MutableLiveData<>();

        showLoading();

        mUCService.getAppMenuModule(appMenuRequest, new CallBack<AppMenuModel>() {
            @Override
            public void call(AppMenuModel data) {
                hideLoading();
                Log.e( "HomeTabViewModel","getAppMenuModule--> "+ JSONObject.toJSONString( data));

                progressMenuModelLiveData.postValue(data);

            }
            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                if(throwable instanceof FenritorHttpException){
                    FenritorHttpException  e =(FenritorHttpException)throwable;
                    // Either of two checks triggers a return to login. One is a "401" code on the
                    // exception's response. The other is a "401" code on a BaseResponse carried as
                    // that response's data. In that case the saved KEY_TOKEN is set to an empty
                    // string, /user/LoginActivity opens, ActivityUtil.finishActivitysLastContain
                    // runs, and the method returns before posting, so observers get no value.
                    if("401".equals(e.getResponse().getCode()) || (e.getResponse().getData() instanceof BaseResponse && "401".equals( ((BaseResponse)e.getResponse().getData()).getCode()))){
                        SPUtils.put(BasicApplication.getInstance(), "KEY_TOKEN", "");
                        ARouter.getInstance().build("/user/LoginActivity").navigation();
                        ActivityUtil.finishActivitysLastContain();
                        return;
                    }
                }
                // Any other failure posts null and is passed to ThrowableParser.
                progressMenuModelLiveData.postValue(null);
                ThrowableParser.onFailed(throwable);
            }
        });
        return progressMenuModelLiveData;
    }






}
