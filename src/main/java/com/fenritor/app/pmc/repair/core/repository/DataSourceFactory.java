/*
 * Paging factory that gives every RepairsDataSource it builds the same request and the same
 * page-state binding.
 */
package com.fenritor.app.pmc.repair.core.repository;

import androidx.paging.DataSource;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;

public class DataSourceFactory extends DataSource.Factory<Integer, WorkOrderRecordModel> {

    LayoutListPageStateBinding pageState;

    RepairListRequest request;

    public DataSourceFactory(RepairListRequest request, LayoutListPageStateBinding pageState) {
        this.request = request;
        this.pageState = pageState;
    }

    @Override
    public DataSource<Integer, WorkOrderRecordModel> create() {
        // Each create() call builds a fresh data source, but they all share one request object, so
        // the page bean written by one load is what the next data source starts from.
        return new RepairsDataSource(request, pageState);
    }
}
