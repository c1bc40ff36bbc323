/*
 * Backs an example screen that pages work-order records and runs one-off requests for houses, a
 * default invoice and dictionary data. The paged list comes from a LivePagedListBuilder over
 * DataSourceFactory. The other requests go through MemberService or ExampleRepo with CallBack
 * objects and publish their results as JSON strings on httpLiveData. The base class's loading
 * indicator is shown before each ExampleRepo call and hidden in both callback branches.
 * userModuleService is filled by ARouter injection, not by this class.
 */
package com.fenritor.app.pmc.example.viewModel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageResult;
import com.fenritor.app.base.paging.viewmodel.BasePageListViewModel;
import com.fenritor.app.base.util.JsonUtil;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.net.request.MyHouseRequest;
import com.fenritor.app.library.portal.dictdata.model.DictDataModel;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;
import com.fenritor.app.pmc.example.model.InvoiceModel;
import com.fenritor.app.pmc.example.repository.DataSourceFactory;
import com.fenritor.app.pmc.example.repository.ExampleRepo;

import java.util.List;

public class ExampleViewModel extends BasePageListViewModel<WorkOrderRecordModel> {
    LiveData<PagedList<WorkOrderRecordModel>> liveData;
    /**
     * Looked up by the key "member" once, when the view model is constructed.
     */
    MemberService service = ServiceManager.Companion.obtain().getService("member");
    /**
     * Three different requests post their JSON here. postValue works from any thread, but when
     * several posts land before the main thread runs, observers see only the latest one.
     */
    public MutableLiveData<String> httpLiveData = new MutableLiveData<>();
    private MyHouseRequest houseRequest;
    ExampleRepo repo = new ExampleRepo();

    @Override
    public void refresh() {

    }

    /**
     * Created on first use and then kept, so every caller fills the same instance.
     */
    public MyHouseRequest getHouseRequest() {
        if (houseRequest == null) {
            houseRequest = new MyHouseRequest();
        }
        return houseRequest;
    }


    @NonNull
    public LiveData<PagedList<WorkOrderRecordModel>> loadPagingData(RepairListRequest request, String tag, LayoutListPageStateBinding statusBinding) {
        liveData = new LivePagedListBuilder<>(new DataSourceFactory(request, tag, statusBinding),
                config).build();
        return liveData;
    }


    /**
     * Sends the houseRequest field to the member service, so it is the instance filled through
     * getHouseRequest. On success the page's rows are posted as JSON and then handed to
     * userModuleService.saveHouses. Failures go to ThrowableParser, and no loading indicator is
     * shown for this request.
     */
    public void getHouseIdsByUserId(String userId, String divideId) {
        service.getHouseIdsByUserId(houseRequest, new CallBack<PageResult<HouseModel>>() {
            @Override
            public void call(PageResult<HouseModel> pageResult) {
                httpLiveData.postValue(JsonUtil.toJson(pageResult.getRows()));
                userModuleService.saveHouses(pageResult.getRows());
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
    }

    /**
     * Set by ExampleViewModel$$ARouter$$Autowired.inject and null until that runs.
     */
    @Autowired
    IUserModuleService userModuleService;

    private String getUserId() {
        return userModuleService.getUserId();
    }

    /**
     * Returns whatever LiveData the repository gives back, while also posting the invoice as JSON
     * on httpLiveData. Loading is hidden on both success and failure.
     */
    public LiveData<InvoiceModel> getInvoiceModel() {
        showLoading();
        return repo.getDefaultInvoice(new CallBack<InvoiceModel>() {
            @Override
            public void call(InvoiceModel o) {
                httpLiveData.postValue(JsonUtil.toJson(o));
                hideLoading();
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
    }

    public void getByTypeKey(){
        showLoading();
        // Loads the dictionary entries for the "appoint_time_period" type key. On failure loading
        // is hidden and the error is passed to ThrowableParser.
        repo.getByTypeKey("appoint_time_period", new CallBack<List<DictDataModel>>() {
            @Override
            public void call(List<DictDataModel> dictDataModels) {
                hideLoading();
                httpLiveData.postValue(JsonUtil.toJson(dictDataModels));
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
    }
}
