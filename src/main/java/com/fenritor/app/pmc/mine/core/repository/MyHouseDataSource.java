/*
 * Loads houses page by page through MemberRepository.getHouseIdsByUserId for a positional paged
 * list, and switches a shared page-state binding between empty and filled. loadData writes the
 * page number and a page size of 10 into the shared request. It then sends the result to the
 * initial or the range callback, depending on which type it was given.
 */
package com.fenritor.app.pmc.mine.core.repository;

import androidx.paging.PositionalDataSource;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.paging.bean.PageResult;
import com.fenritor.app.base.paging.datasource.BaseDataSource;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.net.request.MyHouseRequest;
import com.fenritor.app.library.member.repository.MemberRepository;

public class MyHouseDataSource extends BaseDataSource<HouseModel> {

    /**
     * The same request object is rewritten on each load and, through the factory, is shared by
     * every source the factory creates.
     */
    private MyHouseRequest request;
    private LayoutListPageStateBinding pageStateBinding;

    public MyHouseDataSource(MyHouseRequest request, LayoutListPageStateBinding pageStateBinding) {
        this.request = request;
        this.pageStateBinding = pageStateBinding;

    }

    @Override
    protected void updatePageUiState(int total) {
        // Only the initial load and a failed initial load call this, so later range loads never
        // change the page state.
        if (total == 0) {
            pageStateBinding.setPageState(PageUIState.EMPTY.getState());

        } else {
            pageStateBinding.setPageState(PageUIState.FILLDATA.getState());

        }
    }

    @Override
    public <T> void loadData(PageBean page, T callback) {
        MemberRepository repository = new MemberRepository();
        request.setPage(String.valueOf(page.getPage()));
        // The page size is forced to 10 before it is copied, so the PageBean and the request
        // always agree.
        page.setPageSize(10);
        request.setPageSize(String.valueOf(page.getPageSize()));
        repository.getHouseIdsByUserId(request, new CallBack<PageResult<HouseModel>>() {
            @Override
            public void call(PageResult<HouseModel> data) {
                // Reporting position 0 and the full total tells the list its whole size; for
                // example, with 10 rows and a total of 25, positions 10 to 24 come later from
                // range loads.
                if (callback instanceof PositionalDataSource.LoadInitialCallback) {
                    ((PositionalDataSource.LoadInitialCallback) callback).onResult(data.getRows(), 0, data.getTotal().intValue());
                    updatePageUiState(data.getTotal());
                } else if (callback instanceof PositionalDataSource.LoadRangeCallback) {
                    ((PositionalDataSource.LoadRangeCallback) callback).onResult(data.getRows());
                }


            }

            @Override
            public void onFaild(Throwable throwable) {
                // On failure the initial load gets an empty result and the page state is updated.
                ThrowableParser.onFailed(throwable);
                // The page is shown as empty only when endFailedInitialLoad returns true for this
                // callback.
                if (endFailedInitialLoad(callback)) {
                    updatePageUiState(0);
                }
            }
        });

    }
}
