/*
 * Drives the phone-number registration screen: focus listeners recolor the underline under each
 * field, text watchers and the terms checkbox recompute whether the register button is enabled,
 * and one onClick handles every tappable view by its id. Sending a code validates the number,
 * disables the button, starts a 60-second countdown and asks the view model for a code. The shared
 * countDownTimer field is non-null while that countdown runs, and it decides whether the send
 * button may be re-enabled. Registering fills the view model's phone login request in
 * checkRegister, then chains register, user-info loading and navigation to area selection before
 * this screen finishes.
 */
package com.fenritor.app.pmc.user.core.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.Constants;
import com.fenritor.app.common.ui.activity.BaseSkinViewModelActivity;
import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;
import com.fenritor.app.common.utils.CheckUtil;
import com.fenritor.app.pmc.user.R;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModel;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModelFactory;
import com.fenritor.app.pmc.user.databinding.ActivityRegisterBinding;

/**
 * 注册账号
 */
@Route(path = "/user/RegisterActivity")
public class RegisterActivity extends BaseSkinViewModelActivity<ActivityRegisterBinding, UserViewModel> implements View.OnClickListener {
    /**
     * Set in countDown() and cleared in the timer's onFinish or in onDestroy; the phone watcher
     * reads it, so typing a valid number during a countdown cannot re-enable the send button.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick/onFinish callbacks, which would otherwise keep writing
        // to sendCodeTv after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected UserViewModel initViewModel() {
        return new ViewModelProvider(this, new UserViewModelFactory()).get(UserViewModel.class);
    }

    @Override
    protected int getColorPrimary() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Starts in the hidden-password state; onClick flips the selected flag together with the
        // input type, so both must begin consistent.
        binding.registerPwdShowImg.setSelected(false);
        binding.registerPwdEt.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Each of the three fields turns its own underline view orange while focused and returns
        // it to the divider color when focus leaves.
        binding.registerPhoneEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.phoneLineView.setBackgroundColor(ContextCompat.getColor(RegisterActivity.this,R.color.text_orange_color));
            } else {
                binding.phoneLineView.setBackgroundColor(ContextCompat.getColor(RegisterActivity.this,R.color.px2_divider_color));
            }
        });
        binding.registerCodeEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.sendCodeLineView.setBackgroundColor(ContextCompat.getColor(RegisterActivity.this,R.color.text_orange_color));
            } else {
                binding.sendCodeLineView.setBackgroundColor(ContextCompat.getColor(RegisterActivity.this,R.color.px2_divider_color));
            }
        });
        binding.registerPwdEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.regPwdLineView.setBackgroundColor(ContextCompat.getColor(RegisterActivity.this,R.color.text_orange_color));
            } else {
                binding.regPwdLineView.setBackgroundColor(ContextCompat.getColor(RegisterActivity.this,R.color.px2_divider_color));
            }
        });
        binding.registerPhoneEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Eleven characters is the only length that allows sending a code; e.g. at 11
                // digits while a countdown runs, countDownTimer is non-null, so the button turns
                // orange but stays disabled.
                if (s.length() == 11) {
                    binding.sendCodeTv.setEnabled(countDownTimer == null);
                    binding.sendCodeTv.setTextColor(ContextCompat.getColor(RegisterActivity.this,R.color.text_orange_color));
                } else {
                    binding.sendCodeTv.setEnabled(false);
                    binding.sendCodeTv.setTextColor(ContextCompat.getColor(RegisterActivity.this,R.color.btn_press));
                }
                // Register button rule, repeated in all three watchers and the checkbox click:
                // phone exactly 11 chars, code non-empty, trimmed password at least 8 chars, terms
                // checked. A change to the rule has to be made in all four places.
                boolean enable = s.length() == 11 && binding.registerCodeEt.getText().toString().length() > 0 && binding.registerPwdEt.getText().toString().trim().length() > 7
                        && binding.register1TipCheckImg.isSelected();

                binding.registerBtn.setEnabled(enable);

                if (s.length() > 0) {
                    binding.regAccountClearImg.setVisibility(View.VISIBLE);
                } else {
                    binding.regAccountClearImg.setVisibility(View.GONE);
                }
            }
        });
        binding.registerCodeEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                boolean enable = s.length() > 0 && binding.registerPhoneEt.getText().toString().length() == 11 && binding.registerPwdEt.getText().toString().trim().length() > 7
                        && binding.register1TipCheckImg.isSelected();
                binding.registerBtn.setEnabled(enable);
            }
        });
        binding.registerPwdEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                boolean enable = s.toString().trim().length() > 7 && binding.registerPhoneEt.getText().toString().length() == 11
                        && binding.registerCodeEt.getText().toString().length() > 0
                        && binding.register1TipCheckImg.isSelected();

                binding.registerBtn.setEnabled(enable);

                // The show/hide toggle is usable only while the password has text.
                binding.registerPwdShowImg.setEnabled(s.length() > 0);
            }
        });
        binding.regAccountClearImg.setOnClickListener(this);
        binding.sendCodeTv.setOnClickListener(this);
        binding.registerPwdShowImg.setOnClickListener(this);
        binding.registerBtn.setOnClickListener(this);
        binding.register1TipCheckImg.setOnClickListener(this);
        binding.register1TipTV.setOnClickListener(this);
        binding.privacyTipTV.setOnClickListener(this);
        binding.registerBackBtn.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Every clickable view shares this listener, and the branch is chosen by view id.
        if (view.getId() == R.id.reg_account_clearImg) {
            binding.registerPhoneEt.setText("");
        } else if (view.getId() == R.id.send_code_tv) {
            // 发送验证码
            if (checkPhone()) {
                // Disabled before the request so repeated taps cannot start a second timer; it is
                // enabled again in onFinish, or by the phone watcher once the timer is cleared.
                binding.sendCodeTv.setEnabled(false);
                countDown();
                viewModel.getLoginRegCode(binding.registerPhoneEt.getText().toString().trim());
            }
        } else if (view.getId() == R.id.register_pwd_showImg) {
            // Selected means the password is currently shown: a selected toggle switches back to
            // masked input, an unselected one to visible input, and then the flag flips.
            if (binding.registerPwdShowImg.isSelected()) {
                binding.registerPwdEt.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                binding.registerPwdEt.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            binding.registerPwdShowImg.setSelected(!binding.registerPwdShowImg.isSelected());
            // Changing the input type moves the cursor, so it is put back at the end of the text.
            if (binding.registerPwdEt.getText().length() > 0) {
                binding.registerPwdEt.setSelection(binding.registerPwdEt.getText().length());
            }
        } else if (view.getId() == R.id.register_btn) {
            //注册
           if(checkRegister()){
                // User info loads only after register emits; once it emits, the first-login flag
                // is set and the area picker opens with the login route as its return path, then
                // this screen closes.
                viewModel.register().observe(this,result ->{
                        viewModel.getUserInfo().observe(this, userInfo -> {
                                Constants.IS_FIRST_LOGIN_APP = true;
                                ARouter.getInstance().build("/mine/SelectAreaActivity")
                                        .withString("KEY_SWITCHER_DIVIDE_PATH", "/user/LoginActivity")
                                        .navigation();
                                finish();

                        });
                });
            }
        } else if (view.getId() == R.id.register1_tip_checkImg) {
            // Toggling the checkbox fires no text watcher, so the same enable rule is evaluated
            // here by hand.
            binding.register1TipCheckImg.setSelected(!binding.register1TipCheckImg.isSelected());
            boolean enable = binding.registerPwdEt.getText().toString().trim().length() > 7 && binding.registerPhoneEt.getText().toString().length() == 11
                    && binding.registerCodeEt.getText().toString().length() > 0
                    && binding.register1TipCheckImg.isSelected();

            binding.registerBtn.setEnabled(enable);
        } else if (view.getId() == R.id.register1_tipTV) {
            // Both agreement links open the in-app web view; the base address comes from the
            // portal.server system property, with a built-in default when it is unset.
            ARouter.getInstance().build("/webview/X5WebViewActivity")
                    .withString("webUrl", System.getProperty("portal.server", "https://portal.example") + "/media/html/privacy/yysh/protocol.html")
                    .withString("webUrlTitle",getResources().getString(R.string.user_agreement))
                    .navigation();
        } else if (view.getId() == R.id.privacy_tipTV) {
            ARouter.getInstance().build("/webview/X5WebViewActivity")
                    .withString("webUrl", System.getProperty("portal.server", "https://portal.example") + "/media/html/privacy/yysh/privacy_android.html")
                    .withString("webUrlTitle",getResources().getString(R.string.privacy_policy))
                    .navigation();
        } else if (view.getId() == R.id.register_back_btn) {
            finish();
        }

    }

    private boolean checkRegister() {
        // Validation stops at the first failing field and fills the view model's request one field
        // at a time, so a later failure leaves earlier fields set. The phone pattern needs 11
        // digits beginning with 1 then 2–9, or with 92 or 98; e.g. 13800000000 passes, while 12
        // digits fail.
        if(!CheckUtil.getInstance(this).isMatch(binding.registerPhoneEt,"^(1[2-9]|92|98)[0-9]{9}$")) return false;
        viewModel.getPhoneLoginRequest().setMobile(binding.registerPhoneEt.getText().toString());
        if (TextUtils.isEmpty(binding.registerCodeEt.getText().toString())) {
            ToastUtil.show(this,"请输入验证码");
            return false;
        }
        viewModel.getPhoneLoginRequest().setCode(binding.registerCodeEt.getText().toString());

        // The password is checked untrimmed against the shared pattern, while the button rule uses
        // the trimmed length, so a password the button accepts can still be refused here.
        if(TextUtils.isEmpty(binding.registerPwdEt.getText().toString()) || !binding.registerPwdEt.getText().toString().matches(com.fenritor.app.pmc.user.core.Constants.PASSWORD_REG)) {
            ToastUtil.show(this,getResources().getString(R.string.txt_login_check_pwd_null1));
            return false;
        }
        viewModel.getPhoneLoginRequest().setPassword(binding.registerPwdEt.getText().toString());

        return true;
    }


    private boolean checkPhone() {
        // Same pattern as in checkRegister, applied before a code is sent.
        return CheckUtil.getInstance(this).isMatch(binding.registerPhoneEt, "^(1[2-9]|92|98)[0-9]{9}$");
    }

    private void countDown() {
        // Runs 60 seconds in 1-second ticks; the label shows whole seconds by integer division,
        // e.g. 45500 ms left shows 45s.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.sendCodeTv.setText(String.format("%ss", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // The field is cleared first so the phone watcher can enable the send button again
                // for an 11-character number.
                countDownTimer = null;
                binding.sendCodeTv.setEnabled(true);
                binding.sendCodeTv.setText("重新发送");
            }
        }.start();
    }
}
