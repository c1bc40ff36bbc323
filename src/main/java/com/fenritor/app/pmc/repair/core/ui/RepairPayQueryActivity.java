/*
 * Shows the state of a repair payment for orderNo while polling the server for the result during a
 * fifteen-second countdown. initViews calls countDown. countDown sends the first query and starts
 * a one-second CountDownTimer that redraws a progress view. quer sends another query each time the
 * response is null or a String. It stops once isStop is set, either by a successful response or by
 * the timer finishing. Leaving through the back key or tv3 posts a REFRESH_ORDER_LIST event and
 * calls ActivityUtil.finishActivitiesNum(3).
 */
package com.fenritor.app.pmc.repair.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModel;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModelFactory;
import com.fenritor.app.pmc.repair.databinding.ActivityRepariQuerPayBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

@Route(path = "/repair/RepairPayQueryActivity")
public class RepairPayQueryActivity extends BaseHeadViewModelActivity<ActivityRepariQuerPayBinding, RepairViewModel> {
    @Override
    protected RepairViewModel initViewModel() {

        return new ViewModelProvider(this, new RepairViewModelFactory()).get(RepairViewModel.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Both exit paths post the refresh event and call finishActivitiesNum(3), so either way
        // out has the same effect.
        backRefresh();
        ActivityUtil.finishActivitiesNum(3);
    }

    /**
     * The ARouter injector fills this from the "data" intent extra, and it stays empty when that
     * extra is absent.
     */
    String orderNo = "";

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("支付查询");
        countDown();
        binding.tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timer != null) timer.cancel();
                backRefresh();
                ActivityUtil.finishActivitiesNum(3);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repari_quer_pay;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void backRefresh() {
        LiveEventBus.get("REFRESH_ORDER_LIST").post(true);
    }

    /**
     * Queries the payment result, repeating until it succeeds or the countdown stops.
     */
    public void quer() {
        // Each call gets a new LiveData from queryOrder and observes it with this activity as
        // owner, so every poll adds one more observer.
        viewModel.queryOrder(orderNo).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object s) {
                // A null response (a failed request) or a String response means not paid yet. Any
                // other object is shown as the amount through its toString, so 12.5 is drawn as
                // "¥12.5".
                if (s != null && !(s instanceof String)) {
                    binding.llDd.setVisibility(View.GONE);
                    binding.llZt.setVisibility(View.VISIBLE);
                    binding.ivTp.setImageResource(R.mipmap.zfcg);
                    binding.tv1.setText("支付成功");
                    binding.tv2.setText("¥" + s);
                    binding.tv2.setTextColor(getResources().getColor(R.color.ffe91a0c));
                    binding.tv2.setTextSize(24);
                    binding.tv2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    // This only stops further queries. The timer keeps ticking until onFinish or
                    // cancel.
                    isStop = true;
                } else {
                    Log.d("CountDownTimer2", "" + s);

                    // Queries again at once, with no delay, until success or the end of the timer
                    // sets isStop.
                    if (!isStop)
                        quer();
                }
            }
        });
    }

    CountDownTimer timer;
    /**
     * Shared by quer and the timer: once it is true, quer starts no new query.
     */
    boolean isStop = false;

    private void countDown() {
        quer();
        // Runs for 15000 ms with one tick every 1000 ms.
        timer = new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("CountDownTimer2", "" + millisUntilFinished);
                // Whole seconds left, truncated: 14990 ms gives 14, which is drawn as 14 * 24 =
                // 336, and 0 ms gives 0.
                int sec = (int) (millisUntilFinished / 1000);
                binding.cp.update(sec * 24, "" + sec, true);
            }

            @Override
            public void onFinish() {
                // Ends polling after 15 s whether or not a result arrived. It shows llZt without
                // changing its text or image.
                isStop = true;
                if (timer != null) timer.cancel();
                binding.llDd.setVisibility(View.GONE);
                binding.llZt.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps onTick and onFinish from using the binding after the activity is
        // destroyed.
        if (timer != null) timer.cancel();
    }
}
