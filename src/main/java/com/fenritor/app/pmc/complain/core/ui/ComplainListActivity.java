/*
 * Shows the current user's complaint work orders in a paged list with pull-to-refresh. initViews
 * builds the row adapter once, subscribes to two LiveEventBus keys and starts the first load.
 * loadPagingData builds a request from the injected user service and gets a LiveData of PagedList
 * from the view model. It swaps its observer onto that LiveData and feeds each emitted list to the
 * adapter. Tapping a row routes to the complaint detail screen with that row's process instance
 * and task ids.
 */
package com.fenritor.app.pmc.complain.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.adapter.RVPageListAdapter;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;
import com.fenritor.app.pmc.complain.BR;
import com.fenritor.app.pmc.complain.R;
import com.fenritor.app.pmc.complain.core.viewmodel.ComplainViewModel;
import com.fenritor.app.pmc.complain.core.viewmodel.ComplainViewModelFactory;
import com.fenritor.app.pmc.complain.databinding.ActivityComplainListBinding;
import com.fenritor.app.pmc.complain.databinding.ItemComplainListBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

@Route(path = "/complain/ComplainListActivity")
public class ComplainListActivity extends BaseHeadViewModelActivity<ActivityComplainListBinding, ComplainViewModel> implements ItemClickListener<WorkOrderRecordModel> {


    // injected by ComplainListActivity$$ARouter$$Autowired
    IUserModuleService userModuleService;

    /**
     * The adapter is built only when null, so a repeat initViews call keeps the existing adapter
     * and its bind logic.
     */
    RVPageListAdapter<ItemComplainListBinding, WorkOrderRecordModel> adapter;

