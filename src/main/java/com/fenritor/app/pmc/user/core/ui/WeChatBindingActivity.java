/*
 * Links a WeChat account that has no user to a phone number verified by SMS code. authByCodeModel,
 * injected from the launching intent, supplies the avatar and nickname shown and the WeChat ids
 * sent with the bind request. Sending codes and the countDownTimer field work as on the code-login
 * screen. Once firstAuthByWechat returns a model, user info is fetched, and the divide model then
 * chooses between the app menu and area selection.
 */
package com.fenritor.app.pmc.user.core.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.ui.activity.BaseSkinViewModelActivity;
import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;
import com.fenritor.app.common.ui.widget.CommonNavigationCallback;
import com.fenritor.app.common.utils.CheckUtil;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.uc.user.net.response.AuthByCodeModel;
import com.fenritor.app.pmc.user.R;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModel;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModelFactory;
import com.fenritor.app.pmc.user.databinding.ActivityWechatBindingBinding;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;

@Route(path = "/user/WeChatBindingActivity")
public class WeChatBindingActivity extends BaseSkinViewModelActivity<ActivityWechatBindingBinding, UserViewModel> {
    /**
     * Filled from the AUTHBYCODEMODEL extra and may be null, so both initViews and checkBind check
     * it and its WeChat user info before use.
     */
    @Autowired
    AuthByCodeModel authByCodeModel;

