/*
 * Static helpers that run a door-access session on top of the shared SessionCache singleton.
 * loginPri starts an asynchronous chain: a successful login is stored in the session, and if a
 * room is bound, the smart-entry URL is resolved from the per-account cache or the subsystem list.
 * With that URL the entry client is initialised, a background thread may connect CloudCall, and
 * the user's communities are cached, followed by the door list for the current community type.
 * Each later call reads the token that login stored, so login must succeed first. Failures are
 * only logged or printed, never passed back to callers.
 */
package com.prinero.lifelib.smartentry;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.prinero.lifelib.smartentry.RxBus.RxBus;
import com.brirolor.call.CloudCall;
import com.brirolor.http.Callback;
import com.brirolor.http.RequestCall;
import com.brirolor.http.Response;
import com.brirolor.http.Result;
import com.brirolor.http.ResultList;
import com.brirolor.http.ResultObj;
import com.brirolor.mobileapi.base.PrivateApi;
import com.brirolor.mobileapi.pri.HouseAndRoom;
import com.brirolor.mobileapi.pri.MyCommunity;
import com.brirolor.mobileapi.pri.SubSystemModel;
import com.brirolor.mobileapi.utils.SessionCache;
import com.brirolor.smartentry.api.SmartEntryApi;
import com.brirolor.smartentry.entity.Equipment_2k3k;
import com.brirolor.smartentry.entity.Equipment_Mobile;
import com.zty.utils.AtyManager;

import java.util.List;

public class EntryUtil {
    private static final String TAG = "ContentValues";
    /**
     * Tag under which getDoorListFromApi posts the door list on the RxBus; subscribers must
     * register with this same string to receive it.
     */
    public static final String EventTag = "smartentry";
    /**
     * Written by loginPri and read later inside its response callback, so the callback sees
     * whatever value the most recent loginPri call stored.
     */
    private static String mPriUrl;
    /**
     * Account and password of the latest loginPri call, overwritten on every call; the callback
     * passes its own captured parameters to the session rather than these.
     */
    private static String mAccount;
    private static String mPwd;

    /**
     * Ends the session, shuts down CloudCall and clears the Activity stack, in that order.
     */
    public static void logout(Context ct) {
        SessionCache.get().logout();
        CloudCall.uninit();
        AtyManager.getInstance().popAllBottomAty();
    }

