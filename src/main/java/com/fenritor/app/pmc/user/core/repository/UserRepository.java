/*
 * Caches login, house and app-menu data for users in the app database and reads it back as
 * LiveData. Each public method starts a one-item RxJava stream on the io scheduler, so the DAO
 * work runs off the caller's thread. Reads return an empty MutableLiveData at once and post the
 * result later, or null on failure. Entities and network models are converted by serializing one
 * type to JSON with Gson and parsing it into the other, so fields carry over by matching JSON
 * names. Save methods return nothing and give the caller no signal of success or failure.
 */
package com.fenritor.app.pmc.user.core.repository;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.fenritor.app.base.db.AppDatabase;
import com.fenritor.app.base.db.entity.AppModule;
import com.fenritor.app.base.db.entity.House;
import com.fenritor.app.base.db.entity.User;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.repository.CommonRepository;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.model.AppAuthMenuDetailVO;
import com.fenritor.app.library.uc.user.model.AppMenuModel;
import com.fenritor.app.library.uc.user.model.LoginModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class UserRepository extends CommonRepository {

    /**
     * One Gson instance is shared by every background conversion, and Gson instances are
     * thread-safe, so concurrent calls may use it.
     */
    Gson gson = new Gson();

    /**
     * Obtained once, when the repository is built, from the application-wide database instance.
     */
    AppDatabase db = AppDatabase.getInstance(CommonApplication.getInstance());

    public LiveData<LoginModel> getLastUser() {
        // Raw type: the stored entity is copied into the login model by a JSON round-trip
        MutableLiveData data = new MutableLiveData<>();
        Observable.just(1).subscribeOn(Schedulers.io()).doOnError(throwable -> {
        }).subscribe(integer -> {
            // postValue is needed because this runs on an io thread, where setValue may not be
            // called. If the DAO returns no user, toJson yields "null" and fromJson turns that
            // back into null.
            data.postValue(gson.fromJson(gson.toJson(db.userDao().selectUserLastUpdate()), LoginModel.class));
        }, throwable -> {
            data.postValue(null);
        });
        return data;
    }

    public void saveOrUpdateUser(LoginModel mUserInfo) {
        Observable.just(1).subscribeOn(Schedulers.io()).subscribe(integer -> {
            User user = converterUser(mUserInfo);
            db.userDao().insertUsers(user);
        }, throwable -> {
        });

    }

    private User converterUser(LoginModel model) {
        String json = gson.toJson(model);
        // Fields are matched by JSON name. A LoginModel field with no counterpart in User is
        // dropped, and a User field the model lacks keeps its default.
        return gson.fromJson(json,
                new TypeToken<User>() {
                }.getType());
    }

    private House converterHouse(HouseModel model) {
        String json = gson.toJson(model);
        return gson.fromJson(json,
                new TypeToken<House>() {
                }.getType());
    }

    public void saveHouses(String userId, List<HouseModel> list) {

        Observable.just(1).subscribeOn(Schedulers.io()).doOnError(throwable -> {
        }).subscribe(integer -> {
            List<House> houses = new ArrayList<>();
            for (HouseModel model : list) {
                House house = converterHouse(model);
                // The user id is stamped after conversion, so every stored house is tied to the
                // given user whatever the model carried.
                house.setUserId(userId);
                houses.add(house);
            }
            // All houses go into one insert call, after the whole list has been converted.
            db.houseDao().insert(houses);
        }, throwable -> {
        });
    }


    public LiveData<List<HouseModel>> getHouses(String userId) {
        // Raw type: the DAO pages stored house entities; all of them are read and copied into
        // house models by a JSON round-trip
        MutableLiveData data = new MutableLiveData<>();
        Observable.just(1).subscribeOn(Schedulers.io()).doOnError(throwable -> {
        }).subscribe(integer -> {
            // The paging source from queryAll is cast and asked for rows 0 through
            // Integer.MAX_VALUE. This reads every matching house in one call instead of page by
            // page.
            data.postValue(gson.fromJson(gson.toJson(((androidx.room.paging.LimitOffsetDataSource<House>) db.houseDao().queryAll(userId).create()).loadRange(0, Integer.MAX_VALUE)), new TypeToken<List<HouseModel>>() {
            }.getType()));
        }, throwable -> {
            data.postValue(null);
        });
        return data;
    }

    public void saveAppModule(AppMenuModel mode) {


        Observable.just(1).subscribeOn(Schedulers.io()).doOnError(throwable -> {
        }).subscribe(integer -> {
            AppModule module = new AppModule();
            // The detail list is stored as one fastjson string column. getAppMenuModule parses the
            // same text back with Gson, so both sides depend on compatible JSON field names.
            String detail = JSONArray.toJSONString(mode.getAppAuthMenuDetailVO());
            module.setUserId(mode.getUserId());

            module.setOrgId(mode.getOrgId());

            module.setMenuDetail(detail);
            db.moduleDao().insert(module);

        }, throwable -> {
        });

    }

    public LiveData<AppMenuModel> getAppMenuModule(String userId, String orgId) {
        Log.e("UserRepository", "getAppMenuModule--> userId " + userId + " orgId " + orgId);
        MutableLiveData<AppMenuModel> data = new MutableLiveData<>();
        Observable.just(1).subscribeOn(Schedulers.io()).doOnError(throwable -> {
        }).subscribe(integer -> {
            // Lookup is by the pair of user id and org id. No match posts null, just as a failure
            // does.
            AppModule module = db.moduleDao().query(userId, orgId);
            if (module == null) {
                data.postValue(null);
            } else {
                AppMenuModel mode = new AppMenuModel();

                mode.setUserId(module.getUserId());
                mode.setOrgId(module.getOrgId());
                mode.setAppAuthMenuDetailVO(gson.fromJson(module.getMenuDetail(), new TypeToken<List<AppAuthMenuDetailVO>>() {
                }.getType()));
                data.postValue(mode);
            }

        }, throwable -> {
            data.postValue(null);
        });
        return data;
    }
}
