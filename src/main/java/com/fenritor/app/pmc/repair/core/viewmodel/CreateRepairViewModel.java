/*
 * Wraps the dict, work-order and member services for creating a client repair order. It provides
 * dictionary entries, indoor repair types, a house lookup, cycle-evaluation info, office hours and
 * a divide record by date, plus image upload and order submission. Most methods start a
 * callback-based service call and return a new MutableLiveData that the callback fills through
 * postValue, so results can come from any thread. uploadImages keeps the uploadedImages cache and
 * passes its result list to createClientRepairOrder, which attaches it to the request.
 * getDefaultHouse and getCycleEvaInfo read their request fields directly, so getHouseRequest and
 * getCycleEvaRequest need to run first.
 */
package com.fenritor.app.pmc.repair.core.viewmodel;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageResult;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.manager.ImageUploadManager;
import com.fenritor.app.library.core.api.DictService;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.WorkOrderService;
import com.fenritor.app.library.member.model.HomeDialogModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.OfficeHoursModel;
import com.fenritor.app.library.member.model.YgDivideModel;
import com.fenritor.app.library.member.net.request.CycleEvaRequest;
import com.fenritor.app.library.member.net.request.MyHouseRequest;
import com.fenritor.app.library.portal.dictdata.model.DictDataModel;
import com.fenritor.app.library.upload.model.PicUrl;
import com.fenritor.app.library.workorder.model.RepairTypeModel;
import com.fenritor.app.library.workorder.net.request.CreateClientRepairOrderRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CreateRepairViewModel extends BaseViewModel {

    private static final String TAG = CreateRepairViewModel.class.getSimpleName();
    /**
     * Maps a picture's origin URL to its uploaded URL. As a ConcurrentHashMap it lets filterUris
     * remove entries while iterating the key set without a ConcurrentModificationException.
     */
    private final Map<String, String> uploadedImages = new ConcurrentHashMap<>();
    private ImageUploadManager uploadManager = new ImageUploadManager();
    private DictService dictService;
    private WorkOrderService workOrderService;
    private MemberService memberService;
    private MyHouseRequest houseRequest;
    private CycleEvaRequest dialogRequest;

    public CreateRepairViewModel() {
        // Each service is looked up by name once per view model instance.
        dictService = ServiceManager.Companion.obtain().getService("dict");
        workOrderService = ServiceManager.Companion.obtain().getService("work-order");
        memberService = ServiceManager.Companion.obtain().getService("member");
    }

    public MyHouseRequest getHouseRequest() {
        // Created on first use. getDefaultHouse calls setters on this field directly, so it throws
        // if this has never run.
        if (houseRequest == null) houseRequest = new MyHouseRequest();
        return houseRequest;
    }

    public CycleEvaRequest getCycleEvaRequest() {
        // Created on first use. getCycleEvaInfo passes the field as it is, which is null if this
        // has never run.
        if (dialogRequest == null) dialogRequest = new CycleEvaRequest();
        return dialogRequest;
    }

    public LiveData<List<DictDataModel>> getByTypeKey(String code) {
        MutableLiveData<List<DictDataModel>> listMutableLiveData = new MutableLiveData<>();
        // On failure nothing is posted, so observers get no value and the error goes to
        // ThrowableParser. getIndoorRepairType works the same way.
        this.memberService.getByTypeKey(code, new CallBack<List<DictDataModel>>() {
            @Override
            public void call(List<DictDataModel> backData) {

                listMutableLiveData.postValue(backData);
            }

            @Override
            public void onFaild(Throwable error) {
                ThrowableParser.onFailed(error);
            }
        });
        return listMutableLiveData;
    }

    public LiveData<RepairTypeModel> getIndoorRepairType() {
        MutableLiveData<RepairTypeModel> listMutableLiveData = new MutableLiveData<>();
        workOrderService.getIndoorRepairType(new CallBack<RepairTypeModel>() {
            @Override
            public void call(RepairTypeModel backData) {

                listMutableLiveData.postValue(backData);
            }

            @Override
            public void onFaild(Throwable error) {
                ThrowableParser.onFailed(error);
            }
        });
        return listMutableLiveData;
    }

    /**
     * 批量上传图片并返回地址结果
     *
     * @param uris 待上传的图片地址集
     * @return 上传结果
     */
    public LiveData<List<PicUrl>> uploadImages(List<Uri> uris) {
        MutableLiveData<List<PicUrl>> uploadState = new MutableLiveData<>();
        // filterUris runs before the size check. It both collects the uris not yet uploaded and
        // prunes the cache.
        List<Uri> uploadUris = filterUris(uris);
        // Compares the full input size with the cache size after pruning. When they are equal, an
        // empty list is posted and no upload happens. For example, 0 uris with 0 cached entries
        // posts [].
        if (uris.size() == uploadedImages.size()) {
            uploadState.postValue(new ArrayList<>());
            return uploadState;
        }
        // hideLoading is called from both upload callbacks.
        showLoading();
        try {
            uploadManager.upload(uploadUris, new CallBack<List<PicUrl>>() {
                @Override
                public void call(List<PicUrl> backData) {
                    for (PicUrl url : backData) {
                        // Results with an empty origin URL are still posted but are not cached.
                        if (!TextUtils.isEmpty(url.getOriginUrl()))
                            uploadedImages.put(url.getOriginUrl(), url.getUploaded());
                    }
                    hideLoading();
                    uploadState.postValue(backData);
                }

                @Override
                public void onFaild(Throwable error) {
                    // null tells the observer the upload failed, as opposed to the empty list
                    // posted when there was nothing to upload.
                    uploadState.postValue(null);
                    hideLoading();
                }
            });
        } catch (Exception e) {
            // An exception thrown while starting the upload also ends in a posted null.
            e.printStackTrace();
            uploadState.postValue(null);
        }
        return uploadState;
    }

    /**
     * 过滤已经上传的图片
     *
     * @param uris 待上传的图片
     * @return 过滤后的图片
     */
    private List<Uri> filterUris(List<Uri> uris) {
        List<Uri> uploadUris = new ArrayList<>();
        for (Uri uri : uris) {
            if (!uploadedImages.containsKey(uri.toString()))
                uploadUris.add(uri);
        }

        // Second pass: a cached entry is kept only if its key, parsed as a Uri, is among uris.
        // Keys are file paths, which equal no picked uri, so every entry is removed and each call
        // uploads all pictures: the order is sent with the returned list alone.
        for (Iterator<String> iterator = uploadedImages.keySet().iterator(); iterator.hasNext(); ) {
            String key = iterator.next();
            if (uris.contains(Uri.parse(key)))
                continue;
            uploadedImages.remove(key);
        }
        return uploadUris;
    }

    /**
     * 新建工单
     *
     * @param body 新建工单的请求体
     * @return 新建工单的返回结果
     */
    public LiveData<String> createClientRepairOrder(CreateClientRepairOrderRequest body, List<PicUrl> imgUris) {

        // Images are attached only when there is at least one result and the body has biz data.
        // toJosnString serializes the list into the image list field.
        if (uploadManager != null && imgUris != null && imgUris.size() > 0&& body.getBizData()!=null) {
            body.getBizData().setImageList(uploadManager.toJosnString(imgUris));
        }
        MutableLiveData<String> createResult = new MutableLiveData<>();
        showLoading();
        // The LiveData handed back is the one startRepair returns. hideLoading runs on both
        // outcomes.
        return workOrderService.startRepair(body, new CallBack<String>() {
            @Override
            public void call(String backData) {
                hideLoading();
                createResult.postValue(backData);
            }

            @Override
            public void onFaild(Throwable error) {
                hideLoading();
                ThrowableParser.onFailed(error);
            }
        });
    }

    public LiveData<List<HouseModel>> getDefaultHouse() {
        // Requests page 1 with a page size of 1, so a single house row is asked for.
        houseRequest.setPage("1");
        houseRequest.setPageSize("1");
        MutableLiveData<List<HouseModel>> defaultHouse = new MutableLiveData<>();
        memberService.getHouseIdsByUserId(houseRequest, new CallBack<PageResult<HouseModel>>() {
            @Override
            public void call(PageResult<HouseModel> backData) {
                // Posts the page's rows. Failure posts null, so observers need to handle null.
                defaultHouse.postValue(backData.getRows());
            }

            @Override
            public void onFaild(Throwable error) {
                defaultHouse.postValue(null);
            }
        });
        return defaultHouse;
    }

    public LiveData<HomeDialogModel> getCycleEvaInfo() {
        MutableLiveData<HomeDialogModel> homeDialog = new MutableLiveData<>();
        // dialogRequest is sent as it stands and is null unless getCycleEvaRequest has run.
        memberService.getCycleEvaInfo(dialogRequest, new CallBack<HomeDialogModel>() {
            @Override
            public void call(HomeDialogModel backData) {
                homeDialog.postValue(backData);
            }

            @Override
            public void onFaild(Throwable error) {
                homeDialog.postValue(null);
            }
        });
        return homeDialog;
    }
    /**
     * Failure posts null here rather than going to ThrowableParser. getYgDivide does the same.
     */
    public LiveData<OfficeHoursModel> getOfficeHours(String decorationOrgId) {
        MutableLiveData<OfficeHoursModel> data = new MutableLiveData<>();
        memberService.getOfficeHours(decorationOrgId, new CallBack<OfficeHoursModel>() {
            @Override
            public void call(OfficeHoursModel backData) {
                data.postValue(backData);
            }

            @Override
            public void onFaild(Throwable error) {
                data.postValue(null);
            }
        });
        return data;
    }
    /**
     * 根据报事时间查询分界信息
     * @param newRepairDate 创建报事时间
     */
    public LiveData<YgDivideModel> getYgDivide(String newRepairDate) {
        MutableLiveData<YgDivideModel> data = new MutableLiveData<>();
        memberService.getYgDivide(newRepairDate, new CallBack<YgDivideModel>() {
            @Override
            public void call(YgDivideModel backData) {
                data.postValue(backData);
            }

            @Override
            public void onFaild(Throwable error) {
                data.postValue(null);
            }
        });
        return data;
    }
}
