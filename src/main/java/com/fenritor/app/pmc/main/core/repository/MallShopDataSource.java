/*
 * Loads mall shop goods for the paging library by calling MallServiceApi.getClassifyShopList
 * directly as an Rx stream, and shows the outcome in a page-state binding. Each loadData writes
 * the page number and size into the request, logs it, Base64 encodes its JSON into an appParam
 * query string and subscribes. A response counts as a success only when its result code equals
 * RESULT_CODE; its list then goes to the initial or range paging callback held in t. Any other
 * code, and any stream error, goes to SsYunThrowableParser.
 */
package com.fenritor.app.pmc.main.core.repository;

import android.util.Log;

import androidx.paging.PositionalDataSource;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.http.RxSchedulers;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.paging.datasource.BaseDataSource;
import com.fenritor.app.base.util.Base64Util;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.application.SsYunThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.library.core.net.FenritorHttpService;
import com.fenritor.app.library.core.net.SsYunHttpException;
import com.fenritor.app.library.mall.model.GoodGoodsModel;
import com.fenritor.app.library.mall.net.MallServiceApi;
import com.fenritor.app.library.mall.net.request.GoodGoodsRequest;
import com.fenritor.app.library.mall.net.request.SsYunBaseRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MallShopDataSource extends BaseDataSource<GoodGoodsModel> {

    private final SsYunBaseRequest<GoodGoodsRequest> request;

    private final LayoutListPageStateBinding pageStateBinding;

    public MallShopDataSource(SsYunBaseRequest<GoodGoodsRequest> request, LayoutListPageStateBinding pageStateBinding) {
        this.request = request;
        this.pageStateBinding = pageStateBinding;
    }

    /**
     * Compared as a string with Objects.equals, so a code of "1" succeeds and a null or any other
     * code is handled as a failure.
     */
    private final String RESULT_CODE = "1";

    /**
     * Only 0 shows EMPTY; every other count shows FILLDATA.
     */
    protected void updatePageUiState(int count) {
        if (count == 0) {
            pageStateBinding.setPageState(PageUIState.EMPTY.getState());
        } else {
            pageStateBinding.setPageState(PageUIState.FILLDATA.getState());
        }
    }

    @Override
    public <T> void loadData(PageBean pageBean, T t) {
        if (request.getParam() != null) {
            request.getParam().setPageNo(pageBean.getPage());
            request.getParam().setPageSize(pageBean.getPageSize());
        }

        String json = JSONObject.toJSONString(request);
        Log.e("MallShopDataSource", " request--> " + json);

        String param = Base64Util.encodeBase64(json);
        // The API object is built for this base URL on every load, and the mall.server system
        // property replaces the default host when it is set.
        MallServiceApi service =
                FenritorHttpService.getInstance().getServiceApi(System.getProperty("mall.server", "https://int.mall-api.example") + "/API/AppGroupon/GetAllGrouponListSort/", MallServiceApi.class);
        String appParams = String.format("?appParam=%s", param);
        Log.e("MallDataSource", " appParams---> " + appParams);

        // compose applies RxSchedulers.inIoMain before subscribing, and both the success lambda
        // and the error lambda handle the paging callback t.
        service.getClassifyShopList(appParams)
            .compose(RxSchedulers.inIoMain())
            .subscribe(response -> {
                if (Objects.equals(response.getResultCode(), RESULT_CODE)) {
                    List<GoodGoodsModel> result = response.getResultValue();
                    // A success with a null list is treated like an empty page.
                    if (result == null) {
                        result = new ArrayList<>();
                    }
                    if (t instanceof PositionalDataSource.LoadInitialCallback) {
                        PositionalDataSource.LoadInitialCallback callback =
                            (PositionalDataSource.LoadInitialCallback) t;
                        Log.e("MallDataSource--> ", "data--> " + result.size());

                        // 第一个数据的位置就是startPosition
                        callback.onResult(result, 0, result.size());

                        // After the initial page is delivered, the binding shows EMPTY for no
                        // goods and FILLDATA otherwise.
                        if (result == null || result.size() == 0) {
                            updatePageUiState(0);
                        } else {
                            updatePageUiState(result.size());
                        }
                    } else if (t instanceof PositionalDataSource.LoadRangeCallback) {
                        PositionalDataSource.LoadRangeCallback callback =
                            (PositionalDataSource.LoadRangeCallback) t;
                        callback.onResult(result);

                        // An empty range page shows a bottom toast and leaves the page state as
                        // the initial load set it.
                        if (result == null || result.size() == 0) {
                            ToastUtil.showBottom(CommonApplication.getInstance(), "没有更多数据了");
                        }
                    }
                } else {
                    // Result codes other than success are reported like network errors, and the
                    // initial load gets an empty result.
                    SsYunThrowableParser.onFailed(new SsYunHttpException(response));
                    if (endFailedInitialLoad(t)) {
                        updatePageUiState(0);
                    }
                }

            }, e -> {
                // Stream errors are reported here, and a failed range load changes nothing else.
                SsYunThrowableParser.onFailed(e);
                if (endFailedInitialLoad(t)) {
                    updatePageUiState(0);
                }
            });
    }
}
