/*
 * Runs the module start-up chain. It finds the smart-entry host, either from SessionCache or, when
 * none is cached, from the private cloud's subsystem list, and initialises SmartEntryApi with it.
 * It then starts the cloud-call connection on a background thread, fetches the user's communities
 * and caches the door list for the current community. Each network step starts the next one from
 * inside its asynchronous callback, so the order is fixed, and SessionCache holds the state they
 * share. The chain ends in onSuccessful at the door-list step, or in onError with a
 * TcProcessCallback code at whichever step fails.
 */
package com.brirolor.mobileapi.process;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.brirolor.call.CloudCall;
import com.brirolor.http.Callback;
import com.brirolor.http.RequestCall;
import com.brirolor.http.Response;
import com.brirolor.http.ResultList;
import com.brirolor.mobileapi.base.PrivateApi;
import com.brirolor.mobileapi.pri.MyCommunity;
import com.brirolor.mobileapi.pri.SubSystemModel;
import com.brirolor.mobileapi.utils.SessionCache;
import com.brirolor.smartentry.api.SmartEntryApi;
import com.brirolor.smartentry.entity.Equipment_2k3k;
import com.brirolor.smartentry.entity.Equipment_Mobile;

import java.util.List;

import static com.brirolor.mobileapi.process.TcProcessCallback.CODE_HTTP_REQUEST_ERROR;
import static com.brirolor.mobileapi.process.TcProcessCallback.CODE_HTTP_RESPONSE_ERROR;
import static com.brirolor.mobileapi.process.TcProcessCallback.CODE_MODULE_INIT_GET_2K3K_DOORS_FAIL;
import static com.brirolor.mobileapi.process.TcProcessCallback.CODE_MODULE_INIT_GET_COMMUNITY_INFO_FAIL;
import static com.brirolor.mobileapi.process.TcProcessCallback.CODE_MODULE_INIT_GET_U9_DOORS_FAIL;
import static com.brirolor.mobileapi.process.TcProcessCallback.CODE_MODULE_INIT_NO_COMMUNITY_INFO;
import static com.brirolor.mobileapi.process.TcProcessCallback.CODE_MODULE_INIT_NO_URL_RESPONSE;
import static com.brirolor.mobileapi.process.TcProcessCallback.CODE_MODULE_INIT_SE_NO_URL_RESPONSE;

public class TcModuleInitProcess extends TcBaseProcess{

    /**
     * Used only to hand the application context to CloudCall.openVideoPreview on the background
     * thread in initSmartEntry.
     */
    private Context mContext;

    /**
     * Only stores the context and the callback; nothing starts until init() is called.
     */
    public TcModuleInitProcess(Context context, TcProcessCallback callback) {
        this.mContext = context;
        mCallback = callback;
    }

    /**
     * Entry point; it returns at once, and every outcome is reported later through the callback.
     */
    public void init() {
        String url = SessionCache.get().getSmartEntryeUrl();
        // A cached host skips the subsystem-list request; a null or empty host both count as
        // missing and trigger the lookup.
        if (TextUtils.isEmpty(url)) {//当前没有云对讲信息，重新获取
            getSubSystemUrl();
        }

        else {
            initSmartEntry(url);
        }
    }

