/*
 * Creates a new ComplainDataSource each time Paging asks for one, for example after an
 * invalidation. It passes every instance the same request and page-state binding it was built
 * with, so all data sources share that request and mutate it.
 */
package com.fenritor.app.pmc.complain.core.repository;

import androidx.paging.DataSource;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;

public class DataSourceFactory extends DataSource.Factory<Integer, WorkOrderRecordModel> {
    RepairListRequest request;
    LayoutListPageStateBinding pageStateBinding;

    public DataSourceFactory(RepairListRequest request, LayoutListPageStateBinding pageStateBinding) {
        this.request = request;
        this.pageStateBinding = pageStateBinding;
    }

    @Override
    public DataSource<Integer, WorkOrderRecordModel> create() {
        // A new instance is needed for each call because a Paging data source cannot be reused
        // once it has been invalidated.
        return new ComplainDataSource(request, pageStateBinding);
    }
}
