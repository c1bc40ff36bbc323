/*
 * Loads pay-history pages for the paging library and reports the outcome to a page-state binding.
 * Each load stores the page bean on the shared request and calls MemberRepository.getPayHistroy.
 * The result goes to whichever positional callback the base class passed in. An initial load
 * reports rows at position 0 together with the server total, then switches the binding to empty or
 * filled; range loads only hand over rows. Errors go to ThrowableParser, and the page state
 * changes only when endFailedInitialLoad returns true.
 */
package com.fenritor.app.pmc.pay.repository;

import androidx.paging.PositionalDataSource;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.paging.datasource.BaseDataSource;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.library.member.model.PayHistoryPageResult;
import com.fenritor.app.library.member.net.request.PayHistroyPageRequest;
import com.fenritor.app.library.member.repository.MemberRepository;
import com.fenritor.app.library.portal.dictdata.model.DictDataModel;

public class PayHistroyDataSource extends BaseDataSource<DictDataModel> {

    private PayHistroyPageRequest request;
    LayoutListPageStateBinding pageState;

    public PayHistroyDataSource(PayHistroyPageRequest req, LayoutListPageStateBinding pageState){
        this.request = req;
        this.pageState = pageState;
    }

    /**
     * The total decides the screen state: 0 shows the empty view, and any other value, such as 12,
     * shows the filled list.
     */
    protected void updatePageUIState(int total) {
        if (total == 0) {
            pageState.setPageState(PageUIState.EMPTY.getState());
        }else{
            pageState.setPageState(PageUIState.FILLDATA.getState());
        }
    }

    @Override
    public <T> void loadData(PageBean pageBean, T callback) {
        // A new repository is built for every page request instead of being kept between loads.
        MemberRepository repository = new MemberRepository();
        // The request object is shared with the factory, so it keeps the page bean from the most
        // recent load.
        request.setPageBean(pageBean);
        repository.getPayHistroy(request, new CallBack<PayHistoryPageResult>() {
            @Override
            public void call(PayHistoryPageResult result) {
                if (callback instanceof PositionalDataSource.LoadInitialCallback){ //第一次请求数据，肯定有loadInitial
                    ((PositionalDataSource.LoadInitialCallback) callback).onResult(result.getRows(), 0, result.getTotal().intValue());
                    updatePageUIState(result.getTotal());
                } else if (callback instanceof PositionalDataSource.LoadRangeCallback){ //第一次请求后续流程
                    ((PositionalDataSource.LoadRangeCallback) callback).onResult(result.getRows());
                }
            }

            @Override
            public void onFaild(Throwable t) {
                // On failure the initial load gets an empty result and the page state is updated.
                ThrowableParser.onFailed(t);
                if (endFailedInitialLoad(callback)) {
                    updatePageUIState(0);
                }
            }
        });
    }
}
