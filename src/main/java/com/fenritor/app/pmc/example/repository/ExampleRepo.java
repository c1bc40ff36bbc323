package com.fenritor.app.pmc.example.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.http.RxSchedulers;
import com.fenritor.app.library.core.net.FenritorHttpException;
import com.fenritor.app.library.core.net.FenritorHttpService;
import com.fenritor.app.library.portal.dictdata.model.DictDataModel;
import com.fenritor.app.pmc.example.model.InvoiceModel;

import java.util.List;

public class ExampleRepo {

    /**
     * serviceApi uses the service's default base URL. customHostApi is bound to the host given explicitly.
     */
    private final ExampleServiceApi serviceApi
            = FenritorHttpService.Companion.getInstance().getServiceApi(ExampleServiceApi.class);
    private ExampleServiceApi customHostApi = FenritorHttpService.Companion.getInstance()
            .getServiceApi(System.getProperty("demo.server", "http://api.example"),ExampleServiceApi.class);

    /**
     * 获取默认发票抬头
     *
     * @param callBack
     * @return
     */
    public LiveData<InvoiceModel> getDefaultInvoice(CallBack<InvoiceModel> callBack) {
        // The LiveData receives a value only on success, and after the callback has already run.
        // postValue can be called from any thread.
        MutableLiveData<InvoiceModel> data = new MutableLiveData<>();
        serviceApi.getDefaultInvoice()
                .compose(RxSchedulers.inIoMain())
                .subscribe(response -> {
                    if (response.isState()) {
                        callBack.call(response.getData());
                        data.postValue(response.getData());
                    } else {
                        // A response with a false state is wrapped as an FenritorHttpException, so
                        // callers see one failure path.
                        callBack.onFaild(new FenritorHttpException(response));
                    }
                }, e -> {
                    callBack.onFaild(e);
                });
        return data;
    }

    /**
     * There is no LiveData here. The result arrives only through the callback.
     */
    public void getByTypeKey(String key, CallBack<List<DictDataModel>> callBack) {
        // The key is appended to the URL, e.g. key "abc" gives ".../getByTypeKey?typeKey=abc".
        String url = URLs.URL_DATA_DICT_GET_BY_TYPE_KEY + key;
        customHostApi.getByTypeKey(url)
                .compose(RxSchedulers.inIoMain())
                .subscribe(response -> {
                    if (response.isState()) {
                        callBack.call(response.getData());
                    } else {
                        callBack.onFaild(new FenritorHttpException(response));
                    }
                }, e -> {
                    callBack.onFaild(e);
                });
    }
}
