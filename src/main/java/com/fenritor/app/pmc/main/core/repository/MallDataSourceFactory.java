/*
 * Paging factory that builds a MallDataSource on each create call, including calls after
 * invalidation.
 */
package com.fenritor.app.pmc.main.core.repository;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.mall.model.GoodGoodsModel;
import com.fenritor.app.library.mall.net.request.GoodGoodsRequest;
import com.fenritor.app.library.mall.net.request.SsYunBaseRequest;

public class MallDataSourceFactory extends DataSource.Factory<Integer, GoodGoodsModel> {
    private final SsYunBaseRequest<GoodGoodsRequest> request;
    private final LayoutListPageStateBinding pageStateBinding;

    public MallDataSourceFactory(SsYunBaseRequest<GoodGoodsRequest> request, LayoutListPageStateBinding pageStateBinding) {
        this.request = request;
        this.pageStateBinding = pageStateBinding;
    }

    @NonNull
    @Override
    public DataSource<Integer, GoodGoodsModel> create() {
        // Every source gets the same request and binding objects, so paging values written by one
        // source stay in the request until the next loadData overwrites them.
        return new MallDataSource(request, pageStateBinding);
    }
}
