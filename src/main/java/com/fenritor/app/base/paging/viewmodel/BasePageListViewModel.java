package com.fenritor.app.base.paging.viewmodel;

import androidx.paging.PagedList;

import com.fenritor.app.base.BaseViewModel;

/**
 * Base of the view models that page a list of T. Every list they build with
 * LivePagedListBuilder shares {@link #config}: pages of {@link #PAGE_SIZE} rows, the first load
 * one page too, no placeholders.
 */
public class BasePageListViewModel<T> extends BaseViewModel {

    public static final int PAGE_SIZE = 10;

    protected PagedList.Config config = new PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .setPrefetchDistance(PAGE_SIZE / 2)
            .setEnablePlaceholders(false)
            .build();

    /**
     * Reloads the list; a subclass that keeps one overrides it.
     */
    public void refresh() {
    }
}
