/*
 * Paging factory whose sources all load notices from the one NoticeListPageRequest given to its
 * constructor.
 */
package com.fenritor.app.pmc.main.core.repository;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.fenritor.app.library.member.net.request.NoticeListPageRequest;
import com.fenritor.app.library.portal.dictdata.model.DictDataModel;

public class DataSourceFactory extends DataSource.Factory<Integer, DictDataModel> {

    NoticeListPageRequest request;

    public DataSourceFactory(NoticeListPageRequest request) {
        this.request = request;
    }


    @NonNull
    @Override
    public DataSource<Integer, DictDataModel> create() {
        // Paging calls create again after each invalidation, so every refresh gets a fresh
        // NoticeDataSource.
        return new NoticeDataSource(request);
    }
}
