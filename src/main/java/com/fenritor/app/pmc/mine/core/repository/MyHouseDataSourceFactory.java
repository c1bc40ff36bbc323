/*
 * Supplies a new MyHouseDataSource on each create call, all sharing one request and one page-state
 * binding. A source that replaces an invalidated one therefore pages with the same request and
 * updates the same page-state view.
 */
package com.fenritor.app.pmc.mine.core.repository;

import androidx.paging.DataSource;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.net.request.MyHouseRequest;

public class MyHouseDataSourceFactory extends DataSource.Factory<Integer, HouseModel> {
    private MyHouseRequest request;
    private LayoutListPageStateBinding pageStateBinding;

    public MyHouseDataSourceFactory(MyHouseRequest request, LayoutListPageStateBinding pageStateBinding) {
        this.request = request;
        this.pageStateBinding = pageStateBinding;
    }

    @Override
    public DataSource<Integer, HouseModel> create() {
        return new MyHouseDataSource(request, pageStateBinding);
    }
}