    /**
     * Non-null only while the resend countdown runs; the phone watcher reads it to keep send-code
     * disabled.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops timer callbacks from touching the binding after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected boolean fullWindowFlag() {
        return true;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The avatar and nickname are shown only when both the model and its user info exist;
        // Glide shows the placeholder while loading and on failure.
        if (authByCodeModel != null && authByCodeModel.getWechatUserInfo() != null) {
            Glide.with(this)
                    .load(authByCodeModel.getWechatUserInfo().getHeadimgurl())
                    .placeholder(R.mipmap.place_holder_img)
                    .error(R.mipmap.place_holder_img)
                    .into(binding.ivWechat);

            binding.tvWechatName.setText(authByCodeModel.getWechatUserInfo().getNickname());

        }
        binding.bindPhone.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Send-code is enabled only at exactly 11 characters, the length the phone pattern
                // requires, and while no countdown is running.
                binding.sendCodeTv.setEnabled(s.length() == 11 && countDownTimer == null);
                // The clear icon needs both focus and text, which matches the focus listener
                // below.
                binding.loginAccountClearImg.setVisibility(binding.bindPhone.hasFocus() && s.length() > 0 ? View.VISIBLE : View.GONE);

            }
        });


        // On focus change the icon is recomputed: visible when focus is gained with text present,
        // hidden in every other case.
        binding.bindPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (binding.bindPhone.getText().toString().length() > 0) {
                    binding.loginAccountClearImg.setVisibility(View.VISIBLE);
                } else {
                    binding.loginAccountClearImg.setVisibility(View.GONE);
                }
            } else {
                binding.loginAccountClearImg.setVisibility(View.GONE);
            }
        });

        binding.loginAccountClearImg.setOnClickListener((v) -> {
            binding.bindPhone.setText("");
        });

        // RxTextView.textChanges emits each field's current text on subscription, so combineLatest
        // emits at once and the bind button starts in the right state. The button is enabled for
        // an 11-character phone and a non-empty code; for example, "13912345678" with an empty
        // code stays disabled.
        Observable.combineLatest(RxTextView.textChanges(binding.bindPhone),
                RxTextView.textChanges(binding.bindCode),
                (charSequence, charSequence2) -> charSequence.toString().length() == 11 && charSequence2.length() > 0).
                subscribe(aBoolean -> binding.bindBtn.setEnabled(aBoolean));

        binding.sendCodeTv.setOnClickListener((v) -> {
            // Disabling the button and starting the countdown before the request blocks repeat
            // sends for 60 seconds.
            if (checkPhone()) {
                binding.sendCodeTv.setEnabled(false);
                countDown();
                viewModel.getLoginRegCode(binding.bindPhone.getText().toString().trim());
            }

        });

        binding.bindBtn.setOnClickListener((v) -> {
            // checkBind fills the bind request. A null response gives a login-failed toast and
            // stops; otherwise user info is fetched and routing follows.
            if (checkBind()) {
                viewModel.firstAuthByWechat().observe(this, model -> {
                    if (model == null) {
                        ToastUtil.show(this, "登录失败");
                        return;
                    }
                    viewModel.getUserInfo().observe(this, userInfoModel -> {
                        // 选择区划
                        DivideModel divideModel = UserServiceManager.getInstance().getDivideModel();
                        if (divideModel != null && !TextUtils.isEmpty(divideModel.getDivideId())) {
                            getOnLineAppMenu(divideModel);
                        } else {
                            selectArea();
                        }
                    });
                });
            }
        });
    }


    /**
     * Navigates to area selection only, with no call that finishes other activities.
     */
    private void selectArea() {
        ARouter.getInstance().build("/mine/SelectAreaActivity")
                .withString("KEY_SWITCHER_DIVIDE_PATH", "/user/LoginActivity")
                .navigation(this, new CommonNavigationCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wechat_binding;
    }

    @Override
    protected int getColorPrimary() {
        return 0;
    }

    @Override
    protected UserViewModel initViewModel() {
        return new ViewModelProvider(this, new UserViewModelFactory()).get(UserViewModel.class);
    }

    /**
     * Does the same menu lookup as the code-login screen, but opens the home screen with only the
     * menu module and no isLogOrNormalOpen extra.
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
                            .withParcelable("APP_MENU_MODULE", appAuthMenuModel)
                            .navigation(WeChatBindingActivity.this, new CommonNavigationCallback(WeChatBindingActivity.this));
                }
            }
        });
    }

    private void toMainAct() {
        ARouter.getInstance().build("/main/HomeTabViewModelActivity")
                .navigation(this, new CommonNavigationCallback(this));
    }

    /**
     * Checks the phone and then the code, storing each in the first-auth request as it passes.
     * openid, nickname and unionId are copied only when the injected model and its WeChat info
     * exist; otherwise this method leaves them unset.
     */
    private boolean checkBind() {
        if (!CheckUtil.getInstance(this).isMatch(binding.bindPhone, "^(1[2-9]|92|98)[0-9]{9}$")) {
            return false;
        }
        viewModel.getFirstAuthByWechatRequest().setPhone(binding.bindPhone.getText().toString());
        if (TextUtils.isEmpty(binding.bindCode.getText().toString())) {
            ToastUtil.show(this, "请输入验证码");
            return false;
        }
        viewModel.getFirstAuthByWechatRequest().setCode(binding.bindCode.getText().toString());
        if (authByCodeModel != null && authByCodeModel.getWechatUserInfo() != null) {
            viewModel.getFirstAuthByWechatRequest().setOpenid(authByCodeModel.getWechatUserInfo().getOpenid());
            viewModel.getFirstAuthByWechatRequest().setNickname(authByCodeModel.getWechatUserInfo().getNickname());
            viewModel.getFirstAuthByWechatRequest().setUnionId(authByCodeModel.getWechatUserInfo().getUnionid());
        }
        return true;
    }

    /**
     * Requires 11 digits beginning with 1[2-9], 92 or 98.
     */
    private boolean checkPhone() {
        return CheckUtil.getInstance(this).isMatch(binding.bindPhone, "^(1[2-9]|92|98)[0-9]{9}$");
    }

    /**
     * Runs a 60-second countdown in one-second steps, shown as whole seconds such as "42s".
     * onFinish sets the field to null so typing can enable send-code again, then re-enables the
     * button.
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

}
