/*
 * Shows the about screen: a version label, four rows that open documents or the certificate screen
 * through ARouter, and an optional in-app update. On start, updateApp asks SettingViewModel for
 * update info and keeps it only when it describes a usable newer version. Tapping the version row
 * then shows either a toast or the UpdateManager dialog built in update. The dialog's load
 * callback runs applyPermission, which reaches loadApp directly or after a storage grant. loadApp
 * downloads with the updateManager that update created, so update has to run first.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.BasicApplication;
import com.fenritor.app.base.util.DeviceUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.permission.PermissionPolicy;
import com.fenritor.app.common.permission.PermissionQuestListener;
import com.fenritor.app.common.permission.PermissionUtil;
import com.fenritor.app.common.permission.Policy;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.dialog.EmpowerDialog;
import com.fenritor.app.common.ui.widget.CustomRippleDrawable;
import com.fenritor.app.common.utils.UpdateManager;
import com.fenritor.app.library.uc.user.model.UpdateAppModel;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityAboutUsBinding;

import java.util.ArrayList;

@Route(path = "/mine/AboutUsActivity")
public class AboutUsActivity extends BaseHeadViewModelActivity<ActivityAboutUsBinding, SettingViewModel> {

    private EmpowerDialog empowerDialog;
    /**
     * Latest update info accepted by updateApp. It stays null when no newer version is known, and
     * then the version row shows the up-to-date toast instead of the dialog.
     */
    private UpdateAppModel mUpdateAppModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    /**
     * Created anew by each update call and used afterwards by loadApp to start the download.
     */
    private UpdateManager updateManager = null;
    
    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_about_us);
        binding.llService.setBackground(new CustomRippleDrawable());
        binding.llPrivacy.setBackground(new CustomRippleDrawable());
        binding.llLicenceInfo.setBackground(new CustomRippleDrawable());
        binding.llThreeSdk.setBackground(new CustomRippleDrawable());
        // Each web page address is the system property site.server plus a fixed path; when the
        // property is unset, the built-in default base is used instead. The page title shown by
        // the web view comes from the user module's string resources.
        binding.llService.setOnClickListener(view -> ARouter.getInstance().build("/webview/X5WebViewActivity")
                .withString("webUrl", System.getProperty("site.server", "https://app.example") + "/media/html/privacy/protocol.html")
                .withString("webUrlTitle", getResources().getString(com.fenritor.app.pmc.user.R.string.user_agreement))
                .navigation());
        binding.llPrivacy.setOnClickListener(view -> {
            ARouter.getInstance().build("/webview/X5WebViewActivity")
                    .withString("webUrl", System.getProperty("site.server", "https://app.example") + "/media/html/privacy/privacy_android.html")
                    .withString("webUrlTitle", getResources().getString(com.fenritor.app.pmc.user.R.string.privacy_policy))
                    .navigation();
        });
        binding.llLicenceInfo.setOnClickListener(view -> {
            ARouter.getInstance().build("/mine/CertifiCateActivity").navigation();
        });
        binding.llThreeSdk.setOnClickListener(view -> {
            ARouter.getInstance().build("/webview/X5WebViewActivity")
                    .withString("webUrl", System.getProperty("site.server", "https://app.example") + "/media/html/privacy/android_sdk.html")
                    .withString("webUrlTitle", "第三方SDK")
                    .navigation();
        });
        // The label is the installed version name with a v prefix, so a version name of 2.3.1 is
        // shown as v2.3.1.
        binding.tvVersion.setText(String.format("v%s", DeviceUtil.getVersionName(BasicApplication.getInstance())));
        binding.llVersion.setOnClickListener(view -> {
            if (mUpdateAppModel != null) {
                update(mUpdateAppModel);
            } else {
                ToastUtil.show(AboutUsActivity.this, "已经是最新版");
            }
        });
        updateApp();
    }

    private void updateApp() {
        // The observer parameter shadows the field, so only the assignment through this writes the
        // field. A null model, an explicit false hasNewVersion or an empty version string returns
        // early and leaves any earlier stored model untouched.
        viewModel.updateApp().observe(this, mUpdateAppModel -> {
            if (mUpdateAppModel == null) {
                return;
            }
            // A null hasNewVersion is not treated as no update, so such a model goes on to the
            // version-string check.
            if (mUpdateAppModel.getHasNewVersion() != null && !mUpdateAppModel.getHasNewVersion()) {
                return;
            }
            if (TextUtils.isEmpty(mUpdateAppModel.getVersion())) {
                return;
            }
            this.mUpdateAppModel = mUpdateAppModel;
        });
    }

    /**
     * Reached from the permission step once storage access is available. Does nothing when no
     * update model is stored.
     */
    public void loadApp() {
        Log.e("AboutUsActivity", "loadApp---> 888888888888");
        if (mUpdateAppModel != null) {
            updateManager.downloadApk(mUpdateAppModel);
        }
    }

    /**
     * Builds a fresh UpdateManager whose load callback starts the permission flow; its back
     * callback does nothing.
     */
    private void update(UpdateAppModel mUpdateAppModel) {
        updateManager = new UpdateManager(AboutUsActivity.this, new UpdateManager.UpdateListener() {
            @Override
            public void load() {
                applyPermission();
            }

            @Override
            public void back() {

            }
        });
        updateManager.showVersionDialog(mUpdateAppModel, true);
    }

    private void applyPermission() {
        // Only the write permission is checked below, but both permissions are passed to the
        // policy and to PermissionUtil.
        String[] permissionArr = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        ArrayList<PermissionPolicy> permissions = new ArrayList<>();
        PermissionPolicy permissionPolicy = new PermissionPolicy();
        permissionPolicy.setPermission(permissionArr);
        permissionPolicy.setTitle("存储权限");
        permissionPolicy.setDes("APP内更新下载安装包需要使用。");
        permissionPolicy.setIcon(R.mipmap.icon_storage);
        permissionPolicy.setRequest(true);
        if (!Policy.getInstance().hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            permissions.add(permissionPolicy);
        }
        // An empty list means write access is already held, so the download starts at once.
        // Otherwise the explanatory dialog is shown, and loadApp runs only from onGranted.
        if (permissions.size() == 0) {
            loadApp();
        } else {
            PermissionUtil permissionUtil = new PermissionUtil(this, new PermissionQuestListener() {
                @Override
                public void onGranted() {
                    loadApp();
                }
            });
            permissionUtil.setPermissionArr(permissionArr);
            permissionUtil.showDialog(permissions);
        }
    }
    @Override
    protected SettingViewModel initViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
    }
}
