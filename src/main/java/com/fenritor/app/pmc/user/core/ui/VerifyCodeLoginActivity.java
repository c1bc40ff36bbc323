/*
 * Signs a user in by phone number and SMS code, or through WeChat authorization, and then routes
 * them onward. initListener wires the inputs: the countDownTimer field both throttles the
 * send-code button and marks whether a countdown is running, while the login button follows the
 * lengths of the phone and code fields. After a phone login, or a WeChat auth for an already bound
 * user, user info is fetched. A divide model with an id then leads to an app-menu request and the
 * home screen; anything else leads to area selection. An unbound WeChat user is sent to the
 * binding screen with the auth result.
 */
package com.fenritor.app.pmc.user.core.ui;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.Constants;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.manager.CustomEventTypeEnum;
import com.fenritor.app.common.ui.activity.BaseSkinViewModelActivity;
import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;
import com.fenritor.app.common.ui.widget.CommonNavigationCallback;
import com.fenritor.app.common.utils.CheckUtil;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.pmc.user.R;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.fenritor.app.pmc.user.core.ui.widget.PrivacyTermView;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModel;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModelFactory;
import com.fenritor.app.pmc.user.databinding.ActivityVerifyCodeLoginBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

@Route(path = "/user/VerifyCodeLoginActivity")
public class VerifyCodeLoginActivity extends BaseSkinViewModelActivity<ActivityVerifyCodeLoginBinding, UserViewModel> {
    /**
     * Non-null only while the 60-second resend countdown runs. onFinish and onDestroy set it back
     * to null, and the phone watcher reads it to keep send-code disabled in the meantime.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops any later onTick or onFinish callback from touching the binding
        // after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // WeChat login first shows the privacy terms, and the auth request is sent only if the
        // user accepts.
        binding.ivWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAgreement();
            }
        });

        // The channel name joins a fixed prefix with Constants.YYYZ_VERIFYCODE, the same constant
        // sent as the state of the WeChat auth request. Observing with this activity as owner ties
        // the subscription to its lifecycle.
        LiveEventBus.get("WECHAT_SHARING" + Constants.YYYZ_VERIFYCODE).observe(this, o -> {
            String str = (String) o;
            // The posted value is cast to String. When StringUtil.isNullStr returns true, the
            // value is passed as the code to AuthByCode; otherwise a login-failed toast is shown.
            if (StringUtil.isNullStr(str)) {

                AuthByCode(str);
            } else {
                //授权失败
                ToastUtil.show(VerifyCodeLoginActivity.this, "登录失败");
            }
        });
        binding.loginRegisterTV.setOnClickListener((v) -> {
            //去注册
            ARouter.getInstance().build("/user/RegisterActivity").navigation();
        });

        // The phone field's underline turns orange while it has focus and goes back to the divider
        // color when it loses focus; the code field below does the same with its own line.
        binding.byPhoneEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.phoneLineView.setBackgroundColor(ContextCompat.getColor(this, R.color.text_orange_color));
            } else {
                binding.phoneLineView.setBackgroundColor(ContextCompat.getColor(this, R.color.px2_divider_color));
            }
        });
        binding.byPhoneCodeEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.sendCodeLineView.setBackgroundColor(ContextCompat.getColor(this, R.color.text_orange_color));
            } else {
                binding.sendCodeLineView.setBackgroundColor(ContextCompat.getColor(this, R.color.px2_divider_color));
            }
        });
        //手机号输入监听
        binding.byPhoneEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Eleven characters is the length the phone pattern accepts, so send-code only
                // becomes clickable at a full-length number, and not while the countdown runs.
                if (s.length() == 11) {
                    binding.sendCodeTv.setEnabled(countDownTimer == null);
                    binding.sendCodeTv.setTextColor(ContextCompat.getColor(VerifyCodeLoginActivity.this, R.color.text_orange_color));
                } else {
                    binding.sendCodeTv.setEnabled(false);
                    binding.sendCodeTv.setTextColor(ContextCompat.getColor(VerifyCodeLoginActivity.this, R.color.btn_press));
                }

                // The clear icon appears as soon as there is any text and hides at zero length,
                // for example after the clear button empties the field.
                if (s.length() > 0) {
                    binding.loginAccountClearImg.setVisibility(View.VISIBLE);
                } else {
                    binding.loginAccountClearImg.setVisibility(View.GONE);
                }

                // Login needs both an 11-character phone and a non-empty code. The code watcher
                // below applies the same rule, so whichever field changes last decides the button
                // state.
                binding.byPhoneLoginBtn.setEnabled(binding.byPhoneCodeEt.getText().toString().length() > 0 && s.length() == 11);
            }
        });

        // Setting empty text fires the phone watcher, which hides this icon and disables both
        // send-code and login.
        binding.loginAccountClearImg.setOnClickListener((v) -> {
            binding.byPhoneEt.setText("");
        });

        binding.byPhoneCodeEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                binding.byPhoneLoginBtn.setEnabled(binding.byPhoneEt.getText().toString().length() == 11 && editable.length() > 0);
            }
        });

        //发送验证码
        binding.sendCodeTv.setOnClickListener((v) -> {
            // On a valid phone, the button is disabled and the countdown started before the code
            // is requested, so a second tap cannot send another request within the 60 seconds.
            if (checkPhone()) {
                binding.sendCodeTv.setEnabled(false);
                countDown();
                viewModel.getLoginRegCode(binding.byPhoneEt.getText().toString().trim());
            }

        });
        //通过账号密码登陆
        binding.byPhonePwdTv.setOnClickListener(v -> finish());

        //登录
        binding.byPhoneLoginBtn.setOnClickListener(v -> {
            // checkLogin copies the phone and code into the view model's login request before
            // register() is observed.
            if (checkLogin()) {
                viewModel.register().observe(this, register -> {
                    // A null result ends the flow with a toast and no navigation.
                    if (register == null) {
                        ToastUtil.show(this, "登录数据为空");
                        return;
                    }
                    HashMap<String, String> paramBuilder = new HashMap<>();
                    paramBuilder.put("user_name", register.getAccount());
                    // The analytics event and the user-info fetch happen only when the returned
                    // account is non-empty; with an empty account nothing further happens.
                    if (!TextUtils.isEmpty(register.getAccount())) {
                        MobclickAgent.onEvent(CommonApplication.getInstance(), CustomEventTypeEnum.LOGIN.getTypeName(), paramBuilder);
                        viewModel.getUserInfo().observe(this, mUserInfoModel -> {
                            // A divide model with a non-empty id leads to a request for its app
                            // menu; otherwise the user is sent to pick an area.
                            DivideModel divideModel = UserServiceManager.getInstance().getDivideModel();
                            if (divideModel != null && !TextUtils.isEmpty(divideModel.getDivideId())) {
                                getOnLineAppMenu(divideModel);
                            } else {
                                selectArea();
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * Fills the view model's app-menu request with the app code and the divide id, then observes
     * getAppMenuModule. A null module, or one whose menu detail list is null or empty, falls back
     * to area selection; for example, a list of size 0 fails the size < 1 test. Otherwise the home
     * tab screen opens with the module as a parcelable and isLogOrNormalOpen set to "2".
     */
    private void getOnLineAppMenu(DivideModel divideModel) {
        viewModel.getAppMenuRequest().setAppCode("yysh");
        viewModel.getAppMenuRequest().setDivideId(divideModel.getDivideId());
        viewModel.getAppMenuModule().observe(this, appAuthMenuModel -> {
            if (appAuthMenuModel == null) {
                selectArea();
            } else {
                if (appAuthMenuModel.getAppAuthMenuDetailVO() == null || appAuthMenuModel.getAppAuthMenuDetailVO().size() < 1) {
                    selectArea();
                } else {
                    ARouter.getInstance().build("/main/HomeTabViewModelActivity")
                            .withString("isLogOrNormalOpen", "2")
                            .withParcelable("APP_MENU_MODULE", appAuthMenuModel)
                            .navigation(VerifyCodeLoginActivity.this, new CommonNavigationCallback(VerifyCodeLoginActivity.this));
                    ActivityUtil.finishLastTwoActivity();
                }
            }
        });
    }

