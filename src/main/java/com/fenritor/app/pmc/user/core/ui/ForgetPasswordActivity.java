/*
 * Drives a password reset form with phone, verification code and new password fields, and passes
 * the entered values to the shared UserViewModel. Text watchers re-check all three fields on every
 * edit and keep the send-code and submit buttons enabled only while the inputs could pass. Tapping
 * send code validates the phone, starts a 60-second countdown and asks the view model for a code.
 * Tapping submit validates all fields, copies them into the view model's phone login request, then
 * observes forgetPwd and goes to the login screen when it reports true.
 */
package com.fenritor.app.pmc.user.core.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;
import com.fenritor.app.common.utils.CheckUtil;
import com.fenritor.app.pmc.user.R;
import com.fenritor.app.pmc.user.core.Constants;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModel;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModelFactory;
import com.fenritor.app.pmc.user.databinding.ActivityForgetPasswordBinding;

/**
 * 忘记密码
 */
@Route(path = "/user/ForgetPasswordActivity")
public class ForgetPasswordActivity extends BaseHeadViewModelActivity<ActivityForgetPasswordBinding, UserViewModel>
        implements View.OnClickListener {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected UserViewModel initViewModel() {
        // The custom factory builds the UserViewModel, and the provider keeps one instance for
        // this activity.
        return new ViewModelProvider(this, new UserViewModelFactory()).get(UserViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected int getColorPrimary() {
        return 0;
    }

    //参数
    @Autowired(name = "KEY_UPDATE_PWD", required = false)
    String title;

    // True while the send-code countdown is running.
    private boolean isCountingDown;

    private CountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {
        // Cancelling here stops onTick and onFinish from updating the binding after the activity
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The title comes from the optional route extra, and an empty or absent value falls back
        // to the default string.
        if (!TextUtils.isEmpty(title)) {
            setHeadTitle(title);
        } else {
            setHeadTitle(R.string.forget_pwd_title);
        }

        // 图片默认状态
        binding.retrievePwdShowImg.setSelected(false);
        // 默认密码样式
        binding.retrievePwdResetEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    protected void initListener() {
        super.initListener();

        binding.sendCodeTv.setOnClickListener(this);
        binding.retrievePwdShowImg.setOnClickListener(this);
        binding.retrievePwdBtn.setOnClickListener(this);

        // Each field's underline turns orange while it has focus and returns to the divider color
        // when it loses focus.
        binding.retrievePwdPhoneEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.phoneLineView.setBackgroundColor(ContextCompat.getColor(this, R.color.text_orange_color));
            } else {
                binding.phoneLineView.setBackgroundColor(ContextCompat.getColor(this, R.color.px2_divider_color));
            }
        });

        binding.retrievePwdCodeEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.sendCodeLineView.setBackgroundColor(ContextCompat.getColor(this, R.color.text_orange_color));
            } else {
                binding.sendCodeLineView.setBackgroundColor(ContextCompat.getColor(this, R.color.px2_divider_color));
            }
        });

        binding.retrievePwdResetEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.pswLineView.setBackgroundColor(ContextCompat.getColor(this, R.color.text_orange_color));
            } else {
                binding.pswLineView.setBackgroundColor(ContextCompat.getColor(this, R.color.px2_divider_color));
            }
        });

        binding.retrievePwdPhoneEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The send button is usable only at exactly 11 characters and never during a
                // countdown, so typing a valid number mid-countdown turns the text orange but
                // keeps it disabled.
                if (editable.length() == 11) {
                    binding.sendCodeTv.setEnabled(!isCountingDown);
                    binding.sendCodeTv.setTextColor(ContextCompat.getColor(ForgetPasswordActivity.this, R.color.text_orange_color));
                } else {
                    binding.sendCodeTv.setEnabled(false);
                    binding.sendCodeTv.setTextColor(ContextCompat.getColor(ForgetPasswordActivity.this, R.color.btn_press));
                }
                // The submit rule is the same in all three watchers: phone of 11 characters,
                // non-empty code, and a trimmed password of at least 8 characters, so for example
                // "abc1234" (7) keeps it disabled.
                boolean isEnable = editable.length() == 11 && binding.retrievePwdCodeEt.getText().toString().length() > 0 && binding.retrievePwdResetEt.getText().toString().trim().length() > 7;
                binding.retrievePwdBtn.setEnabled(isEnable);
            }
        });

        binding.retrievePwdCodeEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                boolean isEnable = editable.length() > 0 && binding.retrievePwdPhoneEt.getText().toString().length() == 11 && binding.retrievePwdResetEt.getText().toString().trim().length() > 7;
                binding.retrievePwdBtn.setEnabled(isEnable);

            }
        });

        binding.retrievePwdResetEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                boolean isEnable = editable.toString().trim().length() > 7 && binding.retrievePwdPhoneEt.getText().toString().length() == 11 && binding.retrievePwdCodeEt.getText().toString().length() > 0;
                binding.retrievePwdBtn.setEnabled(isEnable);

                // The show-password icon can only be tapped once the password field holds at least
                // one character.
                binding.retrievePwdShowImg.setEnabled(editable.length() > 0);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.send_code_tv) {
            //判断是否可获得验证码
            if (checkPhone()) {
                // 按钮不可点击
                binding.sendCodeTv.setEnabled(false);
                // The countdown starts before the request is sent and runs for the full minute
                // whatever the request returns.
                countDown();//倒计时
                viewModel.forgetPwdCode(binding.retrievePwdPhoneEt.getText().toString());
            }
        } else if (id == R.id.retrieve_pwd_showImg) {
            // The selected state means the password is shown, so a selected icon switches back to
            // the hidden password type before the flag flips.
            if (binding.retrievePwdShowImg.isSelected()) {
                binding.retrievePwdResetEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                binding.retrievePwdResetEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            binding.retrievePwdShowImg.setSelected(!binding.retrievePwdShowImg.isSelected());
            // Changing the input type can move the cursor, so it is put back at the end of any
            // existing text.
            if (!TextUtils.isEmpty(binding.retrievePwdResetEt.getText().toString())) {
                binding.retrievePwdResetEt.setSelection(binding.retrievePwdResetEt.getText().length());
            }
        } else if (id == R.id.retrieve_pwd_btn) {
            //判断是否可找回密码
            if (checkForgetPwd()) {
                // Only a true result acts here, showing a toast, opening login and closing this
                // screen; false leaves the form as it is.
                viewModel.forgetPwd().observe(this, b -> {
                    if (b) {
                        ToastUtil.show(getApplicationContext(), "重置成功");
                        ARouter.getInstance().build("/user/LoginActivity").navigation();
                        finish();
                    }
                });
            }
        }
    }

    private boolean checkForgetPwd() {
        // The pattern accepts 11 digits starting with 12 to 19, 92 or 98, so "13812345678" passes
        // and "11812345678" fails.
        if (!CheckUtil.getInstance(this).isMatch(binding.retrievePwdPhoneEt, "^(1[2-9]|92|98)[0-9]{9}$")) {
            return false;
        } else {
            // Each check that passes stores its field in the view model's request right away, so a
            // later failure leaves the earlier fields already set.
            viewModel.getPhoneLoginRequest().setMobile(binding.retrievePwdPhoneEt.getText().toString());
        }

        if (TextUtils.isEmpty(binding.retrievePwdCodeEt.getText().toString())) {
            ToastUtil.show(this, "请输入验证码");
            return false;
        } else {
            viewModel.getPhoneLoginRequest().setCode(binding.retrievePwdCodeEt.getText().toString());
        }

        // Submit can be enabled by the 8-character watcher rule and still be refused here if the
        // text fails Constants.PASSWORD_REG.
        if (TextUtils.isEmpty(binding.retrievePwdResetEt.getText().toString())
                || !binding.retrievePwdResetEt.getText().toString().matches(Constants.PASSWORD_REG)) {
            ToastUtil.show(this, getResources().getString(R.string.txt_login_check_pwd_null1));
            return false;
        } else {
            viewModel.getPhoneLoginRequest().setPassword(binding.retrievePwdResetEt.getText().toString());
        }
        return true;
    }

    /**
     * 判断是否可获得验证码
     *
     * @return
     */
    private boolean checkPhone() {
        // This uses the same phone pattern as the submit check, so a number accepted for sending a
        // code is also accepted on submit.
        if (!CheckUtil.getInstance(this).isMatch(binding.retrievePwdPhoneEt, "^(1[2-9]|92|98)[0-9]{9}$")) {
            return false;
        }
        return true;
    }


    /**
     * 获取验证码倒计时
     */
    private void countDown() {
        // The flag is set before the timer starts so the phone watcher will not re-enable the
        // button during the countdown.
        isCountingDown = true;
        // The timer runs for 60000 ms and ticks every 1000 ms, and integer division shows whole
        // seconds, so 42500 ms left displays "42s".
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.sendCodeTv.setText(String.format("%ss", millisUntilFinished / 1000));
            }

            public void onFinish() {
                // When the minute ends the button is enabled again directly, without the watcher's
                // 11-character check, and shows the resend text.
                isCountingDown = false;
                binding.sendCodeTv.setEnabled(true);
                binding.sendCodeTv.setText("重新发送");
            }
        }.start();
    }


}
