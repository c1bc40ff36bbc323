/*
 * Loads pages of exercise items over the network for Paging and keeps a page-state binding in step
 * with the result. Each load stores the requested page in the shared request. It then asks a new
 * MemberRepository for getExerciseList when type is 0, or getMyExerciseList otherwise. The reply
 * goes back through whichever Paging callback was passed in, and only initial loads touch the page
 * state.
 */
package com.fenritor.app.pmc.exercise.repository;

import androidx.paging.PositionalDataSource;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.paging.datasource.BaseDataSource;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.library.member.net.request.GetExerciseListRequest;
import com.fenritor.app.library.member.net.response.ExerciseListPageResult;
import com.fenritor.app.library.member.repository.MemberRepository;
import com.fenritor.app.library.portal.dictdata.model.DictDataModel;

public class ExerciseDataSource extends BaseDataSource<DictDataModel> {

    private GetExerciseListRequest request;
    LayoutListPageStateBinding pageState;
    int type = 0;

    public ExerciseDataSource(GetExerciseListRequest request, LayoutListPageStateBinding pageState, int type) {
        this.request = request;
        this.pageState = pageState;
        this.type = type;
    }

    /**
     * A total of 0 shows the empty state; any other value, including a negative one, shows the
     * filled state.
     */
    protected void updatePageUIState(int total) {
        if (total == 0) {
            pageState.setPageState(PageUIState.EMPTY.getState());
        } else {
            pageState.setPageState(PageUIState.FILLDATA.getState());
        }
    }

    /**
     * The callback type is generic, so the reply is routed by instanceof. An initial callback gets
     * the rows, position 0 and the total count, a range callback gets only the rows, and any other
     * type is ignored.
     */
    @Override
    public <T> void loadData(PageBean pageBean, T callback) {
        MemberRepository memberRepository = new MemberRepository();
        // This changes the request passed in, so every data source built from the same factory
        // sees the page that was set here last.
        request.setPageBean(pageBean);
        // Example: type 1, or any value other than 0, takes the getMyExerciseList branch.
        if (type == 0) {
            memberRepository.getExerciseList(request, new CallBack<ExerciseListPageResult>() {
                @Override
                public void call(ExerciseListPageResult exerciseListPageResult) {
                    if (callback instanceof PositionalDataSource.LoadInitialCallback) {
                        ((PositionalDataSource.LoadInitialCallback) callback).onResult(exerciseListPageResult.getRows(), 0,
                                exerciseListPageResult.getTotal().intValue());
                        //刷新UI状态
                        updatePageUIState(exerciseListPageResult.getTotal());
                    } else if (callback instanceof PositionalDataSource.LoadRangeCallback) {
                        ((PositionalDataSource.LoadRangeCallback) callback).onResult(exerciseListPageResult.getRows());
                    }
                }

                @Override
                public void onFaild(Throwable e) {
                    // On failure the initial load gets an empty result and the page state is updated.
                    ThrowableParser.onFailed(e);
                    // The page state moves to empty only when endFailedInitialLoad returns true;
                    // otherwise the failure is only reported.
                    if (endFailedInitialLoad(callback)) {
                        updatePageUIState(0);
                    }
                }
            });
        } else {
            memberRepository.getMyExerciseList(request, new CallBack<ExerciseListPageResult>() {
                @Override
                public void call(ExerciseListPageResult exerciseListPageResult) {
                    if (callback instanceof PositionalDataSource.LoadInitialCallback) {
                        ((PositionalDataSource.LoadInitialCallback) callback).onResult(exerciseListPageResult.getRows(), 0,
                                exerciseListPageResult.getTotal().intValue());
                        //刷新UI状态
                        updatePageUIState(exerciseListPageResult.getTotal());
                    } else if (callback instanceof PositionalDataSource.LoadRangeCallback) {
                        ((PositionalDataSource.LoadRangeCallback) callback).onResult(exerciseListPageResult.getRows());
                    }
                }

                @Override
                public void onFaild(Throwable e) {
                    ThrowableParser.onFailed(e);
                    if (endFailedInitialLoad(callback)) {
                        updatePageUIState(0);
                    }
                }
            });
        }
    }



}
