/*
 * Backs the complaint creation flow with calls to the "member" service and an ImageUploadManager.
 * Images upload step by step: uploadedImages remembers what has already gone up, filterUris skips
 * those images and forgets any that are no longer selected, and createClientComplainOrder writes
 * the PicUrl list into the request's biz data. The dictionary, office-hours, personnel,
 * default-house and cycle-evaluation lookups each return a new MutableLiveData that the service
 * callback fills through postValue. getDefaultHouse and getCycleEvaInfo read request fields
 * directly, so getHouseRequest and getCycleEvaRequest must have created those fields first.
 */
package com.fenritor.app.pmc.complain.core.viewmodel;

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
import com.fenritor.app.library.member.model.HomeDialogModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.OfficeHoursModel;
import com.fenritor.app.library.member.model.PersonnelModel;
import com.fenritor.app.library.member.net.request.CycleEvaRequest;
import com.fenritor.app.library.member.net.request.MyHouseRequest;
import com.fenritor.app.library.member.net.request.PersonnelRequest;
import com.fenritor.app.library.portal.dictdata.model.DictDataModel;
import com.fenritor.app.library.upload.model.PicUrl;
import com.fenritor.app.library.workorder.net.request.CreateClientComplainOrderRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CreateComplainViewModel extends BaseViewModel {

    private static final String TAG = "CreateComplainViewModel";
    private final MemberService memberService = ServiceManager.Companion.obtain().getService("member");
    /**
     * Maps each uploaded image's origin URL to the value returned by getUploaded. A
     * ConcurrentHashMap lets filterUris remove keys while it iterates the key set, without a
     * ConcurrentModificationException.
     */
    private final Map<String, String> uploadedImages = new ConcurrentHashMap<>();
    private ImageUploadManager uploadManager = new ImageUploadManager();
    private MyHouseRequest houseRequest;

    private CycleEvaRequest dialogRequest;


    /**
     * Creates the house request on first use. Callers fill it here before getDefaultHouse reads
     * the field.
     */
    public MyHouseRequest getHouseRequest() {
        if (houseRequest == null) {
            houseRequest = new MyHouseRequest();
        }
        return houseRequest;
    }

    /**
     * Creates the cycle evaluation request on first use, and getCycleEvaInfo later sends this same
     * object.
     */
    public CycleEvaRequest getCycleEvaRequest() {
        if (dialogRequest == null) {
            dialogRequest = new CycleEvaRequest();
        }
        return dialogRequest;
    }

    public LiveData<List<DictDataModel>> getByTypeKey(String key) {
        MutableLiveData<List<DictDataModel>> mutableLiveData = new MutableLiveData<>();

        memberService.getByTypeKey(key, new CallBack<List<DictDataModel>>() {
            @Override
            public void call(List<DictDataModel> data) {
                mutableLiveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });

        return mutableLiveData;
    }

    /**
     * Uploads only images not yet uploaded and posts the list of images uploaded by this call. A
     * null value means the upload failed.
     */
    public LiveData<List<PicUrl>> uploadImages(List<Uri> uris) {
        MutableLiveData<List<PicUrl>> data = new MutableLiveData<>();
        // Runs before the size check below because it prunes uploadedImages to the current
        // selection. For example, with three images selected and all three remembered, the sizes
        // match and nothing is uploaded.
        List<Uri> filterUris = filterUris(uris);
        if (uris.size() == uploadedImages.size()) {
            // An empty list, not null, tells the observer that nothing new needed uploading.
            data.postValue(new ArrayList<>());
            return data;
        }

        showLoading();
        try {
            uploadManager.upload(filterUris, new CallBack<List<PicUrl>>() {
                @Override
                public void call(List<PicUrl> data1) {
                    Log.e("CreateComplain", "upload---> " + JSONObject.toJSONString(data1));

                    // Only results with a non-empty origin URL are remembered, so any others are
                    // uploaded again on the next call.
                    for (PicUrl picUrl : data1) {
                        if (!TextUtils.isEmpty(picUrl.getOriginUrl())) {
                            uploadedImages.put(picUrl.getOriginUrl(), picUrl.getUploaded());
                        }
                    }
                    hideLoading();
                    // The posted list holds only this call's uploads, not images that were
                    // uploaded earlier.
                    data.postValue(data1);
                }

                @Override
                public void onFaild(Throwable throwable) {
                    // A failure posts null and shows no error message, unlike the service calls
                    // that use ThrowableParser.
                    data.postValue(null);
                    hideLoading();
                }
            });
        } catch (Exception e) {
            // Catches exceptions that upload throws synchronously, and reports them to the
            // observer the same way as a failed upload.
            e.printStackTrace();
            data.postValue(null);
            hideLoading();
        }


        return data;
    }

    public LiveData<OfficeHoursModel> getOfficeHours(String id) {
        MutableLiveData<OfficeHoursModel> data = new MutableLiveData<>();

        memberService.getOfficeHours(id, new CallBack<OfficeHoursModel>() {
            @Override
            public void call(OfficeHoursModel resultData) {
                data.postValue(resultData);
            }

            @Override
            public void onFaild(Throwable throwable) {
                // A failed lookup posts null, so observers must handle a null office-hours value.
                data.postValue(null);
            }
        });
        return data;
    }

    /**
     * Returns the selected URIs whose string form is not yet a key in uploadedImages. It also
     * drops remembered entries whose file URI is no longer selected.
     */
    private List<Uri> filterUris(List<Uri> uris) {
        List<Uri> uriList = new ArrayList<>();
        for (Uri u : uris) {
            if (!uploadedImages.containsKey(u.toString())) {
                uriList.add(u);
            }
        }

        for (String s : uploadedImages.keySet()) {
            //如果需要上传的图片中少了这张就把该图片从已上传的列表中移出
            if (!uris.contains(Uri.fromFile(new File(s)))) {
                uploadedImages.remove(s);
            }
        }

        return uriList;
    }

    /**
     * 发起投诉
     */
    public LiveData<String> createClientComplainOrder(CreateClientComplainOrderRequest request, List<PicUrl> picUrls) {
        // The image list is set only when pictures exist and the request has biz data. Otherwise
        // the request is sent unchanged.
        if (uploadManager != null && picUrls != null && picUrls.size() > 0) {
            if (request.getBizData() != null)
                request.getBizData().setImageList(uploadManager.toJosnString(picUrls));
        }

        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        // The loading state stays on until the complaint service answers, and the posted String is
        // that answer.
        showLoading();
        memberService.startComplain(request, new CallBack<String>() {
            @Override
            public void call(String data) {
                hideLoading();
                mutableLiveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        return mutableLiveData;
    }

    public LiveData<List<PersonnelModel>> getUserByOrgId(String projectId) {
        MutableLiveData<List<PersonnelModel>> mutableLiveData = new MutableLiveData<>();
        showLoading();
        // Builds a new PersonnelRequest on each call and fills only its page, page size and
        // project id.
        PersonnelRequest request = new PersonnelRequest();
        request.setPage("0");
        request.setPageSize("0");
        request.setProjectId(projectId);
        memberService.getUserByOrgId(request, new CallBack<PageResult<PersonnelModel>>() {
            @Override
            public void call(PageResult<PersonnelModel> data) {
                hideLoading();
                // Posts only the rows of the returned page, not the page object itself.
                mutableLiveData.postValue(data.getRows());
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        return mutableLiveData;
    }

    public LiveData<List<HouseModel>> getDefaultHouse() {
        // Reads houseRequest directly, so getHouseRequest must have created it. The call asks for
        // page "1" with a page size of "1".
        houseRequest.setPage("1");
        houseRequest.setPageSize("1");
        MutableLiveData<List<HouseModel>> data = new MutableLiveData<>();
        memberService.getHouseIdsByUserId(houseRequest, new CallBack<PageResult<HouseModel>>() {
            @Override
            public void call(PageResult<HouseModel> data1) {
                data.postValue(data1.getRows());
            }

            @Override
            public void onFaild(Throwable throwable) {
                // A failure posts null and shows no error message.
                data.postValue(null);
            }
        });
        return data;
    }

    public LiveData<HomeDialogModel> getCycleEvaInfo() {
        MutableLiveData<HomeDialogModel> data = new MutableLiveData<>();

        // Sends dialogRequest, which is null unless getCycleEvaRequest ran first. A failure posts
        // null.
        memberService.getCycleEvaInfo(dialogRequest, new CallBack<HomeDialogModel>() {
            @Override
            public void call(HomeDialogModel resultData) {
                data.postValue(resultData);
            }

            @Override
            public void onFaild(Throwable throwable) {
                data.postValue(null);
            }
        });
        return data;
    }





}
