/*
 * Exposes member and user-center lookups for the mine screens as LiveData. Each LiveData-returning
 * method starts an asynchronous call on the member or uc service and returns a fresh
 * MutableLiveData at once; the callback later fills it by postValue, and failures go to
 * ThrowableParser. Several of these methods also wrap the call in showLoading and hideLoading.
 * userModuleService must be injected by the ARouter syringe before getHouseIdsByUserId or
 * getUserInfo run. houseRequest and appMenuRequest must first be created through their getters,
 * because the methods that send them read the fields directly.
 */
package com.fenritor.app.pmc.mine.core.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageResult;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.UCService;
import com.fenritor.app.library.member.model.BuildingModel;
import com.fenritor.app.library.member.model.CityModel;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.UnitModel;
import com.fenritor.app.library.member.net.request.GetAreaRequest;
import com.fenritor.app.library.member.net.request.MyHouseRequest;
import com.fenritor.app.library.uc.user.model.AppMenuModel;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.net.request.AppMenuRequest;
import com.fenritor.app.library.uc.user.net.request.UpdateUserRequest;

import java.util.List;
import java.util.Objects;

public class CityAreaViewModel extends BaseViewModel {

    /**
     * Looked up once per ViewModel by the key "member".
     */
    private MemberService memberService = ServiceManager.Companion.obtain().getService("member");

    /**
     * Looked up once per ViewModel by the key "uc"; it serves user info, profile updates and the
     * menu module.
     */
    private UCService ucService = ServiceManager.Companion.obtain().getService("uc");

    /**
     * Created lazily by getHouseRequest. getHouseIdsByUserId writes paging values into this field
     * without a null check, so getHouseRequest has to run before it.
     */
    private MyHouseRequest houseRequest;
    /**
     * Created lazily by getAppMenuRequest; getAppMenuModule sends this field as it stands, so
     * callers create and fill it through the getter first.
     */
    private AppMenuRequest appMenuRequest;

    public MyHouseRequest getHouseRequest() {
        if (houseRequest == null) {
            houseRequest = new MyHouseRequest();
        }
        return houseRequest;
    }

