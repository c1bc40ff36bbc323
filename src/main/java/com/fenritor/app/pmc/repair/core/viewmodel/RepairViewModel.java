/*
 * Backs the repair order screens with a paged work-order list, order detail, evaluation items and
 * submission, a housekeeper phone lookup, payment, a payment-status query and order cancellation.
 * Most methods start one callback-based WorkOrderService call and return a new MutableLiveData
 * that the success callback fills through postValue. Most failures go to ThrowableParser and post
 * nothing. queryOrder instead posts null, so its caller can see a failed attempt. repairEvaluate
 * sends evaluationRequest, which is built through getEvaluationRequest or setEvaluationRequest.
 * userModuleService is filled by the ARouter injector.
 */
package com.fenritor.app.pmc.repair.core.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.viewmodel.BasePageListViewModel;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.WorkOrderService;
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel;
import com.fenritor.app.library.workorder.model.CancelOrderRequest;
import com.fenritor.app.library.workorder.model.EvaluationModel;
import com.fenritor.app.library.workorder.model.GetTelByInstIdModel;
import com.fenritor.app.library.workorder.model.QueryOrderRequest;
import com.fenritor.app.library.workorder.model.RepairDetailModel;
import com.fenritor.app.library.workorder.model.RepairPayRequest;
import com.fenritor.app.library.workorder.model.RepairPayResult;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.EvaluationRequest;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;
import com.fenritor.app.pmc.repair.core.repository.DataSourceFactory;

import java.util.List;

public class RepairViewModel extends BasePageListViewModel<WorkOrderRecordModel> {
    WorkOrderService workOrderService;
    /**
     * Holds the latest paged list. Each loadPagingData call replaces it.
     */
    LiveData<PagedList<WorkOrderRecordModel>> liveData;
    IUserModuleService userModuleService;
    EvaluationRequest evaluationRequest;

    public EvaluationRequest getEvaluationRequest() {
        // Created on first use so callers can fill the request field by field before
        // repairEvaluate.
        if (evaluationRequest == null) evaluationRequest = new EvaluationRequest();
        return evaluationRequest;
    }

    public void setEvaluationRequest(EvaluationRequest evaluationRequest) {
        this.evaluationRequest = evaluationRequest;
    }

    public RepairViewModel() {
        workOrderService = ServiceManager.Companion.obtain().getService("work-order");
    }

    public LiveData<PagedList<WorkOrderRecordModel>> loadPagingData(RepairListRequest request, LayoutListPageStateBinding pageStateBinding) {
        // A new DataSourceFactory on each call ties this request and its page-state views to the
        // new list. config is the inherited paging configuration.
        liveData = new LivePagedListBuilder<>(new DataSourceFactory(request, pageStateBinding), config).build();

        return liveData;
    }

    public LiveData<RepairDetailModel> getRepairDetail(String workOrderNo) {
        // Loading is shown for the request and hidden in both callbacks. Failure posts nothing.
        MutableLiveData<RepairDetailModel> detailMutableLiveData = new MutableLiveData<>();
        showLoading();
        workOrderService.getRepairDetail(workOrderNo, new CallBack<RepairDetailModel>() {
            @Override
            public void call(RepairDetailModel backData) {
                hideLoading();
                detailMutableLiveData.postValue(backData);
            }

            @Override
            public void onFaild(Throwable error) {
                hideLoading();
                ThrowableParser.onFailed(error);
            }
        });
        return detailMutableLiveData;
    }

    public LiveData<Boolean> repairEvaluate() {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        showLoading();
        // Sends whatever evaluationRequest holds, which is null unless getEvaluationRequest or
        // setEvaluationRequest has run.
        workOrderService.repairEvaluate(evaluationRequest, new CallBack<Boolean>() {
            @Override
            public void call(Boolean backData) {
                hideLoading();
                result.postValue(backData);
            }

            @Override
            public void onFaild(Throwable error) {
                hideLoading();
                ThrowableParser.onFailed(error);
            }
        });
        return result;
    }

