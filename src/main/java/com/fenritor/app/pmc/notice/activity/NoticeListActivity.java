/*
 * Shows a paged, pull-to-refresh list of notices for the user's community and opens a detail
 * screen on tap. initViews builds the paging adapter and RecyclerView, initData starts the first
 * load, and each refresh calls loadPagingData again, which swaps the observed LiveData from the
 * view model for a new one and feeds each PagedList to the adapter. A row's date label shows when
 * its release time differs from the pre item the adapter supplies, or when there is none.
 */
package com.fenritor.app.pmc.notice.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.adapter.RVPageListAdapter;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.SpacesItemDecoration;
import com.fenritor.app.library.member.model.NoticeModel;
import com.fenritor.app.library.member.net.request.NoticeListPageRequest;
import com.fenritor.app.pmc.notice.BR;
import com.fenritor.app.pmc.notice.R;
import com.fenritor.app.pmc.notice.databinding.ActivityNoticeListBinding;
import com.fenritor.app.pmc.notice.databinding.ItemNoticeOutBinding;
import com.fenritor.app.pmc.notice.viewmodel.NoticeViewModel;
import com.fenritor.app.pmc.notice.viewmodel.ViewModelFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = "/notice/NoticeListActivity")
public class NoticeListActivity extends BaseHeadViewModelActivity<ActivityNoticeListBinding, NoticeViewModel> implements ItemClickListener<NoticeModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_list;
    }

    // Injected by NoticeListActivity$$ARouter$$Autowired
    IUserModuleService userModuleService;

    List<NoticeModel> noticeModels = new ArrayList<>();
    RVPageListAdapter<ItemNoticeOutBinding, NoticeModel> adapter;

    /**
     * Kept so a reload can detach this activity's observer from the previous LiveData before it
     * observes the new one.
     */
    private LiveData<PagedList<NoticeModel>> pagedData;

    private DiffUtil.ItemCallback<NoticeModel> mDiffCallback = new DiffUtil.ItemCallback<NoticeModel>() {
        @Override
        public boolean areItemsTheSame(NoticeModel oldItem, NoticeModel newItem) {
            // Rows count as the same entry when their ids match; Objects.equals also treats two
            // null ids as equal.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(NoticeModel oldItem, NoticeModel newItem) {
            // Contents count as unchanged only for the very same instance, so a reloaded object
            // with equal fields is still rebound.
            return oldItem == newItem;
        }
    };

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_notice);

        adapter = new RVPageListAdapter<ItemNoticeOutBinding, NoticeModel>(this, BR.notice, mDiffCallback) {

            @Override
            public void onBindItem(ItemNoticeOutBinding binding, NoticeModel item, NoticeModel pre) {
                // Example: with release times A then A, the second row's label is hidden; with A
                // then B, it shows B.
                if (pre != null) {

                    if (!Objects.equals(item.getReleaseTime(), pre.getReleaseTime())) {
                        binding.dateTxt.setVisibility(View.VISIBLE);
                        binding.dateTxt.setText(item.getReleaseTime());
                    } else {
                        // GONE is set explicitly because a recycled row may still carry VISIBLE
                        // from an earlier bind.
                        binding.dateTxt.setVisibility(View.GONE);
                    }

                } else {
                    binding.dateTxt.setVisibility(View.VISIBLE);
                    binding.dateTxt.setText(item.getReleaseTime());
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_notice_out;
            }

        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.noticeListOut.setLayoutManager(linearLayoutManager);
        binding.noticeListOut.setAdapter(adapter);
        binding.noticeListOut.addItemDecoration(new SpacesItemDecoration(0,0,20,0));
        adapter.setOnItemClick(this);
    }

    @Override
    protected void initData() {
        super.initData();

        loadPagingData();

    }


    public void loadPagingData() {
        NoticeListPageRequest pageRequest = new NoticeListPageRequest();
        // Needs userModuleService and its divide to be set; a null at either point throws
        // NullPointerException here.
        pageRequest.setCommunityId(userModuleService.getDivide().getDivideId());

        // Without this removal each refresh would add another observer, and older LiveData
        // instances would keep submitting lists to the adapter.
        if (pagedData != null) {
            pagedData.removeObservers(this);
        }
        pagedData = viewModel.loadPagingData(pageRequest, binding.pageState);
        pagedData.observe(this, (PagedList<NoticeModel> listPagedList) -> {
            adapter.submitList(listPagedList);
        });
    }

    @Override
    protected NoticeViewModel initViewModel() {
        ViewModelFactory factory = new ViewModelFactory();
        // The factory lets ViewModelProvider create NoticeViewModel; the result is stored in
        // viewModel and also returned.
        viewModel = new ViewModelProvider(this, factory).get(NoticeViewModel.class);
        return viewModel;
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.swipeRefresh.setColorSchemeColors(getColorPrimaryAc());
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once, before loadPagingData has any new data, not when
                // the load finishes.
                binding.swipeRefresh.setRefreshing(false);
                loadPagingData();
            }
        });
    }

    @Override
    public void onItemClicked(View v, NoticeModel model) {
        // Passes the tapped notice's id and a fixed page title as string extras to the detail
        // route.
        ARouter.getInstance().build("/notice/NoticeDetailActivity").withString("id", model.getId()).withString("webUrlTitle", "社区公告").navigation();

    }
}
