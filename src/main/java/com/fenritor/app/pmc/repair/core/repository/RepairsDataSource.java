/*
 * Loads pages of repair work-order records for the Paging library by calling WorkOrderRepository
 * with a shared request whose page bean is replaced before each call. The reply is routed by the
 * kind of Paging callback passed in. The initial load also reports the total count and switches
 * the page-state view between empty and filled. Range loads only deliver rows, and failures go to
 * ThrowableParser.
 */
package com.fenritor.app.pmc.repair.core.repository;

import androidx.paging.PositionalDataSource;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.paging.datasource.BaseDataSource;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.library.workorder.model.RepairListPageResult;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;
import com.fenritor.app.library.workorder.repository.WorkOrderRepository;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class RepairsDataSource extends BaseDataSource<WorkOrderRecordModel> {
    private RepairListRequest request;
    private LayoutListPageStateBinding pageStateBinding;

    public RepairsDataSource(RepairListRequest request, LayoutListPageStateBinding pageStateBinding){
        this.request = request;
        this.pageStateBinding = pageStateBinding;
    }

    /**
     * Posts true on "RepairListActivityHideLoading" before choosing a state, so the loading
     * indicator is dismissed for empty and filled results alike; a total of 0 shows EMPTY and any
     * other total shows FILLDATA.
     */
    protected void updatePageUIState(int total) {
        LiveEventBus.get("RepairListActivityHideLoading").post(true);
        if (total == 0) {
            pageStateBinding.setPageState(PageUIState.EMPTY.getState());
        } else {
            pageStateBinding.setPageState(PageUIState.FILLDATA.getState());
        }
    }

    /**
     * @param pageBean 分页参数
     * @param callback 分页回调
     */
    @Override
    public <T> void loadData(PageBean pageBean, final T callback) {
        // A new repository is built for every load, so this class keeps nothing between pages.
        WorkOrderRepository workOrderRepository = new WorkOrderRepository();
        // Writes into the request object the factory shares with every data source it creates, not
        // into a copy.
        request.setPageBean(pageBean);
        workOrderRepository.getRepairList(request, new CallBack<RepairListPageResult>() {
            @Override
            public void call(RepairListPageResult repairListPageResult) {
                // The callback's type separates the two kinds of load: the initial callback gets
                // the rows at position 0 plus the full total, so 10 rows with a total of 37 tell
                // Paging that the list holds 37 items.
                if (callback instanceof PositionalDataSource.LoadInitialCallback) {
                    ((PositionalDataSource.LoadInitialCallback<WorkOrderRecordModel>) callback).onResult(repairListPageResult.getRows(), 0, repairListPageResult.getTotal().intValue());
                    updatePageUIState(repairListPageResult.getTotal());
                } else if (callback instanceof PositionalDataSource.LoadRangeCallback) {
                    ((PositionalDataSource.LoadRangeCallback<WorkOrderRecordModel>) callback).onResult(repairListPageResult.getRows());

                }
            }

            // On failure the error goes to ThrowableParser, and the initial load gets an empty
            // result and the page state is updated.
            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
                if (endFailedInitialLoad(callback)) {
                    updatePageUIState(0);
                }
            }
        });
    }
}
