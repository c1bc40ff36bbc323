/*
 * Backs the complaint list and complaint detail screens with data from the "work-order" service.
 * The paged list comes from a LivePagedListBuilder over DataSourceFactory, using the config
 * inherited from BasePageListViewModel. Every other query returns a new MutableLiveData at once,
 * and the service callback fills it later through postValue. The detail, handler, flow and
 * evaluate calls show the loading state and hide it in both callbacks, while the evaluation-item
 * and housekeeper-phone lookups do not. When a call fails, the LiveData gets no value and
 * ThrowableParser reports the error.
 */
package com.fenritor.app.pmc.complain.core.viewmodel;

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
import com.fenritor.app.library.workorder.model.ComplainDetailModel;
import com.fenritor.app.library.workorder.model.CurrentHandlerModel;
import com.fenritor.app.library.workorder.model.EvaluationModel;
import com.fenritor.app.library.workorder.model.OrderFlowModel;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.EvaluationRequest;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;
import com.fenritor.app.pmc.complain.core.repository.DataSourceFactory;

import java.util.List;

public class ComplainViewModel extends BasePageListViewModel<WorkOrderRecordModel> {


    /**
     * Filled by ARouter injection from the "/user/service" provider, and null until that injection
     * has run on this instance.
     */
    @Autowired
    IUserModuleService userModuleService;
    /**
     * Looked up from ServiceManager under the name "work-order" once for each instance, when the
     * instance is built.
     */
    WorkOrderService workOrderService = ServiceManager.Companion.obtain().getService("work-order");
    EvaluationRequest evaluationRequest;

    /**
     * Creates the request the first time it is asked for, so screens can fill its fields before
     * complaintEvaluate sends it.
     */
    public EvaluationRequest getEvaluationRequest() {
        if(evaluationRequest ==null){
            evaluationRequest = new EvaluationRequest();
        }
        return evaluationRequest;
    }

    /**
     * Replaces the request that complaintEvaluate will send. A null here makes the next
     * getEvaluationRequest call build a fresh one.
     */
    public void setEvaluationRequest(EvaluationRequest evaluationRequest) {
        this.evaluationRequest = evaluationRequest;
    }

    /**
     * Each call builds a new DataSourceFactory and a new LiveData. Observers of an earlier result
     * keep the old query, so a new query needs a new observer. The binding is passed to the data
     * source factory.
     */
    public LiveData<PagedList<WorkOrderRecordModel>> loadPagingData(RepairListRequest queryRequest, LayoutListPageStateBinding binding) {
        return new LivePagedListBuilder<>(new DataSourceFactory(queryRequest,binding), config).build();
    }


    /**
     * The caller gets an empty LiveData straight away. The detail arrives later through postValue,
     * so it is safe from a background callback thread. If the request fails, observers receive
     * nothing.
     */
    public LiveData<ComplainDetailModel> getComplainDetail(String instId) {
        MutableLiveData<ComplainDetailModel> mutableLiveData = new MutableLiveData<>();
        showLoading();

        workOrderService.getComplainDetail(instId, new CallBack<ComplainDetailModel>() {
            @Override
            public void call(ComplainDetailModel data) {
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

    /**
     * Uses the same pattern as getComplainDetail: loading shows until either callback runs, and a
     * failure leaves the LiveData empty.
     */
    public LiveData<CurrentHandlerModel> getCurrentHandler(String instId) {
        MutableLiveData<CurrentHandlerModel> mutableLiveData = new MutableLiveData<>();
        showLoading();

        workOrderService.getCurrentHandler(instId, new CallBack<CurrentHandlerModel>() {
            @Override
            public void call(CurrentHandlerModel data) {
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

    /**
     * Posts the service's whole list of flow steps in one value.
     */
    public LiveData<List<OrderFlowModel>> getCompleteFlow(String instId) {
        MutableLiveData<List<OrderFlowModel>> mutableLiveData = new MutableLiveData<>();
        showLoading();

        workOrderService.getCompleteFlow(instId, new CallBack<List<OrderFlowModel>>() {
            @Override
            public void call(List<OrderFlowModel> data) {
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

    public LiveData<Boolean> complaintEvaluate() {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        showLoading();

        // Reads the field directly, not through getEvaluationRequest. The request must therefore
        // have been created by getEvaluationRequest or set by setEvaluationRequest before this
        // call.
        workOrderService.complaintEvaluate(evaluationRequest, new CallBack<Boolean>() {
            @Override
            public void call(Boolean data) {
                hideLoading();
                mutableLiveData.postValue(data);
            }

            // A failure posts nothing; ThrowableParser tells the user why.
            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });

        return mutableLiveData;
    }
    /**
     * Does not toggle the loading state, so it can run alongside the detail calls without hiding
     * their indicator early.
     */
    public LiveData<List<EvaluationModel>> getEvaluateItem(String category) {
        MutableLiveData<List<EvaluationModel>> mutableLiveData = new MutableLiveData<>();

        workOrderService.getEvaluationItem(category, new CallBack<List<EvaluationModel>>() {
            @Override
            public void call(List<EvaluationModel> data) {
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
     * Takes a single houseId string and passes it on to the service as is. This call also skips
     * the loading state, and a failure leaves the LiveData empty.
     */
    public LiveData<GetTelByHouseIdsModel> getHouseKeepTelByIds(String houseId) {
        MutableLiveData<GetTelByHouseIdsModel> mutableLiveData = new MutableLiveData<>();

        workOrderService.getHouseKeepTelByIds(houseId, new CallBack<GetTelByHouseIdsModel>() {
            @Override
            public void call(GetTelByHouseIdsModel data) {
                mutableLiveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });

        return mutableLiveData;

    }

}