    /**
     * 获取当前用户所在小区的子模块信息
     */
    private void getSubSystemUrl() {
        try{
            // The request is asynchronous, so the catch below covers only building or enqueueing
            // it; failures inside the callback are reported by the callback's own onError calls.
            PrivateApi.getSubSystemList().enqueue(new Callback<ResultList<SubSystemModel>>() {
                @Override
                public void onResponse(RequestCall<ResultList<SubSystemModel>> call, Response<ResultList<SubSystemModel>> response) {
                    if (response != null && response.isSuccessful()) {
                        ResultList<SubSystemModel> result = response.body();
                        if (result != null && result.isState()) {
                            List<SubSystemModel> datas = result.getData();
                            if(datas != null && !datas.isEmpty()){
                                // Set when any entry has subsystem 1, even one with an empty host,
                                // so an empty host gives the single error inside the loop and not
                                // a second one after it.
                                boolean smartEntry = false;
                                // Every entry whose subsystem is 1 is handled in list order; all
                                // other subsystem values are ignored.
                                for (SubSystemModel data : datas) {
                                    String url = data.getSubSystemHost();
                                    int subSystem = data.getSubSystem();
                                    switch (subSystem){
                                        //智能门禁
                                        case 1:
                                            smartEntry = true;
                                            if (TextUtils.isEmpty(url)) {
                                                onError(CODE_MODULE_INIT_SE_NO_URL_RESPONSE, "私有云没有云对讲模块");
                                            }else{
                                                // Cached before initialising so a later init() takes
                                                // the fast path and skips this lookup.
                                                SessionCache.get().setSmartEntryUrl(url);
                                                initSmartEntry(url);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                if (!smartEntry) {
                                    onError(CODE_MODULE_INIT_SE_NO_URL_RESPONSE, "私有云没有云对讲模块");
                                }

                            }else{
                                // The server answered successfully but sent no entries; its
                                // message is passed through.
                                onError(CODE_MODULE_INIT_NO_URL_RESPONSE, result.getMsg());
                            }
                        }else{
                            // Covers both an explicit failure state and a missing body; with no
                            // body the message is empty.
                            onError(CODE_MODULE_INIT_NO_URL_RESPONSE, result != null ? result.getMsg() : "");
                        }

                    }else{
                        // HTTP-level failure, such as a non-success status or no response object.
                        onError(CODE_HTTP_RESPONSE_ERROR, response != null ? response.message() : "");
                    }
                }

                @Override
                public void onFailure(RequestCall<ResultList<SubSystemModel>> call, Throwable throwable) {
                    onError(CODE_HTTP_REQUEST_ERROR, throwable.getMessage());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            onError(CODE_HTTP_REQUEST_ERROR, e.getMessage());
        }
    }

    /**
     * 初始化智能门禁模块
     */
    private void initSmartEntry(String url){
        // Done synchronously before the thread and the community request, so SmartEntryApi is
        // configured before the door requests at the end of the chain use it.
        SmartEntryApi.init(url);
        // getSubSystemConfig returns its answer directly instead of through a callback, so it and
        // the CloudCall setup run off the calling thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String token = SessionCache.get().getToken();
                    // Video preview and the connection are started only when the config check
                    // returns true; false ends the thread quietly.
                    if (PrivateApi.getSubSystemConfig(token, 0)) {
                        CloudCall.openVideoPreview(mContext.getApplicationContext(), true);//开启视频预览
                        CloudCall.connect();

                        Log.d(TAG, "initSmartEntry: CloudCall.connect()");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reported from the background thread, so this error can arrive while the
                    // community chain is still running.
                    onError(CODE_HTTP_REQUEST_ERROR, e.getMessage());
                }
            }
        }).start();
        // Does not wait for the thread above; the community chain and the cloud-call setup run at
        // the same time.
        getUserCommunities();
    }

    private void getUserCommunities() {
        try{
            String token = SessionCache.get().getToken();
            PrivateApi.getUserCommunities(token).enqueue(new Callback<ResultList<MyCommunity>>() {
                @Override
                public void onResponse(RequestCall<ResultList<MyCommunity>> call, Response<ResultList<MyCommunity>> response) {
                    ResultList<MyCommunity> result = response.body();

                    if (result != null && result.isState()) {
                        List<MyCommunity> communities = result.getData();
                        if (communities != null && communities.size() > 0) {
                            // Cached before the door step because getDoorListForCache reads the
                            // current community's type and ID from SessionCache.
                            SessionCache.get().setCommunities(communities);
                            Log.d(TAG, "getUserCommunities: cache communities size = " + communities.size());
                            getDoorListForCache();

                        } else {
                            Log.d(TAG, "getUserCommunities: communities is null");
                            // An empty or missing list is a separate code (NO_COMMUNITY_INFO) from
                            // a failed request (GET_COMMUNITY_INFO_FAIL).
                            onError(CODE_MODULE_INIT_NO_COMMUNITY_INFO, "当前住户没有所属社区信息");
                        }
                    } else if (result != null && !result.isState()) {
                        Log.d(TAG, "getUserCommunities: " + result.getMsg());
                        onError(CODE_MODULE_INIT_GET_COMMUNITY_INFO_FAIL, result.getMsg());
                    } else {
                        Log.d(TAG, "getUserCommunities: result is null");
                        onError(CODE_MODULE_INIT_GET_COMMUNITY_INFO_FAIL, "");
                    }
                }

                @Override
                public void onFailure(RequestCall<ResultList<MyCommunity>> call, Throwable throwable) {
                    onError(CODE_HTTP_REQUEST_ERROR, throwable.getMessage());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            onError(CODE_HTTP_REQUEST_ERROR, e.getMessage());
        }

    }

    /**
     * 缓存当前小区的所有单元门
     */
    private void getDoorListForCache() {
        int type = SessionCache.get().getCurCommunityType();
        Log.d(TAG, "getDoorListForCache: cur community type = " + type);
        // The community type picks the door source: for example, type 3 uses the U9 list and type
        // 2 uses the 2k3k list.
        switch (type) {
            case 0:  // U9
            case 3:  // U9
                getU9Doors();
                break;

            case 1:  // 2k3k
            case 2:
                get2k3kDoors();
                break;

            // Any other type sends no request, so neither onSuccessful nor onError is called and
            // the chain stops here.
            default:
                break;
        }
    }

    /**
     * 获取2k3k 设备列表
     */
    private void get2k3kDoors() {
        Log.d(TAG, "get2k3kDoors: init " + SessionCache.get().getPriUrl());
        // 2k3k equipment is fetched through the private-cloud URL, which is set on SmartEntryApi
        // each time before the request.
        SmartEntryApi.init2k3k(SessionCache.get().getPriUrl());
        try {
            // Needs both the token and the current community's ID; anything thrown while building
            // the call, such as from getCurCommunity(), falls to the catch below.
            SmartEntryApi.get2k3kEquipments(SessionCache.get().getToken(), SessionCache.get().getCurCommunity().getID())
                    .enqueue(new Callback<ResultList<Equipment_2k3k>>() {
                        @Override
                        public void onResponse(RequestCall<ResultList<Equipment_2k3k>> call, Response<ResultList<Equipment_2k3k>> response) {
                            ResultList<Equipment_2k3k> result = response.body();

                            if (result != null && result.isState()) {
                                List<Equipment_2k3k> doors = result.getData();

                                // An empty list still counts as success, but the cache is not
                                // updated, so any 2k3k doors cached earlier stay in place.
                                if (doors != null && doors.size() > 0) {
                                    SessionCache.get().set2k3kDoors(doors);
                                    Log.d(TAG, "get2k3kDoors: cache doors size = " + doors.size());
                                    onSuccessful();
                                } else {  // 当前用户所属小区的设备列表为空
                                    Log.d(TAG, "get2k3kDoors: doors is null");
                                    onSuccessful();
                                }
                            } else if (result != null && !result.isState()) {   // 获取设备列表失败
                                Log.d(TAG, "" + result.getMsg());
                                onError(CODE_MODULE_INIT_GET_2K3K_DOORS_FAIL, result.getMsg());
                            } else {  // 接口返回为null
                                Log.d(TAG, "get2k3kDoors: result is null");
                                onError(CODE_MODULE_INIT_GET_2K3K_DOORS_FAIL, "");
                            }
                        }

                        @Override
                        public void onFailure(RequestCall<ResultList<Equipment_2k3k>> call, Throwable throwable) {
                            onError(CODE_HTTP_REQUEST_ERROR, throwable.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onError(CODE_HTTP_REQUEST_ERROR, e.getMessage());
        }
    }

    /**
     * 获取U9 设备列表
     */
    private void getU9Doors() {
        try {
            // Only the token is sent here, unlike the 2k3k request, which also passes the
            // community ID.
            SmartEntryApi.getEquipmentList(SessionCache.get().getToken())
                    .enqueue(new Callback<ResultList<Equipment_Mobile>>() {
                        @Override
                        public void onResponse(RequestCall<ResultList<Equipment_Mobile>> call, Response<ResultList<Equipment_Mobile>> response) {
                            ResultList<Equipment_Mobile> result = response.body();
                            if (result != null && result.isState()) {
                                List<Equipment_Mobile> doors = result.getData();
                                // As in get2k3kDoors, an empty list is reported as success without
                                // touching the cached U9 doors.
                                if (doors != null && doors.size() > 0) {
                                    SessionCache.get().setU9Doors(doors);
                                    Log.d(TAG, "getU9Doors: cache doors size = " + doors.size());
                                    onSuccessful();
                                } else {
                                    Log.d(TAG, "getU9Doors: doors is null");
                                    onSuccessful();
                                }
                            } else if (result != null && !result.isState()) {   // 获取设备列表失败
                                Log.d(TAG, "" + result.getMsg());
                                onError(CODE_MODULE_INIT_GET_U9_DOORS_FAIL, result.getMsg());
                            } else {
                                Log.d(TAG, "getU9Doors: result is null");
                                onError(CODE_MODULE_INIT_GET_U9_DOORS_FAIL, "");
                            }
                        }

                        @Override
                        public void onFailure(RequestCall<ResultList<Equipment_Mobile>> call, Throwable throwable) {
                            onError(CODE_HTTP_REQUEST_ERROR, throwable.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onError(CODE_HTTP_REQUEST_ERROR, e.getMessage());
        }
    }

}
