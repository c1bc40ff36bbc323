/*
 * Screen where the signed-in user confirms cancelling their account with an SMS code sent to the
 * account's phone number. initViews shows the account taken from userModuleService, and
 * initListener wires the send-code and confirm buttons to SettingViewModel. Sending a code starts
 * a 60-second countdown that holds the send button disabled. Confirming first copies the number
 * and code into the view model's cancel request, then calls cancelAccount and, on success, routes
 * to the apply-success screen. countDownTimer is shared between countDown and onDestroy, which
 * cancels it.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;
import com.fenritor.app.common.utils.CheckUtil;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityLogOffVerifyBinding;

@Route(path = "/mine/LogOffVerifyActivity")
public class LogOffVerifyActivity extends BaseHeadViewModelActivity<ActivityLogOffVerifyBinding, SettingViewModel> {

    /**
     * Filled by the ARouter injector for this class; initViews dereferences it, so it must be set
     * before then.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;
    /**
     * The most recently started timer, or null before the first send and after onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the binding after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected SettingViewModel initViewModel() {

        viewModel = new ViewModelProvider(this, new ViewModelFactory())
                .get(SettingViewModel.class);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_off_verify;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.cancel_verify_title);
        // The account is shown in this view, and both the send and confirm handlers read the
        // number back from it rather than from the service.
        binding.cancelVerifyPhoneTv.setText(userModuleService.getUser().getAccount());

        // The send button is only enabled and turned orange when there is an account to send to.
        if(!TextUtils.isEmpty(userModuleService.getUser().getAccount())){
            binding.sendCodeTv.setEnabled(true);
            binding.sendCodeTv.setTextColor(ContextCompat.getColor(this, com.fenritor.app.pmc.user.R.color.text_orange_color));
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.sendCodeTv.setOnClickListener(v -> {
            // Disabled before validating to stop repeat taps; when the check passes, the
            // countdown's onFinish re-enables it after 60 seconds.
            binding.sendCodeTv.setEnabled(false);
            if (checkPhone()) {

                // The countdown starts before the request is made, so it runs whether or not the
                // code is actually sent.
                countDown();
                viewModel.cancelAccountCode(binding.cancelVerifyPhoneTv.getText().toString()).observe(this, aBoolean -> {
                    // Only a true result shows the "sent" toast; false shows nothing.
                    if (aBoolean) {
                        ToastUtil.show(this, "已发送");
                    }
                });

            }
        });
        binding.cancelVerifyConfirmBtn.setOnClickListener(view -> {
            // checkCancel must pass first because it is what puts the account and SMS code into
            // the cancel request.
            if (checkCancel()) {
                viewModel.cancelAccount().observe(this, aBoolean -> {
                    if (aBoolean) {
                        ARouter.getInstance().build("/mine/LogOffApplySuccessActivity").navigation();
                        ActivityUtil.finishLastTwoActivity();
                    }
                });
            }

        });

        binding.cancelVerifyCodeEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Keeps confirm enabled only while at least one character is typed, e.g. ""
                // disables it and "1" enables it.
                binding.cancelVerifyConfirmBtn.setEnabled(s.length() > 0);
            }
        });

        binding.cancelVerifyCodeEt.setOnFocusChangeListener((v, hasFocus) -> {

            // Colours the underline orange while the code field has focus and back to the divider
            // colour when it loses it.
            if (hasFocus) {
                binding.sendCodeLineView.setBackgroundColor(ContextCompat.getColor(this, R.color.text_orange_color));
            } else {
                binding.sendCodeLineView.setBackgroundColor(ContextCompat.getColor(this, R.color.px2_divider_color));
            }
        });
    }

    private boolean checkCancel() {

        // Accepts exactly 11 digits starting with 12–19, 92 or 98. For example, 13812345678
        // matches and 11812345678 does not.
        if (!CheckUtil.getInstance(this).isMatch(binding.cancelVerifyPhoneTv, "^(1[2-9]|92|98)[0-9]{9}$")) {
            return false;
        }
        // Written only after the number passes the pattern, so a rejected number never reaches the
        // request.
        viewModel.getCancelRequest().setAccount(binding.cancelVerifyPhoneTv.getText().toString());

        // An empty code shows a prompt and returns false, leaving the account already set on the
        // request.
        if (TextUtils.isEmpty(binding.cancelVerifyCodeEt.getText().toString())) {
            ToastUtil.show(LogOffVerifyActivity.this, "请输入验证码");
            return false;
        }
        viewModel.getCancelRequest().setSmsCode(binding.cancelVerifyCodeEt.getText().toString());
        return true;
    }

    private boolean checkPhone() {

        // Uses the same pattern as checkCancel, so a number accepted here is also accepted when
        // confirming.
        return CheckUtil.getInstance(this).isMatch(binding.cancelVerifyPhoneTv, "^(1[2-9]|92|98)[0-9]{9}$");
    }


    private void countDown() {

        // Runs for 60000 ms with a tick every 1000 ms, and start() is called on the new timer
        // before it is stored.
        countDownTimer = new CountDownTimer(60000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division gives whole seconds, e.g. 59500 ms left shows "59s".
                binding.sendCodeTv.setText(String.format("%ss", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Re-enables sending and replaces the countdown text with the resend label.
                binding.sendCodeTv.setEnabled(true);
                binding.sendCodeTv.setText("重新发送");
            }
        }.start();
    }
}
