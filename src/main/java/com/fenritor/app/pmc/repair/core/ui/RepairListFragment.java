/*
 * Backs a work-order list tab: a pull-to-refresh list of RepairListModel rows, where a tap opens
 * the repair detail screen. It is created through newInstance with an arguments bundle, and it
 * gets its RepairViewModel from the same factory the activity uses. It calls loadPagingData on
 * every resume and on every pull gesture, and its data and view setup hooks have empty bodies.
 */
package com.fenritor.app.pmc.repair.core.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.adapter.RVPageListAdapter;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.common.ui.fragment.BaseViewModelFragment;
import com.fenritor.app.library.workorder.model.RepairListModel;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModel;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModelFactory;
import com.fenritor.app.pmc.repair.databinding.FragmentRepairListBinding;
import com.fenritor.app.pmc.repair.databinding.ItemRepairListBinding;

/**
 * description: 工单列表 fragment
 */
public class RepairListFragment extends BaseViewModelFragment<FragmentRepairListBinding, RepairViewModel> implements ItemClickListener<RepairListModel> {
    RVPageListAdapter<ItemRepairListBinding, RepairListModel> adapter;
    /**
     * Rows are matched by getBx_dk_id. Contents count as unchanged only for the same object, so a
     * row that is reloaded with an equal id but a new object is rebound.
     */
    private DiffUtil.ItemCallback<RepairListModel> mDiffCallback = new DiffUtil.ItemCallback<RepairListModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull RepairListModel oldItem, @NonNull RepairListModel newItem) {
            return oldItem.getBx_dk_id().equals(newItem.getBx_dk_id());
        }

        @Override
        public boolean areContentsTheSame(@NonNull RepairListModel oldItem, @NonNull RepairListModel newItem) {
            return oldItem == newItem;
        }
    };

    /**
     * The bundle becomes the fragment's arguments, which getFragmentTag later reads under
     * "fragmentTag".
     */
    public static RepairListFragment newInstance(Bundle args) {

        RepairListFragment fragment = new RepairListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_repair_list;
    }

    @Override
    protected RepairViewModel initViewModel() {

        // Passing the fragment as owner scopes the view model to this fragment, not to its host
        // activity.
        return new ViewModelProvider(this, new RepairViewModelFactory()).get(RepairViewModel.class);
    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        binding.swipeRefresh.setColorSchemeColors(getColorPrimary());
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // onRefresh 中将 setRefreshing 值设为 false
                binding.swipeRefresh.setRefreshing(false);
                // The reload runs right after the spinner is hidden, in the same refresh callback.
                loadPagingData();
            }
        });
    }

    /**
     * Reads the tag from the arguments bundle, so the fragment has to be created with arguments,
     * as newInstance does.
     */
    protected String getFragmentTag() {
        return getArguments().getString("fragmentTag");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calling it on each resume reloads the list whenever the user comes back to this tab, for
        // example from the detail screen.
        loadPagingData();
    }

    public void loadPagingData() {
    }

    /**
     * The detail screen reads the process instance under "KEY_PROINSTID" and the task under
     * "taskId"; the other extras go along unread.
     */
    @Override
    public void onItemClicked(View view, RepairListModel data) {
        // 查看详情
        ARouter.getInstance().build("/repair/RepairDetailActivity")
                .withString("assignedId", data.getAssigneeId())
                .withString("assignedName", data.getAssigneeName())
                .withString("KEY_PROINSTID", data.getInstance_id())
                .withString("taskId", data.getTaskId())
                .withString("instatus", data.getInStatus())
                .withString("teantId", data.getTENANT_ID())
                .navigation();
    }
}