    /**
     * Null after construction; the syringe's inject assigns the service found at "/user/service".
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    public IUserModuleService getService() {
        return userModuleService;
    }

    public AppMenuRequest getAppMenuRequest() {
        if (appMenuRequest == null) {
            appMenuRequest = new AppMenuRequest();
        }
        return appMenuRequest;
    }

    /**
     * Always asks for page 1 with a page size of 10, both passed as strings. Only the first
     * returned row is examined, and it is saved as the default house only when its isDefault value
     * equals "1". A null or empty row list saves nothing.
     */
    public void getHouseIdsByUserId() {
        houseRequest.setPage(String.valueOf(1));
        houseRequest.setPageSize(String.valueOf(10));
        memberService.getHouseIdsByUserId(houseRequest, new CallBack<PageResult<HouseModel>>() {
            @Override
            public void call(PageResult<HouseModel> houseModelPageResult) {
                if (houseModelPageResult.getRows() != null && !houseModelPageResult.getRows().isEmpty()) {
                    // Objects.equals also accepts a null isDefault, which simply skips the save.
                    if (Objects.equals(houseModelPageResult.getRows().get(0).isDefault(), "1")) {
                        userModuleService.saveDefaultHouse(houseModelPageResult.getRows().get(0));
                    }
                }
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
    }

    public LiveData<UserInfoModel> getUserInfo() {
        showLoading();
        // Reads the account of the user currently held by userModuleService, so a user must
        // already be stored there.
        MutableLiveData liveData =new MutableLiveData<UserInfoModel>();

        ucService.queryUserInfo(userModuleService.getUser().getAccount(), new CallBack<UserInfoModel>() {
            @Override
            public void call(UserInfoModel data) {
                hideLoading();
                // postValue may be called from any thread; observers receive the value on the main
                // thread.
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });

        return liveData;
    }

    /**
     * 修改用户信息
     */
    public LiveData<Object> updateUserInfo(UpdateUserRequest request){
        // Unlike getUserInfo, this shows no loading indicator. On failure nothing is posted, so
        // observers see no value and only ThrowableParser reports the error.
        MutableLiveData liveData =new MutableLiveData<Object>();
        ucService.updateUserInfo(request, new CallBack<Object>() {
            @Override
            public void call(Object data) {
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }


    public LiveData<List<CityModel>> getDivisionList(String cityId) {
        Log.e("CityAreaViewModel","getDivisionList---> "+cityId);
        // The city id is passed to the member service as a bare string, and the division list
        // comes back as CityModel items.
        MutableLiveData liveData =new MutableLiveData<List<CityModel>>();
        showLoading();
        memberService.getDivisionList(cityId, new CallBack<List<CityModel>>() {
            @Override
            public void call(List<CityModel> data) {
                hideLoading();
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });

        return liveData;
    }

    public LiveData<List<DivideModel>> getDivisionListByCityId(String cityId) {
        MutableLiveData liveData =new MutableLiveData<List<DivideModel>>();
        showLoading();
        memberService.getDivisionListByCityId(cityId, new CallBack<List<DivideModel>>() {
            @Override
            public void call(List<DivideModel> data) {
                hideLoading();
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });

        return liveData;
    }

    /**
     * Same flow as getDivisionListByCityId, but the city id travels inside a GetAreaRequest rather
     * than as a plain string.
     */
    public LiveData<List<DivideModel>> getDivisionListByCityId2(String cityId) {
        MutableLiveData liveData =new MutableLiveData<List<DivideModel>>();
        GetAreaRequest request=new GetAreaRequest();
        request.setCityId(cityId);
        showLoading();
        memberService.getDivisionListByCityId2(request, new CallBack<List<DivideModel>>() {
            @Override
            public void call(List<DivideModel> data) {
                hideLoading();
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });

        return liveData;
    }

    public LiveData<List<BuildingModel>> getBuildingList(String divideId) {
        showLoading();
        MutableLiveData liveData =new MutableLiveData<List<BuildingModel>>();
        memberService.getBuildingList(divideId, new CallBack<List<BuildingModel>>() {
            @Override
            public void call(List<BuildingModel> data) {
                hideLoading();
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });

        return liveData;
    }

    public LiveData<List<UnitModel>> getUnitList(String buildingId) {
        // Unlike getBuildingList, this shows no loading indicator, so the screen gets no progress
        // feedback while units load.
        MutableLiveData liveData =new MutableLiveData<List<UnitModel>>();
        memberService.getUnitList(buildingId, new CallBack<List<UnitModel>>() {
            @Override
            public void call(List<UnitModel> data) {
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });

        return liveData;
    }

    public LiveData<List<HouseModel>> getHouseList(String buildingId) {
        // Takes a building id like getUnitList and also runs without a loading indicator.
        MutableLiveData liveData =new MutableLiveData<List<HouseModel>>();
        memberService.getHouseList(buildingId, new CallBack<List<HouseModel>>() {
            @Override
            public void call(List<HouseModel> data) {
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });

        return liveData;
    }

    public LiveData<AppMenuModel> getAppMenuModule() {
        MutableLiveData liveData =new MutableLiveData<AppMenuModel>();
        showLoading();
        // The appMenuRequest field is sent as it is, so getAppMenuRequest must have created it
        // before this call.
        ucService.getAppMenuModule(appMenuRequest, new CallBack<AppMenuModel>() {
            @Override
            public void call(AppMenuModel data) {
                hideLoading();
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                // Within this class, only this failure path posts null. That lets an observer tell
                // a failed load apart from one that is still pending.
                liveData.postValue(null);
                ThrowableParser.onFailed(throwable);
            }
        });

        return liveData;
    }
}
