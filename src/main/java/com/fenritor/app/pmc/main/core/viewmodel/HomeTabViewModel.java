/*
 * Backs the home tab with one-shot network calls and a paged list of recent work orders. Almost
 * every public method creates a fresh MutableLiveData, hands a callback to the member, uc or
 * work-order service (or builds a Retrofit-style call), and returns the LiveData at once; the
 * value arrives later through postValue, so it can be set from a background thread. Several calls
 * read the current user, divide or token from the injected userModuleService, so that field must
 * be injected before any of them run. Four request objects are created lazily by their getters and
 * then used by reference, so callers fill them through the getters before the matching load
 * method. Failures are either reported through ThrowableParser or turned into a posted null, and
 * that choice differs from method to method.
 */
package com.fenritor.app.pmc.main.core.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSONObject;
import com.efs.sdk.base.core.util.PackageUtil;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.http.RxSchedulers;
import com.fenritor.app.base.paging.bean.PageResult;
import com.fenritor.app.base.paging.viewmodel.BasePageListViewModel;
import com.fenritor.app.base.util.DeviceUtil;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.model.PicUrlModel;
import com.fenritor.app.common.model.convert.PicUrlModelConvert;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.utils.HttpUrlUtil;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.UCService;
import com.fenritor.app.library.core.api.WorkOrderService;
import com.fenritor.app.library.core.net.FenritorHttpException;
import com.fenritor.app.library.core.net.FenritorHttpService;
import com.fenritor.app.library.member.model.CityModel;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.ExerciseModel;
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel;
import com.fenritor.app.library.member.model.GmtCodeInfoModel;
import com.fenritor.app.library.member.model.HomeDialogModel;
import com.fenritor.app.library.member.model.HomeMyMatterModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.MenuModel;
import com.fenritor.app.library.member.model.NoticeListModel;
import com.fenritor.app.library.member.model.NoticeModel;
import com.fenritor.app.library.member.model.SystemNoticeModel;
import com.fenritor.app.library.member.net.AccessControlApi;
import com.fenritor.app.library.member.net.request.CycleEvaRequest;
import com.fenritor.app.library.member.net.request.GetExerciseListRequest;
import com.fenritor.app.library.member.net.request.GetModuleRequest;
import com.fenritor.app.library.member.net.request.HomeMyMatterRequest;
import com.fenritor.app.library.member.net.request.HouseModelRequest;
import com.fenritor.app.library.member.net.request.MyHouseRequest;
import com.fenritor.app.library.member.net.request.NoticeListPageRequest;
import com.fenritor.app.library.member.net.response.NoticeListPageResult;
import com.fenritor.app.library.uc.user.model.AppMenuModel;
import com.fenritor.app.library.uc.user.model.UpdateAppModel;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.model.VersionUniInfo;
import com.fenritor.app.library.uc.user.net.request.AppMenuRequest;
import com.fenritor.app.library.uc.user.net.request.RecordRequest;
import com.fenritor.app.library.workorder.model.AdvertisingModel;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.AdvertisingRequest;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;
import com.fenritor.app.pmc.main.core.repository.MatterDataSourceFactory;

import java.util.List;
import java.util.Objects;

/**
 * Paging state comes from BasePageListViewModel; this class only adds home-tab loaders on top of
 * it.
 */
public class HomeTabViewModel extends BasePageListViewModel<NoticeListModel> {


    /**
     * Each service is obtained by its string key once, when the view model is constructed.
     */
    private final MemberService memberService = ServiceManager.Companion.obtain().getService("member");
    private final UCService ucService = ServiceManager.Companion.obtain().getService("uc");
    private final WorkOrderService workOrderService = ServiceManager.Companion.obtain().getService("work-order");
    /**
     * Filled by the ARouter-generated injector; it stays null until that injector's inject has run
     * on this instance.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    private MyHouseRequest houseRequest;

    /**
     * Created on first use and then reused, so whatever a caller sets on it stays in place for
     * getHouseIdsByUserId, which reads the field directly.
     */
    public MyHouseRequest getHouseRequest(){
        if(houseRequest == null)
            houseRequest = new MyHouseRequest();
        return houseRequest;
    }

    private AppMenuRequest appMenuRequest;

