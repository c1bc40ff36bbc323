/*
 * Lets the user pick a community from a list loaded for one city. The city comes either from a
 * location fix or from the city-selection screen, which posts back over the event bus. initViews
 * wires the list, search box, side index bar and location listener, then starts locating if
 * fine-location permission is already held. A fix sends the city name through MyHandler to
 * getCity, which resolves the city code and calls getCommunity. getCommunity sorts the result into
 * primaryDivideList and dList, which search and the side bar read. A tap then acts according to
 * isNeedSaveFlag and path.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.util.DeviceUtil;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.permission.PermissionPolicy;
import com.fenritor.app.common.permission.PermissionQuestListener;
import com.fenritor.app.common.permission.PermissionUtil;
import com.fenritor.app.common.permission.Policy;
import com.fenritor.app.common.service.loc.LocationService;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.dialog.CommonTipDialog;
import com.fenritor.app.common.ui.widget.CommonNavigationCallback;
import com.fenritor.app.common.ui.widget.CustomRippleDrawable;
import com.fenritor.app.common.utils.ChineseSortUtilDivide;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.common.utils.LiveDataBusUtils;
import com.fenritor.app.library.member.model.CityModel;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.ui.itemDecoration.AreaItemDecoration;
import com.fenritor.app.pmc.mine.core.viewmodel.CityAreaViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivitySelectAreaBinding;
import com.fenritor.app.pmc.mine.databinding.ItemSelectAreaBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/SelectAreaActivity")
public class SelectAreaActivity extends BaseHeadViewModelActivity<ActivitySelectAreaBinding, CityAreaViewModel> implements TextWatcher {
    RVBindingAdapter<ItemSelectAreaBinding, DivideModel> adapter;

    /**
     * Only the exact string "false" makes a tap post the result and close. Null or any other value
     * falls through to the path check.
     */
    String isNeedSaveFlag;
    /**
     * Route of the launching screen. It picks the tap branch and the getAppModule branch. With the
     * empty default none of the listed routes match, so a tap opens the unit/building screen.
     */
    String path = "";
    /**
     * The list currently shown. It is shared with the item decoration, getPosition and the scroll
     * listener. setDivideList refills it in place, so those holders keep a valid reference.
     */
    List<DivideModel> dList = new ArrayList<>();
    DivideModel mDivideModel = new DivideModel();
    /**
     * The full sorted result of the last community load. Search filters from this copy, so
     * clearing the search text restores every entry.
     */
    List<DivideModel> primaryDivideList = new ArrayList<>();
    IUserModuleService userModuleService;
    private BdLocation bdLocation;
    private boolean isOpenGps;
    private LocationService locationService;
    private MyHandler myHandler;
    private PermissionUtil pUtil;
    private ArrayList<String> indexLetters;
    /**
     * Stays true until the first fix that carries a city name. Later fixes are then ignored, so
     * the city list is requested once per activity.
     */
    private boolean isLoc = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_area;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("选择小区");
        binding.setCallBack(this);
        getHouseIdsByUserId();
        isOpenGps = DeviceUtil.isOpenGPS(this);
        bdLocation = new BdLocation();
        // The handler reaches the activity only through a WeakReference, so a queued message does
        // not hold it strongly.
        WeakReference<SelectAreaActivity> reference = new WeakReference<>(this);
        myHandler = new MyHandler(reference);
        // The adapter is built once, and its item click reads isNeedSaveFlag and path at tap time.
        if (adapter == null) {
            adapter = new RVBindingAdapter<ItemSelectAreaBinding, DivideModel>(this, BR.divideModel) {
                @Override
                public int getLayoutId() {
                    return R.layout.item_select_area;
                }

                @Override
                public void onBindItem(ItemSelectAreaBinding binding, DivideModel model, int position) {

                    binding.corners.setVisibility(View.GONE);
                    binding.tvDivideName.setTextColor(ContextCompat.getColor(SelectAreaActivity.this, R.color.title_text_icon_color));
                    binding.ll.setBackground(new CustomRippleDrawable());
                    binding.ll.setOnClickListener(new ClickProxy(view -> {
                        Log.e("SelectAreaActivity", "onClick---> isNeedSaveFlag" + isNeedSaveFlag + " path " + path);
                        // A community without an id cannot be saved or routed, so the tap only
                        // shows a toast.
                        if (TextUtils.isEmpty(model.getDivideId())) {
                            ToastUtil.show2(SelectAreaActivity.this, "社区id为空,请重新选择");
                            return;
                        }
                        if ("false".equals(isNeedSaveFlag)) {
                            LiveDataBusUtils.postSelectAreaResult(model);
                            finish();
                            return;
                        }
                        // These four launching routes mark the model type "3", request its app
                        // menu and post the choice. Any other route opens unit/building selection
                        // with the model passed as a serializable extra.
                        if ("/user/LoginActivity".equals(path) || "/user/SplashActivity".equals(path) || "/user/BindAccountActivity".equals(path) || "/main/HomeTabViewModelActivity".equals(path)) {
                            model.setType("3");
                            getAppModule(model);
                            LiveDataBusUtils.postSelectAreaResult(model);
                        } else {
                            ARouter.getInstance().build("/mine/SelectUnitBuildHouseActivity").withSerializable("KEY_SELECTED_DIVIDE", model).navigation();
                        }
                    }));
                }
            };
        }
        binding.switchCityLl.setBackground(new CustomRippleDrawable());
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rv.setLayoutManager(manager);
        // The decoration gets the dList reference itself, which is why dList is never reassigned.
        binding.rv.addItemDecoration(new AreaItemDecoration(this, dList));
        binding.rv.setHasFixedSize(true);
        binding.rv.setAdapter(adapter);
        binding.etSearch.addTextChangedListener(this);
        // Scrolls so the first item whose initial matches the tapped letter sits at the top.
        // getPosition returns -1 when nothing matches, and then no scroll happens.
        binding.sideBar.setOnSelectIndexItemListener(index -> {
            int position = getPosition(index);
            if (position != -1) {
                manager.scrollToPositionWithOffset(position, 0);
            }
        });

        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Highlights the side-bar letter of the first visible item. getSlideBar stores
                // each initial once, so at most one index matches per scroll.
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition < 0) return;
                String divNameFirstPinyin = dList.get(firstVisibleItemPosition).getDivNameFirstPinyin();
                for (int i = 0, size = indexLetters.size(); i < size; i++) {
                    if (divNameFirstPinyin == null) {
                        break;
                    }
                    if (divNameFirstPinyin.equals(indexLetters.get(i))) {
                        binding.sideBar.setCurrentIndex(i);
                    }
                }

            }
        });
        // A stored community has its initial blanked. With none stored, a placeholder model named
        // "暂未选择" is used instead.
        mDivideModel = viewModel.getService().getDivide();
        if (mDivideModel != null) {
            mDivideModel.setDivNameFirstPinyin("");
        } else {
            mDivideModel = new DivideModel();
            mDivideModel.setDivName("暂未选择");
        }

        // Locating starts automatically only when fine location is already granted. Otherwise a
        // toast asks the user to pick a city by hand.
        if (Policy.getInstance().hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            //有权限
            //定位当前城市
            applyPermission();
        } else {
            ToastUtil.show(this, "没选择城市,请先手动选择城市");
            //没有权限
        }


    }

    private void getHouseIdsByUserId() {
        // The member id must be set on the request before the fetch reads it.
        viewModel.getHouseRequest().setMemberId(userModuleService.getUserId());
        viewModel.getHouseIdsByUserId();
    }

    @Override
    protected void initData() {
        super.initData();
        // A non-null city is shown and its communities are loaded by city code. A null result
        // falls back to locating the device.
        LiveEventBus.get("SELECT_CITY_RESULT", CityModel.class).observe(this, model -> {
            Log.e("SelectAreaActivity", "initData---> " + JSONObject.toJSONString(model));
            if (model != null) {
                binding.tvCurrentCity.setText(model.getCityName());
                getCommunity(model.getCityCode());
            } else {
                //选择城市返回为空，则默认定位当前城市
                applyPermission();
            }
        });
    }

    /**
     * Linear scan that returns the first index whose initial equals the letter. For initials [A,
     * A, B] and "B" it returns 2, and for "C" it returns -1.
     */
    private int getPosition(String index) {
        for (int i = 0; i < dList.size(); i++) {
            if (index.equals(dList.get(i).getDivNameFirstPinyin())) {
                return i;
            }
        }
        return -1;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getSlideBar() {
        // Collects the distinct initials in order of first appearance. For example, [A, A, B, C]
        // gives the index [A, B, C].
        indexLetters = new ArrayList<>();
        for (DivideModel divideModel : dList) {
            if (!indexLetters.contains(divideModel.getDivNameFirstPinyin())) {
                indexLetters.add(divideModel.getDivNameFirstPinyin());
            }
        }
        binding.sideBar.setIndexItems(indexLetters.toArray(new String[0]));
    }

    /**
     * Asks for fine and coarse location together but checks only fine. When fine is already held,
     * no dialog appears: the GPS prompt shows and locating starts. A denial, or a permanent
     * denial, opens city selection instead.
     */
    private void applyPermission() {
        String[] pList = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

        ArrayList<PermissionPolicy> policys = new ArrayList<>();
        PermissionPolicy permissionPolicy = new PermissionPolicy();
        permissionPolicy.setPermission(pList);
        permissionPolicy.setTitle("定位权限");
        permissionPolicy.setDes("获取社区列表使用");
        permissionPolicy.setIcon(R.drawable.ic_xzxq_location);
        permissionPolicy.setRequest(true);
        if (!Policy.getInstance().hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            policys.add(permissionPolicy);
        }

        // An empty policy list means the permission is already granted.
        if (policys.size() == 0) {
            showOpenGpsDialog();
            getLocation();
        } else {
            pUtil = new PermissionUtil(this, new PermissionQuestListener() {
                @Override
                public void onGranted() {
                    showOpenGpsDialog();
                    getLocation();
                }

                @Override
                public void onSetPermission(String permisson) {
                    super.onSetPermission(permisson);
                }

                @Override
                public void onDenied(List<String> data, String showTips) {
                    super.onDenied(data, showTips);
                    ARouter.getInstance().build("/main/SelectCityActivity").navigation();
                }

                @Override
                public void onForeverDenied(List<String> data, String showTips) {
                    super.onForeverDenied(data, showTips);
                    ARouter.getInstance().build("/main/SelectCityActivity").navigation();
                }
            });
            pUtil.setPermissionArr(pList);
            pUtil.showDialog(policys);
        }
    }


    private void showOpenGpsDialog() {
        // isOpenGps was captured in initViews, so turning GPS on afterwards is not seen here. When
        // GPS was on, no dialog appears.
        if (!isOpenGps) {
            binding.empty.tvContent1.setText(getResources().getString(R.string.open_gps_tip));
            CommonTipDialog commonTipDialog = new CommonTipDialog(this, new CommonTipDialog.ConfirmOnClickListener() {
                @Override
                public void confirmOnClick() {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // When no activity handles the location-settings action, the same Intent
                        // is retried with the general settings screen.
                        intent.setAction(Settings.ACTION_SETTINGS);
                        try {
                            startActivity(intent);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }

                @Override
                public void cancelOnClick(AlertDialog alertDialog) {
                    alertDialog.dismiss();
                }
            });
            commonTipDialog.setTitleTv("温馨提示");
            commonTipDialog.setContentTv("定位您当前位置，需要打开gps定位");
            commonTipDialog.setCancelTv("取消");
            commonTipDialog.setConfirmTv("去开启");
            commonTipDialog.show();
        }
    }


    //获取当前位置
    private void getLocation() {

        // Uses the app-wide LocationService, with the GPS option when GPS was on and the default
        // option otherwise. The listener is registered and started only if setLocationOption
        // returns true. onDestroy stops the service and removes the listener.
        locationService = CommonApplication.getInstance().locationService;
        AMapLocationClientOption option;
        if (isOpenGps) {
            option = locationService.getMyLocationClientOption();
        } else {
            option = locationService.getDefaultLocationClientOption();
        }
        if (locationService.setLocationOption(option)) {
            locationService.registerListener(bdLocation);
            locationService.start();
        }
    }

    //获取城市，想要获取社区列表，先获取城市
    private void getCity() {
        // Looks up divisions by the displayed city name. The first entry is saved as the city, and
        // its code drives getCommunity. An empty or null result shows the empty view.
        viewModel.getDivisionList(binding.tvCurrentCity.getText().toString()).observe(this, list -> {
            Log.e("SelectAreaActivity", "list---> " + JSONObject.toJSONString(list));
            if (list != null && list.size() > 0) {
                viewModel.getService().saveCity(list.get(0));
                getCommunity(list.get(0).getCityCode());
            } else {
                binding.empty.getRoot().setVisibility(View.VISIBLE);
                binding.empty.tvContent1.setText(getResources().getString(R.string.empty_text_tip));
            }

        });

    }
/*
 *
 * 获取社区列表
 *
 * */

    private void getCommunity(String cityID) {
        viewModel.getDivisionListByCityId2(cityID).observe(this, list -> {
            // A null or empty result clears both lists and the adapter, so the previous city's
            // communities are not left showing.
            if (list == null || list.size() < 1) {
                binding.empty.getRoot().setVisibility(View.VISIBLE);
                binding.empty.tvContent1.setText(getResources().getString(R.string.empty_text_tip));
                dList.clear();
                primaryDivideList.clear();
                adapter.setDataList(dList);
                return;
            }
            Log.e("getCommunity", "list---> " + JSONObject.toJSONString(list));
            binding.empty.getRoot().setVisibility(View.GONE);
            // Sorting happens before copying, so dList, primaryDivideList and the side-bar letters
            // all share the sorted order.
            ChineseSortUtilDivide.sortList(list);
            Log.e("getCommunity", "list---> " + JSONObject.toJSONString(list));
            primaryDivideList.clear();
            primaryDivideList.addAll(list);
            setDivideList(list);
            getSlideBar();
            binding.sideBar.setVisibility(View.VISIBLE);
            adapter.setDataList(dList);
        });

    }

    /**
     * Clears and refills the same list object instead of replacing it. Passing primaryDivideList
     * is fine because it is a separate list.
     */
    private void setDivideList(List<DivideModel> list) {
        if (dList.size() > 0) {
            dList.clear();
        }
        dList.addAll(list);
    }

    private void getAppModule(DivideModel model) {
        // The app code and the community id must be set on the request before getAppMenuModule
        // reads it.
        viewModel.getAppMenuRequest().setAppCode("yysh");
        viewModel.getAppMenuRequest().setDivideId(model.getDivideId());
        viewModel.getAppMenuModule().observe(this, appMenuModel -> {
            // The menu must be non-null, have at least one detail entry, and carry the tapped
            // community's id. With an id mismatch nothing happens and no toast is shown. On a
            // match the community and module are saved. Login, splash and bind routes then open
            // the home screen with the menu. The home route posts the module and finishes.
            if (appMenuModel != null && appMenuModel.getAppAuthMenuDetailVO() != null && appMenuModel.getAppAuthMenuDetailVO().size() >= 1) {
                if (model.getDivideId() != null && model.getDivideId().equals(appMenuModel.getDivideId())) {
                    //获取小区信息，保存到本地
                    viewModel.getService().saveDivide(model);
                    userModuleService.saveModule(appMenuModel);
                    if ("/user/LoginActivity".equals(path) || "/user/SplashActivity".equals(path) || "/user/BindAccountActivity".equals(path)) {
                        ARouter.getInstance().build("/main/HomeTabViewModelActivity")
                                .withString("isLogOrNormalOpen", "2")
                                .withParcelable("APP_MENU_MODULE", appMenuModel)
                                .navigation(this, new CommonNavigationCallback(this));
                    } else if ("/main/HomeTabViewModelActivity".equals(path)) {
                        LiveDataBusUtils.postSelectAreaUserModule(appMenuModel);
                        finish();
                    }
                }
            } else {
                ToastUtil.show(this, "获取模块配置为空,请重新选择小区");
            }
        });
    }

    /**
     * Opens city selection when fine location is held. Otherwise it runs applyPermission, whose
     * denial path also opens city selection.
     */
    public void changeCity() {
        if (Policy.getInstance().hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            ARouter.getInstance().build("/main/SelectCityActivity").navigation();
        } else {
            applyPermission();
        }
    }

    @Override
    protected CityAreaViewModel initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(CityAreaViewModel.class);
        return viewModel;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * When StringUtil.isNullStr reports true for the text, the city row hides and dList is rebuilt
     * from primaryDivideList entries whose name contains the text. For example, names [Park A,
     * Park B, Lake] and "Park" keep two entries. Otherwise the row shows and the full list
     * returns.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //输入文字中的状态，count是一次性输入字符数
        if (StringUtil.isNullStr(s.toString())) {
            binding.llSelectedCity.setVisibility(View.GONE);

            List<DivideModel> newList = new ArrayList<>();
            if (dList.size() > 1) {
                dList.remove(0);
            }
            for (DivideModel model : primaryDivideList) {
                if (model.getDivName() != null && model.getDivName().contains(s.toString())) {
                    newList.add(model);
                }
            }
            setDivideList(newList);
        } else {
            binding.llSelectedCity.setVisibility(View.VISIBLE);
            setDivideList(primaryDivideList);
        }
        // The side bar is rebuilt from the filtered list so its letters match what is shown.
        getSlideBar();
        adapter.setDataList(dList);
    }

    @Override
    public void afterTextChanged(Editable s) {
        //输入后的状态
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationService is null if getLocation never ran, for example when permission was
        // denied.
        if (locationService != null) {
            Log.e("selectAreaAct", "onDestroy---> ");
            locationService.stop();
            locationService.unregisterListener(bdLocation);
        }
    }

    /**
     * Handles message 0, whose obj is a city name. It shows the city and calls getCity. The
     * handler is created in initViews, so this runs on that thread's looper.
     */
    private static class MyHandler extends Handler {
        WeakReference<SelectAreaActivity> selectAct;

        public MyHandler(WeakReference<SelectAreaActivity> reference) {
            selectAct = reference;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // A message without a city is ignored.
                if (msg.obj == null) return;
                selectAct.get().binding.tvCurrentCity.setText(msg.obj.toString());
                Log.e("SelectAreaActivity", "handleMessage---> " + msg.obj);
                selectAct.get().getCity();
            }
        }
    }

    /**
     * The first fix with a non-empty city clears isLoc and hands the city to MyHandler. A fix
     * without a city only toggles the empty view, according to whether dList already has items.
     */
    private class BdLocation implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            Log.e("SelectAreaActivity1", "onReceiveLocation-->errorCode----> " + aMapLocation.getAddress());
            if (isLoc) {
                Log.e("SelectAreaActivity", "onReceiveLocation-->errorCode----> " + aMapLocation.getLocationType());
                Log.e("SelectAreaActivity", "onReceiveLocation-->city-------> " + aMapLocation.getCity());
                if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                    isLoc = false;
                    Message message = new Message();
                    String city = aMapLocation.getCity();
                    message.what = 0;
                    message.obj = city;
                    myHandler.sendMessage(message);
                } else {
                    if (dList.size() > 0) {
                        binding.empty.getRoot().setVisibility(View.GONE);
                    } else {
                        binding.empty.getRoot().setVisibility(View.VISIBLE);
                    }
                }
            }

        }
    }
}
