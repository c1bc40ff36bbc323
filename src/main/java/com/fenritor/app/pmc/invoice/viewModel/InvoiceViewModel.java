/*
 * Exposes the member service's invoice operations (add, change, delete and list) to screens as
 * LiveData. Each operation builds its own MutableLiveData, starts the service call with a callback
 * and returns the LiveData at once, and the result arrives later through postValue. A failure goes
 * to ThrowableParser and posts nothing, so observers of a failed call never receive a value.
 * memberService is looked up in the constructor, while userModuleService is filled only once the
 * ARouter injector in this package runs.
 */
package com.fenritor.app.pmc.invoice.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.http.BaseResponse;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.manager.ImageUploadManager;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.member.model.ActivityModel;
import com.fenritor.app.library.member.model.ExerciseModel;
import com.fenritor.app.library.member.model.InvoiceModel;
import com.fenritor.app.library.member.net.request.AddInvoiceRequest;
import com.fenritor.app.library.member.net.request.MyInvoicesRequest;
import com.fenritor.app.library.member.repository.MemberRepository;
import com.fenritor.app.library.workorder.net.request.EvaluationRequest;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InvoiceViewModel extends BaseViewModel {

    public MutableLiveData<ActivityModel> noticeModelLiveData = new MutableLiveData<>();

    public MutableLiveData<BaseResponse> signLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> noticeStateLiveData = new MutableLiveData<>();

    /**
     * ConcurrentHashMap accepts writes from several threads but rejects null keys and values.
     */
    private final Map<String, String> uploadedImages = new ConcurrentHashMap<>();
    private ImageUploadManager uploadManager = new ImageUploadManager();

    MemberRepository memberRepository = new MemberRepository();
    private MemberService memberService;
    /**
     * The constructor does not set this field, so it stays null until ARouter injection assigns
     * the service found at /user/service.
     */
    @Autowired
    IUserModuleService userModuleService;

    public InvoiceViewModel() {
        // Every invoice method calls through this field, so the lookup by key "member" must yield
        // a MemberService before any of them runs.
        memberService = ServiceManager.Companion.obtain().getService("member");
    }

    LiveData<PagedList<ExerciseModel>> liveData;
    EvaluationRequest evaluationRequest;

    /**
     * Each call gets a new LiveData, which keeps the results of separate requests apart, so
     * callers must observe the returned object.
     */
    public LiveData<BaseResponse> addInvoice(AddInvoiceRequest request) {
        MutableLiveData<BaseResponse> liveData = new MutableLiveData<>();
        memberService.addInvoice(request, new CallBack<Object>() {
            @Override
            public void call(Object data) {
                // postValue may be called from any thread and delivers on the main thread; the
                // cast assumes the service hands back a BaseResponse.
                liveData.postValue((BaseResponse) data);
            }
            @Override
            public void onFaild(Throwable e) {
                // Nothing is posted here, so the returned LiveData stays empty after a failure.
                ThrowableParser.onFailed(e);
            }
        });
        return liveData;
    }

    public LiveData<BaseResponse> changeInvoice(InvoiceModel request) {
        MutableLiveData<BaseResponse> liveData = new MutableLiveData<>();
        memberService.changeInvoice(request, new CallBack<Object>() {
            @Override
            public void call(Object data) {
                liveData.postValue((BaseResponse) data);
            }
            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
        return liveData;
    }

    public LiveData<BaseResponse> deleteInvoice(String invoiceId) {
        MutableLiveData<BaseResponse> liveData = new MutableLiveData<>();
        memberService.deleteInvoice(invoiceId, new CallBack<Object>() {
            @Override
            public void call(Object data) {
                liveData.postValue((BaseResponse) data);
            }
            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
        return liveData;
    }


    /**
     * Follows the same pattern as addInvoice, but the typed callback posts the list without a
     * cast.
     */
    public LiveData<List<InvoiceModel>> myInvoices(MyInvoicesRequest request) {
        MutableLiveData<List<InvoiceModel>> liveData = new MutableLiveData<>();
        memberService.myInvoices(request, new CallBack<List<InvoiceModel>>() {
            @Override
            public void call(List<InvoiceModel> data) {
                liveData.postValue(data);
            }
            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
        return liveData;
    }

}
