/*
 * Supplies Paging with ComplainDataSource instances: each create() call builds a new source from
 * the same request, tag and state binding held here. The request is passed by reference, so every
 * source, including ones created after invalidation, edits that one object.
 */
package com.fenritor.app.pmc.example.repository;

import androidx.paging.DataSource;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;

public class DataSourceFactory extends DataSource.Factory<Integer, WorkOrderRecordModel> {
    RepairListRequest request;
    String tag;
    LayoutListPageStateBinding pageStateBinding;
    public DataSourceFactory(RepairListRequest request,String tag,LayoutListPageStateBinding pageStateBinding) {
        this.request=request;
        this.tag = tag;
        this.pageStateBinding = pageStateBinding;
    }

    @Override
    public DataSource<Integer, WorkOrderRecordModel> create() {

        return new ComplainDataSource(request,tag,pageStateBinding);
    }
}
