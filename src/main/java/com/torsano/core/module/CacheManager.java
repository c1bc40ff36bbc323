/*
 * Keeps login, house, permission and settings values in the ACache under fixed string keys and
 * reads each one back on request. Houses and permissions are also kept in in-memory lists. Those
 * lists are filled on first read and replaced on every put, so repeated reads skip the store.
 * clearConfig removes both the store entries and the lists. getInstance shares one instance, but
 * the public constructor can make others, and each has its own lists.
 */
package com.torsano.core.module;

import android.content.Context;
import android.text.TextUtils;

import com.torsano.core.helper.ACache;
import com.torsano.core.network.bean.House;
import com.torsano.core.network.bean.Permission;
import com.torsano.core.network.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

public class CacheManager extends BaseCache {

    private static CacheManager instance;

    /**
     * Creates the shared instance from the first context passed in; later calls return it and
     * ignore their own context argument.
     */
    public static CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager(context);
        }
        return instance;
    }

    private final String permissionKey = "permission";
    private final String houseKey = "house";
    private final String xidKey = "xid";
    private final String didKey = "did";
    private final String userKey = "user";
    private final String appKeyKey = "key_app_key";
    private final String securyKeyKey = "key_secury_key";
    private final String channelKey = "key_channel";
    private final String videoServiceKey = "video.service.enabled";
    private final String lastRegistNameKey = "last_regist_name";

    /**
     * In-memory copy of the stored permission list; null means not loaded yet or cleared by
     * clearConfig.
     */
    private List<Permission> permissionCache = null;
    private List<House> houseCache = null;

    public CacheManager(Context context) {
        super(context);
    }

    /**
     * Removes only the login-related entries: app key, security key, channel, video setting and
     * last registered name stay. The lists are set to null so the next get goes back to the store.
     */
    public void clearConfig() {
        ACache cache = getACache();
        cache.remove(permissionKey);
        cache.remove(houseKey);
        cache.remove(xidKey);
        cache.remove(didKey);
        cache.remove(userKey);
        permissionCache = null;
        houseCache = null;
    }

    public String getAppKey() {
        return getACache().getAsString(appKeyKey);
    }

    /**
     * setChannel stores the number as decimal text, so "3" gives 3; a missing or empty value gives
     * -1, and non-numeric text throws NumberFormatException.
     */
    public int getChannel() {
        String strChannel = getACache().getAsString(channelKey);
        if (TextUtils.isEmpty(strChannel)) {
            return -1;
        } else {
            return Integer.parseInt(strChannel);
        }
    }

    public String getDid() {
        return getACache().getAsString(didKey);
    }

    public List<House> getHouses() {
        // The store is read only while the list is null; if the store also returns null, the list
        // stays null and the next call reads the store again.
        if (houseCache == null) {
            houseCache = (List<House>) getACache().getAsObject(houseKey);
        }
        return houseCache;
    }

    public String getLastRegistName() {
        return getACache().getAsString(lastRegistNameKey);
    }

    public List<Permission> getPermission() {
        if (permissionCache == null) {
            permissionCache = (List<Permission>) getACache().getAsObject(permissionKey);
        }
        return permissionCache;
    }

    public String getSecuryKey() {
        return getACache().getAsString(securyKeyKey);
    }

    public boolean getSettingVideoService() {
        // True only when the stored text is exactly "1"; a missing value, "0" or any other text
        // gives false.
        return "1".equals(getACache().getAsString(videoServiceKey));
    }

    public UserBean getUser() {
        // If the stored entry fails to load or cast, it is removed so later calls do not hit the
        // same failure, and null is returned.
        try {
            return (UserBean) getACache().getAsObject(userKey);
        } catch (Exception e) {
            getACache().remove(userKey);
            e.printStackTrace();
            return null;
        }
    }

    public String getXid() {
        return getACache().getAsString(xidKey);
    }

    public void putDid(String did) {
        getACache().put(didKey, did);
    }

    public void putHouse(List<House> house) {
        // Copies into a new ArrayList, so the memory list and the stored list do not depend on the
        // caller's list; a null argument throws NullPointerException here.
        ArrayList<House> houseList = new ArrayList<>(house);
        houseCache = houseList;
        getACache().put(houseKey, houseList);
    }

    public void putLastRegistName(String name) {
        getACache().put(lastRegistNameKey, name);
    }

    public void putPermission(List<Permission> permission) {
        // Same copy as putHouse: the memory list is replaced before the store write, so
        // getPermission returns the new list at once.
        ArrayList<Permission> permissionList = new ArrayList<>(permission);
        this.permissionCache = permissionList;
        getACache().put(permissionKey, permissionList);
    }

    public void putUserBean(UserBean userBean) {
        getACache().put(userKey, userBean);
    }

    public void putXid(String xid) {
        getACache().put(xidKey, xid);
    }

    public void setAppKey(String appKey) {
        getACache().put(appKeyKey, appKey);
    }

    public void setChannel(int channel) {
        // Stored as text so that getChannel can parse it back.
        getACache().put(channelKey, String.valueOf(channel));
    }

    public void setSecuryKey(String securyKey) {
        getACache().put(securyKeyKey, securyKey);
    }

    public void setSettingVideoService(String value) {
        getACache().put(videoServiceKey, value);
    }

}
