/*
 * Tracks one door-intercom call. It creates a CallRecord on demand and looks up the calling door's
 * name and number in the door list cached in SessionCache. It also arms a hangup timeout, opens
 * the door on request and stores the finished record in SQLite. The first successful lookup is
 * kept in mDoorName and mDoorNum, so later calls reuse it for the life of this presenter. A failed
 * lookup asks the view to hang up with a door-info error.
 */
package com.prinero.lifelib.smartentry.presenter;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.prinero.lifelib.smartentry.R;
import com.prinero.lifelib.smartentry.entity.CallRecord;
import com.prinero.lifelib.smartentry.viewinterface.CallInterface;
import com.brirolor.db.SQLiteBasics;
import com.brirolor.mobileapi.process.TcDoorProcess;
import com.brirolor.mobileapi.process.TcProcessCallback;
import com.brirolor.mobileapi.utils.SessionCache;
import com.brirolor.mvp.MvpBasePresenter;
import com.brirolor.smartentry.entity.Equipment_2k3k;
import com.brirolor.smartentry.entity.Equipment_Mobile;
import com.zty.utils.TimeUtil;

import java.util.List;

public class CallPresenter extends MvpBasePresenter<CallInterface> {

    /**
     * Created on the first getRecord call; addRecord writes nothing while it is still null.
     */
    CallRecord mRecord;
    /**
     * Set by getU9Doors when a door matches; while it is non-empty, getDoorName returns it without
     * searching the door list again.
     */
    String mDoorName;
    /**
     * Set by getU9Doors when a door matches; while it is non-empty, getDoorNum returns it
     * directly.
     */
    String mDoorNum;

    /**
     * Creates the record on first use, so lookups such as getU9Doors can fill in fields before
     * addRecord saves it.
     */
    public CallRecord getRecord() {
        if (mRecord == null) {
            mRecord = new CallRecord();
        }
        return mRecord;
    }

    /**
     * Stamps the end time as now, derives the duration from the start time set elsewhere and
     * inserts the record into the database.
     */
    public void addRecord() {
        if (mRecord != null) {
            mRecord.setEnd_time(TimeUtil.getCurrentTime());
            mRecord.setDuration(TimeUtil.getDurationTime(mRecord.getStart_time(), mRecord.getEnd_time()));
            SQLiteBasics.get().insert(mRecord);
        }
    }

    /**
     * time is in seconds, so 30 posts the hangup 30000 ms later. With a null handler, a new
     * Handler is made for the current thread's Looper. removeTimeOut can cancel the runnable only
     * through the handler that posted it.
     */
    public void setTimeOut(Handler mainHandler, int time) {
        if (mainHandler == null) mainHandler = new Handler();
        mainHandler.postDelayed(mTimeOutRunnable, time * 1000);
    }

    /**
     * A single shared instance, so removeCallbacks can find and drop the exact runnable that
     * setTimeOut posted. When it fires, it hangs up only if a view is still attached.
     */
    private Runnable mTimeOutRunnable = new Runnable() {
        @Override
        public void run() {
            if (getView() != null) {
                Log.d(TAG, "setTimeOut: hangup");
                getView().hangup(true, null, null);
            }
        }
    };

    public void removeTimeOut(Handler mainHandler) {
        Log.d(TAG, "removeTimeOut: ");
        mainHandler.removeCallbacks(mTimeOutRunnable);
    }

    /**
     * Order of checks: the cached name first, then an empty eq_num ends the call and returns null,
     * otherwise a lookup in the cached door list. Community types outside 0 to 3 give an empty
     * string and no hangup.
     */
    public String getDoorName(String eq_num) {
        String name;
        if (!TextUtils.isEmpty(mDoorName)) name = mDoorName;
        else if (TextUtils.isEmpty(eq_num)) {
            Log.d(TAG, "getDoorName: c null hangup");
            getView().hangup(true, R.string.door_info_err, null);
            return null;
        } else name = getDoorInfo(true, eq_num);
        return name;
    }

