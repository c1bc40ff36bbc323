/*
 * Holds the current user's session data as one shared instance backed by shared preferences. Most
 * getters read a JSON string through SPUtils under a key that starts with the stored user id, then
 * parse it with Gson, so getUserId runs before each per-user lookup. Only getPwd and getHouse keep
 * what they read in fields. clear resets the in-memory fields but not the stored preferences, so
 * getPwd and getHouse reload from storage on their next call.
 */
package com.example.unimmodule;

import android.content.Context;
import android.text.TextUtils;

import com.fenritor.app.base.BasicApplication;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.library.member.model.CityModel;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class UserServiceManager {
    private static UserServiceManager instance;
    /**
     * Taken from the application instance when the manager is built; every SPUtils read goes
     * through it.
     */
    private Context mContext = BasicApplication.getInstance();
    private Gson gson = new Gson();

    private UserServiceManager() {
    }

    public void clear() {
        this.userId = null;
        this.token = null;
        this.account = null;
        this.pwd = null;
        this.currentUserModel = null;
        this.houseModels = null;
        this.divideModelList = null;
        this.divideModel = null;
        this.cityModel = null;
        this.userInfoModel = null;
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each building an instance.
     */
    public static UserServiceManager getInstance() {
        if (instance == null) {
            synchronized (UserServiceManager.class) {
                if (instance == null) {
                    instance = new UserServiceManager();
                }
            }
        }
        return instance;
    }

   private HouseModel mHouseModel;

    /**
     * 当前用户id
     */
    private String userId;

    /**
     * token用户信息
     */
    private String token;

    /**
     * 用户账号
     */
    private String account;

    /**
     * 用户密码
     */
    private String pwd;

    /**
     * 当前用户模型数据
     */
    private UserModel currentUserModel;

    /**
     * 当前用户的房屋列表
     */
    private List<HouseModel> houseModels;

    /**
     * 当前用户的项目模型数据
     */
    private List<DivideModel> divideModelList;

    /**
     * 当前网格
     */
    private DivideModel divideModel;

    /**
     * 当前城市模型
     */
    private CityModel cityModel;

    //用户信息model
    private UserInfoModel userInfoModel;
    //当前选择的园区
    private String currentCommunityId;

    /**
     * The key joins the user id and a suffix, so id "42" reads "42SP_KEY_CRU_USER". An empty
     * stored value gives a new empty UserModel, while any exception, such as malformed JSON, gives
     * null, so callers must handle both.
     */
    public UserModel getCurUserModel() {
        try {
            String userModel = SPUtils.get(mContext, getUserId() + "SP_KEY_CRU_USER", "").toString();
            if (!TextUtils.isEmpty(userModel)) {
                return gson.fromJson(userModel, new TypeToken<UserModel>() {
                }.getType());
            }
            return new UserModel();
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * Returns an empty string on failure; the per-user getters then build their keys from that
     * empty prefix.
     */
    public String getUserId() {
        try {
            return SPUtils.get(mContext, "KEY_USERID", "").toString();
        } catch (Exception ignore) {
            return "";
        }

    }

    /**
     * Follows the same pattern as getCurUserModel: an empty model when nothing is stored, null on
     * any exception.
     */
    public UserInfoModel getUser() {
        try {
            String userModel = SPUtils.get(mContext, getUserId() + "SP_KEY_USER", "").toString();
            if (!TextUtils.isEmpty(userModel)) {
                return gson.fromJson(userModel, new TypeToken<UserInfoModel>() {
                }.getType());
            }
            return new UserInfoModel();
        } catch (Exception ignore) {
            return null;
        }
    }

    public String getToken() {
        try {
            return SPUtils.get(getContext(), "KEY_TOKEN", "").toString();
        } catch (Exception ignore) {
            return "";
        }
    }

    public String getPwd() {
        try {
            // An empty stored password leaves pwd empty, so each call reads storage again until a
            // non-empty value is cached.
            if (TextUtils.isEmpty(pwd)) {
                pwd = SPUtils.get(getContext(), "KEY_PASSWORD", "").toString();
            }
            return pwd;
        } catch (Exception ignore) {
            return "";
        }
    }

    /**
     * Returns a new HouseModel for a null or empty stored value. It has no try block, so a Gson
     * parse error reaches the caller.
     */
    public HouseModel getDefaultHouseModel() {
        Object info = SPUtils.get(mContext, getUserId() + "SP_KEY_SWITCH_HOUSE", "");
        if (info == null) {
            return new HouseModel();
        }
        if (!TextUtils.isEmpty(info.toString())) {
            return gson.fromJson(info.toString(), new TypeToken<HouseModel>() {
            }.getType());
        }
        return new HouseModel();
    }

    public List<HouseModel> getHouse() {
        try {
            // Once parsed, the list is reused until clear; an empty stored value returns null
            // without caching, and any exception also returns null.
            if (houseModels == null) {
                String info = SPUtils.get(getContext(), getUserId() + "SP_KEY_SELECTED_HOUSE", "").toString();
                if (!TextUtils.isEmpty(info)) {
                    houseModels = gson.fromJson(info, new TypeToken<List<HouseModel>>() {
                    }.getType());
                } else {
                    return null;
                }
            }
            return houseModels;
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * Uses the same rules as getDefaultHouseModel, so a parse error here also propagates.
     */
    public DivideModel getDivideModel() {
        Object info = SPUtils.get(mContext, getUserId() + "SP_KEY_SELECTED_DIVIDE", "");
        if (info == null) {
            return new DivideModel();
        }
        if (!TextUtils.isEmpty(info.toString())) {
            return gson.fromJson(info.toString(), new TypeToken<DivideModel>() {
            }.getType());
        }
        return new DivideModel();
    }

    /**
     * 获取当前上下文
     */
    public Context getContext() {
        return mContext;
    }
}
