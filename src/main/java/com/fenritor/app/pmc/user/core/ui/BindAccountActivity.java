/*
 * Binds a third-party login to a phone number. initData puts the routed openid, login type,
 * nickname and avatar into the view model's phone-login request, and the user then enters a phone
 * number and an SMS code. Confirm first asks whether the phone is registered: registered numbers
 * log in at once, and others must first accept the service terms dialog. A successful login stores
 * the token and user id, loads the user profile, routes to the home tab or to city selection, then
 * calls ActivityUtil.finishLastTwoActivity. The code-request button runs a 60-second countdown in
 * a timer that onDestroy cancels.
 */
package com.fenritor.app.pmc.user.core.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.Constants;
import com.fenritor.app.common.net.CommonHttpService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.CheckUtil;
import com.fenritor.app.library.member.model.CityModel;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.fenritor.app.pmc.user.R;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.fenritor.app.pmc.user.core.ui.widget.ServiceTermView;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModel;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModelFactory;
import com.fenritor.app.pmc.user.databinding.ActivityBindAccountBinding;

@Route(path = "/user/BindAccountActivity")
public class BindAccountActivity extends BaseHeadViewModelActivity<ActivityBindAccountBinding, UserViewModel> {

    @Autowired
    String openid;

    /**
     * Filled from the "weibo" extra rather than an extra named loginType, as the generated
     * injector shows.
     */
    @Autowired(name = "weibo")
    String loginType;

    @Autowired
    String headIcon;

    @Autowired
    String nickName;

    UserInfoModel userInfoModel;

    /**
     * Holds the running code countdown so onDestroy can cancel it. It is replaced each time a new
     * code is sent.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls from writing to the button after the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected UserViewModel initViewModel() {
        UserViewModelFactory factory = new UserViewModelFactory();
        return new ViewModelProvider(this, factory).get(UserViewModel.class);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_account;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_login_bind);
    }

    @Override
    protected void initData() {
        super.initData();
        // Each routed extra is copied into the view model's request object. checkLogin later adds
        // the mobile and code to it before phoneLogin is called.
        viewModel.getPhoneLoginRequest().setOpenid(openid);
        viewModel.getPhoneLoginRequest().setType(loginType);
        viewModel.getPhoneLoginRequest().setNikeName(nickName);
        viewModel.getPhoneLoginRequest().setPhoto(headIcon);
        userInfoModel = new UserInfoModel();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.bindGetCheckNum.setOnClickListener(v -> getCheckNum());
        binding.bindConfirm.setOnClickListener(v -> {
            // A true result logs in directly. A false result shows the terms dialog, whose accept
            // button also calls login(0).
            viewModel.ifRegisted(binding.bindPhone.getText().toString()).observe(BindAccountActivity.this, result -> {
                if (result) {
                    login(0);
                } else {
                    showService(BindAccountActivity.this);
                }
            });

        });
        binding.bindPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the phone field has text. INVISIBLE keeps
                // its layout space.
                if (s.toString().length() > 0)
                    binding.clearAll.setVisibility(View.VISIBLE);
                else
                    binding.clearAll.setVisibility(View.INVISIBLE);
            }
        });
        binding.clearAll.setOnClickListener(v -> {
            binding.bindPhone.setText("");

        });
        // This watcher is on the code-request button's own label, which the countdown rewrites
        // each second and onFinish resets. Confirm is therefore enabled whenever that label and
        // the phone field are both non-empty.
        binding.bindGetCheckNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && binding.bindPhone.getText().toString().length() > 0) {
                    binding.bindConfirm.setEnabled(true);
                } else {
                    binding.bindConfirm.setEnabled(false);
                }
            }
        });
    }

    public void showService(Context context) {
        ServiceTermView serviceTermView = new ServiceTermView(context);
        serviceTermView.setOnClickBottomListener(new ServiceTermView.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                serviceTermView.dismiss();
                login(0);
            }

            @Override
            public void onNegtiveClick() {
                serviceTermView.dismiss();
                // Declining the terms ends the flow through ActivityUtil.finishActivitys instead
                // of logging in.
                ActivityUtil.finishActivitys();
            }
        });
        serviceTermView.show();
    }


    /**
     * Passing 1 skips the input checks. Passing 0, the only value used here, first validates the
     * phone and code and writes them into the request. Nothing further happens when the returned
     * model has no token.
     */
    private void login(int fromWeibo) {
        if (checkLogin(fromWeibo)) {
            viewModel.phoneLogin().observe(this, model -> {
                if (model.getToken() != null) {
                    // The token is handed to the HTTP service before getUserInfo is requested, and
                    // is also saved, together with the user id, through UserServiceManager.
                    CommonHttpService.getInstance().authorToken(model.getToken());

                    UserServiceManager.getInstance().saveUserId(model.getUserId());
                    UserServiceManager.getInstance().saveToken(model.getToken());

                    viewModel.getUserInfo().observe(BindAccountActivity.this, new Observer<UserInfoModel>() {
                        @Override
                        public void onChanged(UserInfoModel model) {
                            // When StringUtil.isNullStr accepts the last-login divide id, that
                            // divide and the profile's city are saved and the home tab opens.
                            // Otherwise IS_FIRST_LOGIN_APP is set, and city selection opens with
                            // the login screen path passed as KEY_SWITCHER_DIVIDE_PATH.
                            if (StringUtil.isNullStr(model.getDivideIdOfLastLogin())) {
                                DivideModel divideModel = new DivideModel(model.getDivideIdOfLastLogin(), model.getDivideNameOfLastLogin(), model.getTenantIdOfLastLogin());
                                divideModel.setDivideId(model.getDivideIdOfLastLogin());
                                UserServiceManager.getInstance().saveDivideModel(divideModel);
                                //记住当前按选择的城市
                                UserServiceManager.getInstance().saveCityModel(new CityModel(null,model.getCityCode(),model.getCityName()));
                                ARouter.getInstance().build("/main/HomeTabViewModelActivity").navigation();
                            } else {
                                Constants.IS_FIRST_LOGIN_APP = true;
                                ARouter.getInstance().build("/main/SelectCityActivity")
                                        .withString("KEY_SWITCHER_DIVIDE_PATH", "/user/LoginActivity")
                                        .navigation();
                            }

                            // Runs on both branches, after navigation has been requested.
                            ActivityUtil.finishLastTwoActivity();
                        }
                    });
                }
            });
        }
    }


