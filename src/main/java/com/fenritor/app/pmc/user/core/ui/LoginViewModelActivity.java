/*
 * Runs the sign-in screen. It supports password login and a WeChat login that starts only after
 * the user accepts a privacy dialog. The password path goes button → againLogin → login →
 * checkLogin → viewModel.accountLogin, then back into againLogin with the stored loginModel. The
 * WeChat path sends an SDK auth request and waits for a LiveEventBus message on a channel keyed by
 * the same state constant, then exchanges that payload through viewModel.AuthByCode. Both paths
 * end in the same routing step: fetch user info, then open area selection if no division is
 * stored, or else load the menu for that division and open the home tab.
 */
package com.fenritor.app.pmc.user.core.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.BasicApplication;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.Constants;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.manager.CustomEventTypeEnum;
import com.fenritor.app.common.ui.activity.BaseSkinViewModelActivity;
import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;
import com.fenritor.app.common.ui.widget.CommonNavigationCallback;
import com.fenritor.app.common.utils.CheckUtil;
import com.fenritor.app.common.utils.PicEvUtils;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.fenritor.app.library.uc.user.net.request.PhoneLoginRequest;
import com.fenritor.app.pmc.user.R;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.fenritor.app.pmc.user.core.ui.widget.PrivacyTermView;
import com.fenritor.app.pmc.user.core.ui.widget.ServiceTermView;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModel;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModelFactory;
import com.fenritor.app.pmc.user.databinding.ActivityLoginBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录界面
 */
@Route(path = "/user/LoginActivity")
public class LoginViewModelActivity extends BaseSkinViewModelActivity<ActivityLoginBinding, UserViewModel> {

    /**
     * Set only inside login's observer, even when the response is null. Once it holds a model,
     * againLogin skips the credential call and goes straight to the user-info fetch.
     */
    private UserModel loginModel;
    private PhoneLoginRequest phoneLoginRequest;
    ListPopupWindow userListPopupWindow;

