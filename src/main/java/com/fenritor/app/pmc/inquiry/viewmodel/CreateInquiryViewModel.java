/*
 * Backs the inquiry-creation screen: it loads the default house, cycle-evaluation info, office
 * hours and a project's staff, uploads images and submits the inquiry order. Each public call
 * creates a fresh LiveData, starts an async service call and posts the result. On failure it posts
 * null, or it posts nothing and hands the error to ThrowableParser. uploadedImages persists across
 * uploadImages calls, so pictures already uploaded are skipped. getDefaultHouse and
 * getCycleEvaInfo read houseRequest and dialogRequest directly, so getHouseRequest and
 * getCycleEvaRequest must be called and filled first.
 */
package com.fenritor.app.pmc.inquiry.viewmodel;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageResult;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.manager.ImageUploadManager;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.WorkOrderService;
import com.fenritor.app.library.member.model.HomeDialogModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.OfficeHoursModel;
import com.fenritor.app.library.member.model.PersonnelModel;
import com.fenritor.app.library.member.net.request.CycleEvaRequest;
import com.fenritor.app.library.member.net.request.MyHouseRequest;
import com.fenritor.app.library.member.net.request.PersonnelRequest;
import com.fenritor.app.library.upload.model.PicUrl;
import com.fenritor.app.library.workorder.net.request.CreateClientEnquiryOrderRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CreateInquiryViewModel extends BaseViewModel {

    private static final String TAG = "CreateInquiryViewModel";
    /**
     * Maps each upload result's origin URL to its uploaded value. filterUris checks selected URIs
     * against these keys and prunes keys whose images are no longer selected.
     */
    private final Map<String, String> uploadedImages = new ConcurrentHashMap<>();
    private ImageUploadManager uploadManager = new ImageUploadManager();
    private CycleEvaRequest dialogRequest;
    private final WorkOrderService workOrderService = ServiceManager.Companion.obtain().getService("work-order");
    private MyHouseRequest houseRequest;
    private final MemberService memberService = ServiceManager.Companion.obtain().getService("member");

    /**
     * Created on first access. getDefaultHouse uses the field directly, so this must run before it
     * or the request is null.
     */
    public MyHouseRequest getHouseRequest() {
        if (houseRequest == null) {
            houseRequest = new MyHouseRequest();
        }
        return houseRequest;
    }

    public CycleEvaRequest getCycleEvaRequest() {
        if (dialogRequest == null) {
            dialogRequest = new CycleEvaRequest();
        }
        return dialogRequest;
    }

    /**
     * 获取用户绑定的房屋。此处只需要默认的房屋
     */
    public LiveData<List<HouseModel>> getDefaultHouse() {
        // Page 1 with page size 1 returns only the first bound house, which serves as the default.
        houseRequest.setPage("1");
        houseRequest.setPageSize("1");
        MutableLiveData<List<HouseModel>> houseObservable = new MutableLiveData<>();
        memberService.getHouseIdsByUserId(houseRequest, new CallBack<PageResult<HouseModel>>() {
            @Override
            public void call(PageResult<HouseModel> result) {
                houseObservable.postValue(result.getRows());
            }

            @Override
            public void onFaild(Throwable e) {
                // Posting null on failure lets the observer tell an error apart from an empty
                // house list.
                houseObservable.postValue(null);
            }
        });
        return houseObservable;
    }

    /**
     * 获取周期评价信息
     */
    public LiveData<HomeDialogModel> getCycleEvaInfo() {
        MutableLiveData<HomeDialogModel> listMutableLiveData = new MutableLiveData<>();
        // dialogRequest stays null unless getCycleEvaRequest was called first.
        memberService.getCycleEvaInfo(dialogRequest, new CallBack<HomeDialogModel>() {
            @Override
            public void call(HomeDialogModel homeDialogModel) {

                listMutableLiveData.postValue(homeDialogModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                listMutableLiveData.postValue(null);
            }
        });
        return listMutableLiveData;
    }

    /**
     * 上传图片
     */
    public LiveData<List<PicUrl>> uploadImages(List<Uri> imageUris) {
        MutableLiveData<List<PicUrl>> uploadState = new MutableLiveData<>();
        // 首先过滤已经上传过的图片
        List<Uri> needUploadUris = filterUris(imageUris);
        // The shortcut compares counts only, after filterUris has pruned deselected entries. For
        // example, three selected images with three recorded uploads post an empty list and start
        // no upload; that list does not contain the earlier URLs.
        if (imageUris.size() == uploadedImages.size()) {
            uploadState.postValue(new ArrayList<PicUrl>());
            return uploadState;
        }

        showLoading();
        try {
            uploadManager.upload(needUploadUris, new CallBack<List<PicUrl>>() {
                @Override
                public void call(List<PicUrl> result) {
                    Log.e(TAG, "upload---> " + JSONObject.toJSONString(result));
                    for (PicUrl picUrl : result) {
                        // Results without an origin URL are not recorded, so they are not skipped
                        // next time, but they are still included in the posted result.
                        if (!TextUtils.isEmpty(picUrl.getOriginUrl())) {
                            uploadedImages.put(picUrl.getOriginUrl(), picUrl.getUploaded());
                        }
                    }
                    hideLoading();
                    uploadState.postValue(result);
                }

                @Override
                public void onFaild(Throwable error) {
                    // A failed upload posts null and records nothing, so a retry sends the same
                    // URIs again.
                    uploadState.postValue(null);
                    hideLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            uploadState.postValue(null);
        }
        return uploadState;
    }

    /**
     * 过滤掉已经上传成功的图片
     */
    private List<Uri> filterUris(List<Uri> imageUris) {
        List<Uri> needUploadUris = new ArrayList<>();
        for (Uri uri : imageUris) {
            if (!uploadedImages.containsKey(uri.toString())) {
                needUploadUris.add(uri);
            }
        }
        Iterator<String> iterator = uploadedImages.keySet().iterator();
        // 清理已经删除的图片
        while (iterator.hasNext()) {
            boolean stillSelected = imageUris.contains(Uri.fromFile(new File(iterator.next())));
            if (!stillSelected) {
                // Removing through the key-set iterator changes the map itself, which the
                // concurrent map permits during iteration.
                iterator.remove();
            }
        }
        return needUploadUris;
    }

    /**
     * 创建问询单
     */
    public LiveData<String> createInquiryOrder(CreateClientEnquiryOrderRequest request, List<PicUrl> imageUrls) {
        // The image list is attached only when there is at least one uploaded picture and the
        // request has bizData. The pictures are serialized by the upload manager into a single
        // string field.
        if (uploadManager != null && imageUrls != null && imageUrls.size() > 0) {
            Log.e(TAG, "createInquiryOrder-->  123456");
            if (request.getBizData() != null) {
                request.getBizData().setImageList(uploadManager.toJosnString(imageUrls));
            }
        }
        final MutableLiveData<String> liveData = new MutableLiveData<>();
        showLoading();
        workOrderService.startEnquiry(request, new CallBack<String>() {
            @Override
            public void call(String result) {
                hideLoading();
                liveData.postValue(result);
            }

            // On failure nothing is posted, so observers receive no value; the error is only
            // reported through ThrowableParser.
            @Override
            public void onFaild(Throwable e) {
                hideLoading();
                ThrowableParser.onFailed(e);
            }
        });

        return liveData;
    }

    /**
     * 查询工作时间
     */
    public LiveData<OfficeHoursModel> getOfficeHours(String key) {
        final MutableLiveData<OfficeHoursModel> liveData = new MutableLiveData<>();
        memberService.getOfficeHours(key, new CallBack<OfficeHoursModel>() {
            @Override
            public void call(OfficeHoursModel officeHoursModel) {
                liveData.postValue(officeHoursModel);
            }

            @Override
            public void onFaild(Throwable error) {
                // Failure posts null, unlike createInquiryOrder, which posts nothing.
                liveData.postValue(null);
            }
        });
        return liveData;

    }

    /**
     * 根据项目ID查询人员信息
     */
    public LiveData<List<PersonnelModel>> getUserByOrgId(String projectId) {
        final MutableLiveData<List<PersonnelModel>> liveData = new MutableLiveData<>();
        showLoading();
        PersonnelRequest request = new PersonnelRequest();
        request.setPage("0");
        request.setPageSize("0");
        request.setProjectId(projectId);
        memberService.getUserByOrgId(request, new CallBack<PageResult<PersonnelModel>>() {
            @Override
            public void call(PageResult<PersonnelModel> userModel) {
                hideLoading();
                // Only the rows of the page result are posted. On failure nothing is posted and
                // the error goes to ThrowableParser.
                liveData.postValue(userModel.getRows());
            }

            @Override
            public void onFaild(Throwable error) {
                hideLoading();
                ThrowableParser.onFailed(error);
            }
        });
        return liveData;

    }


}
