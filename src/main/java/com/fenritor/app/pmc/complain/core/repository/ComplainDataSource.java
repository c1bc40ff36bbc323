/*
 * Loads pages of complaint work orders for the Paging library by handing the shared request and a
 * page bean to WorkOrderRepository. The type of callback the base class passes in decides how rows
 * go back: an initial-load callback also gets the start position and the total count, and a range
 * callback gets only the rows. After an initial load, whether it succeeds or fails, the list's
 * page-state binding is switched between the empty and filled states. A hide-loading event is
 * posted on the event bus at the same time.
 */
package com.fenritor.app.pmc.complain.core.repository;

import androidx.paging.PositionalDataSource;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.paging.datasource.BaseDataSource;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.library.workorder.model.ComplainModelPageResult;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;
import com.fenritor.app.library.workorder.repository.WorkOrderRepository;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class ComplainDataSource extends BaseDataSource<WorkOrderRecordModel> {

    /**
     * The same request instance is shared with the factory, so every page load rewrites its page
     * bean before sending it.
     */
    private RepairListRequest request;
    private LayoutListPageStateBinding pageStateBinding;

    public ComplainDataSource(RepairListRequest request, LayoutListPageStateBinding pageStateBinding) {
        this.request = request;
        this.pageStateBinding = pageStateBinding;
    }

    /**
     * Posts the hide-loading event first, then chooses the state from the count: a total of 0
     * shows EMPTY, and a total of 12 shows FILLDATA.
     */
    protected void updatePageUIState(int total) {
        LiveEventBus.get("ComplainListActivityHideLoading").post(true);
        if (total == 0) {
            pageStateBinding.setPageState(PageUIState.EMPTY.getState());
        } else {
            pageStateBinding.setPageState(PageUIState.FILLDATA.getState());
        }
    }

    @Override
    public <T> void loadData(PageBean bean, T callback) {
        // A fresh repository is built for every page load rather than kept as a field.
        WorkOrderRepository workOrderRepository = new WorkOrderRepository();
        // Stores the page bean on the shared request; getComplainList sends this request, so any
        // earlier page bean is overwritten.
        request.setPageBean(bean);
        workOrderRepository.getComplainList(request, new CallBack<ComplainModelPageResult>() {
            @Override
            public void call(ComplainModelPageResult res) {

                // An initial load reports position 0 and the server total, so Paging can size the
                // whole list; a range load only appends rows.
                if (callback instanceof PositionalDataSource.LoadInitialCallback) {
                    ((PositionalDataSource.LoadInitialCallback) callback).onResult(res.getRows(),
                            0, res.getTotal().intValue());

                    // Only the initial load touches the page state; later range loads leave it as
                    // set here.
                    updatePageUIState(res.getTotal());
                } else if (callback instanceof PositionalDataSource.LoadRangeCallback) {
                    ((PositionalDataSource.LoadRangeCallback) callback).onResult(res.getRows());

                }

            }

            @Override
            public void onFaild(Throwable throwable) {
                // On failure the initial load gets an empty result and the page state is updated.
                ThrowableParser.onFailed(throwable);
                // The empty page state is shown only when endFailedInitialLoad returns true;
                // otherwise the page state is left unchanged here.
                if (endFailedInitialLoad(callback)) {
                    updatePageUIState(0);
                }
            }
        });
    }
}
