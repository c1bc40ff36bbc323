/*
 * Loads pages of inquiry work orders for the Paging library through WorkOrderRepository, using a
 * request object and a page-state view binding passed in by its creator. Each load writes the
 * requested page into the shared request, fetches asynchronously, and hands the rows to whichever
 * Paging callback it was given. After an initial load it posts on the hide-loading event key and
 * switches the page-state binding to empty or filled based on the total count.
 */
package com.fenritor.app.pmc.inquiry.repository;

import androidx.paging.PositionalDataSource;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.paging.datasource.BaseDataSource;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.library.workorder.model.InquiryListPageResult;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;
import com.fenritor.app.library.workorder.repository.WorkOrderRepository;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class InquiryDataSource extends BaseDataSource<WorkOrderRecordModel> {
    private RepairListRequest request;
    private LayoutListPageStateBinding pageStateBinding;

    public InquiryDataSource(RepairListRequest request, LayoutListPageStateBinding pageStateBinding) {
        this.request = request;
        this.pageStateBinding = pageStateBinding;
    }

    /**
     * Posts true on the hide-loading key first, then picks the state: a size of 0 shows EMPTY, and
     * any other value, such as 37, shows FILLDATA.
     */
    protected void updatePageUIState(int size) {
        LiveEventBus.get("InquiryListActivityHideLoading").post(true);
        if (size == 0) {
            pageStateBinding.setPageState(PageUIState.EMPTY.getState());
        } else {
            pageStateBinding.setPageState(PageUIState.FILLDATA.getState());
        }
    }

    @Override
    public <T> void loadData(PageBean pageBean, T callback) {
        WorkOrderRepository repository = new WorkOrderRepository();
        // Sets the page before the call so the request sent carries this page; the same request
        // object is shared by every data source the factory creates.
        request.setPageBean(pageBean);

        repository.getInquiryList(request, new CallBack<InquiryListPageResult>() {
            @Override
            public void call(InquiryListPageResult inquiryListPageResult) {
                // The initial callback gets the rows at position 0 plus the total, so Paging can
                // size the list; the state then follows the total, not the row count of this page.
                if (callback instanceof PositionalDataSource.LoadInitialCallback) {
                    ((PositionalDataSource.LoadInitialCallback) callback).onResult(inquiryListPageResult.getRows(), 0, inquiryListPageResult.getTotal());
                    updatePageUIState(inquiryListPageResult.getTotal());
                } else if (callback instanceof PositionalDataSource.LoadRangeCallback) {
                    ((PositionalDataSource.LoadRangeCallback) callback).onResult(inquiryListPageResult.getRows());
                }
            }

            // On failure the error goes to ThrowableParser. An initial load ends with an empty
            // list and the empty state; a later load only hides the loading indicator.
            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
                if (endFailedInitialLoad(callback)) {
                    updatePageUIState(0);
                } else {
                    LiveEventBus.get("InquiryListActivityHideLoading").post(true);
                }
            }
        });
    }
}