    /**
     * appMenuRequest is used as-is by getAppMenuModule, so call this getter and fill the request
     * before loading the menu.
     */
    public AppMenuRequest getAppMenuRequest(){
        if(appMenuRequest == null){
            appMenuRequest = new AppMenuRequest();
        }
        return appMenuRequest;
    }

    private HomeMyMatterRequest homeMyMatterRequest;
    private HouseModelRequest houseModelRequest;

    /**
     * Lazily created; getHomeMyMatter sends this same field, so it must already exist when that
     * method runs.
     */
    public HomeMyMatterRequest getHomeMyMatterRequest(){
        if(homeMyMatterRequest == null)
            homeMyMatterRequest = new HomeMyMatterRequest();
        return homeMyMatterRequest;
    }

    /**
     * getGmtCodeInfo sends this field directly, so create and fill it here first.
     */
    public HouseModelRequest getHouseModelRequest() {
        if(houseModelRequest == null){
            houseModelRequest = new HouseModelRequest();
        }
        return houseModelRequest;
    }

    /**
     * 检查唯一版本
     * @param version
     * @return
     */
    public LiveData<List<VersionUniInfo>> versionUniCheck(String version){
        MutableLiveData liveData = new MutableLiveData();
        // On failure the error is handed to ThrowableParser and the returned LiveData never gets a
        // value.
        ucService.versionUniCheck(version, new CallBack<List<VersionUniInfo>>() {
            @Override
            public void call(List<VersionUniInfo> s) {
                liveData.postValue(s);
            }

            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
        return liveData;
    }

    /**
     * 开启通知
     * @param context
     */
    public void setNotify(Context context) {
        // Tries the per-app notification settings screen first; the package and uid are put under
        // both the Settings keys and the plain "app_package"/"app_uid" keys.
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // If starting the first screen throws, for example because no activity handles that
            // action, it falls back to the app's details page, built from a "package:" URI.
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        }
    }

    /**
     * 获取用户ID
     * @return
     */
    public String getUserId(){
        // Throws a NullPointerException if userModuleService or its current user is null.
        return userModuleService.getUser().getUserId();
    }

    /**
     * 获取我的房屋列表
     * @return
     */
    public LiveData<List<HouseModel>> getHouseIdsByUserId(){
        MutableLiveData liveData = new MutableLiveData();
        // Uses the houseRequest field, not a fresh request, so getHouseRequest must have created
        // and filled it.
        memberService.getHouseIdsByUserId(houseRequest, new CallBack<PageResult<HouseModel>>() {
            @Override
            public void call(PageResult<HouseModel> result) {
                // A null result both posts null and clears the saved houses, so cached houses
                // always follow the latest successful reply.
                if(result == null) {
                    liveData.postValue(null);
                    userModuleService.saveHouses(null);
                }
                else {
                    liveData.postValue(result.getRows());
                    userModuleService.saveHouses(result.getRows());
                }
            }

            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
        return liveData;
    }

    /**
     * 获取用户信息
     * @return
     */
    public LiveData<UserInfoModel> getUserInfo(){
        MutableLiveData liveData = new MutableLiveData();
        // With no mobile number the call is skipped and the returned LiveData stays empty rather
        // than posting null.
        if(userModuleService.getUser().getMobile() == null){
            return liveData;
        }

        ucService.queryUserInfo(userModuleService.getUser().getMobile(), new CallBack<UserInfoModel>() {
            @Override
            public void call(UserInfoModel o) {
                liveData.postValue(o);
                // The user info is saved only when StringUtil.isNullStr returns true for the
                // mobile; the same check on the last-login divide id decides whether the divide
                // and city are saved.
                if (StringUtil.isNullStr(o.getMobile()))
                    userModuleService.saveUserInfo(o);
                if(StringUtil.isNullStr(o.getDivideIdOfLastLogin())){
                    // The divide id is passed to the constructor and then set again; the city is
                    // saved with a null first argument and only its code and name.
                    DivideModel divideModel = new DivideModel(o.getDivideIdOfLastLogin(),o.getDivideNameOfLastLogin(),o.getTenantIdOfLastLogin());
                    divideModel.setDivideId(o.getDivideIdOfLastLogin());
                    userModuleService.saveDivide(divideModel);
                    userModuleService.saveCity(new CityModel(null,o.getCityCode(),o.getCityName()));
                }
            }

            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
        return liveData;
    }

    /**
     * 获取通告列表
     * @return
     */
    public LiveData<List<NoticeModel>> getNoticeList(NoticeListPageRequest request){
        MutableLiveData liveData = new MutableLiveData();
        memberService.getNoticeList(request, new CallBack<NoticeListPageResult>() {
            @Override
            public void call(NoticeListPageResult result) {
                // Only the rows are posted; a null result would throw here inside the callback.
                liveData.postValue(result.getRows());
            }

            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
        return liveData;
    }

    /**
     * 我的事项数量和种类
     * @return
     */
    public LiveData<List<HomeMyMatterModel>> getHomeMyMatter(){
        MutableLiveData liveData = new MutableLiveData();
        memberService.getHomeMyMatter(homeMyMatterRequest, new CallBack<PageResult<HomeMyMatterModel>>() {
            @Override
            public void call(PageResult<HomeMyMatterModel> result) {
                // homeMyMatterRequest must be non-null when the call is made, which
                // getHomeMyMatterRequest ensures.
                liveData.postValue(result.getRows());
            }

            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
        return liveData;
    }

    public LiveData<Object> record(Context context, String scene, String name, String divideId, String inDivideId, String houseName,String houseId){
        RecordRequest request = new RecordRequest();
        // Any exception while filling the request, such as a missing user, is swallowed and the
        // request is still sent with the fields set so far.
        try {
            request.setUserName(userModuleService.getUser().getFullname());
            request.setUserId(userModuleService.getUserId());
            request.setAccount(userModuleService.getCurUser().getAccount());
            request.setDivideId(divideId);
            request.setDivideName(name);
            request.setProjectId(inDivideId);
            request.setHouseId(houseId);
            request.setHouseName(houseName);
            // Version code, version name and the Android id are read from the passed context, so
            // context must be non-null for these fields to be filled.
            request.setAppVersion(PackageUtil.getAppVersionCode(context));
            request.setAppVersionName(PackageUtil.getAppVersionName(context));
            request.setOperSystem("android");
            request.setScene(scene);
            request.setDeviceNo(DeviceUtil.getAandroidId(context));
        } catch (Exception e) {
        }
        MutableLiveData liveData = new MutableLiveData();
        ucService.record(request, new CallBack<Object>() {
            @Override
            public void call(Object o) {
                liveData.postValue(o);
            }


            @Override
            public void onFaild(Throwable e) {
                // Unlike most loaders here, a failure is not reported; observers just receive
                // null.
                liveData.postValue(null);
            }
        });
        return liveData;
    }


    public LiveData<SystemNoticeModel> getSystemNotice() {
        MutableLiveData liveData = new MutableLiveData();
        // Failures are reported through ThrowableParser and leave the LiveData without a value.
        memberService.getSystemNotice(new CallBack<SystemNoticeModel>() {
            @Override
            public void call(SystemNoticeModel s) {
                liveData.postValue(s);
            }

            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
        return liveData;
    }

    public LiveData<SystemNoticeModel> getSystemNoticeDetail(String id) {
        MutableLiveData liveData = new MutableLiveData();
        // id is passed through unchanged; the same no-value-on-failure rule applies as in
        // getSystemNotice.
        memberService.getSystemNoticeDetail(id, new CallBack<SystemNoticeModel>() {
            @Override
            public void call(SystemNoticeModel s) {
                liveData.postValue(s);
            }

            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
        return liveData;
    }

    /**
     * 获取精彩活动列表
     * @return
     */
    public LiveData<List<ExerciseModel>> getActivityList(){
        MutableLiveData liveData = new MutableLiveData();
        GetExerciseListRequest request=new GetExerciseListRequest();

        // The org id comes from the saved divide, so a divide must already be stored or this
        // throws before any call is made.
        request.setOrg_id( userModuleService.getDivide().getOrgId());
        memberService.getHomeExerciseList(request, new CallBack<List<ExerciseModel>>() {
            @Override
            public void call(List<ExerciseModel> result) {
                // Null and empty results both post null, so observers see a single "no activities"
                // case.
                if(result==null||result.size()==0){
                    liveData.postValue(null);

                }else{
                    PicUrlModelConvert conver=new PicUrlModelConvert();
                    for(ExerciseModel model:result){
                        // imgUrl holds a serialized picture list; it is parsed, and only the first
                        // entry's path is turned into a full image-server URL that replaces the
                        // field. Example: a list of three pictures becomes one URL built from the
                        // first path.
                        List<PicUrlModel> list=conver.stringToSomeObjectList(model.getImgUrl());
                        if(list==null||list.size()==0){
                            // Models whose picture list is null or empty keep their original
                            // imgUrl and are still posted.
                            continue;
                        }
                        else{
                            model.setImgUrl(HttpUrlUtil.getImageServerUrl(list.get(0).getPath()));
                        }
                    }
                    liveData.postValue(result);
                }

            }

            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
        return liveData;
    }

/**
 * 模块显示隐藏接口
 */
    public LiveData<List<MenuModel>> getModule(GetModuleRequest request){
        MutableLiveData liveData = new MutableLiveData();
        // The menu list is posted exactly as received, null included.
        memberService.getModule(request, new CallBack<List<MenuModel>>() {
            @Override
            public void call(List<MenuModel> result) {
                liveData.postValue(result);
            }

            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
        return liveData;
    }


    /**
     * 查询最近工单列表
     *
     * @param request
     * @param bind
     * @return
     */
    public LiveData<PagedList<WorkOrderRecordModel>> loadPagingData(RepairListRequest request, LayoutListPageStateBinding bind) {
        // Each call builds a new paged list from a fresh MatterDataSourceFactory and the inherited
        // config, so repeated calls do not share pages.
        return new LivePagedListBuilder(
                new MatterDataSourceFactory(request,bind),
                config)
                .build();
    }

    public LiveData<HomeDialogModel> getCycleEvaInfo() {
        CycleEvaRequest request = new CycleEvaRequest();
        // Community id and phone come from the saved divide and user, so both must be present
        // before calling.
        request.setCommunityId(userModuleService.getDivide().getDivideId());
        request.setPhone(userModuleService.getUser().getMobile());
        request.setPubChannel("YYSH");
        MutableLiveData liveData = new MutableLiveData();
        memberService.getCycleEvaInfo(request, new CallBack<HomeDialogModel>() {
            @Override
            public void call(HomeDialogModel s) {
                liveData.postValue(s);
            }

            @Override
            public void onFaild(Throwable e) {
                // A failed lookup posts null without reporting, so the caller can treat it as "no
                // dialog".
                liveData.postValue(null);
            }
        });
        return liveData;
    }


    public LiveData<Boolean> cycleEvaNotTip(String communityId, String id) {
        CycleEvaRequest request = new CycleEvaRequest();
        request.setId(id);
        request.setCommunityId(communityId);
        // The phone is taken from the saved user while the community id comes from the caller.
        request.setPhone(userModuleService.getUser().getMobile());
        MutableLiveData liveData = new MutableLiveData();
        memberService.cycleEvaNotTip(request, new CallBack<Boolean>() {
            @Override
            public void call(Boolean s) {
                liveData.postValue(s);
            }

            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
        return liveData;
    }

    /**
     * 获取应用菜单
     * @return
     */
    public LiveData<AppMenuModel> getAppMenuModule(){
        MutableLiveData liveData = new MutableLiveData();
        // appMenuRequest must have been created through getAppMenuRequest before this call.
        ucService.getAppMenuModule(appMenuRequest, new CallBack<AppMenuModel>() {
            @Override
            public void call(AppMenuModel appMenuModel) {
                // The whole menu is serialized to JSON with fastjson and written to the error log
                // on every success.
                Log.e("HomeTabViewModel", "getAppMenuModule--> "+ JSONObject.toJSONString(appMenuModel));
                liveData.postValue(appMenuModel);
            }

            @Override
            public void onFaild(Throwable e) {

                // null is posted before reporting, so observers can react to the failure as well
                // as ThrowableParser.
                liveData.postValue(null);

                ThrowableParser.onFailed(e);
            }
        });
        return liveData;
    }
    public LiveData<GetTelByHouseIdsModel> getHouseKeepTelByIds(String ids){
        MutableLiveData liveData=new MutableLiveData();
        // ids is forwarded unchanged to the work-order service.
        workOrderService.getHouseKeepTelByIds(ids, new CallBack<GetTelByHouseIdsModel>() {
            @Override
            public void call(GetTelByHouseIdsModel getTelByHouseIdsModel) {
                liveData.postValue(getTelByHouseIdsModel);
            }

            @Override
            public void onFaild(Throwable e) {
                // Loading is hidden only on failure; this method never shows it, so it ends a
                // loading state begun elsewhere.
                hideLoading();
                liveData.postValue(null);
                ThrowableParser.onFailed(e);
            }
        });
        return liveData;
    }

    /**
     * 更新APP
     * @return
     */
    public LiveData<UpdateAppModel> updateApp(){
        MutableLiveData liveData = new MutableLiveData();
        // Failures are reported and leave the LiveData without a value.
        ucService.updateApp(new CallBack<UpdateAppModel>() {
            @Override
            public void call(UpdateAppModel updateAppModel) {
                liveData.postValue(updateAppModel);
            }

            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
        return liveData;
    }

    /**
     * 获取二维码信息
     */
    public LiveData<GmtCodeInfoModel> getGmtCodeInfo(){
        // Typed LiveData here, unlike the raw MutableLiveData used by the other loaders.
        MutableLiveData<GmtCodeInfoModel> data = new MutableLiveData<>();
        // Every path below calls hideLoading, on both the success and the error branch.
        showLoading();

        // The base URL comes from the "gate.server" system property, falling back to the default
        // given here, with the QR-code path appended.
        AccessControlApi serviceApi = FenritorHttpService.getInstance().getServiceApi(System.getProperty("gate.server", "https://gate.example") + "/wx/device/create/QRCode/", AccessControlApi.class);
        // These headers are added to the shared FenritorHttpService instance before the call. They
        // must be set before subscribe so this request carries them.
        FenritorHttpService.getInstance().addHeader("token", userModuleService.getToken());
        FenritorHttpService.getInstance().addHeader("id", userModuleService.getCurUser().getUserId());
        // username is sent as an empty string, while cellphone carries the account of the current
        // user.
        FenritorHttpService.getInstance().addHeader("username", "");
        FenritorHttpService.getInstance().addHeader("cellphone", userModuleService.getCurUser().getAccount());


        // Sends houseModelRequest, so getHouseModelRequest must have created and filled it; the
        // work runs on IO and the result comes back on the main thread.
        serviceApi.getGmtCodeInfo(houseModelRequest)
                .compose(RxSchedulers.inIoMain())
                .subscribe(response -> {
                    hideLoading();
                    // Only code "0" counts as success. Any other code posts null and reports the
                    // response wrapped as an FenritorHttpException.
                    if (Objects.equals(response.getCode(),"0")) {
                        data.postValue(response.getData());
                    } else {
                        data.postValue(null);
                        ThrowableParser.onFailed(new FenritorHttpException(response));
                    }
                },e -> {
                    // On a network error nothing is posted, so observers only get a value for a
                    // response or an error code.
                    hideLoading();
                    ThrowableParser.onFailed(e);
                });
        return data;
    }

    public LiveData<List<AdvertisingModel>> getAdvertisingList(String locateKey) {
        AdvertisingRequest request = new AdvertisingRequest();
        request.setLocateKey(locateKey);
        // A non-empty user id marks the request as logged in ("isAnon" = "0") and scopes it to the
        // saved divide.
        if(!TextUtils.isEmpty(userModuleService.getUserId())) {
            FenritorHttpService.getInstance().addHeader("isAnon","0");
            Log.e("HomeTabView", "getDivideId--> "+ userModuleService.getDivide().getDivideId());
            // The divide id is used for both the org id and the divide id.
            request.setOrgId(userModuleService.getDivide().getDivideId());
            request.setDivideId(userModuleService.getDivide().getDivideId());
        }else{
            // Anonymous users get "isAnon" = "1" and no org or divide id.
            FenritorHttpService.getInstance().addHeader("isAnon","1");
        }
        MutableLiveData liveData = new MutableLiveData();
        memberService.getAdvertisingList(request, new CallBack<List<AdvertisingModel>>() {
            @Override
            public void call(List<AdvertisingModel> s) {
                liveData.postValue(s);
            }

            @Override
            public void onFaild(Throwable e) {
                // Failures post null without reporting, so a missing ad list never raises an
                // error.
                liveData.postValue(null);
            }
        });
        return liveData;
    }

    LiveData<PagedList<NoticeModel>> liveData;
}
