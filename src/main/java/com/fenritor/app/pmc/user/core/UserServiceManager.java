/*
 * Keeps the logged-in user's session in one process-wide instance: user ID, token, account,
 * password, community ID, profile, current user, house list, default house, divide and city. Each
 * getter loads its value lazily from shared preferences on first use and caches it in a field.
 * Each save updates both the field and the store. Most per-user entries are keyed by getUserId()
 * plus a suffix, so the user ID must be saved before them or they land under the bare suffix.
 * clear() only resets memory, so the next getters reload whatever is still stored. The city is
 * never persisted.
 */
package com.fenritor.app.pmc.user.core;

import android.content.Context;
import android.text.TextUtils;

import com.fenritor.app.base.BasicApplication;
import com.fenritor.app.base.util.JsonUtil;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.library.member.model.CityModel;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import javax.annotation.Nonnull;

public class UserServiceManager {
    private Context mContext;
    private Gson gson;
    private List<HouseModel> houseModels;
    private String userId;
    private String token;
    private String account;
    private String pwd;
    private UserInfoModel userInfoModel;
    private UserModel currentUserModel;
    private HouseModel mHouseModel;
    private CityModel cityModel;
    private DivideModel divideModel;
    private String currentCommunityId;

    /**
     * Only the in-memory fields are reset, and stored preferences are left untouched.
     * currentCommunityId is not reset, so it keeps its cached value.
     */
    public void clear() {
        userId = null;
        token = null;
        account = null;
        pwd = null;
        currentUserModel = null;
        houseModels = null;
        divideModel = null;
        cityModel = null;
        userInfoModel = null;
        mHouseModel = null;
    }

    private static UserServiceManager instance;

    private UserServiceManager() {
        gson = new Gson();
        mContext = BasicApplication.getInstance();
    }

