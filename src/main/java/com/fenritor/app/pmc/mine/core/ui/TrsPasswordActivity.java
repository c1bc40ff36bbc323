/*
 * Screen that takes a six-character SMS code, shows each typed character in a six-cell horizontal
 * list, checks the code once six characters are present, and then marks a house relation as
 * verified. onCreate injects the routed extras (phone, id, teantId) before anything reads them. It
 * then builds the view model, observes loading state, seeds six blank cells, attaches the text
 * watcher and starts a 120-second resend countdown. The resend label doubles as state: a tap
 * requests a new code only when the label shows the finished text, and each send restarts the
 * countdown. On success, or when the close icon is tapped, it refreshes house data and unwinds the
 * activity stack.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.base.widget.LoadingDialog;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.utils.LiveDataBusUtils;
import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.BindingHouseViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityTrsPasswordBinding;
import com.fenritor.app.pmc.mine.databinding.ItemTrsPasswordBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入短信验证码，验证通过后认证房屋
 */
@Route(path = "/mine/TrsPasswordActivity")
public class TrsPasswordActivity extends FragmentActivity {

    RVBindingAdapter<ItemTrsPasswordBinding, String> adapter;
    protected ActivityTrsPasswordBinding binding;
    protected LoadingDialog loadingDialog;
    protected BindingHouseViewModel viewModel;
    private InputMethodManager imm;
    TextWatcher watcher;
    private CountDownTimer timer;

    String phone;
    String id;
    int finishNum;
    String teantId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the resend and submit handlers later read phone, id
        // and teantId from the fields filled in here.
        ARouter.getInstance().inject(this);
        // Registers this screen in the list that finishToActivity walks; finish() removes it
        // again.
        ActivityUtil.addActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trs_password);
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(BindingHouseViewModel.class);
        setFinishOnTouchOutside(false);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // initViews only observes loading events when viewModel is non-null, so it must run after
        // the view model is created above.
        initViews(savedInstanceState);
        initData();
        showSoftInput();
    }

    //显示软键盘
    public void showSoftInput() {
        binding.seTransPwdConfirm.setFocusable(true);
        binding.seTransPwdConfirm.setFocusableInTouchMode(true);
        // Focus is taken at once, but the keyboard is only shown by the delayed message below.
        binding.seTransPwdConfirm.requestFocus();

        //延迟300毫秒弹出软键盘
        Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                imm.showSoftInput(binding.seTransPwdConfirm, 0);
                return false;
            }
        });
        // The 300 ms delay gives the focused input time to be ready before showSoftInput is called
        // on it.
        handler.sendEmptyMessageDelayed(0, 300);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the tracking list no longer holds a screen that is closing.
        ActivityUtil.removeActivity(this.getClass());
    }

    private void initData() {
        // The adapter and the RecyclerView setup are created only once, even if initData runs
        // again.
        if (adapter == null) {
            adapter = new RVBindingAdapter<ItemTrsPasswordBinding, String>(this, BR.num) {
                @Override
                public void onBindItem(ItemTrsPasswordBinding binding, String item, int position) {

                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_trs_password;
                }
            };
            binding.rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            binding.rv.setAdapter(adapter);
        }

        // Six empty strings give six blank cells before any input is typed.
        List<String> strlist = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            strlist.add("");
        }
        adapter.setDataList(strlist);//这里传入空的数据

        init();
        // The countdown starts on entry, so the label shows seconds until it first finishes.
        countDown();
        binding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = binding.tvTime.getText().toString();//现在显示的文本
                // onFinish sets exactly this text, so taps during the countdown, such as on "87S",
                // do nothing.
                if ("获取".equals(text)) {
                    viewModel.sendVerifyCodeSMS(phone).observe(TrsPasswordActivity.this, o -> {
                        // A new timer replaces the field only after a send succeeds. The previous
                        // timer has already finished at that point, because the label read the
                        // finish text.
                        countDown();
                    });
                }
            }
        });

        binding.ivDelete.setOnClickListener(v -> {
            LiveDataBusUtils.freshHouse();
            // Goes back to SelectHouseActivity if it is still open; otherwise it goes back to the
            // first activity in the tracked list.
            if (ActivityUtil.contain(SelectHouseActivity.class)) {
                ActivityUtil.finishToActivity(SelectHouseActivity.class);
            } else {
                ActivityUtil.finishToActivity(ActivityUtil.getActivityList().get(0).getClass());
            }
        });
    }

    private void init() {
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setLength(binding.seTransPwdConfirm.getText().toString());
            }

        };
        binding.seTransPwdConfirm.addTextChangedListener(watcher);

    }

    /**
     * 计时器⌛
     */
    private void countDown() {
        //用CountDownTimer来做倒计时功能
        timer = new CountDownTimer(120000, 1000) {
            @Override//每隔countDownInterval毫秒会回调一次onTick()方法
            public void onTick(long millisUntilFinished) {
                binding.tvTime.setText(millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                // The click handler on tvTime compares against this exact string.
                binding.tvTime.setText("获取");
            }
        };
        timer.start();
    }


    /**
     * 设置输入的密码
     *
     * @param s
     */
    private void setLength(String s
    ) {

        char[] chars = s.toCharArray();//将获得字符串转化为字符数组
        // At exactly six characters the code is submitted and the method returns without redrawing
        // the cells.
        if (chars.length == 6) {

            submit(s
            );

            return;
        }
        // With fewer than six characters the missing cells become blank, so "42" gives
        // ["4","2","","","",""]. Reading past the end of chars throws, and the catch adds the
        // blank. With more than six characters only the first six are shown and nothing is
        // submitted.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            try {
                list.add(String.valueOf(chars[i]
                ));
            } catch (Exception e) {
                //这个位置要截取异常因为chars[i]很容易报数组越界；
                list.add("");
            }
        }
        adapter.setDataList(list);
    }


    public void initViews(Bundle arguments
    ) {
        if (viewModel != null) {
            // Maps each event's loading flag to showing or hiding the dialog.
            viewModel.getLiveEvent().observe(this, it -> {
                if (it.isLoadingShow()) {
                    showLoading();
                } else if (!it.isLoadingShow()) {
                    hideLoading();
                }

            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from writing to tvTime after the screen is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the dialog when the screen stops, even if no hide event has arrived yet.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    protected void showLoading() {
        // The dialog is built lazily on first use and then reused.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this).create();
        }

        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    //网络请求
    private void submit(String s
    ) {
        // Hides the keyboard before the request so it does not cover the loading dialog or the
        // next screen.
        imm.hideSoftInputFromWindow(binding.seTransPwdConfirm.getWindowToken(), 0);
        // The state change runs only after the code check's LiveData emits, and the toast and
        // stack unwind run only after the state change emits. Both observers are tied to this
        // activity's lifecycle.
        viewModel.checkVerifyCodeSMS(phone, s).observe(this, o -> {
            viewModel.changeHouseRefUserState(id, "verified", teantId).observe(this, o1 -> {
                ToastUtil.show(CommonApplication.getInstance(), "验证成功,开始体验之旅");
                LiveDataBusUtils.freshHouse();
                if (ActivityUtil.contain(SelectHouseActivity.class)) {
                    ActivityUtil.finishToActivity(SelectHouseActivity.class);
                } else {
                    ActivityUtil.finishToActivity(ActivityUtil.getActivityList().get(0).getClass());
                }

            });
        });
    }
}
