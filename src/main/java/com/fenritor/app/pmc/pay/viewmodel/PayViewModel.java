/*
 * Wraps member-service calls for the payment screens. Each call returns a new MutableLiveData
 * right away, and the value arrives later through postValue in the callback. Requests go through
 * the MemberService registered as "member" in ServiceManager, and failures are passed to
 * ThrowableParser. Two calls differ: getDefaultInvoice does nothing on failure, and
 * getHouseKeepTel also shows and hides loading. Pay history is a paged list built from
 * DataSourceFactory with the base class config. getHouseIdsByUserId sends the stored houseRequest,
 * so getHouseRequest should have created and filled it first.
 */
package com.fenritor.app.pmc.pay.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.http.BaseResponse;
import com.fenritor.app.base.paging.bean.PageResult;
import com.fenritor.app.base.paging.viewmodel.BasePageListViewModel;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.net.CommonHttpService;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.member.model.ConfirmOrderModel;
import com.fenritor.app.library.member.model.FeeOweModel;
import com.fenritor.app.library.member.model.GetFeeModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.InvoiceModel;
import com.fenritor.app.library.member.model.InvoiceStatusModel;
import com.fenritor.app.library.member.model.PayHistroyDetailModel;
import com.fenritor.app.library.member.model.PayHistroyModel;
import com.fenritor.app.library.member.model.PayStatusModel;
import com.fenritor.app.library.member.net.request.AddInvoiceRequest;
import com.fenritor.app.library.member.net.request.ChangeInvoiceRequest;
import com.fenritor.app.library.member.net.request.ChangePayMethodRequest;
import com.fenritor.app.library.member.net.request.CheckInvoiceRequest;
import com.fenritor.app.library.member.net.request.ConfirmOrderRequest;
import com.fenritor.app.library.member.net.request.GetAdvanceRequest;
import com.fenritor.app.library.member.net.request.GetFeeOweRequest;
import com.fenritor.app.library.member.net.request.GetFeeRequest;
import com.fenritor.app.library.member.net.request.GetInvoiceRequest;
import com.fenritor.app.library.member.net.request.GetPayStatusRequest;
import com.fenritor.app.library.member.net.request.MakeOrderRequest;
import com.fenritor.app.library.member.net.request.MyHouseRequest;
import com.fenritor.app.library.member.net.request.MyInvoicesRequest;
import com.fenritor.app.library.member.net.request.PayHistoryDetailRequest;
import com.fenritor.app.library.member.net.request.PayHistroyPageRequest;
import com.fenritor.app.library.member.net.request.PayRequest;
import com.fenritor.app.library.member.net.request.TongLianCallBackRequest;
import com.fenritor.app.library.member.net.response.GetAdvanceModel;
import com.fenritor.app.pmc.pay.repository.DataSourceFactory;

import java.util.ArrayList;
import java.util.List;

public class PayViewModel extends BasePageListViewModel<PayHistroyModel> {

    /**
     * The service is looked up once, when the view model is constructed, and reused for every
     * request below.
     */
    private MemberService memberService = ServiceManager.Companion.obtain().getService("member");

    /**
     * Created lazily by getHouseRequest; until that runs the field is null.
     */
    private MyHouseRequest houseRequest;
    /**
     * Keeps the paged list most recently built by getPayHistroy; the local variables called
     * liveData in the other methods are separate objects.
     */
    LiveData<PagedList<PayHistroyModel>> liveData;

