/*
 * Loads and edits the current user's cars, and loads parking spaces for houses the user owns, each
 * through the UC service with results posted to LiveData. The user id, the divide's tenant id and
 * the verified house list all come from userModuleService, which ARouter injection must fill
 * before any method here runs. Load failures show a toast, while insert and delete failures go to
 * ThrowableParser.
 */
package com.fenritor.app.pmc.mine.core.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.QueryItem;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.tips.TipsEnum;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.UCService;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.model.HouseParkingModel;
import com.fenritor.app.library.uc.user.net.request.CarRequest;
import com.fenritor.app.library.uc.user.net.request.HouseParkingRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CarViewModel extends BaseViewModel {
    /**
     * Looked up by the key "uc" at construction; every call in this class goes through it.
     */
    private UCService ucService = ServiceManager.Companion.obtain().getService("uc");

    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    /**
     * 获取车辆列表
     */
    public LiveData<List<CarRequest>> queryCarList() {
        MutableLiveData<List<CarRequest>> liveData = new MutableLiveData<>();
        // Queries cars by the current user id. Failure shows a toast and posts nothing.
        ucService.queryCarList(userModuleService.getUserId(), new CallBack<List<CarRequest>>() {
            @Override
            public void call(List<CarRequest> carRequests) {
                liveData.postValue(carRequests);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ToastUtil.show(CommonApplication.getInstance(), TipsEnum.CAR_LOAD_FAIL.getMsg());
            }
        });
        return liveData;
    }


    /**
     * 获取车位列表
     */
    public LiveData<List<HouseParkingModel>> getHouseParking() {
        // Builds a request for the parking spaces of owned verified houses within the divide's
        // tenant.
        MutableLiveData<List<HouseParkingModel>> liveData = new MutableLiveData<>();

        HouseParkingRequest request = new HouseParkingRequest();

        // getDivide must not return null here; it is read for this log and again for the tenant
        // id.
        Log.e("getHouseParking", userModuleService.getDivide().toString());

        request.setTenantId(userModuleService.getDivide().getTenantId());
        List<String> houseIdList = new ArrayList<>();
        List<HouseModel> houseModels = userModuleService.getHousesVerify();
        // With no verified houses, posts null and returns at once without sending a request, so
        // observers must handle null.
        if (houseModels == null || houseModels.size() == 0) {
            liveData.postValue(null);
            return liveData;
        } else {
            for (HouseModel model : houseModels) {
                // Only houses with relation "owner" are kept. If none match, the request still
                // goes out with an empty id list.
                if ("owner".equals(model.getRelation())) {
                    houseIdList.add(model.getHouseId());
                }
            }

        }

        request.setHouseIdList(houseIdList);

        // The same id list is sent twice: once as houseIdList and once as a query item meaning
        // houseId IN the list, joined with AND.
        QueryItem queryItem = new QueryItem<>();
        queryItem.setOperation("IN");
        queryItem.setRelation("AND");
        queryItem.setValue(houseIdList);
        queryItem.setProperty("houseId");

        // The raw List cast lets the single-element QueryItem array fit the querys setter.
        request.setQuerys((List) Arrays.asList(new QueryItem[]{queryItem}));

        ucService.getHouseParking(request, new CallBack<List<HouseParkingModel>>() {
            @Override
            public void call(List<HouseParkingModel> houseParkingModels) {
                liveData.postValue(houseParkingModels);

            }

            @Override
            public void onFaild(Throwable throwable) {
                // Failure shows the parking-load toast and posts nothing.
                ToastUtil.show(CommonApplication.getInstance(), TipsEnum.CARPARK_LOAD_FAIL.getMsg());
            }
        });
        return liveData;
    }

    /**
     * 车辆添加
     */
    public LiveData<Object> insertCar(String carCode) {
        // Links carCode to the current user id. No loading indicator is shown, and failure posts
        // nothing.
        CarRequest request = new CarRequest();
        request.setMemberId(userModuleService.getUserId());
        request.setCarCode(carCode);

        MutableLiveData<Object> liveData = new MutableLiveData<>();
        ucService.insertCar(request, new CallBack<Object>() {
            @Override
            public void call(Object o) {
                liveData.postValue(o);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    /**
     * 删除车辆信息
     */
    public LiveData<Object> deleteCar(String carId) {
        // Loading is hidden in both branches, so the indicator never stays on after the call ends.
        showLoading();
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        ucService.deleteCar(carId, new CallBack<Object>() {
            @Override
            public void call(Object o) {
                hideLoading();
                liveData.postValue(o);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

}
