/*
 * Drives the main screen's startup against the smart-entry backend. It first finds the smart-entry
 * host, either from the per-account cache or from the subsystem list. It then sets up the entry
 * API with that host and, on a background thread, loads the subsystem config and connects the
 * cloud-call service. In parallel it fetches the user's communities and caches the door list that
 * matches the current community's type. Results are written to the shared SessionCache rather than
 * returned, and the view only hears about errors and the loading state. A separate call checks for
 * a newer app version and keeps the result for getUpdateAppInfo.
 */
package com.prinero.lifelib.smartentry.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.prinero.lifelib.smartentry.R;
import com.prinero.lifelib.smartentry.viewinterface.MainInterface;
import com.brirolor.call.CloudCall;
import com.brirolor.http.Callback;
import com.brirolor.http.RequestCall;
import com.brirolor.http.Response;
import com.brirolor.http.ResultList;
import com.brirolor.http.ResultObj;
import com.brirolor.mobileapi.base.PrivateApi;
import com.brirolor.mobileapi.pri.MyCommunity;
import com.brirolor.mobileapi.pri.SubSystemModel;
import com.brirolor.mobileapi.pri.UpdateAppInfo;
import com.brirolor.mobileapi.utils.SessionCache;
import com.brirolor.mvp.MvpBasePresenter;
import com.brirolor.smartentry.api.SmartEntryApi;
import com.brirolor.smartentry.entity.Equipment_2k3k;
import com.brirolor.smartentry.entity.Equipment_Mobile;

import java.util.List;

public class MainPresenter extends MvpBasePresenter<MainInterface> {

    /**
     * Holds the latest version info from getLatestVersion. It stays null until a successful
     * response with non-null data arrives.
     */
    private UpdateAppInfo mInfo;

    public void initAndBindJPush(Context context) {
    }

    /**
     * 检查绑定房间状态
     *
     * @param context
     */
    public void checkBindPriStatus(Context context) {
        // Shows a prompt when the session has no bound room; otherwise it only logs.
        if (!SessionCache.get().hasBoundRoom()) {
            getView().showMsg(R.string.please_bind_your_room_first);
        } else {
            Log.d(TAG, "checkBindPriStatus: start init and bind JPush");
        }
    }