    /**
     * Fetches the door list and posts it on the RxBus.
     */
    public static void getDoorListFromApi() {
        // Exceptions thrown while building or enqueuing the request are printed here instead of
        // reaching the caller.
        try {
            SmartEntryApi.getEquipmentList(SessionCache.get().getToken()).enqueue(new Callback<ResultList<Equipment_Mobile>>() {
                @Override
                public void onResponse(RequestCall<ResultList<Equipment_Mobile>> call, Response<ResultList<Equipment_Mobile>> response) {
                    final ResultList<Equipment_Mobile> result = response.body();
                    if (result != null && result.isState()) {
                        final List<Equipment_Mobile> equipments = result.getData();
                        // An event is posted only for a non-empty list; an empty list, a failed
                        // state or a null body posts nothing, so subscribers get no event at all
                        // in those cases.
                        if (equipments != null && equipments.size() > 0) {
                            RxBus.getInstance().post(equipments, EventTag);
                        }
                    } else if (result != null && !result.isState()) {
                        Log.d(TAG, "getDoorListFromApi onResponse: getEquipmentList, result is " + result.getMsg());
                    } else {
                        Log.d(TAG, "getDoorListFromApi onResponse: getEquipmentList, result is null");
                    }
                }

                @Override
                public void onFailure(RequestCall<ResultList<Equipment_Mobile>> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void unlock(String gateNum) {
        try {
            // Sends the gate number together with the current session's house ID and token; the
            // method returns nothing and the outcome never reaches the caller.
            PrivateApi.toUnlock(gateNum, SessionCache.get().getHouse().getID(), SessionCache.get().getToken()).enqueue(new Callback<Result>() {
                @Override
                public void onResponse(RequestCall<Result> call, Response<Result> response) {
                    Result result = response.body();
                    if (result != null) {
                        result.isState();
                    }
                }

                @Override
                public void onFailure(RequestCall<Result> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs in to the pri server.
     *
     * @param ct
     * @param account
     * @param password
     */
    public static void loginPri(final Context ct, final String account, final String password) {
        try {
            // The base URL is kept in a static field so the asynchronous callback can hand it to
            // the session once login succeeds.
            mPriUrl = "http://smartentry.example:8000";
            mAccount = account;
            mPwd = password;
            PrivateApi.toLogin(account, password, 3, mPriUrl)
                    .enqueue(new Callback<ResultObj<HouseAndRoom>>() {
                        @Override
                        public void onResponse(RequestCall<ResultObj<HouseAndRoom>> call, Response<ResultObj<HouseAndRoom>> response) {
                            Log.d(TAG, "onResponse: loginPri " + response.body());
                            ResultObj<HouseAndRoom> result = response.body();
                            Log.d(TAG, "loginPri : loginPri " + result);
                            // Success needs a non-null body, non-null data and a true state; a
                            // body with a true state but null data fails both earlier tests and
                            // ends in the last branch, which logs "result is null".
                            if (result != null && result.getData() != null && result.isState()) {
                                // The session must hold the login data before checkBindPriStatus
                                // runs, because every later step reads the token and account from
                                // it.
                                SessionCache.get().loginPriSuccessful(result.getData(),
                                        mPriUrl, account, password);
                                checkBindPriStatus(ct);
                            } else if (result != null && !result.isState()) {
                                Log.d(TAG, "loginPri onResponse: login, result is " + result.getMsg());
                            } else {
                                Log.d(TAG, "loginPri onResponse: login, result is null");
                            }
                        }

                        @Override
                        public void onFailure(RequestCall<ResultObj<HouseAndRoom>> call, Throwable t) {
                            Log.d(TAG, "loginPri onFailure: login, " + t.getMessage());
                            t.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void checkBindPriStatus(final Context ct) {
        // Without a bound room the chain stops here, after login.
        if (SessionCache.get().hasBoundRoom()) {
            Log.d(TAG, "checkBindPriStatus: start init smart entry");
            initSmartEntry(ct, null);
        }
    }

    /**
     * Runs in two modes: with an empty or null url it resolves one, otherwise it initialises with
     * it. For example, on a first login nothing is cached, so getSubSystemList fetches the host,
     * saves it and calls back here with it; later logins for that account take the cached path
     * instead.
     */
    private static void initSmartEntry(final Context ct, String url) {
        if (TextUtils.isEmpty(url)) {
            String smartEntryUrl = SessionCache.get().getSmartEntryUrl(SessionCache.get().getAccount());
            if (TextUtils.isEmpty(smartEntryUrl)) {
                Log.d(TAG, "initSmartEntry: local has not url");
                getSubSystemList(ct);
            } else {
                // The recursion always passes a non-empty url, so it goes straight to the
                // initialising branch and recurses only once.
                initSmartEntry(ct, smartEntryUrl);
            }
        } else {
            Log.d(TAG, "initSmartEntry: url = " + url);
            SmartEntryApi.init(url);
            // getSubSystemConfig returns its answer directly rather than through a callback, so it
            // runs on a new thread to keep it off the caller's thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (PrivateApi.getSubSystemConfig(SessionCache.get().getToken(), 0)) {
                            // The application context is passed so the video component does not
                            // hold on to the Activity that ct may be.
                            CloudCall.openVideoPreview(ct.getApplicationContext(), true);
                            CloudCall.connect();
                            Log.d(TAG, "initSmartEntry: CloudCall.connect()");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
            // Runs straight away on the caller's thread without waiting for the CloudCall thread,
            // so both proceed at the same time.
            getUserCommunities();
        }
    }

    private static void getUserCommunities() {
        try {
            PrivateApi.getUserCommunities(SessionCache.get().getToken()).enqueue(new Callback<ResultList<MyCommunity>>() {
                @Override
                public void onResponse(RequestCall<ResultList<MyCommunity>> call, Response<ResultList<MyCommunity>> response) {
                    final ResultList<MyCommunity> result = response.body();
                    if (result != null && result.isState()) {
                        final List<MyCommunity> cs = result.getData();
                        if (cs != null && cs.size() > 0) {
                            // Communities are cached only when the list is non-empty, and door
                            // caching starts only after that, since the door lookup reads the
                            // current community from the session.
                            SessionCache.get().setCommunities(cs);
                            Log.d(TAG, "getUserCommunities: cache communities size = " + cs.size());
                            getDoorListForCache();
                        } else {
                            Log.d(TAG, "getUserCommunities: communities is null");
                        }
                    } else if (result != null && !result.isState()) {
                        Log.d(TAG, "getUserCommunities: " + result.getMsg());
                    } else {
                        Log.d(TAG, "getUserCommunities: result is null");
                    }
                }

                @Override
                public void onFailure(RequestCall<ResultList<MyCommunity>> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前小区类型下的门禁列表，缓存到本地
     */
    private static void getDoorListForCache() {
        try {
            // With no cached communities nothing is fetched.
            if (SessionCache.get().getCommunities() != null) {
                int type = SessionCache.get().getCurCommunityType();
                Log.d(TAG, "getDoorListForCache: cur community type = " + type);
                // Types 0 and 3 use the mobile door list and types 1 and 2 use the 2k3k list; any
                // other type fetches nothing.
                switch (type) {
                    case 0:
                        getU9Doors();
                        break;
                    case 1:
                    case 2:
                        get2k3kDoors();
                        break;
                    case 3:
                        getU9Doors();
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void get2k3kDoors() {
        Log.d(TAG, "get2k3kDoors: init " + SessionCache.get().getPriUrl());
        // Points the 2k3k client at the private server URL stored at login before the request is
        // built; this sits outside the try, so an exception here reaches the try in
        // getDoorListForCache instead.
        SmartEntryApi.init2k3k(SessionCache.get().getPriUrl());
        try {
            // Requests the doors of the current community, identified by its ID.
            SmartEntryApi.get2k3kEquipments(SessionCache.get().getToken(), SessionCache.get().getCurCommunity().getID())
                    .enqueue(new Callback<ResultList<Equipment_2k3k>>() {
                        @Override
                        public void onResponse(RequestCall<ResultList<Equipment_2k3k>> call, Response<ResultList<Equipment_2k3k>> response) {
                            final ResultList<Equipment_2k3k> result = response.body();
                            if (result != null && result.isState()) {
                                final List<Equipment_2k3k> eds = result.getData();
                                if (eds != null && eds.size() > 0) {
                                    // Only a non-empty list replaces the cache; an empty or failed
                                    // result leaves any earlier cached doors in place.
                                    SessionCache.get().set2k3kDoors(eds);
                                    Log.d(TAG, "get2k3kDoors: cache doors size = " + eds.size());
                                } else {
                                    Log.d(TAG, "get2k3kDoors: doors is null");
                                }
                            } else if (result != null && !result.isState()) {
                                Log.d(TAG, "get2k3kDoors: " + result.getMsg());
                            } else {
                                Log.d(TAG, "get2k3kDoors: result is null");
                            }
                        }

                        @Override
                        public void onFailure(RequestCall<ResultList<Equipment_2k3k>> call, Throwable t) {
                            t.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void getU9Doors() {
        // Uses the same request as getDoorListFromApi but stores the result in the session instead
        // of posting it. It has no try of its own, so a synchronous exception goes to the caller's
        // catch.
        SmartEntryApi.getEquipmentList(SessionCache.get().getToken()).enqueue(new Callback<ResultList<Equipment_Mobile>>() {
            @Override
            public void onResponse(RequestCall<ResultList<Equipment_Mobile>> call, Response<ResultList<Equipment_Mobile>> response) {
                final ResultList<Equipment_Mobile> result = response.body();
                if (result != null && result.isState()) {
                    final List<Equipment_Mobile> eds = result.getData();
                    if (eds != null && eds.size() > 0) {
                        // As with the 2k3k list, an empty or failed result leaves the earlier
                        // cache unchanged.
                        SessionCache.get().setU9Doors(eds);
                        Log.d(TAG, "getU9Doors: cache doors size = " + eds.size());
                    } else {
                        Log.d(TAG, "getU9Doors: doors is null");
                    }
                } else if (result != null && !result.isState()) {
                    Log.d(TAG, "getU9Doors: " + result.getMsg());
                } else {
                    Log.d(TAG, "getU9Doors: result is null");
                }
            }

            @Override
            public void onFailure(RequestCall<ResultList<Equipment_Mobile>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private static void getSubSystemList(final Context ct) {
        try {
            // Unlike the other requests, this one sends no token.
            PrivateApi.getSubSystemList().enqueue(new Callback<ResultList<SubSystemModel>>() {
                @Override
                public void onResponse(RequestCall<ResultList<SubSystemModel>> call, Response<ResultList<SubSystemModel>> response) {
                    ResultList<SubSystemModel> result = response.body();
                    if (result != null && result.isState()) {
                        List<SubSystemModel> SubSystemList = result.getData();
                        if (SubSystemList != null && SubSystemList.size() > 0) {
                            for (SubSystemModel subSystemModel : SubSystemList) {
                                int subStyle = subSystemModel.getSubSystem();
                                // Only entries of subsystem type 1 are used, and only with a
                                // non-empty host. Each such entry saves its host under the current
                                // account and starts initialisation, so two matching entries would
                                // initialise twice, with the last saved URL remaining in the
                                // cache.
                                if (subStyle == 1) {
                                    String url = subSystemModel.getSubSystemHost();
                                    if (!TextUtils.isEmpty(url)) {
                                        SessionCache.get().setSmartEntryUrl(SessionCache.get().getAccount(), url);
                                        initSmartEntry(ct, url);
                                    }
                                }
                            }
                        }
                    } else if (result != null) {
                        result.isState();
                    }
                }

                @Override
                public void onFailure(RequestCall<ResultList<SubSystemModel>> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