    /**
     * Same order as getDoorName, but resolves and caches the door's EQ_Num instead of its name.
     */
    public String getDoorNum(String eq_num) {
        String num;
        if (!TextUtils.isEmpty(mDoorNum)) num = mDoorNum;
        else if (TextUtils.isEmpty(eq_num)) {
            Log.d(TAG, "getDoorNum: c null hangup");
            getView().hangup(true, R.string.door_info_err, null);
            return null;
        } else num = getDoorInfo(false, eq_num);
        return num;
    }

    /**
     * Picks the door list by community type: 0 and 3 use the U9 list, 1 and 2 the 2k/3k list. The
     * name flag chooses between name and number.
     */
    public String getDoorInfo(boolean name, String num) {
        int communityType = SessionCache.get().getCurCommunityType();
        switch (communityType) {
            case 0:
            case 3:
                return getU9Doors(name, num);
            case 1:
            case 2:
                return get2k3kDoors(name, num);
            default:
                return "";
        }
    }

    // No lookup is done for 2k/3k doors; this always hangs up.
    public String get2k3kDoors(boolean name, String num) {
        List<Equipment_2k3k> doors = SessionCache.get().get2k3kDoors();
        if (doors != null && doors.size() > 0) {
            for (Equipment_2k3k door : doors) {
            }
        }
        Log.d(TAG, "getDoorNum: ds null hangup");
        getView().hangup(true, R.string.door_info_err, null);
        return null;
    }

    /**
     * num is compared with each door's EQ_TalkName, and the first match wins. When a name is asked
     * for, it is also copied into the call record.
     */
    public String getU9Doors(boolean name, String num) {
        List<Equipment_Mobile> doors = SessionCache.get().getU9Doors();
        if (doors != null && doors.size() > 0) {
            for (Equipment_Mobile door : doors) {
                if (num.equals(door.getEQ_TalkName())) {
                    if (name) {
                        mDoorName = door.getEQ_Name();
                        if (TextUtils.isEmpty(mDoorName)) {
                            Log.d(TAG, "getDoorName: n null hangup");
                            getView().hangup(true, R.string.door_info_err, null);
                        }
                        Log.d(TAG, "getDoorInfo: name=" + mDoorName);
                        getRecord().setDoor_name(mDoorName);
                        return mDoorName;
                    } else {
                        mDoorNum = door.getEQ_Num();
                        if (TextUtils.isEmpty(mDoorNum)) {
                            Log.d(TAG, "getDoorNum: n null hangup");
                            getView().hangup(true, R.string.door_info_err, null);
                        }
                        Log.d(TAG, "getDoorInfo: num=" + mDoorNum);
                        return mDoorNum;
                    }
                }
            }
        }
        // Reached when the list is null or empty, or holds no door with that talk name.
        Log.d(TAG, "getDoorNum: ds null hangup");
        getView().hangup(true, R.string.door_info_err, null);
        return null;
    }

    /**
     * nodeNum is matched against EQ_Num, the value getDoorNum returns, not against the talk name.
     */
    public void unlock(String nodeNum) {
        if (TextUtils.isEmpty(nodeNum)) {
            getView().showMsg(R.string.door_info_err);
            return;
        }
        Equipment_Mobile equipmentMobile = null;
        List<Equipment_Mobile> doors = SessionCache.get().getU9Doors();
        if (doors != null && doors.size() > 0) {
            for (Equipment_Mobile door : doors) {
                if (nodeNum.equals(door.getEQ_Num())) {
                    equipmentMobile = door;
                    break;
                }
            }
        }
        // Empty input or no matching door shows an error message but, unlike the lookups above,
        // does not hang up.
        if (equipmentMobile == null) {
            getView().showMsg(R.string.door_info_err);
            return;
        }
        TcDoorProcess process = new TcDoorProcess(new TcProcessCallback() {
            @Override
            public void onUnlockSuccessful() {
                if (getView() != null) {
                    getView().showMsg(R.string.unlock_successful);
                }
            }

            @Override
            public void onUnlockFail(int code, String msg) {
                if (getView() != null) {
                    // Shows the server message followed by the failure code, formatted with the
                    // brackets_value string.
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
        // Sends the session token, the matched door and the current house ID; the result arrives
        // on the callback above.
        process.unlock(SessionCache.get().getToken(), equipmentMobile, SessionCache.get().getHouse().getID());
    }
}
