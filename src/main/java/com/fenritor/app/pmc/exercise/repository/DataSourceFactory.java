/*
 * Creates the data sources that Paging pulls DictDataModel items from, keyed by integer position,
 * passing on the request, page-state binding and list type given at construction.
 */
package com.fenritor.app.pmc.exercise.repository;

import androidx.paging.DataSource;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.member.net.request.GetExerciseListRequest;
import com.fenritor.app.library.portal.dictdata.model.DictDataModel;

/**
 * describe：http数据源使用paging的方式
 */
public class DataSourceFactory extends DataSource.Factory<Integer, DictDataModel> {

    GetExerciseListRequest request;
    LayoutListPageStateBinding pageState;
    int type = 0;

    public DataSourceFactory(GetExerciseListRequest request, LayoutListPageStateBinding pageState, int type) {
        this.request = request;
        this.pageState = pageState;
        this.type = type;
    }

    /**
     * Each call returns a new data source that shares this same request object, so the page that
     * one source sets on it is seen by the next.
     */
    @Override
    public DataSource<Integer, DictDataModel> create() {
        return new ExerciseDataSource(request, pageState, type);
    }



}
