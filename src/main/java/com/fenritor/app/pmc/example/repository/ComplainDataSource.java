/*
 * Loads pages of work-order records for one list tab. Each load writes the page and a tab-specific
 * state filter into the shared request, asks MemberRepository for complaints, and hands the rows
 * to the Paging callback. The tag given at construction picks the state string. The first page
 * also switches the page-state layout between empty and filled. The request object is changed in
 * place on every load, so anything else holding it sees the latest page and state.
 */
package com.fenritor.app.pmc.example.repository;

import androidx.paging.PositionalDataSource;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.paging.datasource.BaseDataSource;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.library.member.repository.MemberRepository;
import com.fenritor.app.library.workorder.model.ComplainModelPageResult;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;

public class ComplainDataSource extends BaseDataSource<WorkOrderRecordModel> {
    private RepairListRequest request;
    private String tag;
    /**
     * Binding for the list-state layout whose page state is switched once the first page arrives.
     */
    private LayoutListPageStateBinding pageStateBinding;

    public ComplainDataSource(RepairListRequest request, String tag, LayoutListPageStateBinding pageStateBinding) {
        this.request = request;
        this.tag = tag;
        this.pageStateBinding = pageStateBinding;
    }

    /**
     * 根据数量更新页面的样式
     *
     * @param total
     */
    protected void updatePageUIState(int total) {
        // Only a total of exactly zero shows the empty state; for example, a total of 3 selects
        // FILLDATA.
        if (total == 0) {
            pageStateBinding.setPageState(PageUIState.EMPTY.getState());
        } else {
            pageStateBinding.setPageState(PageUIState.FILLDATA.getState());
        }
    }

    @Override
    public <T> void loadData(PageBean pageBean, T callback) {
        MemberRepository repository = new MemberRepository();
        // The page bean is set before the call so this request carries the page the Paging library
        // asked for.
        request.setPageBean(pageBean);
        // Each tag maps to one state filter: handling sends "dealing,acceptance", wait-evaluate
        // sends "no_appraise" and done sends "closed". The three branches differ only in that
        // string.
        if (tag.equals("FRAGMENT_REPAIR_HANDLING")) {//处理中
            request.setState("dealing,acceptance");
            repository.getComplainList(request, new CallBack<ComplainModelPageResult>() {
                @Override
                public void call(ComplainModelPageResult result) {
                    // The callback type tells which kind of load this is. An initial load reports
                    // the rows at position 0 with the server total so the list can size itself,
                    // and only that load updates the page-state layout. Range loads pass just the
                    // rows.
                    if (callback instanceof PositionalDataSource.LoadInitialCallback) {
                        ((PositionalDataSource.LoadInitialCallback) callback).onResult(result.getRows(), 0, result.getTotal().intValue());
                        updatePageUIState(result.getTotal());
                    } else if (callback instanceof PositionalDataSource.LoadRangeCallback) {
                        ((PositionalDataSource.LoadRangeCallback) callback).onResult(result.getRows());
                    }
                }

                @Override
                public void onFaild(Throwable e) {
                    // Errors from the request are handed to ThrowableParser.onFailed instead of to
                    // the Paging callback.
                    ThrowableParser.onFailed(e);
                }
            });
        } else if (tag.equals("FRAGMENT_REPAIR_WAIT_EVALUATE")) {//已跟进
            request.setState("no_appraise");
            repository.getComplainList(request, new CallBack<ComplainModelPageResult>() {
                @Override
                public void call(ComplainModelPageResult result) {
                    // Same dispatch as the handling branch: initial loads get position 0, the
                    // total and the layout update, while range loads get the rows only.
                    if (callback instanceof PositionalDataSource.LoadInitialCallback) {
                        ((PositionalDataSource.LoadInitialCallback) callback).onResult(result.getRows(), 0, result.getTotal().intValue());
                        updatePageUIState(result.getTotal());
                    } else if (callback instanceof PositionalDataSource.LoadRangeCallback) {
                        ((PositionalDataSource.LoadRangeCallback) callback).onResult(result.getRows());
                    }
                }

                @Override
                public void onFaild(Throwable e) {
                    ThrowableParser.onFailed(e);
                }
            });
        } else if (tag.equals("FRAGMENT_REPAIR_IS_DONE")) {//已完成
            request.setState("closed");
            repository.getComplainList(request, new CallBack<ComplainModelPageResult>() {
                @Override
                public void call(ComplainModelPageResult result) {
                    if (callback instanceof PositionalDataSource.LoadInitialCallback) {
                        ((PositionalDataSource.LoadInitialCallback) callback).onResult(result.getRows(), 0, result.getTotal().intValue());
                        updatePageUIState(result.getTotal());
                    } else if (callback instanceof PositionalDataSource.LoadRangeCallback) {
                        ((PositionalDataSource.LoadRangeCallback) callback).onResult(result.getRows());
                    }
                }

                @Override
                public void onFaild(Throwable e) {
                    ThrowableParser.onFailed(e);
                }
            });
        }
    }
}
