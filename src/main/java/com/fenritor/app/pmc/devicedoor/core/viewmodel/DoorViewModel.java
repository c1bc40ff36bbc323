/*
 * Holds the door list and the head image URL for the door screens as LiveData. The door list comes
 * from a per-user SPUtils cache and from the "member" MemberService. getDoorList posts the cached
 * list first and then asks the network. The network result is filtered by sensing device type,
 * posted, and written back to the cache. openDoor and uploadImages show a loading state until
 * their callbacks run; a finished upload reloads the head URL. userModuleService must be injected
 * before any method runs, because they all use it.
 */
package com.fenritor.app.pmc.devicedoor.core.viewmodel;

import android.app.Activity;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.manager.ImageUploadManager;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.member.model.BlutoothDeviceModel;
import com.fenritor.app.library.upload.model.PicUrl;
import com.fenritor.app.pmc.devicedoor.core.widget.BlutoothCancelView;
import com.fenritor.app.pmc.devicedoor.core.widget.BlutoothSuccesslView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class DoorViewModel extends BaseViewModel {
    /**
     * Shared by every getHeadUrl call, so observers keep receiving updates from later requests.
     */
    MutableLiveData<String> headUrl = new MutableLiveData<>();
    private MutableLiveData<List<BlutoothDeviceModel>> doorList = new MutableLiveData<>();
    private ImageUploadManager uploadManager = new ImageUploadManager();
    /**
     * Looked up once when the view model is constructed and reused for every request.
     */
    private MemberService service = ServiceManager.Companion.obtain().getService("member");

    /**
     * Stays null until ARouter injection runs on this instance.
     */
    @Autowired
    IUserModuleService userModuleService;

    public DoorViewModel() {

    }

    public LiveData<List<BlutoothDeviceModel>> getDoorList() {
        // The cache key is the user id followed by YIYING_DOOR_LIST, so each user gets a separate
        // entry. For example, user "42" reads the key "42" plus that constant.
        String str = (String) SPUtils.get(CommonApplication.getInstance(), userModuleService.getUserId() + com.fenritor.app.pmc.devicedoor.core.Constants.YIYING_DOOR_LIST, "");
        // The cached JSON is parsed and posted only when StringUtil.isNullStr(str) returns true.
        if (StringUtil.isNullStr(str)) {
            List<BlutoothDeviceModel> doors = new Gson().fromJson(str, new TypeToken<List<BlutoothDeviceModel>>() {
            }.getType());
            // postValue delivers asynchronously, and the network result posted later replaces this
            // value.
            doorList.postValue(doors);
        }
        // The network refresh runs on every call, whether or not the cache branch ran.
        getDoorListForNet();
        // Returns the same LiveData instance each time, so repeated calls do not create new
        // streams.
        return doorList;
    }

    /**
     * Reads the same per-user key as getDoorList and returns the raw JSON, or "" when nothing is
     * stored.
     */
    public String getDoorListStr() {
        return (String) SPUtils.get(CommonApplication.getInstance(), userModuleService.getUserId() + com.fenritor.app.pmc.devicedoor.core.Constants.YIYING_DOOR_LIST, "");
    }

    /**
     * The success and failure branches both hide the loading state, then show their dialog on the
     * given activity.
     */
    public void openDoor(final Activity activity, String door_id) {
        showLoading();
        service.openDoor(door_id, new CallBack<Boolean>() {
            @Override
            public void call(Boolean res) {
                hideLoading();
                new BlutoothSuccesslView(activity).show();
            }

            @Override
            public void onFaild(Throwable t) {
                hideLoading();
                ThrowableParser.onFailed(t);
                new BlutoothCancelView(activity).show();
            }
        });
    }

    private void getDoorListForNet() {
        // The request uses the id from userModuleService.getDivide(), so that call must return a
        // non-null object.
        service.getHumanDoor(userModuleService.getDivide().getId(), new CallBack<List<BlutoothDeviceModel>>() {
            @Override
            public void call(List<BlutoothDeviceModel> models) {
                List<BlutoothDeviceModel> neweList = new ArrayList<>();
                // Example: devices of types 0, 3 and 5 arrive, and only the type 0 and type 5
                // devices are kept, in their original order.
                for (BlutoothDeviceModel doorModel : models) {
                    //只保留感应设备类型为0、1、5、6的设备
                    if (doorModel.getSensorDevice().getSensingDeviceType() == 0 || 1 == doorModel.getSensorDevice().getSensingDeviceType()
                            || 5 == doorModel.getSensorDevice().getSensingDeviceType()
                            || 6 == doorModel.getSensorDevice().getSensingDeviceType()) {
                        neweList.add(doorModel);
                    }
                }
                doorList.postValue(neweList);
                // The cache is written after the post, so the next getDoorList shows this filtered
                // list right away.
                SPUtils.put(CommonApplication.getInstance(), userModuleService.getUserId() + com.fenritor.app.pmc.devicedoor.core.Constants.YIYING_DOOR_LIST, new Gson().toJson(neweList));
            }

            // On failure nothing is posted or cached, and the last value stays in doorList.
            @Override
            public void onFaild(Throwable t) {
            }
        });
    }

    /**
     * Each call starts a new request, shows the loading state, and returns the shared headUrl
     * LiveData.
     */
    public LiveData<String> getHeadUrl() {
        showLoading();
        service.getHeadUrl(new CallBack<String>() {
            @Override
            public void call(String s) {
                hideLoading();
                headUrl.postValue(s);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        return headUrl;
    }

    public void uploadImages(List<Uri> uris) {
        showLoading();
        try {
            uploadManager.uploadDoorHead(uris, new CallBack<PicUrl>() {
                @Override
                public void call(PicUrl picUrl) {
                    hideLoading();
                    //上传成功后重新获取头像地址
                    getHeadUrl();
                }

                @Override
                public void onFaild(Throwable throwable) {
                    hideLoading();
                    ThrowableParser.onFailed(throwable);
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown synchronously by uploadDoorHead end up here; they are printed
            // and not reported to the user.
            e.printStackTrace();
        }
    }
}