    /**
     * Callback for the UMShareAPI getPlatformInfo calls in weiboLogin and weChatLogin. Its
     * onActivityResult forwarding further down is what lets results arrive here.
     */
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The request object is shared through the view model. Clearing code and mobile keeps
            // values from an earlier phone attempt out of this third-party request before the
            // profile fields are copied in.
            viewModel.getPhoneLoginRequest().setCode("");
            viewModel.getPhoneLoginRequest().setMobile("");
            viewModel.getPhoneLoginRequest().setPhoto(data.get("iconurl"));
            viewModel.getPhoneLoginRequest().setNikeName(data.get("name"));
            // Any platform other than WEIXIN is tagged as the microblog type, so adding a third
            // platform here would be mislabelled.
            if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                viewModel.getPhoneLoginRequest().setType("WECHAT_KEY");
            } else {
                viewModel.getPhoneLoginRequest().setType("MICROBLOG_KEY");
            }
            viewModel.getPhoneLoginRequest().setOpenid(data.get("uid"));
            // Flag 1 makes checkLogin return true without validating the fields. If loginModel is
            // still null, login still calls accountLogin with whatever is typed in the two edit
            // texts.
            againLogin(1);
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(LoginViewModelActivity.this, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(LoginViewModelActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected UserViewModel initViewModel() {
        // The factory lets the provider build UserViewModel. The instance is scoped to this
        // activity and kept across configuration changes.
        return new ViewModelProvider(this, new UserViewModelFactory()).get(UserViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Pre-fills both fields with the account and password held by UserServiceManager, so the
        // text watchers may already enable the login button.
        binding.loginPhone.setText(UserServiceManager.getInstance().getAccount());
        binding.loginPsdEdit.setText(UserServiceManager.getInstance().getPwd());

        // A tap only opens the privacy dialog. The WeChat request is sent from that dialog's
        // positive button.
        binding.ivWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAgreement();
            }
        });

        // The channel name joins a fixed prefix with Constants.YYYZ_PASSWORD, the same value
        // showAgreement puts in req.state. Whatever is posted under that key arrives here. The
        // observer is bound to this activity's lifecycle.
        LiveEventBus.<String>get("WECHAT_SHARING" + Constants.YYYZ_PASSWORD).observe(this,  state -> {
            if (StringUtil.isNullStr(state)){
                viewModel.AuthByCode(state).observe(this, model -> {
                    if (model == null) return;
                      // The literal comes first, so a null isBindUser() gives false and leads to
                      // the binding screen rather than an exception.
                      if ("1".equals(model.isBindUser())) {
                          /*如果是绑定了用户就进入App*/
                          viewModel.getUserInfo().observe(this, userInfoModel -> {
                              // Same division routing as againLogin: a missing model or an empty
                              // divideId sends the user to area selection.
                              DivideModel divideModel = UserServiceManager.getInstance().getDivideModel();
                              if (divideModel == null || TextUtils.isEmpty(divideModel.getDivideId())) {
                                  selectArea();
                              } else {
                                  getOnLineAppMenu(divideModel);
                              }
                          });
                      } else {
                          /*跳转到绑定页面*/
                          ARouter.getInstance().build("/user/WeChatBindingActivity").withSerializable("AUTHBYCODEMODEL", model).navigation();
                      }
                });
            }else {
                ToastUtil.show(this, "登录失败");
            }
        });

    }

    /**
     * 展示隐私协议弹框
     */
    public void showAgreement() {

        PrivacyTermView privacyTermView = new PrivacyTermView(this);
        privacyTermView.setOnClickBottomListener(new PrivacyTermView.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                privacyTermView.dismiss();
                // Without the app installed, the request is never sent and only a toast is shown.
                // The dialog has already been dismissed by then.
                if (!CommonApplication.getInstance().getWeiXinApi().isWXAppInstalled()) {
                    ToastUtil.show(LoginViewModelActivity.this, "未安装微信");
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = Constants.SNSAPI_USERINFO;
                // This state value is also the suffix of the LiveEventBus channel observed in
                // initViews, so both must change together.
                req.state = Constants.YYYZ_PASSWORD;
                CommonApplication.getInstance().getWeiXinApi().sendReq(req);
            }

            @Override
            public void onNegtiveClick() {
                privacyTermView.dismiss();
            }
        });
        privacyTermView.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each time this screen is created, it clears the stored session and unbinds the account
        // held by the application.
        UserServiceManager.getInstance().clear();
        CommonApplication.getInstance().unbindAccount();
    }

    @Override
    protected void initData() {
        super.initData();
        // Registers this class with ActivityUtil as the login screen class.
        ActivityUtil.setLoginClass(getClass());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Uses the same rule as the two text watchers: a non-empty account and a password of at
        // least 8 characters (length > 7). It also puts the reveal toggle back to unselected with
        // the hidden-password input type, the pair the toggle handler relies on.
        binding.loginBtn.setEnabled(binding.loginPhone.getText().length() > 0 && binding.loginPsdEdit.getText().length() > 7);
        binding.loginPsdShowImg.setSelected(false);
        binding.loginPsdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Without this forwarding, UMShareAPI would not get the platform result, and authListener
        // would never be called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * 微博登录
     */
    public void weiboLogin() {
        UMShareAPI umShareAPI = UMShareAPI.get(LoginViewModelActivity.this);
        umShareAPI.getPlatformInfo(LoginViewModelActivity.this, SHARE_MEDIA.SINA, authListener);
    }

    /**
     * 微信登录
     */
    public void weChatLogin() {
        UMShareAPI umShareAPI = UMShareAPI.get(LoginViewModelActivity.this);
        umShareAPI.getPlatformInfo(LoginViewModelActivity.this, SHARE_MEDIA.WEIXIN, authListener);
    }

    @Override
    protected void initListener() {
        super.initListener();

        binding.wechatLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first press loginModel is null, so againLogin hands off to login for
                // validation and the network call.
                againLogin(0);
            }
        });

        // The clear icon shows only while the field has focus and holds text. The underline view
        // turns orange on focus and back to the divider color on blur.
        binding.loginPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (binding.loginPhone.getText().length() > 0) {
                    binding.loginAccountClearImg.setVisibility(View.VISIBLE);
                } else {
                    binding.loginAccountClearImg.setVisibility(View.GONE);
                }
                binding.loginView.setBackgroundColor(ContextCompat.getColor(this, R.color.text_orange_color));
            } else {
                binding.loginView.setBackgroundColor(ContextCompat.getColor(this, R.color.px2_divider_color));
            }
        });

        binding.loginPsdEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.loginPwdView.setBackgroundColor(ContextCompat.getColor(this, R.color.text_orange_color));
            } else {
                binding.loginPwdView.setBackgroundColor(ContextCompat.getColor(this, R.color.px2_divider_color));
            }
        });

        binding.loginPhone.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    binding.loginAccountClearImg.setVisibility(View.VISIBLE);
                } else {
                    binding.loginAccountClearImg.setVisibility(View.GONE);
                }
                // Example: account "a" with a 7-character password gives 1 > 0 true and 7 > 7
                // false, so the button stays disabled. An 8th character enables it.
                binding.loginBtn.setEnabled(s.length() > 0 && binding.loginPsdEdit.getText().length() > 7);
            }
        });

        binding.loginPsdEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.loginBtn.setEnabled(binding.loginPhone.getText().length() > 0 && s.length() > 7);
                // The reveal toggle works only while the password has at least one character.
                binding.loginPsdShowImg.setEnabled(s.length() > 0);
            }
        });

        binding.loginAccountClearImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the account watcher, which hides this icon and disables
                // the login button.
                binding.loginPhone.setText("");
            }
        });

        binding.loginPsdShowImg.setOnClickListener(view -> {
            Log.e("LoginViewModelActivity", "select---> " + binding.loginPsdShowImg.isSelected());
            // Selected means the password is shown. Switching back restores the hidden-password
            // type, and showing uses the visible one. The selected flag flips after the type is set.
            if (binding.loginPsdShowImg.isSelected()) {
                binding.loginPsdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                binding.loginPsdEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            binding.loginPsdShowImg.setSelected(!binding.loginPsdShowImg.isSelected());
            // Moves the cursor back to the end of the text after the input type change.
            if (binding.loginPsdEdit.getText().length() > 0) {
                binding.loginPsdEdit.setSelection(binding.loginPsdEdit.getText().length());
            }
        });

        binding.loginRegisterTV.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.loginRegisterTV.setOnClickListener(view -> ARouter.getInstance().build("/user/RegisterActivity").navigation());
        binding.loginLoginByPhoneTV.setOnClickListener(view -> ARouter.getInstance().build("/user/VerifyCodeLoginActivity").navigation());
        binding.loginForgetPsdTV.setOnClickListener(view -> ARouter.getInstance().build("/user/ForgetPasswordActivity").navigation());
    }

    public int clicksNumber = 0;

    /**
     * Each of the three buttons switches the environment prefix through PicEvUtils, saves the same
     * prefix under "ChangeEnv" in SPUtils, and calls viewModel.init(). The second setTitle
     * replaces the first, so the dialog title shows the current environment.
     */
    private void showChangeEnv() {
        // start by creating a builder
        AlertDialog.Builder builder = new AlertDialog.Builder(LoginViewModelActivity.this);
        builder.setTitle(getResources().getString(R.string.tip))
                .setTitle(String.format("提示(%s)", PicEvUtils.getCurEnvironment()))
                .setMessage("开始选择环境吧")
                .setNegativeButton("测试", (dialog, which) -> {
                    PicEvUtils.changeEnv("test-");
                    ToastUtil.show(LoginViewModelActivity.this, "已切换到测试环境");
                    SPUtils.put(BasicApplication.getInstance(), "ChangeEnv", "test-");
                    viewModel.init();
                })
                .setNeutralButton("正式", (dialog, which) -> {
                    PicEvUtils.changeEnv("release-");
                    ToastUtil.show(LoginViewModelActivity.this, "已切换到正式环境");
                    SPUtils.put(BasicApplication.getInstance(), "ChangeEnv", "release-");
                    viewModel.init();
                })
                .setPositiveButton("uat", (dialog, which) -> {
                    PicEvUtils.changeEnv("uat-");
                    ToastUtil.show(LoginViewModelActivity.this, "已切换到uat环境");
                    SPUtils.put(BasicApplication.getInstance(), "ChangeEnv", "uat-");
                    viewModel.init();
                }).show();
    }

    /**
     * 登录操作
     */
    private void login(int isThirdLogin) {
        if (checkLogin(isThirdLogin)) {
            // The trimmed text is sent, while checkLogin matched the untrimmed text. The LiveData
            // is observed with this activity as lifecycle owner.
            viewModel.accountLogin(binding.loginPhone.getText().toString().trim(), binding.loginPsdEdit.getText().toString().trim()).observe(this, loginModel -> {
                this.loginModel = loginModel;
                if (loginModel != null) {
                    // Calling againLogin again now that loginModel is non-null moves on to
                    // analytics and the user-info step instead of looping back here.
                    againLogin(isThirdLogin);
                } else {
                    ToastUtil.show(LoginViewModelActivity.this, "登录数据为空");
                }
            });
        }
    }

    /**
     * 重新调用登录接口
     */
    private void againLogin(int isThirdLogin) {
        if (null == loginModel) {
            login(isThirdLogin);
        } else {
            // Logs the LOGIN analytics event with the account as user_name. If the account is
            // empty, nothing further happens and no message is shown.
            HashMap<String, String> map = new HashMap<>();
            map.put("user_name", loginModel.getAccount());
            if (!TextUtils.isEmpty(loginModel.getAccount())) {

                MobclickAgent.onEvent(CommonApplication.getInstance(), CustomEventTypeEnum.LOGIN.getTypeName(), map);
                // viewModel.getUserInfo() is observed for its arrival only; the delivered model is
                // not read. Routing depends solely on the DivideModel held by UserServiceManager.
                viewModel.getUserInfo().observe(this, new Observer<UserInfoModel>() {
                    @Override
                    public void onChanged(UserInfoModel userInfoModel) {
                        DivideModel divideModel = UserServiceManager.getInstance().getDivideModel();
                        if (divideModel == null || TextUtils.isEmpty(divideModel.getDivideId())) {
                            selectArea();
                        } else {
                            getOnLineAppMenu(divideModel);
                        }
                    }
                });

            }

        }

    }


    /**
     * 登录操作之前，检查输入内容
     */
    private boolean checkLogin(int isThirdLogin) {
        // 1 marks a third-party login, for which the fields are not checked.
        if (isThirdLogin==1){
            return true;
        }
        // Example: "13800000000" matches: "13" fits 1[2-9] and is followed by exactly nine digits,
        // giving 11 in all. "11800000000" fails because 1 is outside [2-9].
        if (!CheckUtil.getInstance(this).isMatch(binding.loginPhone, "^(1[2-9]|92|98)[0-9]{9}$")) {
            return false;
        }
        // The mobile is stored on the shared request before the password check, so it stays set
        // even when this method returns false.
        viewModel.getPhoneLoginRequest().setMobile(binding.loginPhone.getText().toString());
        if (!TextUtils.isEmpty(binding.loginPsdEdit.getText().toString()) && binding.loginPsdEdit.getText().toString().matches(com.fenritor.app.pmc.user.core.Constants.PASSWORD_REG)) {
            viewModel.getPhoneLoginRequest().setPassword(binding.loginPsdEdit.getText().toString());
            return true;
        } else {
            // An empty password or one that fails PASSWORD_REG shows the same message and blocks
            // the login call.
            ToastUtil.show(this, getResources().getString(R.string.txt_login_check_pwd_null2));
            return false;
        }
    }


    /**
     * 获取菜单列表
     */
    private void getOnLineAppMenu(DivideModel divideModel) {
        // Both fields go on the request object the view model holds, and must be set before
        // getAppMenuModule() is called.
        viewModel.getAppMenuRequest().setAppCode("yysh");
        viewModel.getAppMenuRequest().setDivideId(divideModel.getDivideId());
        viewModel.getAppMenuModule().observe(this, appMenuModel -> {
            if (appMenuModel == null) {
                selectArea();
                return;
            }
            // A null response or an empty detail list (size < 1) is treated like a missing
            // division, so the user goes to area selection instead of an empty home screen.
            if (appMenuModel.getAppAuthMenuDetailVO() == null || appMenuModel.getAppAuthMenuDetailVO().size() < 1) {
                selectArea();
                return;
            }
            // Opens the home tab with "2" as isLogOrNormalOpen and the menu model as a Parcelable.
            // CommonNavigationCallback receives the routing result.
            ARouter.getInstance().build("/main/HomeTabViewModelActivity").withString("isLogOrNormalOpen", "2").withParcelable("APP_MENU_MODULE", appMenuModel).navigation(this, new CommonNavigationCallback(this));
        });
    }


    private void selectArea() {
        // Passes this screen's own route path as KEY_SWITCHER_DIVIDE_PATH to the area picker.
        ARouter.getInstance().build("/mine/SelectAreaActivity").withString("KEY_SWITCHER_DIVIDE_PATH", "/user/LoginActivity").navigation(this, new CommonNavigationCallback(this));
    }


    /**
     * Accepting the service terms dismisses the dialog and starts a password login through
     * againLogin(0). Declining only dismisses it.
     */
    private void showService(Context context) {
        ServiceTermView serviceTermView = new ServiceTermView(context);
        serviceTermView.setOnClickBottomListener(new ServiceTermView.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                serviceTermView.dismiss();
                againLogin(0);
            }

            @Override
            public void onNegtiveClick() {
                serviceTermView.dismiss();
            }
        });
        serviceTermView.show();
    }

    @Override
    protected boolean fullWindowFlag() {
        return true;
    }

    @Override
    protected int getColorPrimary() {
        return 0;
    }
}
