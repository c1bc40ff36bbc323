package com.fenritor.app.base.paging.datasource;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import com.fenritor.app.base.paging.bean.PageBean;

/**
 * Turns paging's positions into pages: the first load asks for page 0, a later load for the page
 * its start position falls in, each of the asked size; a start within a page means the page before
 * was short, the last one. A subclass fetches that page in
 * {@link #loadData} and hands the rows to the callback it is given, a
 * {@link PositionalDataSource.LoadInitialCallback} or a {@link PositionalDataSource.LoadRangeCallback}.
 */
public abstract class BaseDataSource<T> extends PositionalDataSource<T> {

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<T> callback) {
        loadData(new PageBean(0, params.pageSize), callback);
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<T> callback) {
        if (params.startPosition % params.loadSize != 0) {
            // the page before came back short: it was the last one
            callback.onResult(java.util.Collections.emptyList());
            return;
        }
        loadData(new PageBean(params.startPosition / params.loadSize, params.loadSize), callback);
    }

    /**
     * Shows the list's empty or filled state for this total; a subclass with a page-state view
     * overrides it.
     */
    protected void updatePageUiState(int total) {
    }

    /**
     * Ends a failed first load with no rows, so the list can leave its loading state; true when
     * the callback was the first load's, false for a later page's.
     */
    @SuppressWarnings("unchecked")
    protected boolean endFailedInitialLoad(Object callback) {
        if (!(callback instanceof LoadInitialCallback)) {
            return false;
        }
        ((LoadInitialCallback<T>) callback).onResult(java.util.Collections.emptyList(), 0, 0);
        return true;
    }

    public abstract <C> void loadData(PageBean pageBean, C callback);
}