    public LiveData<List<EvaluationModel>> getEvaluateItem(String typeKeys) {
        MutableLiveData<List<EvaluationModel>> item = new MutableLiveData<>();
        // Shows no loading indicator. Failure posts nothing, and getHouseKeepTelByIds below
        // behaves the same.
        workOrderService.getEvaluationItem(typeKeys, new CallBack<List<EvaluationModel>>() {
            @Override
            public void call(List<EvaluationModel> backData) {

                item.postValue(backData);
            }

            @Override
            public void onFaild(Throwable error) {
                ThrowableParser.onFailed(error);
            }
        });
        return item;
    }

    public LiveData<GetTelByHouseIdsModel> getHouseKeepTelByIds(String houseId) {
        MutableLiveData<GetTelByHouseIdsModel> liveData = new MutableLiveData<>();
        workOrderService.getHouseKeepTelByIds(houseId, new CallBack<GetTelByHouseIdsModel>() {
            @Override
            public void call(GetTelByHouseIdsModel backData) {

                liveData.postValue(backData);
            }

            @Override
            public void onFaild(Throwable error) {
                ThrowableParser.onFailed(error);
            }
        });

        return liveData;
    }

    public LiveData<Boolean> handle(EvaluationRequest evaluateItem) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        showLoading();

        return liveData;
    }

    public LiveData<GetTelByInstIdModel> getTelByInstId(String procInstId) {
        MutableLiveData<GetTelByInstIdModel> liveData = new MutableLiveData<>();
        showLoading();

        return liveData;
    }

    public LiveData<GetTelByInstIdModel> getTelDetail(String houseId, String clId, String uuid) {
        MutableLiveData<GetTelByInstIdModel> liveData = new MutableLiveData<>();
        showLoading();

        return liveData;
    }

    public LiveData<RepairPayResult> pay(String json, String clId, String token) {
        MutableLiveData<RepairPayResult> liveData = new MutableLiveData<>();
        // The request combines the caller's json, clId and token with fixed trailing arguments.
        RepairPayRequest request = new RepairPayRequest(json, clId, token, "YOUR_WECHAT_APP_ID", "", "2");
        showLoading();
        // The full endpoint URL is passed with each call. queryOrder does the same for its own
        // endpoint.
        workOrderService.repairPay("https://pay.example/api/AppPay/payOnline", request, new CallBack<RepairPayResult>() {
            @Override
            public void call(RepairPayResult backData) {
                hideLoading();
                liveData.postValue(backData);
            }

            @Override
            public void onFaild(Throwable error) {
                hideLoading();
                ThrowableParser.onFailed(error);
            }
        });
        return liveData;
    }

    public LiveData<Object> queryOrder(String orderNo) {
        // Every poll from RepairPayQueryActivity gets its own LiveData, so repeated queries share
        // no state here.
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        QueryOrderRequest request = new QueryOrderRequest(orderNo);
        workOrderService.queryOrder("https://pay.example/api/AppPay/getPayInfo", request, new CallBack<Object>() {
            @Override
            public void call(Object backData) {

                liveData.postValue(backData);
            }

            @Override
            public void onFaild(Throwable error) {
                // Posting null on failure makes the caller's observer fire. RepairPayQueryActivity
                // treats null as "not paid yet" and queries again.
                liveData.postValue(null);
                ThrowableParser.onFailed(error);
            }
        });
        return liveData;
    }

    public LiveData<Boolean> cancelOrder(String taskId, String procInstId, String type) {

        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        CancelOrderRequest request = new CancelOrderRequest();
        request.setTaskId(taskId);
        request.setProcInstId(procInstId);
        // String concatenation turns a null type into the text "null".
        request.setType("" + type);
        showLoading();
        // Posts the service's Boolean result. Failure posts nothing and only hides loading.
        workOrderService.cancelOrder(request, new CallBack<Boolean>() {
            @Override
            public void call(Boolean backData) {
                hideLoading();
                liveData.postValue(backData);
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
