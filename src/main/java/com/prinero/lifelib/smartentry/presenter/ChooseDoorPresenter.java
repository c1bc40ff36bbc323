/*
 * Loads the doors of the current community, turns them into icon-and-label rows for the view and
 * opens a door chosen by its row position. Community types 0 and 3 use U9 doors from
 * SmartEntryApi.getEquipmentList, and types 1 and 2 use 2k/3k doors from get2k3kEquipments. Either
 * list is read from SessionCache unless a refresh is asked for, and a fetched list is written back
 * there. getDoorList must run before unlock or getCallVideoIntent, because it sets mCommunityType
 * and the list whose indexes match the rows. Unlock outcomes are also posted on RxBus under the
 * tag doorMsg.
 */
package com.prinero.lifelib.smartentry.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.prinero.lifelib.smartentry.R;
import com.prinero.lifelib.smartentry.RxBus.RxBus;
import com.prinero.lifelib.smartentry.viewinterface.ChooseDoorInterface;
import com.brirolor.http.Callback;
import com.brirolor.http.RequestCall;
import com.brirolor.http.Response;
import com.brirolor.http.ResultList;
import com.brirolor.http.ResultObj;
import com.brirolor.mobileapi.base.PrivateApi;
import com.brirolor.mobileapi.process.TcDoorProcess;
import com.brirolor.mobileapi.process.TcProcessCallback;
import com.brirolor.mobileapi.utils.SessionCache;
import com.brirolor.mvp.MvpBasePresenter;
import com.brirolor.smartentry.api.SmartEntryApi;
import com.brirolor.smartentry.entity.Equipment_2k3k;
import com.brirolor.smartentry.entity.Equipment_Mobile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseDoorPresenter extends MvpBasePresenter<ChooseDoorInterface> {
    /**
     * Holds the doors in the same order as the rows shown to the view; unlockU9 and
     * getCallVideoIntent index into it by position.
     */
    private List<Equipment_Mobile> mU9Doors;
    /**
     * Set by getDoorList and read by unlock to choose the unlock path; a value outside 0 to 3
     * makes unlock show a community-type error.
     */
    private int mCommunityType = 0;
    private List<Equipment_2k3k> m2k3kDoors;

    /**
     * refresh forces a server fetch by treating the cached list as absent; a non-empty cached list
     * is shown with no request. A community type outside 0 to 3 does nothing here.
     */
    public void getDoorList(boolean refresh) {
        int communityType = SessionCache.get().getCurCommunityType();
        mCommunityType = communityType;
        switch (communityType) {
            case 0:
            case 3:
                List<Equipment_Mobile> u9List = refresh ? null : SessionCache.get().getU9Doors();
                // Assigned even when null, because getU9Doors replaces it once the response
                // arrives.
                mU9Doors = u9List;
                if (u9List != null && u9List.size() > 0) {
                    getU9DoorMap();
                } else getU9Doors();
                break;
            case 1:
            case 2:
                List<Equipment_2k3k> k3kList = refresh ? null : SessionCache.get().get2k3kDoors();
                m2k3kDoors = k3kList;

                if (k3kList != null && k3kList.size() > 0) {
                    get2k3kDoorMap();
                } else get2k3kDoors();
                break;
        }
    }

    public void get2k3kDoors() {
        // Sets up the 2k/3k API with the private URL from the session before the request is built.
        SmartEntryApi.init2k3k(SessionCache.get().getPriUrl());
        try {
            SmartEntryApi.get2k3kEquipments(SessionCache.get().getToken(), SessionCache.get().getCurCommunity().getID())
                    .enqueue(new Callback<ResultList<Equipment_2k3k>>() {
                        @Override
                        public void onResponse(RequestCall<ResultList<Equipment_2k3k>> call, Response<ResultList<Equipment_2k3k>> response) {
                            // Returns early when the view has detached, so no UI call is made
                            // after the screen is gone.
                            if (getView() == null) return;
                            getView().hideLoading();
                            ResultList<Equipment_2k3k> resultList = response.body();
                            // Three outcomes. State true with data caches and shows the list, or
                            // reports an empty list. State false shows the server message. A null
                            // body shows the generic retry text.
                            if (resultList != null && resultList.isState()) {
                                m2k3kDoors = resultList.getData();
                                if (m2k3kDoors != null && m2k3kDoors.size() > 0) {
                                    SessionCache.get().set2k3kDoors(m2k3kDoors);
                                    get2k3kDoorMap();
                                } else
                                    getView().getDoorFailure(getView().getStrById(R.string.door_list_is_null));
                            } else if (resultList != null && !resultList.isState()) {
                                getView().getDoorFailure(resultList.getMsg());
                            } else getView().getDoorFailure(getView().getStrById(R.string.try_again));
                        }

                        @Override
                        public void onFailure(RequestCall<ResultList<Equipment_2k3k>> call, Throwable t) {
                            t.printStackTrace();
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().showMsg(t.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one map per door with the keys item_img and item_txt, labelled with the door's
     * getName.
     */
    public void get2k3kDoorMap() {
        List<Map<String, Object>> data = new ArrayList<>();
        // m2k3kDoors must be non-null here; both callers reach this only after checking it is
        // non-empty.
        for (int i = 0; i < m2k3kDoors.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            // Icons cycle by index modulo 3: 0 is blue, 1 green, 2 yellow, then index 3 is blue
            // again and index 4 green.
            switch (i % 3) {
                case 0:
                    map.put("item_img", R.drawable.ic_blue_door);
                    break;
                case 1:
                    map.put("item_img", R.drawable.ic_green_door);
                    break;
                case 2:
                    map.put("item_img", R.drawable.ic_yellow_door);
                    break;
            }
            map.put("item_txt", m2k3kDoors.get(i).getName());
            data.add(map);
        }
        getView().setData(data);
    }

    public void getU9Doors() {
        try {
            // Loading is shown before the request and hidden in both callbacks.
            getView().showLoading();
            SmartEntryApi.getEquipmentList(SessionCache.get().getToken())
                    .enqueue(new Callback<ResultList<Equipment_Mobile>>() {
                        @Override
                        public void onResponse(RequestCall<ResultList<Equipment_Mobile>> call, Response<ResultList<Equipment_Mobile>> response) {
                            if (getView() == null) return;
                            getView().hideLoading();
                            ResultList<Equipment_Mobile> mobileListResultList = response.body();
                            if (mobileListResultList != null && mobileListResultList.isState()) {
                                mU9Doors = mobileListResultList.getData();
                                if (mU9Doors != null && mU9Doors.size() > 0) {
                                    SessionCache.get().setU9Doors(mU9Doors);
                                    getU9DoorMap();
                                } else
                                    getView().getDoorFailure(getView().getStrById(R.string.door_list_is_null));
                            } else if (mobileListResultList != null && !mobileListResultList.isState()) {
                                getView().getDoorFailure(mobileListResultList.getMsg());
                            } else getView().getDoorFailure(getView().getStrById(R.string.try_again));
                        }

                        @Override
                        public void onFailure(RequestCall<ResultList<Equipment_Mobile>> call, Throwable t) {
                            t.printStackTrace();
                            if (getView() != null) {
                                getView().showMsg(t.getMessage());
                                getView().hideLoading();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same row layout and icon cycle as get2k3kDoorMap, labelled with EQ_Name.
     */
    public void getU9DoorMap() {
        List<Map<String, Object>> data = new ArrayList<>();
        // mU9Doors must be non-null here; both callers reach this only after checking it is
        // non-empty.
        for (int i = 0; i < mU9Doors.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            switch (i % 3) {
                case 0:
                    map.put("item_img", R.drawable.ic_blue_door);
                    break;
                case 1:
                    map.put("item_img", R.drawable.ic_green_door);
                    break;
                case 2:
                    map.put("item_img", R.drawable.ic_yellow_door);
                    break;
            }
            map.put("item_txt", mU9Doors.get(i).getEQ_Name());
            data.add(map);
        }
        getView().setData(data);
    }

    public void unlock(int position) {
        switch (mCommunityType) {
            case 0:
            case 3:
                unlockU9(position);
                break;
            case 1:
            case 2:
                unlock2k3k(position);
                break;
            default:
                getView().showMsg(R.string.your_community_type_is_err);
                break;
        }
    }

    /**
     * position must be a valid index into mU9Doors as last shown. The door object is handed to
     * TcDoorProcess with the token and the house ID.
     */
    public void unlockU9(int position) {
        TcDoorProcess process = new TcDoorProcess(new TcProcessCallback() {
            @Override
            public void onUnlockSuccessful() {
                if (getView() != null) {
                    // The success event is posted only while a view is attached, whereas
                    // onUnlockFail below posts its event even when no view is attached.
                    resultSuccess();
                    getView().showMsg(R.string.unlock_successful);
                    getView().toFinish();
                }
            }

            @Override
            public void onUnlockFail(int code, String msg) {
                Log.d(TAG, "onUnlockFail: " + code + " / " + msg + " / " + (getView() == null));
                resultFail(msg);
                if (getView() != null) {
                    getView().showMsg(msg + getView().getStrById(R.string.brackets_value, code));
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccessful() {

            }
        });
        process.unlock(SessionCache.get().getToken(), mU9Doors.get(position), SessionCache.get().getHouse().getID());
    }

    /**
     * Sends the community ID and the chosen door's ID; the server answers with a Boolean that says
     * whether the door opened.
     */
    public void unlock2k3k(int position) {
        try {
            SmartEntryApi.toUnlock2k3k(SessionCache.get().getToken(),
                    SessionCache.get().getCurCommunity().getID(),
                    m2k3kDoors.get(position).getID())
                    .enqueue(new Callback<ResultObj<Boolean>>() {
                        @Override
                        public void onResponse(RequestCall<ResultObj<Boolean>> call, Response<ResultObj<Boolean>> response) {
                            ResultObj<Boolean> resultObj = response.body();
                            // Only state true with data true counts as success. State true with
                            // data false, state false and a missing body are failures, and each is
                            // posted on RxBus.
                            if (resultObj != null && resultObj.isState()) {
                                if (resultObj.getData()) {
                                    resultSuccess();
                                    if (getView() != null) {
                                        getView().showMsg(R.string.unlock_successful);
                                        getView().toFinish();
                                    }
                                } else {
                                    resultFail(resultObj.getMsg());
                                    if (getView() != null) getView().showMsg(resultObj.getMsg());
                                }
                                return;
                            } else if (resultObj != null && !resultObj.isState()) {
                                resultFail(resultObj.getMsg());
                                if (getView() != null) getView().showMsg(resultObj.getMsg());
                            } else {
                                // With no body there is no server message, so a fixed text goes
                                // into the bus event while the view shows the retry string.
                                resultFail("操作失败，请稍后重试");
                                if (getView() != null) getView().showMsg(R.string.try_again);
                            }

                        }

                        @Override
                        public void onFailure(RequestCall<ResultObj<Boolean>> call, Throwable t) {
                            t.printStackTrace();
                            if (getView() != null) {
                                getView().showMsg(t.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a JSON event with doorType tc, doorStatus success and an empty doorLog under the
     * doorMsg tag, for RxBus subscribers to unlock results.
     */
    private void resultSuccess() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("doorType", "tc");
        jsonObject.put("doorStatus", "success");
        jsonObject.put("doorLog", "");
        RxBus.getInstance().post(jsonObject, "doorMsg");
    }

    /**
     * Same event shape as resultSuccess but with doorStatus fail; msg goes into doorLog and may be
     * null.
     */
    private void resultFail(String msg) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("doorType", "tc");
        jsonObject.put("doorStatus", "fail");
        jsonObject.put("doorLog", msg);
        RxBus.getInstance().post(jsonObject, "doorMsg");
    }

    /**
     * Returns true only when msg reports that the private URL is missing and the session holds a
     * non-empty URL to set up PrivateApi again; otherwise nothing changes.
     */
    private boolean initPriApi(String msg) {
        if (!TextUtils.isEmpty(msg) && ("PrivateUrl is null!".equals(msg) || msg.contains("PrivateUrl is null!"))) {
            String priUrl = SessionCache.get().getPriUrl();
            if (!TextUtils.isEmpty(priUrl)) {
                PrivateApi.initPri(priUrl);
                return true;
            }
        }
        return false;
    }

    /**
     * Fills an outgoing-call intent. call_client gets the chosen door's EQ_TalkName, the same
     * field CallPresenter.getU9Doors matches when it resolves a door. This works only for U9
     * lists, since it indexes mU9Doors.
     */
    public void getCallVideoIntent(int position, Intent intent) {
        intent.putExtra("is_call_out", true);
        intent.putExtra("call_client", mU9Doors.get(position).getEQ_TalkName());
    }
}
