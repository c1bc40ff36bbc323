/*
 * Requests a list of CityModel entries of a given type from the member service and returns it as
 * LiveData. The loading indicator is shown from the request until the callback ends, on both
 * success and failure.
 */
package com.fenritor.app.pmc.main.core.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.member.model.CityModel;

import java.util.List;

public class CityAreaViewModel extends BaseViewModel {
    private MemberService memberService;

    public CityAreaViewModel() {
        // The service is looked up under the "member" key once per view model and reused for every
        // request.
        memberService =  ServiceManager.Companion.obtain().getService("member");
    }


    public LiveData<List<CityModel>> getDivisionList(String type) {
        // Each call makes a fresh LiveData, so observers see only that request's result. On
        // failure it never receives a value.
        MutableLiveData<List<CityModel>> liveData = new MutableLiveData<>();
        showLoading();
        memberService.getDivisionList(type, new CallBack<List<CityModel>>() {
            @Override
            public void call(List<CityModel> cityModels) {
                hideLoading();
                // postValue delivers the list from whichever thread runs the callback.
                liveData.postValue(cityModels);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                // The error goes to the shared parser, and no value is posted.
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

}
