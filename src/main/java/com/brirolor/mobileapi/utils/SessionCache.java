/*
 * Keeps the login session in one private SharedPreferences file: account, password, house, current
 * room, door lists, communities, and per-account token and server URLs, with objects stored as
 * Gson JSON strings. init must run before get or any instance method, because it creates the
 * singleton and opens the preferences that every accessor reads through the static helpers. The
 * two login-success methods write most entries at once. logout removes password, house, room,
 * doors and communities, but keeps the account, token and URLs. Object getters return null when
 * their key is absent.
 */
package com.brirolor.mobileapi.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brirolor.mobileapi.pri.HouseAndRoom;
import com.brirolor.mobileapi.pri.MyCommunity;
import com.brirolor.mobileapi.pri.PriRoomView;
import com.brirolor.mobileapi.pub.House;
import com.brirolor.mobileapi.pub.Login;
import com.brirolor.smartentry.entity.Equipment_2k3k;
import com.brirolor.smartentry.entity.Equipment_Mobile;

import java.util.List;

/**
 * 数据缓存工具
 */
public class SessionCache {
    private static final String TAG = "SessionCache";
    private static final String KEY_ACCOUNT = "ac";
    private static final String KEY_PWD = "pw";
    private static final String KEY_HOUSE = "house";
    private static final String KEY_ROOM = "room";
    private static final String KEY_DOORS_U9 = "u9_doors";
    private static final String KEY_DOORS_2k3k = "2k3k_doors";
    private static final String KEY_COMMUNITIES = "communities";
    /**
     * These three are suffixes, not full keys: they are appended to the account, so account "abc"
     * stores its token under "abc_token" and several accounts' values can coexist.
     */
    private static final String KEY_TOKEN = "_token";
    private static final String KEY_PRI_URL = "_priUrl";
    private static final String KEY_SMART_ENTRY_URL = "_seUrl";

    /**
     * Static state shared by the whole process: the singleton, the preferences handle and a lazily
     * built Gson.
     */
    private static SessionCache mSessionCache;
    private static SharedPreferences mPreferences;
    private static Gson mGson;

    /**
     * Repeated calls keep the first instance and the first preferences handle; the context is used
     * only to open the preferences on the first call.
     */
    public static void init(Context context) {
        if (mSessionCache == null) {
            mSessionCache = new SessionCache();
            Log.d(TAG, "init: SessionCache context" + context.hashCode());
            Log.d(TAG, "init: SessionCache " + mSessionCache.hashCode());
        }
        // initSP appends "_sp", so the file is named "tc_sdk_sp".
        initSP(context, "tc_sdk");
    }

    /**
     * Precondition: init has already run, since the log line dereferences the singleton.
     */
    public static SessionCache get() {
        Log.i(TAG, "get: " + mSessionCache.hashCode());
        return mSessionCache;
    }

    /**
     * Reads the token of whichever account getAccount resolves, including one refilled from the
     * cached House.
     */
    public String getToken() {
        Log.i(TAG, "getToken: " + getAccount());
        return getString(getAccount() + KEY_TOKEN);
    }

    /**
     * The no-argument URL accessors resolve the account through getAccount and delegate to the
     * account-keyed overloads.
     */
    public String getPriUrl() {
        return getPriUrl(getAccount());
    }

    public void setPriUrl(String priUrl) {
        setPriUrl(getAccount(), priUrl);
    }

    public String getPriUrl(String account) {
        return getString(account + KEY_PRI_URL);
    }

    public void setPriUrl(String account, String priUrl) {
        saveString(account + KEY_PRI_URL, priUrl);
    }

    public String getSmartEntryeUrl() {
        return getSmartEntryUrl(getAccount());
    }

    public String getSmartEntryUrl(String account) {
        return getString(account + KEY_SMART_ENTRY_URL);
    }

    public void setSmartEntryUrl(String seUrl) {
        setSmartEntryUrl(getAccount(), seUrl);
    }

    public void setSmartEntryUrl(String account, String seUrl) {
        saveString(account + KEY_SMART_ENTRY_URL, seUrl);
    }

    /**
     * When the account key is empty, it falls back to the account inside the cached House and
     * writes it back, so later calls hit the key directly. With no house it returns the empty
     * default.
     */
    public String getAccount() {
        String account = getString(KEY_ACCOUNT);
        if (TextUtils.isEmpty(account)) {
            House house = getHouse();
            if (house != null) {
                account = house.getAccount();
                saveString(KEY_ACCOUNT, account);
            }
        }
        return account;
    }

