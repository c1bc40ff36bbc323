/*
 * Shows a sign-in screen for one activity, identified by id. initData asks the view model for the
 * activity's details, and the observer registered in initViews handles the reply. A cancelled or
 * ended activity gets a dialog that closes the screen; an open one loads this user's sign state
 * and sign count. Submitting checks the name and phone fields and sends a sign request carrying
 * signId. The reply opens a success dialog whose three-second countdown closes the screen. The
 * companion ARouter injector writes id and userModuleService.
 */
package com.fenritor.app.pmc.exercise.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseSkinViewModelActivity;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.common.utils.FormatUtil;
import com.fenritor.app.library.member.net.request.ActivitySignRequest;
import com.fenritor.app.pmc.exercise.R;
import com.fenritor.app.pmc.exercise.databinding.ActivityExerciseSignBinding;
import com.fenritor.app.pmc.exercise.viewmodel.ExerciseViewModel;
import com.fenritor.app.pmc.exercise.viewmodel.ViewModelFactory;

/**
 * 活动签到页面
 */
@Route(path = "/exercise/ExerciseSignActivity")
public class ExerciseSignActivity extends BaseSkinViewModelActivity<ActivityExerciseSignBinding, ExerciseViewModel> {
    /**
     * Stays empty until the sign-number response arrives, so a submit sent before then carries ""
     * as the request id.
     */
    String signId="";
    String id;
    IUserModuleService userModuleService;

    private InputMethodManager imm;
    /**
     * Assigned in countDownTime so the success dialog's cancel button can stop the countdown.
     */
    CountDownTimer mTimer;

    @Override
    protected boolean fullWindowFlag() {
        return true;
    }

    @Override
    protected ExerciseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(ExerciseViewModel.class);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise_sign;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        viewModel.noticeModelLiveData.observe(this,activityModel -> {
                // Only a negative value is treated as ended below, so a timeLeft of exactly 0
                // still counts as open.
                Long timeLeft = FormatUtil.getOddTime(activityModel.getEndTime());
            // Status is checked before time, so a closed activity whose end time has also passed
            // shows the cancelled message, not the ended one.
            if ("closed".equals(activityModel.getStatus())){//已取消
                AlertDialog alertDialog = new AlertDialog(this).builder().setTitle("提示").setMsg("活动已取消")
                        .setPositiveButton("我知道了", (V) -> {
                            finish();

                        });
                alertDialog.show();
            }else if (timeLeft<0){//已结束
                AlertDialog alertDialog = new AlertDialog(this).builder().setTitle("提示").setMsg("活动已结束")
                        .setPositiveButton("我知道了", (V) -> {
                            finish();
                        });
                alertDialog.show();

            }else {
                // Runs only for open activities; it loads this user's sign record for the
                // activity, and an isSign value of 1 locks the submit button as already signed.
                viewModel.getActivitySignNum(userModuleService.getUser().getId(),id).observe(this,activitySignModel -> {
                    if (activitySignModel.isSign()==1){
                        binding.submit.setEnabled(false);
                        binding.submit.setText("已签到");
                    }
                    // Kept so the sign request can reuse the record id returned by the server.
                    signId=activitySignModel.getId();
                    binding.tvSign.setText(getResources().getString(R.string.text_sign_num,String.valueOf(activitySignModel.getSingNumber())));
                });

            }

        });

        binding.tvBack.setOnClickListener(v -> finish());
       // Fills the division label from the user module's current division name.
       binding.tvDivideName.setText(getResources().getString(R.string.text_divide_name,userModuleService.getDivide().getDivName()));
        binding.submit.setOnClickListener(v -> {
            // The toast fires when StringUtil.isNullStr returns false for the typed text. The name
            // is checked before the phone, so only one toast shows per tap.
            if (!StringUtil.isNullStr(binding.etName.getText().toString())){
                ToastUtil.show(this,"请输入姓名");
                return;
            }  if (!StringUtil.isNullStr(binding.tvPhone.getText().toString())){
                ToastUtil.show(this,"请输入联系电话");
                return;
            }
            ActivitySignRequest activitySignRequest=new ActivitySignRequest();
            activitySignRequest.setActivityId(id);
            activitySignRequest.setFullname(binding.etName.getText().toString());
            activitySignRequest.setTelephone(binding.tvPhone.getText().toString());
            activitySignRequest.setId(signId);
            // Any emitted result opens the success dialog; the code does not inspect the result's
            // contents.
            viewModel.activitySign(activitySignRequest).observe(this, result -> {
                AlertDialog alertDialog = new AlertDialog(this).builder();

                alertDialog.setMsg("恭喜您！签到成功").setMsgTwo("3S后自动跳转首页").setPositiveButton("查看详情", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This handler leaves mTimer running, so the countdown still reaches
                        // onFinish and calls finish.
                        ARouter.getInstance().build("/exercise/ExerciseDetailActivity").withString("id", id).withString("webUrlTitle", "活动详情").navigation();

                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stopping the timer first keeps onFinish from calling finish a second
                        // time after this one.
                        mTimer.cancel();
                        finish();
                    }
                });
                alertDialog.show();
                // The timer is kept in mTimer so the cancel button can stop it. It starts
                // after show() so onTick can update the dialog's second message line.
                countDownTime(alertDialog);
            });

        });
    }
    //倒计时
    private void countDownTime(AlertDialog alertDialog) {
        // Counts 3000 ms in 1000 ms steps, so the second line reads about 3S, 2S, then 1S. Integer
        // division floors, so a tick arriving at 2998 ms shows 2S.
        mTimer= new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {// 1000 is inteval
                alertDialog.setMsgTwo(millisUntilFinished / 1000 + "S后自动跳转首页");

            }

            public void onFinish() {
                this.cancel();
                // Closes this screen when the countdown ends, unless the cancel button has already
                // stopped the timer.
                finish();
            }
        }.start();




    }



    /**
     * Makes the name field focusable and focused, then shows the keyboard 300 ms later instead of
     * at once.
     */
    public void showSoftInput() {
        binding.etName.setFocusable(true);
        binding.etName.setFocusableInTouchMode(true);
        binding.etName.requestFocus();
        Handler showKeyboardHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                imm.showSoftInput(binding.etName, 0);
                // Returning false lets the Handler's own handleMessage run after this callback.
                return false;
            }
        });
        showKeyboardHandler.sendEmptyMessageDelayed(0, 300);

    }
    @Override
    protected void initData() {
        super.initData();
        // The detail result arrives through noticeModelLiveData, which the initViews observer
        // handles.
        viewModel.getActivityDetail(id);
        // Pre-fills the name field with the user's nickname and the phone field with the user's
        // mobile number, so both usually pass validation untouched.
        binding.etName.setText(userModuleService.getUser().getNikeName());
        binding.tvPhone.setText(userModuleService.getUser().getMobile());
    }

    @Override
    protected int getColorPrimary() {
        return 0;
    }
}
