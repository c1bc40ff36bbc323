/*
 * Paging factory that creates a new MallShopDataSource whenever the paging library asks, for the
 * first load and after each invalidation.
 */
package com.fenritor.app.pmc.main.core.repository;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.mall.model.GoodGoodsModel;
import com.fenritor.app.library.mall.net.request.GoodGoodsRequest;
import com.fenritor.app.library.mall.net.request.SsYunBaseRequest;

public class MallShopDataSourceFactory extends DataSource.Factory<Integer, GoodGoodsModel> {
    private final SsYunBaseRequest<GoodGoodsRequest> request;
    private final LayoutListPageStateBinding pageStateBinding;

    public MallShopDataSourceFactory(SsYunBaseRequest<GoodGoodsRequest> request, LayoutListPageStateBinding pageStateBinding) {
        this.request = request;
        this.pageStateBinding = pageStateBinding;
    }

    @NonNull
    @Override
    public DataSource<Integer, GoodGoodsModel> create() {
        // All sources share the constructor's request and binding, so each load rewrites the same
        // request and updates the same page-state view.
        return new MallShopDataSource(request, pageStateBinding);
    }
}