    /**
     * Same fallback as getAccount, using the password stored inside the cached House.
     */
    public String getPwd() {
        String pwd = getString(KEY_PWD);
        if (TextUtils.isEmpty(pwd)) {
            House house = getHouse();
            if (house != null) {
                pwd = house.getPassword();
                saveString(KEY_PWD, pwd);
            }
        }
        return pwd;
    }

    /**
     * Keeps the password key and the copy inside the cached House in step; with no house cached,
     * only the key is written.
     */
    public void setPwd(String pwd) {
        saveString(KEY_PWD, pwd);
        House house = getHouse();
        if (house != null) {
            house.setPassword(pwd);
            saveString(KEY_HOUSE, getGson().toJson(house));
        }
    }

    /**
     * Each call deserializes a fresh House, so a change must be serialized and saved again, as
     * setDefRoomId and setNickName do.
     */
    public House getHouse() {
        String json = getString(KEY_HOUSE);
        return TextUtils.isEmpty(json) ? null : getGson().fromJson(json, House.class);
    }

    /**
     * Does nothing when no house is cached.
     */
    public void setDefRoomId(String defaultRoomId) {
        House house = getHouse();
        if (house != null) {
            house.setDefaultRoomId(defaultRoomId);
            saveString(KEY_HOUSE, getGson().toJson(house));
        }
    }

    public void setNickName(String nickName) {
        House house = getHouse();
        if (house != null) {
            house.setNickName(nickName);
            saveString(KEY_HOUSE, getGson().toJson(house));
        }
    }

    /**
     * A null room removes the key, so getCurRoom then returns null.
     */
    public void setRoom(PriRoomView info) {
        if (info == null) {
            remove(KEY_ROOM);
        } else {
            saveString(KEY_ROOM, getGson().toJson(info));
        }
    }

    public PriRoomView getCurRoom() {
        String json = getString(KEY_ROOM);
        return TextUtils.isEmpty(json) ? null : getGson().fromJson(json, PriRoomView.class);
    }

    /**
     * Returns null when nothing is stored; otherwise it returns a new list parsed through a
     * TypeToken for the element type.
     */
    public List<Equipment_Mobile> getU9Doors() {
        String json = getString(KEY_DOORS_U9);
        return TextUtils.isEmpty(json) ? null :
                getGson().fromJson(json, new TypeToken<List<Equipment_Mobile>>() {}.getType());
    }

    public void setU9Doors(List<Equipment_Mobile> mobiles) {
        if (mobiles == null) {
            remove(KEY_DOORS_U9);
        } else {
            saveString(KEY_DOORS_U9, getGson().toJson(mobiles));
        }
    }

    public List<Equipment_2k3k> get2k3kDoors() {
        String json = getString(KEY_DOORS_2k3k);
        return TextUtils.isEmpty(json) ? null :
                getGson().fromJson(json, new TypeToken<List<Equipment_2k3k>>() {}.getType());
    }

    public void set2k3kDoors(List<Equipment_2k3k> entries) {
        if (entries == null) {
            remove(KEY_DOORS_2k3k);
        } else {
            saveString(KEY_DOORS_2k3k, getGson().toJson(entries));
        }
    }

    public void removeDoors() {
        remove(KEY_DOORS_U9);
        remove(KEY_DOORS_2k3k);
    }

    public List<MyCommunity> getCommunities() {
        String json = getString(KEY_COMMUNITIES);
        return TextUtils.isEmpty(json) ? null :
                getGson().fromJson(json, new TypeToken<List<MyCommunity>>() {}.getType());
    }

    /**
     * Unlike the other list setters, null is not removed: Gson writes it as the text "null", which
     * reads back as null.
     */
    public void setCommunities(List<MyCommunity> comms) {
        saveString(KEY_COMMUNITIES, getGson().toJson(comms));
    }

    /**
     * Matches the current room's CO_ID against each community's ID, skipping null entries and
     * empty IDs. It returns the first match, or null when there is no room, no list or no match.
     */
    public MyCommunity getCurCommunity() {
        PriRoomView curRoom = getCurRoom();
        if (curRoom == null) return null;

        Log.d(TAG, "getCurCommunity: cur room coid = " + curRoom.getCO_ID());
        List<MyCommunity> comms = getCommunities();
        if (comms == null) return null;
        for (MyCommunity comm : comms) {
            if (comm == null) continue;
            String id = comm.getID();
            Log.d(TAG, "getCurCommunity: " + comm.toString());
            if (!TextUtils.isEmpty(id) && id.equals(curRoom.getCO_ID())) {
                return comm;
            }
        }
        return null;
    }

