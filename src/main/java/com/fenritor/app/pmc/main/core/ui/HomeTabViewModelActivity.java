/*
 * Hosts the main tab screen, where a bottom navigation menu drives a ViewPager2. The pages and the
 * menu items are both built from the same list of AppAuthMenuDetailVO entries, which comes first
 * from an intent extra and later from SELECT_AREA_USER_MODULE events. After building the tabs,
 * initViews starts four flows: an app update check, a mini-program package update check, handling
 * of a push notification payload, and open/login records sent to the view model. The app update
 * flow runs update, then applyPermission, then loadApp, then downloadApk. onActivityResult resumes
 * that flow after the permission dialog or the unknown-sources settings screen returns.
 */
package com.fenritor.app.pmc.main.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.base.util.TimeUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.model.SerializableMap;
import com.fenritor.app.common.permission.PermissionPolicy;
import com.fenritor.app.common.permission.PermissionQuestListener;
import com.fenritor.app.common.permission.PermissionUtil;
import com.fenritor.app.common.permission.Policy;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseSkinViewModelActivity;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.common.utils.PlatformJumpUtil;
import com.fenritor.app.common.utils.UniSDKUtil;
import com.fenritor.app.common.utils.UniUpdateManager;
import com.fenritor.app.common.utils.UpdateManager;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.net.request.NoticeListPageRequest;
import com.fenritor.app.library.uc.user.model.AppAuthMenuDetailVO;
import com.fenritor.app.library.uc.user.model.AppMenuModel;
import com.fenritor.app.library.uc.user.model.UpdateAppModel;
import com.fenritor.app.library.uc.user.model.VersionUniInfo;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.adapter.HomePageAdapter;
import com.fenritor.app.pmc.main.core.viewmodel.HomeTabViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.ActivityHome1Binding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.talleno.cchenglib.TallenoUtils;
import com.talleno.cchenglib.utils.OEUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

@Route(path = "/main/HomeTabViewModelActivity")
public class HomeTabViewModelActivity extends BaseSkinViewModelActivity<ActivityHome1Binding, HomeTabViewModel> {
    private final String TAG = getClass().getSimpleName();
    /**
     * Filled by the injector from the /user/service route; every login, user and house lookup
     * below goes through it, so it must be set before initViews runs.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;
    /**
     * Created only when storage permission must be asked; onActivityResult compares its request
     * code first.
     */
    private PermissionUtil pUtil;
    /**
     * Set together with mUpdateAppModel in update(); downloadApk uses it only when mUpdateAppModel
     * is non-null.
     */
    private UpdateManager updateManager = null;
    private HomePageAdapter mAdapter;
    private UpdateAppModel mUpdateAppModel;
    /**
     * Shared by the adapter and initMenu: page position i and menu item id i refer to the same
     * entry.
     */
    private ArrayList<AppAuthMenuDetailVO> menuList;

    @Autowired(name = "APP_MENU_MODULE")
    AppMenuModel mAppMenuModel;
    @Autowired(name = "onSysNoticeOpened")
    SerializableMap serializableMap;
    // "-1" means no open/logout record should be sent
    @Autowired
    String isLogOrNormalOpen = "-1";

    /**
     * Builds the view model through ViewModelFactory and stores it in the inherited viewModel
     * field as well as returning it.
     */
    @NonNull
    @Override
    protected HomeTabViewModel initViewModel() {

        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(HomeTabViewModel.class);
        return viewModel;

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home1;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ActivityUtil.setDefaultClass(getClass());

        // A non-null bundle means the system is recreating the activity; instead of restoring
        // state, it relaunches the splash route, finishes all activities and skips every setup
        // step below.
        if (savedInstanceState != null) {
            ARouter.getInstance().build("/user/SplashActivity").navigation();
            ActivityUtil.finishActivitys();
            return;
        }

        menuList = new ArrayList<>();
        // Swiping is disabled so the page can only change through the bottom navigation listener
        // in initMenu.
        binding.viewPager2.setUserInputEnabled(false);
        mAdapter = new HomePageAdapter(this);

        Log.e("MainAct", "account---> " + userModuleService.getCurUser().getAccount());
        OEUtil.getInstance().init(HomeTabViewModelActivity.this, userModuleService.getCurUser().getAccount());
        binding.viewPager2.setAdapter(mAdapter);

        // Tabs are built here only when the extra carries a detail list; otherwise the screen
        // waits for a SELECT_AREA_USER_MODULE event to supply one.
        mAppMenuModel = getIntent().getParcelableExtra("APP_MENU_MODULE");
        if (mAppMenuModel != null && mAppMenuModel.getAppAuthMenuDetailVO() != null) {
            menuList = mAppMenuModel.getAppAuthMenuDetailVO();
            mAdapter.setData(menuList);
            initMenu();
        }

        // Each area selection replaces the whole tab list and the checked position; index must be
        // set before initMenu, which reads it.
        LiveEventBus.get("SELECT_AREA_USER_MODULE", AppMenuModel.class).observe(this, new Observer<AppMenuModel>() {
            @Override
            public void onChanged(AppMenuModel appMenuModel) {
                index = appMenuModel.getIndex();
                menuList = appMenuModel.getAppAuthMenuDetailVO();
                mAdapter.setData(menuList);
                initMenu();
            }
        });

        // None of these four flows reads another's result; each registers its own observers bound
        // to this activity's lifecycle.
        update();
        uniUpdate();
        messageJump();
        record();
    }