    /**
     * Created lazily under a class lock, and uses the application context, so callers never need
     * to supply a Context.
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

    public Context getContext() {
        return mContext;
    }

    public void saveUserModel(UserModel userModel) {
        this.currentUserModel = userModel;
        // The key uses the model's own user ID, while getCurUserModel reads with getUserId(), so
        // they only match when the two IDs are equal.
        SPUtils.put(getContext(), userModel.getUserId() + Constants.SP_KEY_CRU_USER, JsonUtil.toJson(userModel));
    }

    public UserModel getCurUserModel() {
        try {
            if (currentUserModel == null) {
                // With no stored user ID, this looks up the bare suffix "SP_KEY_CRU_USER".
                String json = SPUtils.get(mContext, getUserId() + Constants.SP_KEY_CRU_USER, "").toString();
                if (TextUtils.isEmpty(json)) {
                    // The empty fallback is not cached, so every call re-reads storage until a
                    // model is saved. A parse failure returns null instead.
                    return new UserModel();
                }
                currentUserModel = gson.fromJson(json, new TypeToken<UserModel>() {
                }.getType());
            }
            return currentUserModel;
        } catch (Exception e) {
            return null;
        }
    }


    public String getUserId() {
        try {
            // An empty ID counts as missing, so storage is re-read on each call until an ID is
            // saved. A failed read yields "".
            if (TextUtils.isEmpty(this.userId)) {
                this.userId = SPUtils.get(mContext, Constants.SP_KEY_USERID, "").toString();
            }
            return userId;
        } catch (Exception e) {
            return "";
        }
    }

    public UserInfoModel getUser() {
        try {
            if (userInfoModel == null) {
                // With user ID "42", this reads key "42SP_KEY_USER".
                String json = SPUtils.get(mContext, getUserId() + Constants.SP_KEY_USER, "").toString();
                if (TextUtils.isEmpty(json)) {
                    // The empty default is returned without caching, unlike a successfully parsed
                    // model.
                    return new UserInfoModel();
                }
                userInfoModel = gson.fromJson(json, new TypeToken<UserInfoModel>() {
                }.getType());
            }
            return userInfoModel;
        } catch (Exception e) {
            return null;
        }

    }

    public void saveUserInfo(@Nonnull UserInfoModel userInfoModel) {
        this.userInfoModel = userInfoModel;
        // Stored under the current user ID, so call saveUserId first.
        SPUtils.put(getContext(), getUserId() + Constants.SP_KEY_USER, JsonUtil.toJson(userInfoModel));
    }

    public String getToken() {
        try {
            if (TextUtils.isEmpty(this.token)) {
                // The token key is a literal here rather than a Constants entry, and saveToken
                // uses the same literal.
                this.token = SPUtils.get(getContext(), "KEY_TOKEN", "").toString();
            }
            return token;
        } catch (Exception e) {
            return "";
        }
    }

    public void saveToken(@Nonnull String token) {
        this.token = token;
        SPUtils.put(getContext(), "KEY_TOKEN", token);
    }

    public void saveUserId(@Nonnull String userId) {
        this.userId = userId;
        SPUtils.put(getContext(), Constants.SP_KEY_USERID, userId);
    }

    public void saveAccount(@Nonnull String account) {
        this.account = account;
        SPUtils.put(getContext(), Constants.SP_KEY_ACCOUNT, account);
    }

    public void savePassword(@Nonnull String password) {
        this.pwd = password;
        SPUtils.put(getContext(), Constants.SP_KEY_PASSWORD, password);
    }

    public void saveCurrentCommunityId(String currentCommunityId) {
        this.currentCommunityId = currentCommunityId;
        SPUtils.put(getContext(), Constants.SP_KEY_COMMUNITY_ID, currentCommunityId);
    }

    public String getAccount() {
        try {
            if (TextUtils.isEmpty(this.account)) {
                this.account = SPUtils.get(getContext(), Constants.SP_KEY_ACCOUNT, "").toString();
            }
            return account;
        } catch (Exception e) {
            return "";
        }

    }

    public String getPwd() {
        try {
            if (TextUtils.isEmpty(this.pwd)) {
                this.pwd = SPUtils.get(getContext(), Constants.SP_KEY_PASSWORD, "").toString();
            }
            return pwd;
        } catch (Exception e) {
            return "";
        }
    }

    public String getCommunityId() {
        try {
            if (TextUtils.isEmpty(this.currentCommunityId)) {
                this.currentCommunityId = SPUtils.get(getContext(), Constants.SP_KEY_COMMUNITY_ID, "").toString();
            }
            return currentCommunityId;
        } catch (Exception e) {
            return "";
        }
    }

    public void saveHouse(@Nonnull List<HouseModel> houseList) {
        this.houseModels = houseList;
        SPUtils.put(getContext(), getUserId() + Constants.SP_KEY_SELECTED_HOUSE, gson.toJson(houseList));
    }

    public List<HouseModel> getHouse() {
        try {
            if (houseModels == null) {
                // Reads the list saved by saveHouse under the user ID plus SP_KEY_SELECTED_HOUSE.
                String json = SPUtils.get(getContext(), getUserId() + Constants.SP_KEY_SELECTED_HOUSE, "").toString();
                if (TextUtils.isEmpty(json)) {
                    // Returns null rather than an empty list when nothing is stored, so callers
                    // must null-check.
                    return null;
                }
                houseModels = gson.fromJson(json, new TypeToken<List<HouseModel>>() {
                }.getType());
            }
            return houseModels;
        } catch (Exception e) {
            return null;
        }
    }

    // Returns the cached houses, loading them from storage first if needed; null when nothing is stored
    public List<HouseModel> getHouseVerify() {
        try {
            if (houseModels == null) {
                String json = SPUtils.get(getContext(), getUserId() + Constants.SP_KEY_SELECTED_HOUSE, "").toString();
                if (!TextUtils.isEmpty(json)) {
                    houseModels = gson.fromJson(json, new TypeToken<List<HouseModel>>() {
                    }.getType());
                }
            }
            return houseModels;
        } catch (Exception e) {
        }
        // Only reached when loading or parsing throws, since the try block returns on every other
        // path.
        return null;
    }

    public void saveDefaultHouse(@Nonnull HouseModel houseModel) {
        this.mHouseModel = houseModel;
        // Serialized with Gson and keyed by the current user ID, so a default house follows the
        // user that was active when it was saved.
        SPUtils.put(getContext(), getUserId() + Constants.SP_KEY_SWITCH_HOUSE, gson.toJson(mHouseModel));
    }

    public HouseModel getDefaultHouseModel() {
        // No try block here, so a parse error propagates to the caller, unlike most other getters.
        if (mHouseModel == null) {
            Object json = SPUtils.get(mContext, getUserId() + Constants.SP_KEY_SWITCH_HOUSE, "");
            if (json == null) {
                // Missing or empty data yields a fresh, uncached HouseModel, so storage is
                // consulted again on the next call.
                return new HouseModel();
            }
            if (TextUtils.isEmpty(json.toString())) {
                return new HouseModel();
            }
            mHouseModel = gson.fromJson(json.toString(), new TypeToken<HouseModel>() {
            }.getType());
        }
        return mHouseModel;
    }

    public CityModel getCityModel() {
        // Memory only: null until saveCityModel runs, and lost on clear() or process restart.
        return cityModel;
    }


    public void saveCityModel(@Nonnull CityModel cityModel) {
        this.cityModel = cityModel;
    }

    public DivideModel getDivideModel() {
        if (divideModel == null) {
            // Same pattern as the default house: keyed by user ID plus SP_KEY_SELECTED_DIVIDE,
            // with an uncached empty model when nothing is stored.
            Object json = SPUtils.get(mContext, getUserId() + Constants.SP_KEY_SELECTED_DIVIDE, "");
            if (json == null) {
                return new DivideModel();
            }
            if (TextUtils.isEmpty(json.toString())) {
                return new DivideModel();
            }
            divideModel = gson.fromJson(json.toString(), new TypeToken<DivideModel>() {
            }.getType());
        }
        return divideModel;
    }

    public void saveDivideModel(@Nonnull DivideModel divideModel) {
        this.divideModel = divideModel;
        // Written under the current user ID, so saving before saveUserId stores the divide under
        // the bare suffix.
        SPUtils.put(getContext(), getUserId() + Constants.SP_KEY_SELECTED_DIVIDE, gson.toJson(divideModel));
    }


}