    /**
     * Yields 0 when no current community matches; otherwise the matched community's EqSerial
     * value.
     */
    public int getCurCommunityType() {
        return getCurCommunity() == null ? 0 : getCurCommunity().getEqSerial();
    }

    public String getCloudParkingUrl() {
        return "";
    }

    public void removeCommunities() {
        remove(KEY_COMMUNITIES);
    }

    /**
     * Both the cached house and the current room must report audited; both must be present.
     */
    public boolean isAuthorized() {
        return getHouse().isAudited() && getCurRoom().isAudited();
    }

    /**
     * Needs a default room id on the cached house and a cached current room.
     */
    public boolean hasBoundRoom() {
        return !TextUtils.isEmpty(getHouse().getDefaultRoomId()) &&
                getCurRoom() != null;
    }

    //
    // 缓存重要数据
    //
    public void loginPubSuccessful(Login result, String account, String password) {
        // A null result writes nothing. Otherwise the house is stored with the given credentials
        // embedded, and the result's private host becomes this account's private URL. The token
        // and room are not written here.
        if (result != null) {
            House house = result.getHouse();
            house.setAccount(account);
            house.setPassword(password);
            Log.i(TAG, "loginPubSuccessful: " + house.toString());
            saveString(KEY_HOUSE, getGson().toJson(house));
            saveString(KEY_ACCOUNT, account);
            saveString(KEY_PWD, password);
            setPriUrl(account, result.getPrivateHost());
        }
    }

    /**
     * Does everything the public login does, using the given priUrl, and also saves the token
     * under the account-prefixed key and caches the room. A null room view clears any previous
     * room.
     */
    public void loginPriSuccessful(HouseAndRoom house, String priUrl, String account, String password) {
        if (house != null) {
            Log.i(TAG, "loginPriSuccessful: " + account + KEY_TOKEN);
            saveString(account + KEY_TOKEN, house.getToken());
            House house1 = house.getHouse();
            house1.setAccount(account);
            house1.setPassword(password);
            saveString(KEY_HOUSE, getGson().toJson(house1));
            saveString(KEY_ACCOUNT, account);
            saveString(KEY_PWD, password);
            setPriUrl(account, priUrl);
            setRoom(house.getPriRoomView());
        }
    }

    public void logout() {
        remove(KEY_PWD);
        remove(KEY_HOUSE);
        remove(KEY_ROOM);
        removeDoors();
        removeCommunities();
    }

    /**
     * All eight entries must be non-empty. The account-prefixed lookups call getAccount, which may
     * refill the account key from the cached House before it is checked. The smart-entry URL is
     * written only through setSmartEntryUrl, not by either login method.
     */
    public boolean checkCacheIsComplete() {
        return !TextUtils.isEmpty(getString(getAccount() + KEY_TOKEN)) &&
                !TextUtils.isEmpty(getString(getAccount() + KEY_PRI_URL)) &&
                !TextUtils.isEmpty(getString(getAccount() + KEY_SMART_ENTRY_URL)) &&
                !TextUtils.isEmpty(getString(KEY_ACCOUNT)) &&
                !TextUtils.isEmpty(getString(KEY_PWD)) &&
                !TextUtils.isEmpty(getString(KEY_HOUSE)) &&
                !TextUtils.isEmpty(getString(KEY_ROOM)) &&
                !TextUtils.isEmpty(getString(KEY_COMMUNITIES));
    }

    private static Gson getGson() {
        if (mGson == null) {
            mGson = new Gson();
        }
        return mGson;
    }

    private static void initSP(Context context, String pkName) {
        if (mPreferences == null) {
            Log.d(TAG, "init: init SharedPreferences");
            mPreferences = context.getSharedPreferences(pkName + "_sp", Context.MODE_PRIVATE);
        }
    }

    private static SharedPreferences.Editor getEditor() {
        return mPreferences.edit();
    }

    private static void saveString(String key, String value) {
        Log.i(TAG, "saveString: " + key);
        // commit writes synchronously before returning, so a following getString sees the new
        // value.
        mPreferences.edit().putString(key, value).commit();
    }

    private static void saveBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).commit();
    }

    /**
     * Missing keys read as an empty string, not null, which is why callers test with
     * TextUtils.isEmpty.
     */
    private static String getString(String key) {
        return mPreferences.getString(key, "");
    }

    private static boolean getBoolean(String key) {
        return mPreferences.getBoolean(key, false);
    }

    private static void remove(String key) {
        mPreferences.edit().remove(key).commit();
    }

}
