/*
 * Shows the payment-success screen, opened through its ARouter path, and runs a three-second
 * countdown that then calls ActivityUtil.finishLastThreeActivity on its own. initViews sets the
 * title and starts the timer held in mTimer. Either button cancels that timer before calling its
 * ActivityUtil method, and onDestroy cancels it too, so the countdown's finish step cannot run
 * after the user has already left.
 */
package com.fenritor.app.pmc.pay;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.pmc.pay.databinding.ActivityPaySuccessBinding;
import com.fenritor.app.pmc.pay.viewmodel.PayViewModel;
import com.fenritor.app.pmc.pay.viewmodel.ViewModelFactory;

@Route(path = "/pay/PaySuccessActivity")
public class PaySuccessActivity extends BaseHeadViewModelActivity<ActivityPaySuccessBinding, PayViewModel> {


    /**
     * Created in countDownTime from initViews; the click handlers and onDestroy cancel it, so they
     * rely on initViews having run first.
     */
    CountDownTimer mTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_pay_success);
        countDownTime(binding.countDown);
    }

    @Override
    protected PayViewModel initViewModel() {
        // The provider keyed on this activity returns the same PayViewModel for the activity's
        // lifetime; the result is stored in viewModel as well as returned.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(PayViewModel.class);
        return viewModel;
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.backToMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回首页
                mTimer.cancel();
                ActivityUtil.finishLastFourActivity();

            }
        });

        binding.continuePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //继续缴费
                mTimer.cancel();
                ActivityUtil.finishLastThreeActivity();
            }
        });
    }

    private void countDownTime(TextView textView) {
        // Runs for 3000 ms with a tick every 1000 ms. onTick divides the remaining milliseconds by
        // 1000 with integer division, so 2998 ms left displays as 2.
        mTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(millisUntilFinished / 1000 + "s后跳回待缴费页面");
            }

            @Override
            public void onFinish() {
                this.cancel();
//              跳转到缴费页面
                ActivityUtil.finishLastThreeActivity();
            }
        };
        mTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onFinish from calling finishLastThreeActivity after the screen is
        // gone.
        mTimer.cancel();
        super.onDestroy();
    }
}
