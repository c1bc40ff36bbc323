/*
 * Launch screen with no layout that decides where the app goes first. During view setup it reads
 * the stored privacy flag and shows the privacy dialog until the user accepts it; otherwise it
 * checks the saved token. Without a token it opens login; with one it hands the token to the HTTP
 * service, loads user info, logs an analytics event, then opens the home tabs if the stored divide
 * has an id and the online menu has entries, or else area selection. userModuleService is filled
 * by the routing injector before these checks read it.
 */
package com.fenritor.app.pmc.user.core.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.manager.CustomEventTypeEnum;
import com.fenritor.app.common.net.CommonHttpService;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseSkinViewModelActivity;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.common.ui.widget.CommonNavigationCallback;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.fenritor.app.pmc.user.core.ui.widget.PrivacyTermView;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModel;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModelFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 这是app启动页过渡页
 */
@Route(path = "/user/SplashActivity")
public class SplashViewModelActivity extends BaseSkinViewModelActivity<ViewDataBinding, UserViewModel> {

    /**
     * Filled by the routing injector; read only in checkToken's user-info callback.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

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
        return -1;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        isShowAgreement();
    }

    @Override
    protected boolean fullWindowFlag() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void initData() {
        super.initData();

        ActivityUtil.setFirstClass(this.getClass());
    }

    /**
     * 检查Token是否存在
     */
    private void checkToken() {
        // The empty default means a missing token and an empty token are treated alike, both
        // leading to login.
        Object token = SPUtils.get(this, "KEY_TOKEN", "");
        if (token == null || TextUtils.isEmpty(token.toString())) {
            ARouter.getInstance().build("/user/LoginActivity").navigation(this, new CommonNavigationCallback(this));
        } else {
            Log.e("SplashViewModel", "checkToken---> 888888888888");
            CommonHttpService.getInstance().authorToken(UserServiceManager.getInstance().getToken());
            viewModel.getUserInfoNoLoading().observe(this, userInfo -> {
                // A null user info sends the user back to login, returning before the analytics
                // event and routing.
                if (userInfo == null) {
                    ARouter.getInstance().build("/user/LoginActivity").navigation(this, new CommonNavigationCallback(SplashViewModelActivity.this));
                    return;
                }
                HashMap<String, String> mapMine = new HashMap<>();
                mapMine.put("user_name", userInfo.getAccount());
                MobclickAgent.onEvent(CommonApplication.getInstance(), CustomEventTypeEnum.LOGIN.getTypeName(), mapMine);
                // A divide with a non-empty id goes on to menu loading; a null divide or an empty
                // id goes to area selection.
                if (userModuleService.getDivide() != null) {
                    if (!TextUtils.isEmpty(userModuleService.getDivide().getDivideId())) {
                        getOnLineAppMenu(userModuleService.getDivide());
                    } else {
                        selectArea();
                    }
                } else {
                    selectArea();

                }
            });
        }
    }

    /**
     * 在线配置功能菜单
     */
    private void getOnLineAppMenu(DivideModel divideModel) {
        // The app code and divide id are set on the view model's shared request before the menu is
        // observed.
        viewModel.getAppMenuRequest().setAppCode("yysh");
        viewModel.getAppMenuRequest().setDivideId(divideModel.getDivideId());
        viewModel.getAppMenuModule().observe(this, aModuleModel -> {
            if (aModuleModel != null) {
                // The home tabs open only with at least one menu entry; a null result or an empty
                // list falls back to area selection.
                if (aModuleModel.getAppAuthMenuDetailVO() != null && aModuleModel.getAppAuthMenuDetailVO().size() >= 1) {
                    ARouter.getInstance().build("/main/HomeTabViewModelActivity")
                            .withString("isLogOrNormalOpen", "1")
                            .withParcelable("APP_MENU_MODULE", aModuleModel).navigation(this, new CommonNavigationCallback(this));
                } else {
                    selectArea();
                }
            } else {
                selectArea();
            }
        });
    }

    /**
     * 跳转选择区域页面
     */
    private void selectArea() {
        // Passes this route as the return path, while registration passes the login route.
        ARouter.getInstance().build("/mine/SelectAreaActivity")
                .withString("KEY_SWITCHER_DIVIDE_PATH", "/user/SplashActivity")
                .navigation(this, new CommonNavigationCallback(this));
    }


    public void showAgreement() {
        PrivacyTermView privacyTermView = new PrivacyTermView(this);
        privacyTermView.setOnClickBottomListener(new PrivacyTermView.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // Storing false makes later launches skip the dialog and go through checkToken;
                // this first acceptance opens login directly instead.
                SPUtils.put(SplashViewModelActivity.this, "KEY_SHOW_PRIVACY", false);
                CommonApplication.getInstance().initGetDeviceInfo();
                ARouter.getInstance().build("/user/LoginActivity").navigation(SplashViewModelActivity.this, new CommonNavigationCallback(SplashViewModelActivity.this));
                privacyTermView.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                privacyTermView.dismiss();
                // Declining leaves the flag unchanged, so the dialog comes back on the next
                // launch; the tip's confirm button closes all activities.
                showTip();
            }
        });
        privacyTermView.show();
    }

    private void showTip() {
        new AlertDialog(SplashViewModelActivity.this).builder()
                .setTitle("提示")
                .setMsg("因您未同意服务&隐私协议，\n请点击“确定”后退出APP！")
                .setPositiveButton("确定", v -> ActivityUtil.finishActivitys()).show();
    }

    public void isShowAgreement() {
        // Defaults to true, so a fresh install shows the dialog; a null value is also treated as
        // not yet agreed.
        Object isShow = SPUtils.get(this, "KEY_SHOW_PRIVACY", true);
        if (isShow == null) {
            // 没有记录，显示同意隐私政策弹窗
            showAgreement();
        } else {
            Boolean isShowBoolean = (Boolean) isShow;
            if (isShowBoolean) {
                // 显示同意隐私政策弹窗
                showAgreement();
            } else {
                // 已经同意过隐私政策，不显示并直接进入应用
                checkToken();
            }
        }
    }
}
