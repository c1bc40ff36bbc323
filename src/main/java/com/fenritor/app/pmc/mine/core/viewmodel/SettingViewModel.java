/*
 * Backs the settings, profile, feedback and account-cancellation screens. Most request methods
 * call the member or uc service, or the image upload manager, and return a LiveData that the
 * callback fills with postValue. uploadImages and filterUris share uploadedImages, a map from a
 * picked Uri's string to its uploaded URL, so a repeated upload of the same selection sends only
 * the new images. userModuleService must be injected before getUserInfo, insertProblem or
 * getLocUserInfo run. cancelAccount sends the cancelRequest field, which exists only after
 * getCancelRequest has been called.
 */
package com.fenritor.app.pmc.mine.core.viewmodel;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.manager.ImageUploadManager;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.UCService;
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel;
import com.fenritor.app.library.member.net.request.GetTelByHouseIdsRequest;
import com.fenritor.app.library.uc.user.model.FeedBackListModel;
import com.fenritor.app.library.uc.user.model.NationalityModel;
import com.fenritor.app.library.uc.user.model.UpdateAppModel;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.net.request.CancelAccountRequest;
import com.fenritor.app.library.uc.user.net.request.FeedBackAddRequest;
import com.fenritor.app.library.uc.user.net.request.ProblemRequest;
import com.fenritor.app.library.uc.user.net.request.UpdateUserRequest;
import com.fenritor.app.library.upload.model.PicUrl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SettingViewModel extends BaseViewModel {

    private MemberService memberService = ServiceManager.Companion.obtain().getService("member");
    UCService ucService = ServiceManager.Companion.obtain().getService("uc");
    private UpdateUserRequest updateUserRequest;
    /**
     * Stays null until getCancelRequest creates it, and cancelAccount reads this field directly.
     */
    private CancelAccountRequest cancelRequest = null;

    public CancelAccountRequest getCancelRequest() {
        if (cancelRequest == null) {
            cancelRequest = new CancelAccountRequest();
        }
        return cancelRequest;
    }

    public UpdateUserRequest getUpdateUserRequest() {
        if (updateUserRequest == null) {
            updateUserRequest = new UpdateUserRequest();
        }
        return updateUserRequest;
    }

    /**
     * Returns the LiveData that ucService.updateApp itself produces. The success callback here
     * does nothing, so observers see only what that LiveData carries, while failures go to
     * ThrowableParser.
     */
    public LiveData<UpdateAppModel> updateApp() {

        return ucService.updateApp(new CallBack<UpdateAppModel>() {
            @Override
            public void call(UpdateAppModel data) {

            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
    }

    //上传图片
    private ImageUploadManager uploadManager = new ImageUploadManager();
    /**
     * Keys are Uri strings of images already uploaded and values are their uploaded URLs.
     * ConcurrentHashMap lets filterUris remove keys while it iterates the key set.
     */
    private final Map<String, String> uploadedImages = new ConcurrentHashMap<>();

    /**
     * Example: the map holds keys A and B. For imagePaths [A, B, C], filterUris returns [C] and
     * the map still holds 2 entries against 3 paths, so only C is uploaded. For imagePaths [A, B],
     * the sizes match at 2, so an empty list is posted and no upload runs.
     */
    public LiveData<List<PicUrl>> uploadImages(List<Uri> imagePaths) {
        final MutableLiveData<List<PicUrl>> viewEntityListLiveData = new MutableLiveData<>();

        List<Uri> upUri = filterUris(imagePaths);
        // The size check runs after filterUris has pruned stale keys, so equal sizes are taken to
        // mean that nothing new needs uploading.
        if (imagePaths.size() == uploadedImages.size()) {
            viewEntityListLiveData.postValue(new ArrayList<>());
            return viewEntityListLiveData;
        }

        showLoading();
        try {
            uploadManager.upload(upUri, new CallBack<List<PicUrl>>() {
                @Override
                public void call(List<PicUrl> viewEntityList) {
                    // Only entries with a non-empty origin URL are cached. A later call skips an
                    // image only when its Uri's toString() equals that origin URL.
                    for (PicUrl viewEntity : viewEntityList) {
                        if (!TextUtils.isEmpty(viewEntity.getOriginUrl())) {
                            uploadedImages.put(viewEntity.getOriginUrl(), viewEntity.getUploaded());
                        }
                    }

                    hideLoading();
                    // Posts the list returned for this upload, which was handed only upUri; images
                    // cached from earlier calls are not added back.
                    viewEntityListLiveData.postValue(viewEntityList);
                }

                @Override
                public void onFaild(Throwable throwable) {
                    // Null is posted both here and when upload throws below, so observers treat
                    // null as a failed upload.
                    viewEntityListLiveData.postValue(null);
                    hideLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            viewEntityListLiveData.postValue(null);
        }

        return viewEntityListLiveData;
    }

    /**
     * Returns the URIs whose string is not yet a key. It then removes keys whose parsed Uri form
     * is not in imagesUrls.
     */
    private List<Uri> filterUris(List<Uri> imagesUrls) {
        List<Uri> upUri = new ArrayList<>();
        for (Uri uri : imagesUrls) {
            if (!uploadedImages.containsKey(uri.toString())) {
                upUri.add(uri);
            }
        }

        Set<String> keys = uploadedImages.keySet();
        // A ConcurrentHashMap key set may be modified while it is iterated; its iterator is weakly
        // consistent and throws no ConcurrentModificationException.
        for (String keyPath : keys) {
            // Android Uri equality compares string forms, so a stored key survives as long as the
            // same Uri is still in the current selection.
            if (!imagesUrls.contains(Uri.parse(keyPath))) {
                uploadedImages.remove(keyPath);
            }
        }
        return upUri;
    }


    /**
     * Null after construction until SettingViewModel$$ARouter$$Autowired.inject assigns the
     * service found at "/user/service".
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    /**
     * 个人信息查询用户信息
     */
    public LiveData<UserInfoModel> getUserInfo(String account) {
        showLoading();
        // A successful query is stored through userModuleService.saveUserInfo before it is posted,
        // so the locally held user is refreshed by this call.
        MutableLiveData liveData = new MutableLiveData<UserInfoModel>();

        ucService.queryUserInfo(account, new CallBack<UserInfoModel>() {
            @Override
            public void call(UserInfoModel data) {
                hideLoading();

                //保存用户信息
                userModuleService.saveUserInfo(data);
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
    public LiveData<Object> updateUserInfo(UpdateUserRequest request) {
        // A success shows a toast on the application context as well as posting; this call shows
        // no loading indicator.
        MutableLiveData liveData = new MutableLiveData<Object>();
        ucService.updateUserInfo(request, new CallBack<Object>() {
            @Override
            public void call(Object data) {
                liveData.postValue(data);
                ToastUtil.show(CommonApplication.getInstance(), "更新用户信息成功");
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    public LiveData<ArrayList<NationalityModel>> getNationality() {
        MutableLiveData liveData = new MutableLiveData<ArrayList<NationalityModel>>();
        showLoading();
        ucService.getNationality("Country", new CallBack<ArrayList<NationalityModel>>() {
            @Override
            public void call(ArrayList<NationalityModel> data) {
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
     * 提交反馈问题内容
     */
    public LiveData<Object> insertProblem(String content, List<PicUrl> urlList) {
        MutableLiveData liveData = new MutableLiveData<Object>();
        showLoading();
        // toJosnString turns urlList into the string that becomes the third ProblemRequest
        // argument. The request also carries the current user id from userModuleService.
        String urlJson = new ImageUploadManager().toJosnString(urlList);
        ProblemRequest problemRequest = new ProblemRequest(userModuleService.getUserId(), content, urlJson);
        ucService.insertProblem(problemRequest, new CallBack<Object>() {
            @Override
            public void call(Object data) {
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
     * 添加反馈
     */
    public LiveData<Object> addFeedBack(FeedBackAddRequest request) {
        final MutableLiveData liveData = new MutableLiveData<Object>();
        showLoading();
        // This feedback goes through memberService, while insertProblem sends its content through
        // ucService.
        memberService.addFeedBack(request, new CallBack<Object>() {
            @Override
            public void call(Object data) {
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
     * 获取反馈列表
     */
    public LiveData<List<FeedBackListModel>> getFeedBackList(String houseId) {
        MutableLiveData liveData = new MutableLiveData<List<FeedBackListModel>>();
        showLoading();
        memberService.getFeedBackList(houseId, new CallBack<List<FeedBackListModel>>() {
            @Override
            public void call(List<FeedBackListModel> data) {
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
     * 获取反馈详情
     */
    public LiveData<FeedBackListModel> getFeedBackDetail(String id) {
        MutableLiveData liveData = new MutableLiveData<FeedBackListModel>();
        showLoading();
        memberService.getFeedBackDetail(id, new CallBack<FeedBackListModel>() {
            @Override
            public void call(FeedBackListModel data) {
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
     * 根据房屋获取管家电话
     */
    public LiveData<List<GetTelByHouseIdsModel>> getHouseKeepTelByIds(GetTelByHouseIdsRequest request) {
        MutableLiveData liveData = new MutableLiveData<List<GetTelByHouseIdsModel>>();
        // This call does not show a loading indicator, and on success it only posts the returned
        // list.
        memberService.getHouseKeepTelByIds(request, new CallBack<List<GetTelByHouseIdsModel>>() {
            @Override
            public void call(List<GetTelByHouseIdsModel> data) {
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
     * 注销账户——发送验证码
     */
    public MutableLiveData<Boolean> cancelAccountCode(String phone) {
        // Posts the Boolean from the service. On failure nothing is posted and only
        // ThrowableParser reports the error.
        MutableLiveData liveData = new MutableLiveData();
        ucService.cancelAccountCode(phone, new CallBack<Boolean>() {
            @Override
            public void call(Boolean data) {
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    /**
     * 注销账户
     */
    public MutableLiveData<Boolean> cancelAccount() {
        MutableLiveData liveData = new MutableLiveData();
        // Sends the cancelRequest field, so callers fill it through getCancelRequest before
        // calling this.
        ucService.cancelAccount(cancelRequest, new CallBack<Boolean>() {
            @Override
            public void call(Boolean data) {
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    /**
     * Returns the user held by userModuleService without a network call; getUserInfo refreshes
     * that copy by saving each queried result.
     */
    public UserInfoModel getLocUserInfo() {
        return userModuleService.getUser();
    }
}
