/*
 * Loads pages of GoodGoodsModel items for the paging library from
 * MallRepository.getClassifyShopList and shows the outcome in a page-state binding. loadData
 * copies the page number and size into the request, sends the request as Base64-encoded JSON in an
 * appParam query string, and hands the returned list to whichever paging callback it received.
 * Only the initial load moves the binding to EMPTY or FILLDATA; range loads just deliver items.
 * Failures are reported through SsYunThrowableParser.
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
import com.fenritor.app.library.mall.net.request.GoodGoodsRequest;
import com.fenritor.app.library.mall.net.request.SsYunBaseRequest;
import com.fenritor.app.library.mall.repository.MallRepository;

import java.util.ArrayList;
import java.util.List;

public class MallDataSource extends BaseDataSource<GoodGoodsModel> {
    /**
     * Shared with MallDataSourceFactory and every source it creates; loadData writes paging values
     * into it in place.
     */
    private final SsYunBaseRequest<GoodGoodsRequest> request;
    private final LayoutListPageStateBinding pageStateBinding;

    public MallDataSource(SsYunBaseRequest<GoodGoodsRequest> request, LayoutListPageStateBinding pageStateBinding) {
        this.request = request;
        this.pageStateBinding = pageStateBinding;
    }

    /**
     * Any count other than 0, including a negative one, shows FILLDATA; for example, 12 items
     * gives FILLDATA and 0 gives EMPTY.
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
        // When param is null, the page number and size are not set and the request goes out
        // unchanged.
        if (request.getParam() != null) {
            request.getParam().setPageNo(pageBean.getPage());
            request.getParam().setPageSize(pageBean.getPageSize());
        }

        // For page 2 of size 10, the JSON carries those values, is Base64 encoded, and becomes
        // ?appParam= followed by the encoded text.
        String js = JSONObject.toJSONString(request);
        String param = Base64Util.encodeBase64(js);
        MallServiceApi service =
                FenritorHttpService.getInstance().getServiceApi(System.getProperty("mall.server", "https://int.mall-api.example") + "/API/AppGroupon/GetAllGrouponListSort/", MallServiceApi.class);
        String appParams = String.format("?appParam=%s", param);
        new MallRepository().getClassifyShopList(appParams, new CallBack<List<GoodGoodsModel>>() {
            @Override
            public void call(List<GoodGoodsModel> mallModelResponse) {
                // A null or empty result triggers LiveDataBusUtils.postNullData on the initial
                // load and on later ranges alike.
                if (mallModelResponse == null || mallModelResponse.size() == 0) {
                    LiveDataBusUtils.postNullData(null);
                }
                // Replacing null with an empty list keeps onResult and size() below from receiving
                // null.
                if (mallModelResponse == null) {
                    mallModelResponse = new ArrayList<>();
                }

                // t is the paging callback, and its type tells an initial load apart from a range
                // load.
                if (t instanceof PositionalDataSource.LoadInitialCallback) {
                    PositionalDataSource.LoadInitialCallback callback =
                            (PositionalDataSource.LoadInitialCallback) t;
                    // Reports the items starting at position 0 with a total count equal to this
                    // page's size, so 20 items gives totalCount 20.
                    callback.onResult(mallModelResponse, 0, mallModelResponse.size());
                    if (mallModelResponse == null || mallModelResponse.size() == 0) {
                        updatePageUiState(0);
                    } else {
                        updatePageUiState(mallModelResponse.size());
                    }
                } else if (t instanceof PositionalDataSource.LoadRangeCallback) {
                    PositionalDataSource.LoadRangeCallback callback =
                            (PositionalDataSource.LoadRangeCallback) t;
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