    /**
     * Sends an open/login record only for a logged-in user and only when isLogOrNormalOpen differs
     * from "-1"; the two area observers are registered for any logged-in user, even when that
     * first record is skipped.
     */
    private void record() {
        if (isLogin()) {
            if (!"-1".equals(isLogOrNormalOpen)) {
                DivideModel divide = userModuleService.getDivide();
                HouseModel defaultHouse = userModuleService.getDefaultHouse();

                // The record's fields come from the first available source: the default house
                // (with house name and id) when StringUtil.isNullStr accepts its orgId, else the
                // divide with empty house fields, else five empty strings.
                if (defaultHouse != null && StringUtil.isNullStr(defaultHouse.getOrgId())) {
                    viewModel.record(this, isLogOrNormalOpen, defaultHouse.getDivideName(), defaultHouse.getDivideId(), defaultHouse.getOrgId(), defaultHouse.getHouseName(), defaultHouse.getHouseId());

                } else {
                    if (divide != null) {
                        viewModel.record(this, isLogOrNormalOpen, divide.getDivName(), divide.getDivideId(), divide.getOrgId(), "", "");
                    } else {
                        viewModel.record(this, isLogOrNormalOpen, "", "", "", "", "");
                    }
                }
            }

            // On an area result the record type comes from the event, but the location fields
            // still prefer the default house under the same check as above; the event's divide is
            // used only when its type is non-null.
            LiveEventBus.get("SELECT_AREA_RESULT", DivideModel.class).observe(this, new Observer<DivideModel>() {
                @Override
                public void onChanged(DivideModel model) {
                    HouseModel defaultHouse = userModuleService.getDefaultHouse();
                    if (defaultHouse != null && StringUtil.isNullStr(defaultHouse.getOrgId())) {
                        viewModel.record(HomeTabViewModelActivity.this, model.getType(), defaultHouse.getDivideName(), defaultHouse.getDivideId(), defaultHouse.getOrgId(), defaultHouse.getHouseName(), defaultHouse.getHouseId());

                    } else {
                        if (model != null && model.getType() != null) {
                            viewModel.record(HomeTabViewModelActivity.this, model.getType(), model.getDivName(), model.getDivideId(), model.getOrgId(), "", "");
                        }
                    }
                }
            });
            // A default house change is recorded only when the event and its type are non-null,
            // using the event's own fields.
            LiveEventBus.get("DEFAULT_HOUSE", HouseModel.class).observe(this, new Observer<HouseModel>() {
                @Override
                public void onChanged(HouseModel model) {
                    if (model != null && model.getType() != null) {

                        viewModel.record(HomeTabViewModelActivity.this, model.getType(), model.getDivideName(), model.getDivideId(), model.getOrgId(), model.getHouseName(), model.getHouseId());
                    }
                }
            });
        }

    }

    /**
     * Starts a download for each mini-program package that UniSDKUtil.checkVersion accepts; with a
     * list of three where two pass, two downloads start, and a null list does nothing.
     */
    private void uniUpdate() {
        viewModel.versionUniCheck("yysh").observe(this, new Observer<List<VersionUniInfo>>() {
            @Override
            public void onChanged(List<VersionUniInfo> versionUniInfos) {
                if (versionUniInfos != null) {
                    for (int i = 0; i < versionUniInfos.size(); i++) {
                        VersionUniInfo uniInfo = versionUniInfos.get(i);
                        if (UniSDKUtil.checkVersion(uniInfo.getAppId(), uniInfo.getVersionNo())) {
                            UniUpdateManager.getInstance().downloadUni(uniInfo, HomeTabViewModelActivity.this);
                        }
                    }
                }
            }
        });
    }

