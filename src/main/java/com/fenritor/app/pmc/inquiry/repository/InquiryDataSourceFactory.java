/*
 * Creates a new InquiryDataSource each time Paging asks for one, such as after the previous source
 * is invalidated, passing the same request and page-state binding each time, so every source reads
 * and writes that one request.
 */
package com.fenritor.app.pmc.inquiry.repository;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;

public class InquiryDataSourceFactory extends DataSource.Factory<Integer, WorkOrderRecordModel> {
    RepairListRequest request;
    LayoutListPageStateBinding pageStateBinding;

    public InquiryDataSourceFactory(RepairListRequest request, LayoutListPageStateBinding pageStateBinding) {
        this.request = request;
        this.pageStateBinding = pageStateBinding;
    }

    @NonNull
    @Override
    public DataSource<Integer, WorkOrderRecordModel> create() {
        return new InquiryDataSource(request, pageStateBinding);
    }
}
