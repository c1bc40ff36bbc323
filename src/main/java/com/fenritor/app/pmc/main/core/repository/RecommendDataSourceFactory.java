/*
 * Supplies the paging library with a fresh MallRecommendDataSource on every create() call. Each
 * instance is built from the same recommendation request and page-state binding. Both fields are
 * final, so every data source this factory produces shares exactly those two objects.
 */
package com.fenritor.app.pmc.main.core.repository;

import androidx.paging.DataSource;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.mall.model.GoodGoodsModel;
import com.fenritor.app.library.mall.net.request.MallRecommendRequest;
import com.fenritor.app.library.mall.net.request.SsBaseRequest;

public class RecommendDataSourceFactory extends DataSource.Factory<Integer, GoodGoodsModel> {

    private final SsBaseRequest<MallRecommendRequest> request;
    private final LayoutListPageStateBinding pageStateBinding;

    public RecommendDataSourceFactory( SsBaseRequest<MallRecommendRequest> request,LayoutListPageStateBinding pageStateBinding){
        this.request  = request;
        this.pageStateBinding = pageStateBinding;
    }
    @Override
    public DataSource<Integer, GoodGoodsModel> create() {
        // A new instance is returned per call because the paging library discards invalidated
        // sources and asks the factory for a replacement.
        return new MallRecommendDataSource(request,pageStateBinding);
    }

}