    /**
     * The dialog appears only when the KEY_NOTIFICATION flag is unset and system notifications are
     * off. Both buttons store true in that flag so later calls skip the dialog, and only the
     * positive button asks the view model to change notification settings.
     */
    private void showNotificationView() {
        boolean isNotificationTip = (Boolean) SPUtils.get(HomeTabViewModelActivity.this, "KEY_NOTIFICATION", false);
        NotificationManagerCompat manager = NotificationManagerCompat.from(HomeTabViewModelActivity.this);
        boolean isNotificationEnabled = manager.areNotificationsEnabled();

        if (!isNotificationTip && !isNotificationEnabled) {
            new AlertDialog(this).builder().setTitle(getResources().getString(R.string.tip)).setMsg("是否打开通知权限?").setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPUtils.put(CommonApplication.getInstance(), "KEY_NOTIFICATION", true);
                }
            }).setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPUtils.put(CommonApplication.getInstance(), "KEY_NOTIFICATION", true);
                    viewModel.setNotify(HomeTabViewModelActivity.this);
                }
            }).show();
        }
    }

    /**
     * On Android 8.0 and above, installing a downloaded APK needs the install-unknown-apps grant.
     * Without it the settings screen opens, and onActivityResult continues with downloadApk when
     * it returns RESULT_OK; older versions download at once.
     */
    public void loadApp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                Log.e("SplashViewModelActivity", "loadApp---> " + "888888888888");
                downloadApk();
            } else {
                Uri packageUri = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                startActivityForResult(intent, REQ_UNKNOWN_APP_SOURCES);
            }
        } else {
            Log.e("SplashViewModelActivity", "loadApp---> " + "888888888888");
            downloadApk();
        }
    }

    /**
     * Request code for the unknown-sources settings screen, matched in onActivityResult.
     */
    private int REQ_UNKNOWN_APP_SOURCES = 10086;

    /**
     * Does nothing until update() has stored a model, which is also when updateManager is created.
     */
    public void downloadApk() {
        if (mUpdateAppModel != null) updateManager.downloadApk(mUpdateAppModel);
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked; when it is already held the download path continues
     * at once, otherwise a PermissionUtil dialog asks for both storage permissions.
     */
    final void applyPermission() {
        String[] permissionRequest = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,};
        ArrayList<PermissionPolicy> permissionPolicy = new ArrayList<>();
        PermissionPolicy p = new PermissionPolicy();
        p.setPermission(permissionRequest);
        p.setTitle("存储权限");
        p.setDes("APP内更新下载安装包需要使用。");
        p.setIcon(R.mipmap.icon_storage);
        p.setRequest(true);
        if (!(Policy.getInstance().hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            permissionPolicy.add(p);
        }
        if (permissionPolicy.size() == 0) {
            loadApp();
            return;
        }

        pUtil = new PermissionUtil(this, new PermissionQuestListener() {
            @Override
            public void onGranted() {
                loadApp();
            }

            @Override
            public void onDenied(List<String> deniedList, String des) {
                // A denial retries the whole request only when a description comes back; an empty
                // one ends the flow, as does a permanent denial.
                if (!TextUtils.isEmpty(des)) {
                    applyPermission();
                }
            }

            @Override
            public void onForeverDenied(List<String> deniedForeverList, String des) {

            }
        });
        pUtil.setPermissionArr(permissionRequest);
        pUtil.showDialog(permissionPolicy);
    }

    /**
     * Ignores a null model, a model whose hasNewVersion is explicitly false, and one with an empty
     * version; for example, hasNewVersion null with version "2.1" still shows the dialog.
     */
    private void update() {
        viewModel.updateApp().observe(this, model -> {
            Log.e("SplashViewModelActivity", "updateApp---> " + JSONObject.toJSONString(model));
            if (model == null) return;
            if (model.getHasNewVersion() != null && !model.getHasNewVersion())
                return;
            if (TextUtils.isEmpty(model.getVersion()))
                return;
            mUpdateAppModel = model;
            // Choosing to load from the dialog goes to applyPermission, which leads to loadApp and
            // downloadApk using the model stored just above.
            updateManager = new UpdateManager(this, new UpdateManager.UpdateListener() {
                @Override
                public void back() {

                }

                @Override
                public void load() {
                    applyPermission();
                }

            });
            updateManager.showVersionDialog(model, true);
        });
    }

    /**
     * With a notification payload, einwinType picks the target: "default" passes the raw bizData
     * string to PlatformJumpUtil, "zeroOneDoor" passes its parsed map to TallenoUtils, and other
     * values do nothing. Without a payload, the user id is registered as a push alias instead.
     */
    private void messageJump() {
        try {
            Log.e("mAct", "serializableMap---> " + JSONObject.toJSONString(serializableMap));
            if (serializableMap != null) {
                String einwinType = (String) serializableMap.getMap().get("einwinType");
                String bizData = (String) serializableMap.getMap().get("bizData");
                // Parsed before the type check, so if parsing throws, no jump happens, because the
                // exception is caught below and only printed.
                HashMap hashMap = JSONObject.parseObject(bizData, HashMap.class);
                if (Objects.equals(einwinType, "default")) {
                    PlatformJumpUtil.Jump(bizData, this);
                } else if (Objects.equals(einwinType, "zeroOneDoor")) {
                    TallenoUtils.startCall(HomeTabViewModelActivity.this, hashMap);
                }

            } else {
                PushServiceFactory.getCloudPushService().addAlias(userModuleService.getUserId(), new CommonCallback() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "addAlias---->" + "onSuccess " + s);
                        // Account binding with OEUtil happens only after the alias is added
                        // successfully; a failure is just logged.
                        OEUtil.getInstance().bindAccountSuccess(userModuleService.getUserId(), userModuleService.getCurUser().getAccount(), HomeTabViewModelActivity.this);

                    }

                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        Log.d(TAG, "bindAccount failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logged in means a non-null user with a non-empty id.
     */
    private boolean isLogin() {
        if (userModuleService.getUser() == null || TextUtils.isEmpty(userModuleService.getUser().getId())) {
            return false;
        }
        return true;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    /**
     * Shows system notices. When the notice view invokes the callback, it requests notices for the
     * last-login community with _important "1" and end time now, and shows the result in
     * noticeView.
     */
    public void showNoteTip() {
        viewModel.getSystemNotice().observe(this, model -> {
            binding.systemNoticeView.setNoticeModels(model, new CallBack() {
                @Override
                public void call(Object o) {
                    NoticeListPageRequest request = new NoticeListPageRequest();
                    request.setCommunityId(userModuleService.getUser().getDivideIdOfLastLogin());
                    request.set_important("1");
                    request.setEnd_time(TimeUtil.getAllTime(TimeUtil.getCurrentTime()));
                    viewModel.getNoticeList(request).observe(HomeTabViewModelActivity.this, list -> {
                        binding.noticeView.setNoticeModels(list, userModuleService.getUser().getDivideIdOfLastLogin());
                    });
                }

                @Override
                public void onFaild(Throwable errorCode) {
                    ThrowableParser.onFailed(errorCode);
                }
            });

        });

    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Opens the area picker, passing this screen's route under KEY_SWITCHER_DIVIDE_PATH.
     */
    private void selectArea() {
        ARouter.getInstance().build("/mine/SelectAreaActivity").withString("KEY_SWITCHER_DIVIDE_PATH", "/main/HomeTabViewModelActivity").navigation();

    }

    /**
     * Position checked in the bottom navigation after a rebuild; 0 by default and replaced by each
     * SELECT_AREA_USER_MODULE event.
     */
    private int index = 0;

    /**
     * Rebuilds the bottom menu from menuList, giving entry i item id and order i, so a selection
     * maps straight to ViewPager2 page i. Modules matching the home, yx or mine codes get an icon,
     * and any other code gets none.
     */
    private void initMenu() {
        Menu menu = binding.homeBnv1.getMenu();
        if (menu.size() > 0) menu.clear();
        int size = menuList.size();
        for (int i = 0; i < size; i++) {
            menu.add(Menu.NONE, i, i, menuList.get(i).getName());
            if (getString(R.string.main_home).equals(menuList.get(i).getModuleCode())) {
                menu.findItem(i).setIcon(R.drawable.ic_main_home_menu);
            } else if (getString(R.string.main_yx).equals(menuList.get(i).getModuleCode())) {
                menu.findItem(i).setIcon(R.drawable.ic_main_yx_menu);
            } else if (getString(R.string.main_mine).equals(menuList.get(i).getModuleCode())) {
                menu.findItem(i).setIcon(R.drawable.ic_main_mine_menu);
            }
        }

        // A null tint list keeps the drawables' own colors.
        binding.homeBnv1.setItemIconTintList(null);
        // getItem(index) requires index to be below the new size; an empty list leaves nothing
        // checked.
        if (size > 0) binding.homeBnv1.getMenu().getItem(index).setChecked(true);
        binding.homeBnv1.setOnNavigationItemSelectedListener(item -> {
            // false switches pages without a smooth-scroll animation.
            binding.viewPager2.setCurrentItem(item.getItemId(), false);
            return true;
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getColorPrimary() {
        return 0;
    }

    @Override
    protected boolean fullWindowFlag() {
        return true;
    }

    /**
     * The permission branch is tested first and handles its request code whatever the result; the
     * unknown-sources screen continues the download only on RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pUtil != null && requestCode == pUtil.getRequest()) {
            pUtil.setBackJudge();
        } else if (resultCode == RESULT_OK) {
            if (requestCode == REQ_UNKNOWN_APP_SOURCES) {
                downloadApk();
            }
        }
    }

}