    public MyHouseRequest getHouseRequest() {
        // The first call creates the request and later calls return the same object, so values set
        // on it persist for getHouseIdsByUserId.
        if (houseRequest == null) {
            houseRequest = new MyHouseRequest();
        }
        return houseRequest;
    }

    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    /**
     * Only houses whose divide id matches divideId are emitted, but every returned house is saved
     * to the user module service. The request sent is the houseRequest field, not one built from
     * the parameters.
     */
    public LiveData<List<HouseModel>> getHouseIdsByUserId(String userId, String divideId) {
        MutableLiveData<List<HouseModel>> liveData = new MutableLiveData<>();
        memberService.getHouseIdsByUserId(houseRequest, new CallBack<PageResult<HouseModel>>() {
            @Override
            public void call(PageResult<HouseModel> result) {
                List<HouseModel> havePermissionHouseList = new ArrayList<>();
                for (HouseModel mode : result.getRows()) {
                    // The match ignores case on both sides; for example, divideId "AB12" keeps a
                    // house whose divide id is "ab12".
                    if (divideId.toLowerCase().equals(mode.getDivideId().toLowerCase())) {
                        havePermissionHouseList.add(mode);
                    }
                }
                // postValue allows the callback to run on a background thread; observers get the
                // list on the main thread.
                liveData.postValue(havePermissionHouseList);
                // Saves the full unfiltered row list, so houses dropped by the filter are still
                // stored.
                userModuleService.saveHouses(result.getRows());

            }

            @Override
            public void onFaild(Throwable t) {
                ThrowableParser.onFailed(t);
            }
        });

        return liveData;
    }

    /**
     * Until the callback runs the returned LiveData holds no value, and after a failure it never
     * receives one; observers only see successful results.
     */
    public LiveData<GetFeeModel> getFee(GetFeeRequest request) {
        MutableLiveData<GetFeeModel> liveData = new MutableLiveData<>();
        memberService.getFee(request, new CallBack<GetFeeModel>() {
            @Override
            public void call(GetFeeModel result) {
                liveData.postValue(result);
            }

            @Override
            public void onFaild(Throwable t) {
                ThrowableParser.onFailed(t);
            }
        });
        return liveData;
    }

    /**
     * Builds the request from houseId alone, so callers need not construct GetFeeOweRequest
     * themselves.
     */
    public LiveData<FeeOweModel> getFeeOwe(String houseId) {
        MutableLiveData<FeeOweModel> liveData = new MutableLiveData<>();
        GetFeeOweRequest request = new GetFeeOweRequest();
        request.setHouseId(houseId);
        memberService.getFeeOwe(request, new CallBack<FeeOweModel>() {
            @Override
            public void call(FeeOweModel result) {
                liveData.postValue(result);
            }

            @Override
            public void onFaild(Throwable t) {
                ThrowableParser.onFailed(t);
            }
        });

        return liveData;

    }

    public LiveData<BaseResponse> makeOrder(MakeOrderRequest req) {
        MutableLiveData<BaseResponse> liveData = new MutableLiveData<>();
        // The callback is typed Object and the result is cast to BaseResponse, so the service must
        // deliver a BaseResponse here.
        memberService.makeOrder(req, new CallBack<Object>() {
            @Override
            public void call(Object result) {
                liveData.postValue((BaseResponse) result);
            }

            @Override
            public void onFaild(Throwable t) {
                ThrowableParser.onFailed(t);
            }
        });
        return liveData;
    }

    public LiveData<ConfirmOrderModel> confirmOrder(ConfirmOrderRequest request) {
        MutableLiveData<ConfirmOrderModel> liveData = new MutableLiveData<>();
        memberService.confirmOrder(request, new CallBack<ConfirmOrderModel>() {
            @Override
            public void call(ConfirmOrderModel result) {
                liveData.postValue(result);
            }

            @Override
            public void onFaild(Throwable t) {
                ThrowableParser.onFailed(t);
            }
        });
        return liveData;
    }

    public LiveData<BaseResponse> pay(PayRequest request) {
        MutableLiveData<BaseResponse> liveData = new MutableLiveData<>();
        // Posts the whole response wrapper, not just its payload, so the observer can inspect the
        // response's own fields.
        memberService.pay(request, new CallBack<BaseResponse<Object>>() {
            @Override
            public void call(BaseResponse<Object> result) {
                liveData.postValue(result);
            }

            @Override
            public void onFaild(Throwable t) {
                ThrowableParser.onFailed(t);
            }
        });

        return liveData;
    }

