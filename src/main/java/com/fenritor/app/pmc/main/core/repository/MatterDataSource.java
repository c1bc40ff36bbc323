/*
 * Feeds WorkOrderRecordModel pages from WorkOrderRepository.getMyMatter into the paging library
 * and drives a page-state binding. Each loadData stores pageBean on the request and hands the
 * result to the paging callback t. The initial load reports the server's total count, while range
 * loads deliver only their rows. Every page-state update also posts true on the LiveEventBus
 * channel "MyMatterActivity".
 */
package com.fenritor.app.pmc.main.core.repository;

import androidx.paging.PositionalDataSource;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.paging.datasource.BaseDataSource;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.library.workorder.model.MatterListPageResult;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;
import com.fenritor.app.library.workorder.repository.WorkOrderRepository;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 我的事件列表数据
 */
public class MatterDataSource extends BaseDataSource<WorkOrderRecordModel> {

    /**
     * Shared across loads; each loadData replaces its page bean before the call.
     */
    private final RepairListRequest request;
    private LayoutListPageStateBinding pageStateBinding;

    public MatterDataSource(RepairListRequest request, LayoutListPageStateBinding pageStateBinding) {
        this.request = request;
        this.pageStateBinding = pageStateBinding;
    }

    protected void updatePageUiState(int count) {
        // Posts true on each state update, whether the load succeeded or failed.
        LiveEventBus.get("MyMatterActivity").post(true);
        if (count == 0) {
            pageStateBinding.setPageState(PageUIState.EMPTY.getState());
        } else {
            pageStateBinding.setPageState(PageUIState.FILLDATA.getState());
        }
    }

    @Override
    public <T> void loadData(PageBean pageBean, T t) {
        WorkOrderRepository wrk = new WorkOrderRepository();
        // Must come before getMyMatter so the request carries this load's page.
        request.setPageBean(pageBean);
        wrk.getMyMatter(request, new CallBack<MatterListPageResult>() {
            @Override
            public void call(MatterListPageResult data) {
                if (t instanceof PositionalDataSource.LoadInitialCallback) {
                    PositionalDataSource.LoadInitialCallback callback =
                            (PositionalDataSource.LoadInitialCallback) t;
                    // The total is the server's full count, not the page size, so 10 rows out of
                    // 35 tells paging that 35 items exist; data and its total must be non-null.
                    callback.onResult(data.getRows(), 0, data.getTotal().intValue());
                    // The page state follows the total, so any non-zero total shows FILLDATA.
                    updatePageUiState(data.getTotal());
                } else if (t instanceof PositionalDataSource.LoadRangeCallback) {
                    PositionalDataSource.LoadRangeCallback callback =
                            (PositionalDataSource.LoadRangeCallback) t;
                    callback.onResult(data.getRows());
                }
            }

            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
                if (endFailedInitialLoad(t)) {
                    updatePageUiState(0);
                }
            }
        });

    }

}