    /**
     * Returns true only for a valid phone and a non-empty code. Each value is written into the
     * request as soon as it passes its check, so a failed code check still leaves the mobile set.
     */
    private boolean checkLogin(int fromWeibo) {
        if (fromWeibo == 1) {
            return true;
        } else {
            // The pattern accepts exactly 11 digits whose first two are 12 to 19, 92 or 98. So
            // 13812345678 passes, 11812345678 fails at the second digit, and 1381234567 fails on
            // length. What the user sees on failure is decided inside CheckUtil.
            if (!CheckUtil.getInstance(this).isMatch(binding.bindPhone, "^(1[2-9]|92|98)[0-9]{9}$")) {
                return false;
            }
            viewModel.getPhoneLoginRequest().setMobile(binding.bindPhone.getText().toString());
            if (TextUtils.isEmpty(binding.bindCheckNum.getText().toString())) {
                ToastUtil.show(this, getResources().getString(R.string.txt_login_check_num_null));
                return false;
            }
            viewModel.getPhoneLoginRequest().setCode(binding.bindCheckNum.getText().toString());
            return true;
        }
    }


    private boolean checkPhone() {
        // Same phone pattern as checkLogin, but the request is left untouched.
        if (!CheckUtil.getInstance(this).isMatch(binding.bindPhone, "^(1[2-9]|92|98)[0-9]{9}$")) {
            return false;
        }
        return true;
    }

    public void getCheckNum() {
        if (checkPhone()) {
            // The countdown starts only when the view model reports that the code was sent.
            viewModel.getCheckNum(binding.bindPhone.getText().toString()).observe(this, result -> {
                if (result) {
                    countDownTime(binding.bindGetCheckNum);
                }
            });
        }
    }

    private void countDownTime(Button view) {
        // Counts 60 000 ms in 1 000 ms steps. onTick shows whole seconds by integer division, so
        // 59 400 ms remaining shows 59 followed by the txt_check_count text.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText(millisUntilFinished / 1000 + getResources().getString(R.string.txt_check_count));
            }

            @Override
            public void onFinish() {
                view.setEnabled(true);
                view.setText(R.string.txt_get_check);
                view.setTextColor(getResources().getColor(R.color.user_privacy_bottom_btn_color));
                this.cancel();
            }
        };
        timer.start();
        // The button is disabled right after starting, so it cannot request another code until
        // onFinish re-enables it.
        view.setEnabled(false);
        view.setTextColor(getResources().getColor(R.color.grey_c7));
    }
}