    /**
     * Forwards to memberService.getAdvance and posts its GetAdvanceModel unchanged.
     */
    public LiveData<GetAdvanceModel> getAdavance(GetAdvanceRequest request) {
        MutableLiveData<GetAdvanceModel> liveData = new MutableLiveData<>();
        memberService.getAdvance(request, new CallBack<GetAdvanceModel>() {
            @Override
            public void call(GetAdvanceModel result) {
                liveData.postValue(result);
            }

            @Override
            public void onFaild(Throwable t) {
                ThrowableParser.onFailed(t);
            }
        });

        return liveData;
    }

    /**
     * Each call builds a new paged list and replaces the stored one. Observers of an earlier
     * returned LiveData keep the old list.
     */
    public LiveData<PagedList<PayHistroyModel>> getPayHistroy(PayHistroyPageRequest request, LayoutListPageStateBinding binding) {

        // The factory passes the request and binding to every data source it creates, so loads
        // from this list update that binding's empty or filled state directly.
        liveData = new LivePagedListBuilder(new DataSourceFactory(request, binding), config).build();
        return liveData;
    }

    public LiveData<PayHistroyDetailModel> getPayHistroyDetail(String id) {
        PayHistoryDetailRequest request = new PayHistoryDetailRequest();
        // The caller's id is sent as the serial number field of the detail request.
        request.setSerialNum(id);
        MutableLiveData<PayHistroyDetailModel> liveData = new MutableLiveData<>();
        memberService.getPayHistroyDetail(request, new CallBack<PayHistroyDetailModel>() {
            @Override
            public void call(PayHistroyDetailModel result) {
                liveData.postValue(result);
            }

            @Override
            public void onFaild(Throwable t) {
                ThrowableParser.onFailed(t);
            }
        });
        return liveData;
    }


    public LiveData<Object> getHouseKeepTel(String houseId) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        // Loading is shown before the request; both the success and failure paths hide it, so the
        // indicator is cleared either way.
        showLoading();

