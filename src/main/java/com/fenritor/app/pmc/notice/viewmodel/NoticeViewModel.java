/*
 * Connects the notice screens to the member service. List pages reach the UI through a paged
 * LiveData whose source is rebuilt by a factory. Detail and like/dislike state are posted into two
 * LiveData fields, and every call shares and returns the same field. Changing the like state
 * chains two reloads, so both fields refresh after the server accepts the change. The user
 * service, found through ARouter, supplies the member id and the profile used in requests.
 */
package com.fenritor.app.pmc.notice.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.paging.datasource.BaseDataSource;
import com.fenritor.app.base.paging.viewmodel.BasePageListViewModel;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.library.member.model.NoticeModel;
import com.fenritor.app.library.member.net.request.AddReadingRequest;
import com.fenritor.app.library.member.net.request.NoticeListPageRequest;
import com.fenritor.app.library.member.net.request.UpdateNoticeLikeBadRequest;
import com.fenritor.app.library.member.net.response.NoticeListPageResult;

/**
 * Backs the notice list and detail screens: pages the community's notices, and for one notice
 * loads it, marks it read, and reads or sets the member's like (1) or dislike (2).
 */
public class NoticeViewModel extends BasePageListViewModel<NoticeModel> {

    public MutableLiveData<NoticeModel> noticeModelLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> noticeStateLiveData = new MutableLiveData<>();

    /**
     * Looked up by route path once per view model. The cast fails if the route resolves to another
     * type.
     */
    IUserModuleService userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();

    private MemberService memberService = ServiceManager.Companion.obtain().getService("member");

    public LiveData<PagedList<NoticeModel>> loadPagingData(NoticeListPageRequest request, LayoutListPageStateBinding pageState) {
        // The factory builds a new NoticeDataSource each time the paged list needs a fresh source,
        // for example after the current one is invalidated. Every such source reuses the same
        // request and page-state binding. config comes from the base view model.
        return new LivePagedListBuilder<>(new androidx.paging.DataSource.Factory<Integer, NoticeModel>() {
            @Override
            public androidx.paging.DataSource<Integer, NoticeModel> create() {
                return new NoticeDataSource(request, pageState);
            }
        }, config).build();
    }

    public MutableLiveData<NoticeModel> getNoticeDetail(String id) {
        memberService.getNoticeDetail(id, new CallBack<NoticeModel>() {
            @Override
            public void call(NoticeModel model) {
                // A null result is dropped, so observers keep the previous notice. postValue
                // delivers on the main thread and may merge quick successive posts into the last
                // one.
                if (model != null) {
                    noticeModelLiveData.postValue(model);
                }
            }

            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
        // The same LiveData is returned on every call, so the result arrives later through its
        // observers, not through the return value.
        return noticeModelLiveData;
    }

    public MutableLiveData<Integer> queryUpDown(String id) {
        memberService.queryUpDown(id, userModuleService.getUserId(), new CallBack<Integer>() {
            @Override
            public void call(Integer states) {
                // Posted even when null, unlike the detail result.
                noticeStateLiveData.postValue(states);
            }

            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
        return noticeStateLiveData;
    }

    //公告点赞点踩
    public void updateNoticeLikeBad(String id, String state) {
        // The member id is read at call time, so it follows whoever is logged in at that moment.
        UpdateNoticeLikeBadRequest request = new UpdateNoticeLikeBadRequest();
        request.setCommunityAnnouncementId(id);
        request.setThumbsUpDown(state);
        request.setMemberId(userModuleService.getUserId());
        memberService.updateNoticeLikeBad(request, new CallBack<Object>() {
            @Override
            public void call(Object o) {
                // Both reloads post into the shared fields, so a screen already observing them
                // updates without subscribing again.
                getNoticeDetail(id);
                queryUpDown(id);
            }

            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
    }

    public void addReading(String id) {
        AddReadingRequest request = new AddReadingRequest();
        request.setCommunityAnnouncementId(id);
        request.setMemberId(userModuleService.getUserId());
        // Phone and nickname come from the current user object, which is fetched separately for
        // each field.
        request.setPhone(userModuleService.getUser().getMobile());
        request.setNickName(userModuleService.getUser().getNikeName());
        // Success needs no UI change; only failures are reported.
        memberService.addReading(request, new CallBack<Object>() {
            @Override
            public void call(Object o) {
            }

            @Override
            public void onFaild(Throwable e) {
                ThrowableParser.onFailed(e);
            }
        });
    }

    /**
     * Positional pages of notices; the first page also sets the page state (empty or filled).
     */
    static class NoticeDataSource extends BaseDataSource<NoticeModel> {
        private final NoticeListPageRequest request;
        private final LayoutListPageStateBinding pageState;
        /**
         * Obtained here because the static nested class cannot reach the outer instance's field.
         */
        private final MemberService memberService = ServiceManager.Companion.obtain().getService("member");

        NoticeDataSource(NoticeListPageRequest request, LayoutListPageStateBinding pageState) {
            this.request = request;
            this.pageState = pageState;
        }

        @Override
        protected void updatePageUiState(int total) {
            // Example: a total of 0 gives EMPTY, and a total of 12 gives FILLDATA.
            pageState.setPageState(total == 0 ? PageUIState.EMPTY.getState() : PageUIState.FILLDATA.getState());
        }

        @Override
        public <C> void loadData(PageBean pageBean, C callback) {
            // Mutates the shared request, so each load overwrites the page of the one before it
            // before sending.
            request.setPageBean(pageBean);
            memberService.getNoticeList(request, new CallBack<NoticeListPageResult>() {
                @Override
                public void call(NoticeListPageResult result) {
                    // The initial load places its rows at position 0 and passes the total, which
                    // sizes the list. Later range loads return rows only. Only the initial load
                    // updates the page state.
                    if (callback instanceof PositionalDataSource.LoadInitialCallback) {
                        ((PositionalDataSource.LoadInitialCallback<NoticeModel>) callback).onResult(result.getRows(), 0, result.getTotal());
                        updatePageUiState(result.getTotal());
                    } else if (callback instanceof PositionalDataSource.LoadRangeCallback) {
                        ((PositionalDataSource.LoadRangeCallback<NoticeModel>) callback).onResult(result.getRows());
                    }
                }

                @Override
                public void onFaild(Throwable e) {
                    ThrowableParser.onFailed(e);
                    // A failed initial load ends in the empty state when the base class reports
                    // that it ended one. A failed range load only reports the error.
                    if (endFailedInitialLoad(callback)) {
                        updatePageUiState(0);
                    }
                }
            });
        }
    }
}