    /**
     * Holds the LiveData from the latest load so the next load can detach it; it is null before
     * the first load.
     */
    private LiveData<PagedList<WorkOrderRecordModel>> pagedData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected ComplainViewModel initViewModel() {
        // ViewModelProvider hands back the same ComplainViewModel for this activity while it is
        // retained, and only calls the factory when none exists yet.
        return new ViewModelProvider(this, new ComplainViewModelFactory()).get(ComplainViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("物业投诉记录");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.repairsList.setLayoutManager(layoutManager);
        // Fixed size lets the RecyclerView skip relaying out itself when the adapter contents
        // change.
        binding.repairsList.setHasFixedSize(true);

        if (adapter == null) {
            adapter = new RVPageListAdapter<ItemComplainListBinding, WorkOrderRecordModel>(this, BR.complainList, mDiffCallback) {
                @Override
                public void onBindItem(ItemComplainListBinding binding, WorkOrderRecordModel model, WorkOrderRecordModel previous) {
                    // Logs the whole model as JSON at error level on every bind.
                    Log.e("ComplainListActivity", "onBindItem---> " + JSONObject.toJSONString(model));
                    //以下两种状态统一显示为待确认
                    if (model.getState().equals(getString(R.string.work_order_for_confirm))||model.getState().equals(getString(R.string.work_order_dealing))) {
                        // Each shown branch sets VISIBLE again because a recycled row may have
                        // been hidden by the else branch.
                        binding.complainItemStateTv.setVisibility(View.VISIBLE);
                        binding.complainItemStateTv.setTextColor(ContextCompat.getColor(ComplainListActivity.this,android.R.color.white));
                        binding.complainItemStateTv.setText(getString(R.string.for_confirm));
                        binding.complainItemStateTv.setBackgroundResource(R.drawable.house_item_orange_bg);
                    } else if (model.getState().equals(getString(R.string.work_order_return_visit))) {
                        binding.complainItemStateTv.setVisibility(View.VISIBLE);
                        binding.complainItemStateTv.setTextColor(ContextCompat.getColor(ComplainListActivity.this,android.R.color.white));
                        binding.complainItemStateTv.setText(getString(R.string.return_visit));
                        binding.complainItemStateTv.setBackgroundResource(R.drawable.house_item_green_bg);
                    } else if (model.getState().equals(getString(R.string.work_order_closed))) {
                        //已关闭
                        binding.complainItemStateTv.setVisibility(View.VISIBLE);
                        binding.complainItemStateTv.setTextColor(ContextCompat.getColor(ComplainListActivity.this,R.color.text_hint_color));
                        binding.complainItemStateTv.setText(getString(R.string.closed));
                        binding.complainItemStateTv.setBackgroundResource(R.drawable.house_item_gray_bg);
                    }  else {
                        binding.complainItemStateTv.setVisibility(View.GONE);
                    }
                    binding.complainItemOrderCodeTv.setText(model.getCode());
                    binding.complainItemCommunityInfoTv.setText(model.getCommunityName());
                    // Anonymous value 0 shows the house row, joining building and house code with
                    // no separator, e.g. "B3" and "1201" give "B31201". Any other value hides the
                    // group and clears the text so a recycled row keeps no earlier address.
                    if (model.getAnonymous() == 0) {
                        binding.houseGroup.setVisibility(View.VISIBLE);
                        binding.complainItemHouseInfoTv.setText(String.format("%s%s", model.getBuildingName(), model.getHouseCode()));
                    } else {
                        binding.houseGroup.setVisibility(View.GONE);
                        binding.complainItemHouseInfoTv.setText("");
                    }
                    binding.complainItemTimeTv.setText(model.getTime());
                    binding.complainItemContentTv.setText(model.getContent());
                    // Night_service "0" picks R.mipmap.rijian; any other value, null included,
                    // picks R.mipmap.yejian, since the literal-first equals accepts null.
                    binding.ivTime.setImageResource("0".equals(model.getNight_service()) ? R.mipmap.rijian : R.mipmap.yejian);

                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_complain_list;
                }
            };
        }
        binding.repairsList.setAdapter(adapter);
        // Row taps are delivered to onItemClicked below.
        adapter.setOnItemClick(this);

        // Posting to either key reloads or hides loading while the activity's lifecycle is active.
        // loadPagingData shows loading but never hides it, and this subscription is the only
        // hideLoading call in the class.
        LiveEventBus.get("ComplainListActivityHideLoading").observe(this, (Object value) -> hideLoading());
        LiveEventBus.get("ComplainListActivityRefresh").observe(this, (Object value) -> loadPagingData());
        // The first load runs after both subscriptions exist, so an event posted during it is not
        // missed.
        loadPagingData();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initListener() {
        super.initListener();
        //下拉刷新动画的颜色
        binding.swipeRefresh.setColorSchemeColors(getColorPrimaryAc());
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once, and loadPagingData's showLoading signals
                // progress instead.
                binding.swipeRefresh.setRefreshing(false);
                //查询列表数据
                loadPagingData();
            }
        });

    }

    /**
     * Needs userModuleService injected and getUser() non-null, or it throws. It runs on first
     * setup, pull-to-refresh and the refresh event.
     */
    public void loadPagingData() {
        RepairListRequest request = new RepairListRequest();
        request.setUseId(userModuleService.getUserId());
        request.setMobile(userModuleService.getUser().getAccount());
        showLoading();
        // Without detaching, an older query could still submit its list after the newer one and
        // overwrite it.
        if (pagedData != null) {
            pagedData.removeObservers(this);
        }
        pagedData = viewModel.loadPagingData(request, binding.pageState);
        pagedData.observe(this, new Observer<PagedList<WorkOrderRecordModel>>() {
            @Override
            public void onChanged(PagedList<WorkOrderRecordModel> workOrderRecordModels) {
                // submitList compares the new list with the current one using mDiffCallback.
                adapter.submitList(workOrderRecordModels);
            }
        });
    }

    /**
     * Rows match by id, and getId() must be non-null. Contents count as unchanged only for the
     * same instance, so a reloaded object with equal fields is still rebound.
     */
    private DiffUtil.ItemCallback<WorkOrderRecordModel> mDiffCallback = new DiffUtil.ItemCallback<WorkOrderRecordModel>() {
        @Override
        public boolean areItemsTheSame(WorkOrderRecordModel oldItem, WorkOrderRecordModel newItem) {
            return oldItem.getId().equals(newItem.getId());

        }

        @Override
        public boolean areContentsTheSame(WorkOrderRecordModel oldItem, WorkOrderRecordModel newItem) {
            return oldItem == newItem;

        }
    };

    @Override
    public void onItemClicked(View itemView, WorkOrderRecordModel model) {
        // The detail screen receives the process instance id under "KEY_PROINSTID" and the task id
        // under "taskId", and it must read those exact keys.
        ARouter.getInstance().build("/complain/ComplainDetailActivity").withString("KEY_PROINSTID", model.getProcInstId()).withString("taskId", model.getTaskId()).navigation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complain_list;
    }


}