    /**
     * 获取子系统列表
     */
    public void getSubSystemList(Context context) {
        try {
            // The request is asynchronous. Its callbacks either pass the host to initSmartEntry or
            // end the loading state themselves.
            PrivateApi.getSubSystemList().enqueue(new Callback<ResultList<SubSystemModel>>() {
                @Override
                public void onResponse(RequestCall<ResultList<SubSystemModel>> call, Response<ResultList<SubSystemModel>> response) {
                    ResultList<SubSystemModel> rst = response.body();
                    if (rst != null && rst.isState()) {
                        List<SubSystemModel> models = rst.getData();
                        boolean started = false;
                        if (models != null && models.size() > 0) {
                            for (SubSystemModel model : models) {
                                // Subsystem type 1 carries the smart-entry host. Each such model
                                // with a non-empty host is stored for the current account and
                                // starts initialisation, so a later initSmartEntry with an empty
                                // url can use the cache instead of coming back here.
                                if (model.getSubSystem() == 1) {
                                    String url = model.getSubSystemHost();
                                    if (TextUtils.isEmpty(url)) {
                                        getView().showMsg(R.string.app_err_please_login_again);
                                    } else {
                                        SessionCache.get().setSmartEntryUrl(SessionCache.get().getAccount(), url);
                                        started = true;
                                        initSmartEntry(context, url);
                                    }
                                }
                            }
                        }
                        // If initSmartEntry was never reached, nothing later hides the spinner, so
                        // it is hidden here. This happens, for example, with an empty list or with
                        // only models whose host is empty.
                        if (!started) {
                            getView().hideLoading();
                        }
                    } else if (rst != null && !rst.isState()) {
                        getView().showMsg(rst.getMsg());
                        getView().hideLoading();
                    } else {
                        getView().showMsg(R.string.app_err_please_login_again);
                        getView().hideLoading();
                    }
                }

                @Override
                public void onFailure(RequestCall<ResultList<SubSystemModel>> call, Throwable t) {
                    t.printStackTrace();
                    getView().showMsg(t.getMessage());
                    getView().hideLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化智能入口
     *
     * @param context
     * @param url
     */
    public void initSmartEntry(final Context context, String url) {
        // Loading is shown on every entry, including the recursive call with the cached url,
        // before the url is resolved.
        getView().showLoading();
        // An empty url falls back to the account's cached host. If that is also empty, a fresh
        // subsystem lookup runs, which calls back into this method with the host it finds.
        if (TextUtils.isEmpty(url)) {
            url = SessionCache.get().getSmartEntryUrl(SessionCache.get().getAccount());
            if (TextUtils.isEmpty(url)) {
                Log.d(TAG, "initSmartEntry: local has not url");
                getSubSystemList(context);
            } else {
                initSmartEntry(context, url);
            }
        } else {
            Log.d(TAG, "initSmartEntry: url = " + url);
            // The entry API is pointed at the host before any smart-entry request below is made.
            SmartEntryApi.init(url);
            //获取子系统配置
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        boolean isSuc = PrivateApi.getSubSystemConfig(SessionCache.get().getToken(), 0);
                        if (isSuc) {
                            CloudCall.openVideoPreview(context.getApplicationContext(), true);
                            CloudCall.connect();
                            Log.d(TAG, "initSmartEntry: CloudCall.connect()");
                        } else {
                            getView().showMsg(R.string.app_err_please_login_again);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        getView().showMsg(e.getMessage());
                    } finally {
                        // Runs whether the config call succeeded, failed or threw, ending the
                        // loading started at the top of this method.
                        getView().hideLoading();
                    }
                }
            }).start();

            //获取用户的小区列表
            getUserCommunities();
        }
    }

    /**
     * 获取用户的小区列表
     */
    public void getUserCommunities() {
        try {
            PrivateApi.getUserCommunities(SessionCache.get().getToken()).enqueue(new Callback<ResultList<MyCommunity>>() {
                @Override
                public void onResponse(RequestCall<ResultList<MyCommunity>> call, Response<ResultList<MyCommunity>> response) {
                    ResultList<MyCommunity> rst = response.body();
                    if (rst != null && rst.isState()) {
                        List<MyCommunity> communities = rst.getData();
                        if (communities != null && communities.size() > 0) {
                            // Communities are cached first, then the door list for the current
                            // community is fetched. An empty or unsuccessful result ends the chain
                            // here with only a log line.
                            SessionCache.get().setCommunities(communities);
                            Log.d(TAG, "getUserCommunities: cache communities size = " + communities.size());
                            getDoorListForCache();
                        } else {
                            Log.d(TAG, "getUserCommunities: communities is null");
                        }
                    } else if (rst != null && !rst.isState()) {
                        Log.d(TAG, "getUserCommunities: " + rst.getMsg());
                    } else {
                        Log.d(TAG, "getUserCommunities: result is null");
                    }
                }

                @Override
                public void onFailure(RequestCall<ResultList<MyCommunity>> call, Throwable t) {
                    // Only a failure hides the loading here; after a successful response, the door
                    // lookups or the config thread hide it.
                    getView().hideLoading();
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            getView().hideLoading();
            e.printStackTrace();
        }
    }

    /**
     * 获取用户的门禁设备列表
     */
    public void getDoorListForCache() {
        int type = SessionCache.get().getCurCommunityType();
        Log.d(TAG, "getDoorListForCache: cur community type = " + type);
        // Types 0 and 3 use the U9 door API and types 1 and 2 use the 2000/3000 API; any other
        // type fetches no doors.
        switch (type) {
            case 0:
            case 3:
                //U9
                getU9Doors();
                break;
            case 1:
            case 2:
                //2k3k
                get2k3kDoors();
                break;
        }
    }

    /**
     * 获取2000，3000门禁列表
     */
    public void get2k3kDoors() {
        Log.d(TAG, "get2k3kDoors: init " + SessionCache.get().getPriUrl());
        // The 2k3k client is pointed at the private-service url on every call, before the
        // equipment request for the current community's ID is built.
        SmartEntryApi.init2k3k(SessionCache.get().getPriUrl());
        try {
            SmartEntryApi.get2k3kEquipments(SessionCache.get().getToken(), SessionCache.get().getCurCommunity().getID()).enqueue(new Callback<ResultList<Equipment_2k3k>>() {
                @Override
                public void onResponse(RequestCall<ResultList<Equipment_2k3k>> call, Response<ResultList<Equipment_2k3k>> response) {
                    // Loading is hidden first for every response, before the body is checked.
                    getView().hideLoading();
                    ResultList<Equipment_2k3k> rst = response.body();
                    if (rst != null && rst.isState()) {
                        List<Equipment_2k3k> doors = rst.getData();
                        if (doors != null && doors.size() > 0) {
                            // Only a non-empty list is written to the cache; an empty or null one
                            // is only logged.
                            SessionCache.get().set2k3kDoors(doors);
                            Log.d(TAG, "get2k3kDoors: cache doors size = " + doors.size());
                        } else {
                            Log.d(TAG, "get2k3kDoors: doors is null");
                        }
                    } else if (rst != null && !rst.isState()) {
                        Log.d(TAG, "get2k3kDoors: " + rst.getMsg());
                    } else {
                        Log.d(TAG, "get2k3kDoors: result is null");
                    }
                }

                @Override
                public void onFailure(RequestCall<ResultList<Equipment_2k3k>> call, Throwable t) {
                    getView().hideLoading();
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取U9门禁列表
     */
    public void getU9Doors() {
        // Unlike get2k3kDoors, no init call comes before this request, so it uses whatever host
        // SmartEntryApi currently holds.
        SmartEntryApi.getEquipmentList(SessionCache.get().getToken()).enqueue(new Callback<ResultList<Equipment_Mobile>>() {
            @Override
            public void onResponse(RequestCall<ResultList<Equipment_Mobile>> call, Response<ResultList<Equipment_Mobile>> response) {
                getView().hideLoading();
                ResultList<Equipment_Mobile> rst = response.body();
                if (rst != null && rst.isState()) {
                    List<Equipment_Mobile> doors = rst.getData();
                    // As with the 2k3k doors, only a non-empty list reaches the cache.
                    if (doors != null && doors.size() > 0) {
                        SessionCache.get().setU9Doors(doors);
                        Log.d(TAG, "getU9Doors: cache doors size = " + doors.size());
                    } else {
                        Log.d(TAG, "getU9Doors: doors is null");
                    }
                } else if (rst != null && !rst.isState()) {
                    Log.d(TAG, "getU9Doors: " + rst.getMsg());
                } else {
                    Log.d(TAG, "getU9Doors: result is null");
                }
            }

            @Override
            public void onFailure(RequestCall<ResultList<Equipment_Mobile>> call, Throwable t) {
                getView().hideLoading();
                t.printStackTrace();
            }
        });
    }

    /**
     * Returns null until getLatestVersion has received version data.
     */
    public UpdateAppInfo getUpdateAppInfo() {
        return mInfo;
    }

    /**
     * 获取最新版本
     *
     * @param pkgName
     */
    public void getLatestVersion(String pkgName) {
        try {
            PrivateApi.getLatestVersion(pkgName).enqueue(new Callback<ResultObj<UpdateAppInfo>>() {
                @Override
                public void onResponse(RequestCall<ResultObj<UpdateAppInfo>> call, Response<ResultObj<UpdateAppInfo>> response) {
                    ResultObj<UpdateAppInfo> rst = response.body();
                    // Only a successful body with non-null data updates mInfo and notifies the
                    // view. Other outcomes are silent apart from logging.
                    if (rst != null && rst.isState()) {
                        Log.d(TAG, "onResponse: " + rst.toString());
                        UpdateAppInfo info = rst.getData();
                        if (info != null) {
                            mInfo = info;
                            getView().hasNewVersion(mInfo);
                        }
                    }
                }

                @Override
                public void onFailure(RequestCall<ResultObj<UpdateAppInfo>> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