    /**
     * Validates the phone against the pattern first, then checks for a non-empty code. The mobile
     * is written into the login request before the code check, so a false return can still leave
     * it set; true is returned only after both mobile and code are stored.
     */
    private boolean checkLogin() {

        // The pattern takes 1 followed by 2–9, or 92 or 98, and then nine more digits.
        // "13912345678" passes, "11912345678" fails on its second digit, and any 10-digit input
        // fails on length.
        if (!CheckUtil.getInstance(this).isMatch(binding.byPhoneEt, "^(1[2-9]|92|98)[0-9]{9}$")) {
            return false;
        }

        viewModel.getPhoneLoginRequest().setMobile(binding.byPhoneEt.getText().toString());
        if (TextUtils.isEmpty(binding.byPhoneCodeEt.getText().toString())) {
            ToastUtil.show(this, "请输入验证码");
            return false;
        }
        viewModel.getPhoneLoginRequest().setCode(binding.byPhoneCodeEt.getText().toString());
        return true;
    }


    /**
     * Uses the same pattern as checkLogin but has no side effects; it only gates sending a code.
     */
    private boolean checkPhone() {
        if (!CheckUtil.getInstance(this).isMatch(binding.byPhoneEt, "^(1[2-9]|92|98)[0-9]{9}$")) {
            return false;
        }
        return true;
    }

