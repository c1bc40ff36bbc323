/*
 * Shows a pull-to-refresh, paged list of work-order records for the current user. `init` builds
 * one `RepairListRequest` holding the user id from the injected user service. `loadPagingData`
 * asks the view model for a fresh paged `LiveData` built from that request, the fragment tag and
 * the page-state view. It drops observers of any previous `LiveData` and feeds each new page list
 * to the adapter. The load runs from `setUpData`, from every `onResume` and on each swipe refresh,
 * and every run replaces the previous `LiveData`.
 */
package com.fenritor.app.pmc.example.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenritor.app.base.adapter.RVPageListAdapter;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.fragment.BaseViewModelFragment;
import com.fenritor.app.common.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.fenritor.app.common.utils.RecyclerViewAnimUtil;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;
import com.fenritor.app.pmc.example.BR;
import com.fenritor.app.pmc.example.R;
import com.fenritor.app.pmc.example.databinding.ExampleFragmentBinding;
import com.fenritor.app.pmc.example.databinding.ItemExampleBinding;
import com.fenritor.app.pmc.example.viewModel.ExampleViewModel;
import com.fenritor.app.pmc.example.viewModel.ExampleViewModelFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;

public class ExampleListFragment extends BaseViewModelFragment<ExampleFragmentBinding, ExampleViewModel> implements ItemClickListener<WorkOrderRecordModel> {
    /**
     * Assigned by the generated ARouter injector; `init` calls `getUserId()` on it, so injection
     * must happen before `init` runs.
     */
    IUserModuleService userModuleService;

    public static ExampleListFragment newInstance(Bundle bundle) {
        ExampleListFragment tabFragment = new ExampleListFragment();
        tabFragment.setArguments(bundle);
        Logger.d("setBundle->" + bundle.getString("fragmentTag"));
        return tabFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.example_fragment;
    }

    @Override
    protected void init() {
        super.init();

        // The same request object is reused by every later reload, so its user id is set only once
        // here.
        request = new RepairListRequest();
        request.setUseId(userModuleService.getUserId());
    }

    RepairListRequest request;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning to this fragment always starts a fresh paged
        // query.
        loadPagingData();

    }


    @Override
    protected void setUpView() {
        binding.swipeRefresh.setColorSchemeColors(getColorPrimary());
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped immediately and the reload then runs; the page-state view
                // passed to the view model is the other progress indicator here.
                binding.swipeRefresh.setRefreshing(false);
                loadPagingData();
            }
        });
    }

    private LiveData<PagedList<WorkOrderRecordModel>> pagingData;

    private void loadPagingData() {
        // Removing the old observers keeps a previous `LiveData` from pushing stale lists into the
        // adapter after it is replaced.
        if (pagingData != null) pagingData.removeObservers(this);
        pagingData = viewModel.loadPagingData(request, getFragmentTag(), binding.pageState);
        pagingData.observe(this, (list) -> {
            adapter.submitList(list);
        });
    }

    @Override
    protected void setUpData() {
        // Observed with the activity as lifecycle owner; a false value published under
        // "STOP_REFRESH" stops the refresh spinner, and true is ignored.
        LiveEventBus.get("STOP_REFRESH", Boolean.class)
                .observe(getActivity(), stop -> {
                    if (!stop) binding.swipeRefresh.setRefreshing(false);
                });

        binding.repairsList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        // An existing adapter is reused rather than rebuilt when this setup runs again.
        if (adapter == null) {
            adapter = new RVPageListAdapter<ItemExampleBinding, WorkOrderRecordModel>(getActivity(), BR.complainList, mDiffCallback) {

                @Override
                public void onBindItem(ItemExampleBinding binding, WorkOrderRecordModel model, WorkOrderRecordModel otherModel) {

                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_example;
                }

            };
        }
        // Turns off the recycler view's default item animator before the adapter is attached.
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(binding.repairsList);
        binding.repairsList.setAdapter(adapter);
        adapter.setOnItemClick(this);
        // Together with the `onResume` call, this can load more than once in a row; each call
        // discards the previous `LiveData` first.
        loadPagingData();
    }

    protected String getFragmentTag() {
        return getArguments().getString("fragmentTag");
    }

    RVPageListAdapter<ItemExampleBinding, WorkOrderRecordModel> adapter;

    /**
     * Two records count as the same item when their ids are equal, and `getId()` must be non-null
     * for that check. Contents count as unchanged only for the very same object, so a reloaded
     * record with an equal id is still rebound.
     */
    private DiffUtil.ItemCallback<WorkOrderRecordModel> mDiffCallback = new DiffUtil.ItemCallback<WorkOrderRecordModel>() {
        @Override
        public boolean areContentsTheSame(WorkOrderRecordModel oldItem, WorkOrderRecordModel newItem) {
            // NOTE: if you use equals, your object must properly override Object#equals()
            // Incorrectly returning false here will result in too many animations.
            return oldItem == newItem;
        }

        @Override
        public boolean areItemsTheSame(WorkOrderRecordModel oldItem, WorkOrderRecordModel newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    @Override
    protected ExampleViewModel initViewModel() {
        ExampleViewModelFactory factory = new ExampleViewModelFactory();
        return new ViewModelProvider(this, factory).get(ExampleViewModel.class);
    }

    @Override
    public void onItemClicked(View v, WorkOrderRecordModel item) {

    }
}