        // The tenant id comes from the shared CommonHttpService instance rather than from the
        // caller.
        memberService.getHouseKeepTel(houseId, CommonHttpService.getInstance().getTenantId(), new CallBack<Object>() {
            @Override
            public void call(Object result) {
                hideLoading();
                liveData.postValue(result);
            }

            @Override
            public void onFaild(Throwable t) {
                hideLoading();
                ThrowableParser.onFailed(t);
            }
        });
        return liveData;
    }

    public LiveData<PayStatusModel> getPayStatus(int id) {
        GetPayStatusRequest request = new GetPayStatusRequest();
        // The int id is turned into text by concatenation; for example, 42 becomes "42".
        request.setId(id+"");
        MutableLiveData<PayStatusModel> liveData = new MutableLiveData<>();
        memberService.getOrderStatus(request, new CallBack<PayStatusModel>() {
            @Override
            public void call(PayStatusModel result) {
                liveData.postValue(result);
            }

            @Override
            public void onFaild(Throwable t) {
                ThrowableParser.onFailed(t);
            }
        });
        return liveData;
    }


    public LiveData<Object> changePayMethod(int id, int method) {
        ChangePayMethodRequest request = new ChangePayMethodRequest();
        // Both values are sent as ints; the meaning of each method code is left to the server.
        request.setId(id);
        request.setPayMethod(method);
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        memberService.changePayMethod(request, new CallBack<Object>() {
            @Override
            public void call(Object result) {
                liveData.postValue(result);
            }

            @Override
            public void onFaild(Throwable t) {
                ThrowableParser.onFailed(t);
            }
        });
        return liveData;
    }

    public LiveData<Object> tongLianCallBack(String id, String cusorderid, String trxid) {
        TongLianCallBackRequest request = new TongLianCallBackRequest();
        request.setCusorderid(cusorderid);
        request.setTrxid(trxid);
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        // The id travels as a separate argument, while cusorderid and trxid go in the request
        // body.
        memberService.tongLianCallBack(id, request, new CallBack<Object>() {
            @Override
            public void call(Object result) {
                liveData.postValue(result);
            }

            @Override
            public void onFaild(Throwable t) {
                ThrowableParser.onFailed(t);
            }
        });
        return liveData;
    }

    public LiveData<Boolean> checkInvoice(CheckInvoiceRequest request) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        memberService.checkInvoice(request, new CallBack<Boolean>() {
            @Override
            public void call(Boolean result) {
                // Posts the Boolean result as returned, which may be null if the service sends
                // none.
                liveData.postValue(result);
            }

            @Override
            public void onFaild(Throwable t) {
                ThrowableParser.onFailed(t);
            }
        });
        return liveData;
    }

    public LiveData<InvoiceModel> getDefaultInvoice() {
        MutableLiveData<InvoiceModel> liveData = new MutableLiveData<>();
        memberService.getDefaultInvoice(new CallBack<InvoiceModel>() {
            @Override
            public void call(InvoiceModel result) {
                liveData.postValue(result);
            }

            // Failures are not passed to ThrowableParser here; the returned LiveData simply never
            // gets a value.
            @Override
            public void onFaild(Throwable t) {

            }
        });
        return liveData;
    }

    public LiveData<BaseResponse> addInvoice(AddInvoiceRequest request) {
        MutableLiveData<BaseResponse> liveData = new MutableLiveData<>();
        memberService.addInvoice(request, new CallBack<Object>() {
            @Override
            public void call(Object result) {
                liveData.postValue((BaseResponse) result);
            }

            @Override
            public void onFaild(Throwable t) {
                ThrowableParser.onFailed(t);
            }
        });
        return liveData;
    }

    public LiveData<BaseResponse> changeInvoice(InvoiceModel request) {
        MutableLiveData<BaseResponse> liveData = new MutableLiveData<>();
        // The InvoiceModel is sent as the request itself; changeToInvoice calls the service method
        // of the same name with a ChangeInvoiceRequest, and Java picks the overload by argument
        // type.
        memberService.changeInvoice(request, new CallBack<Object>() {
            @Override
            public void call(Object result) {
                liveData.postValue((BaseResponse) result);
            }

            @Override
            public void onFaild(Throwable t) {
                ThrowableParser.onFailed(t);
            }
        });
        return liveData;
    }

    //确认支付时提交发票信息
    public LiveData<InvoiceModel> confirmInvoice(AddInvoiceRequest request) {
        // The service answers with the resulting InvoiceModel, which is posted unchanged.
        MutableLiveData<InvoiceModel> liveData = new MutableLiveData<>();
        memberService.confirmPayInvoice(request, new CallBack<InvoiceModel>() {
            @Override
            public void call(InvoiceModel result) {
                liveData.postValue(result);
            }

            @Override
            public void onFaild(Throwable t) {
                ThrowableParser.onFailed(t);
            }
        });
        return liveData;
    }

    public LiveData<List<InvoiceModel>> myInvoices(MyInvoicesRequest request) {
        MutableLiveData<List<InvoiceModel>> liveData = new MutableLiveData<>();
        // The list is posted as the service returned it, with no filtering or copying.
        memberService.myInvoices(request, new CallBack<List<InvoiceModel>>() {
            @Override
            public void call(List<InvoiceModel> result) {
                liveData.postValue(result);
            }

            @Override
            public void onFaild(Throwable t) {
                ThrowableParser.onFailed(t);
            }
        });
        return liveData;
    }

    public LiveData<InvoiceStatusModel> getInvoice(GetInvoiceRequest request) {
        MutableLiveData<InvoiceStatusModel> liveData = new MutableLiveData<>();
        memberService.getInvoice(request, new CallBack<InvoiceStatusModel>() {
            @Override
            public void call(InvoiceStatusModel result) {
                liveData.postValue(result);
            }

            @Override
            public void onFaild(Throwable t) {
                ThrowableParser.onFailed(t);
            }
        });
        return liveData;
    }

    public LiveData<BaseResponse> changeToInvoice(ChangeInvoiceRequest request) {
        MutableLiveData<BaseResponse> liveData = new MutableLiveData<>();
        // Same service method name as in changeInvoice, but a ChangeInvoiceRequest selects the
        // other overload.
        memberService.changeInvoice(request, new CallBack<Object>() {
            @Override
            public void call(Object result) {
                liveData.postValue((BaseResponse) result);
            }

            @Override
            public void onFaild(Throwable t) {
                ThrowableParser.onFailed(t);
            }
        });
        return liveData;
    }

}
