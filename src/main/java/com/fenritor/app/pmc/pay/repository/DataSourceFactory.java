/*
 * Hands the paging library a new PayHistroyDataSource each time it needs one. Every source gets
 * the same request object and page-state binding that were given to this factory.
 */
package com.fenritor.app.pmc.pay.repository;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.member.net.request.PayHistroyPageRequest;
import com.fenritor.app.library.portal.dictdata.model.DictDataModel;

public class DataSourceFactory extends DataSource.Factory<Integer, DictDataModel> {

    PayHistroyPageRequest request;
    LayoutListPageStateBinding pageState;

    public DataSourceFactory(PayHistroyPageRequest req, LayoutListPageStateBinding pageState){
        this.request = req;
        this.pageState = pageState;
    }

    @NonNull
    @Override
    public DataSource<Integer, DictDataModel> create() {
        // A fresh instance per call is needed because a paging data source cannot be reused after
        // it is invalidated.
        return new PayHistroyDataSource(request, pageState);
    }
}
