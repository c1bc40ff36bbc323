/*
 * Builds a new MatterDataSource each time the paging library calls create(), giving every instance
 * the same request and page-state binding stored at construction. After a data source is
 * invalidated, its replacement therefore loads with identical inputs.
 */
package com.fenritor.app.pmc.main.core.repository;

import androidx.paging.DataSource;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;

public class MatterDataSourceFactory extends DataSource.Factory<Integer, WorkOrderRecordModel> {
    RepairListRequest request;
    LayoutListPageStateBinding pageStateBinding;
    public MatterDataSourceFactory(RepairListRequest request, LayoutListPageStateBinding pageStateBinding){
        this.request  = request;
        this.pageStateBinding = pageStateBinding;
    }
    @Override
    public DataSource<Integer, WorkOrderRecordModel> create() {
        // Each call must return a new instance, because an invalidated data source cannot be
        // reused.
        return new MatterDataSource(request,pageStateBinding);
    }
}
