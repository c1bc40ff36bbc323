/*
 * Supplies the inquiry list's paged data and the detail screen's network calls: detail lookup,
 * evaluation submission, evaluation items and housekeeper phone numbers. loadPagingData wraps an
 * InquiryDataSourceFactory in a LivePagedListBuilder using the base class's config. Each network
 * method returns a fresh LiveData filled from a WorkOrderService callback; on failure it posts
 * nothing and passes the error to ThrowableParser. inquiryEvaluate sends the evaluationRequest
 * field, so that field must first be set or obtained through getEvaluationRequest and filled.
 */
package com.fenritor.app.pmc.inquiry.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.viewmodel.BasePageListViewModel;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.WorkOrderService;
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel;
import com.fenritor.app.library.workorder.model.EvaluationModel;
import com.fenritor.app.library.workorder.model.InquiryDetailModel;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.EvaluationRequest;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;
import com.fenritor.app.pmc.inquiry.repository.InquiryDataSourceFactory;

import java.util.List;

public class InquiryViewModel extends BasePageListViewModel<WorkOrderRecordModel> {
    private final WorkOrderService workOrderService = ServiceManager.Companion.obtain().getService("work-order");

    /**
     * Shared between the getter, the setter and inquiryEvaluate. The getter creates it on first
     * access so callers can fill it in place.
     */
    private EvaluationRequest evaluationRequest;

    /**
     * Filled through the ARouter path /user/service.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    public EvaluationRequest getEvaluationRequest() {
        if (evaluationRequest == null) {
            evaluationRequest = new EvaluationRequest();
        }
        return evaluationRequest;
    }

    public void setEvaluationRequest(EvaluationRequest evaluationRequest) {
        this.evaluationRequest = evaluationRequest;
    }


    /**
     * Every call builds a new factory and a new LiveData. The caller must stop observing the
     * previous one, as the list activity does, or both will keep delivering lists.
     */
    public LiveData<PagedList<WorkOrderRecordModel>> loadPagingData(RepairListRequest request, LayoutListPageStateBinding pageState) {
        return new LivePagedListBuilder<>(new InquiryDataSourceFactory(request, pageState), this.config).build();
    }

    /**
     * 查询物业问询详情
     */
    public LiveData<InquiryDetailModel> getInquiryDetail(String key) {
        final MutableLiveData<InquiryDetailModel> liveData = new MutableLiveData<>();
        showLoading();
        workOrderService.getInquiryDetail(key, new CallBack<InquiryDetailModel>() {
            @Override
            public void call(InquiryDetailModel inquiryDetailModel) {
                hideLoading();
                liveData.postValue(inquiryDetailModel);
            }

            @Override
            public void onFaild(Throwable error) {
                hideLoading();
                ThrowableParser.onFailed(error);
            }
        });

        return liveData;
    }

    /**
     * 评价
     */
    public LiveData<Boolean> inquiryEvaluate() {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        showLoading();
        // Sends whatever evaluationRequest holds at call time; if neither the getter nor the
        // setter ran, it is null.
        workOrderService.inquiryEvaluate(evaluationRequest, new CallBack<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                hideLoading();
                liveData.postValue(aBoolean);
            }

            @Override
            public void onFaild(Throwable error) {
                hideLoading();
                ThrowableParser.onFailed(error);
            }
        });


        return liveData;
    }

    /**
     * 查询评价项
     */
    public LiveData<List<EvaluationModel>> getEvaluateItem(String typeKeys) {
        final MutableLiveData<List<EvaluationModel>> liveData = new MutableLiveData<>();
        // No loading indicator is shown here, unlike the detail and evaluation calls.
        workOrderService.getEvaluationItem(typeKeys, new CallBack<List<EvaluationModel>>() {
            @Override
            public void call(List<EvaluationModel> evaluationModels) {
                liveData.postValue(evaluationModels);
            }

            @Override
            public void onFaild(Throwable error) {
                ThrowableParser.onFailed(error);
            }
        });
        return liveData;
    }

    /**
     * 根据房屋ID获取管家电话
     */
    public LiveData<GetTelByHouseIdsModel> getHouseKeepTelByIds(String houseIds) {
        final MutableLiveData<GetTelByHouseIdsModel> liveData = new MutableLiveData<>();
        // The house ids are passed as one string, and a failure leaves the LiveData without a
        // value.
        workOrderService.getHouseKeepTelByIds(houseIds, new CallBack<GetTelByHouseIdsModel>() {
            @Override
            public void call(GetTelByHouseIdsModel getTelByHouseIdsModels) {
                liveData.postValue(getTelByHouseIdsModels);
            }

            @Override
            public void onFaild(Throwable error) {
                ThrowableParser.onFailed(error);
            }
        });
        return liveData;
    }

}
