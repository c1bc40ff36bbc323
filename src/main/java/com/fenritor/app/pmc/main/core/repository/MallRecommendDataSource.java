/*
 * Loads recommended mall goods for the paging library from MallRepository.getAreaShopList and
 * shows the outcome in a page-state binding. Each loadData stamps the page number and size onto
 * the request's param, serializes the whole request with fastjson, Base64 encodes it and passes it
 * as ?appParam=. The returned list goes to the initial or range paging callback held in t, and the
 * initial load also sets the binding to EMPTY or FILLDATA. A failed call is reported through
 * SsYunThrowableParser, and only a failed initial load touches the binding.
 */
package com.fenritor.app.pmc.main.core.repository;

import androidx.paging.PositionalDataSource;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.paging.datasource.BaseDataSource;
import com.fenritor.app.base.util.Base64Util;
import com.fenritor.app.common.application.SsYunThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.common.utils.LiveDataBusUtils;
import com.fenritor.app.library.core.net.FenritorHttpService;
import com.fenritor.app.library.mall.model.GoodGoodsModel;
import com.fenritor.app.library.mall.net.MallServiceApi;
import com.fenritor.app.library.mall.net.request.MallRecommendRequest;
import com.fenritor.app.library.mall.net.request.SsBaseRequest;
import com.fenritor.app.library.mall.repository.MallRepository;

import java.util.ArrayList;
import java.util.List;

public class MallRecommendDataSource extends BaseDataSource<GoodGoodsModel> {

    /**
     * Kept for the life of this source and rewritten in place on every load.
     */
    private final SsBaseRequest<MallRecommendRequest> request;
    private final LayoutListPageStateBinding pageStateBinding;

    public MallRecommendDataSource(SsBaseRequest<MallRecommendRequest> request,
        LayoutListPageStateBinding pageStateBinding) {
        this.request = request;
        this.pageStateBinding = pageStateBinding;
    }

    /**
     * Maps 0 to EMPTY and every other count to FILLDATA, so 7 items shows FILLDATA.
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
        // param may be null; then no paging values are written and the request is sent unchanged.
        if (request.getParam() != null) {
            request.getParam().setPageNo(pageBean.getPage());
            request.getParam().setPageSize(pageBean.getPageSize());
        }

        String js = JSONObject.toJSONString(request);
        String param = Base64Util.encodeBase64(js);
        MallServiceApi service =
            FenritorHttpService.getInstance().getServiceApi(System.getProperty("mall.server", "https://int.mall-api.example") + "/api/Shop/getGrouponList/", MallServiceApi.class);
        String appParams = String.format("?appParam=%s", param);
        new MallRepository().getAreaShopList(appParams, new CallBack<List<GoodGoodsModel>>() {
            @Override
            public void call(List<GoodGoodsModel> mallModelResponse) {
                // postNullData fires for a null or empty page on any load, before the list reaches
                // paging.
                if (mallModelResponse == null || mallModelResponse.size() == 0) {
                    LiveDataBusUtils.postNullData(null);
                }
                // Null becomes an empty list so both callbacks below get a non-null list.
                if (mallModelResponse == null) {
                    mallModelResponse = new ArrayList<>();
                }

                if (t instanceof PositionalDataSource.LoadInitialCallback) {
                    PositionalDataSource.LoadInitialCallback callback =
                        (PositionalDataSource.LoadInitialCallback) t;
                    // Passes position 0 and a total equal to the page size, so 15 goods gives
                    // onResult(list, 0, 15).
                    callback.onResult(mallModelResponse, 0, mallModelResponse.size());

                    if (mallModelResponse == null || mallModelResponse.size() == 0) {
                        updatePageUiState(0);
                    } else {
                        updatePageUiState(mallModelResponse.size());
                    }
                } else if (t instanceof PositionalDataSource.LoadRangeCallback) {
                    PositionalDataSource.LoadRangeCallback callback =
                        (PositionalDataSource.LoadRangeCallback) t;
                    // Range loads deliver items only and leave the page state as the initial load
                    // set it.
                    callback.onResult(mallModelResponse);

                }
            }

            @Override
            public void onFaild(Throwable e) {
                SsYunThrowableParser.onFailed(e);
                // The initial load gets an empty result, so the page state leaves loading.
                if (endFailedInitialLoad(t)) {
                    updatePageUiState(0);
                }
            }
        });
    }

}