    /**
     * Counts down 60 seconds in one-second steps, and each tick shows whole seconds left; for
     * example, 42700 ms gives "42s" by integer division. onFinish clears the field so the phone
     * watcher can enable send-code again, then re-enables the button with a resend label.
     */
    private void countDown() {
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.sendCodeTv.setText(String.format("%ss", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                countDownTimer = null;
                binding.sendCodeTv.setEnabled(true);
                binding.sendCodeTv.setText("重新发送");
            }
        }.start();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding.loginRegisterTV.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_code_login;
    }

    @Override
    protected UserViewModel initViewModel() {
        // The factory builds the UserViewModel, and the provider scopes it to this activity so it
        // survives configuration changes.
        return new ViewModelProvider(this, new UserViewModelFactory()).get(UserViewModel.class);
    }

    /**
     * Shows the privacy terms dialog. Both buttons dismiss it, and only the positive one goes on
     * to WeChat login.
     */
    public void showAgreement() {
        PrivacyTermView privacyTermView = new PrivacyTermView(this);
        privacyTermView.setOnClickBottomListener(new PrivacyTermView.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                //去微信登录
                privacyTermView.dismiss();
                // If WeChat is not installed, a toast is shown and no auth request is sent.
                if (!CommonApplication.getInstance().getWeiXinApi().isWXAppInstalled()) {
                    ToastUtil.show(VerifyCodeLoginActivity.this, "未安装微信");

                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = Constants.SNSAPI_USERINFO;
                // The state holds the same constant that ends the LiveEventBus channel name
                // observed in initListener.
                req.state = Constants.YYYZ_VERIFYCODE;
                CommonApplication.getInstance().getWeiXinApi().sendReq(req);
            }

            @Override
            public void onNegtiveClick() {
                privacyTermView.dismiss();
            }
        });
        privacyTermView.show();
    }


    /**
     * Observes the view model's auth for the given code, and a null model stops here. isBindUser
     * equal to "1" means the account is bound, so user info is fetched and the divide model
     * chooses between the app menu and area selection. Any other value, including null, opens the
     * binding screen with the whole model as a serializable extra.
     */
    private void AuthByCode(String str) {

        viewModel.AuthByCode(str).observe(this, authByCodeModel -> {
            if (authByCodeModel == null) {
                return;
            }
            if ("1".equals(authByCodeModel.isBindUser())) {
                //已绑定 获取用户数据 跳转选择小区
                viewModel.getUserInfo().observe(this, mUserInfoModel -> {

                    DivideModel divideModel = UserServiceManager.getInstance().getDivideModel();
                    if (divideModel != null && !TextUtils.isEmpty(divideModel.getDivideId())) {
                        getOnLineAppMenu(divideModel);
                    } else {
                        selectArea();
                    }
                });
            } else {
                ARouter.getInstance().build("/user/WeChatBindingActivity")
                        .withSerializable("AUTHBYCODEMODEL", authByCodeModel)
                        .navigation();
            }
        });


    }

    /**
     * 选择区域
     */
    private void selectArea() {
        // Opens area selection with the login route passed as KEY_SWITCHER_DIVIDE_PATH, then calls
        // finishLastTwoActivity.
        ARouter.getInstance().build("/mine/SelectAreaActivity")
                .withString("KEY_SWITCHER_DIVIDE_PATH", "/user/LoginActivity")
                .navigation(this, new CommonNavigationCallback(this));
        ActivityUtil.finishLastTwoActivity();
    }

    @Override
    protected int getColorPrimary() {
        return 0;
    }
}
