/*
 * Supplies the mine tab's data. User info and menu modules come back as LiveData that the uc and
 * member services fill through callbacks, while house lists are read straight from
 * userModuleService. That field is set by ARouter injection, so getUserInfo, getHouse and
 * getVerifyHouse need injection first.
 */
package com.fenritor.app.pmc.main.core.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.UCService;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.MenuModel;
import com.fenritor.app.library.member.net.request.GetModuleRequest;
import com.fenritor.app.library.uc.user.model.UserInfoModel;

import java.util.List;

public class MineTabViewModel extends BaseViewModel {
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;
    MemberService memberService;
    UCService ucService;

    public MineTabViewModel() {
        // Both services are looked up once by key, "member" and "uc", when the view model is
        // built.
        memberService = ServiceManager.Companion.obtain().getService("member");
        ucService = ServiceManager.Companion.obtain().getService("uc");

    }

    public LiveData<UserInfoModel> getUserInfo() {
        MutableLiveData<UserInfoModel> liveData = new MutableLiveData<>();
        // Queries by the current user's account. A result is first saved through userModuleService
        // and then posted, so stored user info is updated before observers hear of it.
        ucService.queryUserInfo(userModuleService.getUser().getAccount(), new CallBack<UserInfoModel>() {
            @Override
            public void call(UserInfoModel data) {
                userModuleService.saveUserInfo(data);
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable e) {
                // On failure the error is only reported and nothing is posted, so observers keep
                // their previous value.
                ThrowableParser.onFailed(e);
            }
        });
        return liveData;
    }

    public List<HouseModel> getHouse() {
        return userModuleService.getHouses();
    }

    public List<HouseModel> getVerifyHouse() {
        return userModuleService.getHousesVerify();
    }

    public LiveData<List<MenuModel>> getModule(GetModuleRequest request) {
        MutableLiveData<List<MenuModel>> liveData = new MutableLiveData<>();
        // The request is passed through unchanged, and failures are reported without posting, as
        // in getUserInfo.
        memberService.getModule(request, new CallBack<List<MenuModel>>() {
            @Override
            public void call(List<MenuModel> data) {
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
        return liveData;
    }
}
