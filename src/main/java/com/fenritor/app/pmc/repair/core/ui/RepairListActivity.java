/*
 * Shows the signed-in user's repair work orders as a paged, pull-to-refresh list, filtered by the
 * area id passed in under "KEY_BX_AREA_ID". initViews sets the title, builds the adapter and
 * subscribes to three bus events, then calls loadPagingData. loadPagingData builds a request from
 * the user service and the area id, and swaps in a fresh paged LiveData from the view model. Each
 * row maps the order's state to a colored label, and a tap opens the detail screen with the
 * order's process and task ids. The injected fields must be filled before initViews runs, because
 * both the title and every request read them.
 */
package com.fenritor.app.pmc.repair.core.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.adapter.RVPageListAdapter;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;
import com.fenritor.app.pmc.repair.BR;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModel;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModelFactory;
import com.fenritor.app.pmc.repair.databinding.ActivityRepairListBinding;
import com.fenritor.app.pmc.repair.databinding.ItemRepairListBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

@Route(path = "/repair/RepairListActivity")
public class RepairListActivity extends BaseHeadViewModelActivity<ActivityRepairListBinding, RepairViewModel> implements ItemClickListener<WorkOrderRecordModel> {

    /**
     * Filled by the router injector from the "/user/service" path; loadPagingData reads the user
     * id and the account from it on every call.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    /**
     * Area id from the launching intent; compared with "outdoor" and "indoor" to pick the title,
     * sent in every list request and forwarded on item click.
     */
    @Autowired(name = "KEY_BX_AREA_ID")
    String bxAreaId;

    private RVPageListAdapter<ItemRepairListBinding, WorkOrderRecordModel> adapter;

    /**
     * Holds the current paged source, so a reload can detach this screen's observer from the old
     * source before it observes the new one.
     */
    private LiveData<PagedList<WorkOrderRecordModel>> pagedData;

    /**
     * Rows are the same item when their ids are equal. Contents count as unchanged only when both
     * sides are the same object, so a reload that brings new objects with the same id rebinds
     * those rows.
     */
    private final DiffUtil.ItemCallback<WorkOrderRecordModel> mDiffCallback = new DiffUtil.ItemCallback<WorkOrderRecordModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull WorkOrderRecordModel oldItem, @NonNull WorkOrderRecordModel newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull WorkOrderRecordModel oldItem, @NonNull WorkOrderRecordModel newItem) {
            return oldItem == newItem;
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // "outdoor" picks the outdoor title and "indoor" the indoor one; any other value leaves
        // the title the base class set.
        if (bxAreaId.equals("outdoor")) {
            setHeadTitle(R.string.txt_repair_title);
        } else if (bxAreaId.equals("indoor")) {
            setHeadTitle(R.string.txt_indoor_repair_title);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.repairList.setLayoutManager(layoutManager);
        binding.repairList.setHasFixedSize(true);

        // The adapter is built once and then reused, so running initViews again keeps the rows
        // already submitted.
        if (adapter == null) {
            adapter = new RVPageListAdapter<ItemRepairListBinding, WorkOrderRecordModel>(this, BR.repairList, mDiffCallback) {

                @Override
                public void onBindItem(ItemRepairListBinding binding, WorkOrderRecordModel model, WorkOrderRecordModel previous) {
                    Log.e("RepairListActivity", "onBindItem---> " + JSONObject.toJSONString(model));

                    // Pending-confirmation and in-progress orders share the same orange "for
                    // confirm" label.
                    if (model.getState().equals(RepairListActivity.this.getString(R.string.work_order_for_confirm)) ||
                            model.getState().equals(RepairListActivity.this.getString(R.string.work_order_dealing))) {
                        binding.repairItemStateTv.setVisibility(View.VISIBLE);
                        binding.repairItemStateTv.setTextColor(ContextCompat.getColor(RepairListActivity.this, android.R.color.white));
                        binding.repairItemStateTv.setText(RepairListActivity.this.getString(R.string.for_confirm));
                        binding.repairItemStateTv.setBackgroundResource(R.drawable.house_item_orange_bg);
                    } else if (model.getState().equals(RepairListActivity.this.getString(R.string.work_order_return_visit))) {
                        binding.repairItemStateTv.setVisibility(View.VISIBLE);
                        binding.repairItemStateTv.setTextColor(ContextCompat.getColor(RepairListActivity.this, android.R.color.white));
                        binding.repairItemStateTv.setText(RepairListActivity.this.getString(R.string.return_visit));
                        binding.repairItemStateTv.setBackgroundResource(R.drawable.house_item_green_bg);


                    } else if (model.getState().equals(RepairListActivity.this.getString(R.string.work_order_payment))) {
                        // Orders in the payment state show the state name carried on the record
                        // instead of a fixed string resource.
                        binding.repairItemStateTv.setVisibility(View.VISIBLE);
                        binding.repairItemStateTv.setTextColor(ContextCompat.getColor(RepairListActivity.this, R.color.white));
                        binding.repairItemStateTv.setText(model.getStateName());
                        binding.repairItemStateTv.setBackgroundResource(R.drawable.house_item_green_bg);
                    } else if (model.getState().equals(RepairListActivity.this.getString(R.string.work_order_closed))) {
                        binding.repairItemStateTv.setVisibility(View.VISIBLE);
                        binding.repairItemStateTv.setTextColor(ContextCompat.getColor(RepairListActivity.this, R.color.text_hint_color));
                        binding.repairItemStateTv.setText(RepairListActivity.this.getString(R.string.closed));
                        binding.repairItemStateTv.setBackgroundResource(R.drawable.house_item_gray_bg);
                    } else {
                        // Any state not matched above hides the label entirely.
                        binding.repairItemStateTv.setVisibility(View.GONE);
                    }

                    binding.repairItemOrderCodeTv.setText(model.getCode());
                    binding.repairItemCommunityInfoTv.setText(model.getCommunityName());
                    if (model.getAnonymous() == 0) {//anonymous(0代表非匿名，1代表匿名)
                        binding.houseGroup.setVisibility(View.VISIBLE);
                        // Building name and house code are joined with no separator, so "B2" and
                        // "0301" display as "B20301".
                        binding.repairItemHouseInfoTv.setText(String.format("%s%s", model.getBuildingName(), model.getHouseCode()));
                    } else {
                        binding.houseGroup.setVisibility(View.GONE);
                        // The text is cleared as well as hidden, so a recycled row does not keep
                        // the house shown for an earlier order.
                        binding.repairItemHouseInfoTv.setText("");
                    }
                    binding.repairItemTimeTv.setText(model.getTime());
                    binding.repairItemContentTv.setText(model.getContent());
                    // 0-日间图标，其他-夜间图标
                    binding.ivTime.setImageResource("0".equals(model.getNight_service()) ? R.mipmap.rijian : R.mipmap.yejian);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_repair_list;
                }
            };
        }
        binding.repairList.setAdapter(adapter);
        // Taps on rows are sent to onItemClicked on this activity.
        adapter.setOnItemClick(this);


        // Another screen can post this key to dismiss the loading indicator that loadPagingData
        // shows.
        LiveEventBus.get("RepairListActivityHideLoading").observe(this, e -> {
            hideLoading();
        });

        // Either of these two keys makes the list reload with a new request and a new paged
        // source.
        LiveEventBus.get("RepairListActivityRefresh").observe(this, e -> loadPagingData());
        LiveEventBus.get("REFRESH_ORDER_LIST").observe(this, e -> loadPagingData());

        loadPagingData();
    }

    @Override
    protected RepairViewModel initViewModel() {
        // 获取ViewModel
        return new ViewModelProvider(this, new RepairViewModelFactory()).get(RepairViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repair_list;
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.swipeRefresh.setColorSchemeColors(getColorPrimaryAc());
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The pull spinner is cleared at once, so the loading indicator shown by
            // loadPagingData is the only progress cue.
            binding.swipeRefresh.setRefreshing(false);
            loadPagingData();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds the request fresh on each call, so it always carries the current user id, account and
     * area id.
     */
    public void loadPagingData() {
        RepairListRequest repairListRequest = new RepairListRequest();
        repairListRequest.setUseId(userModuleService.getUserId());
        repairListRequest.setMobile(userModuleService.getUser().getAccount());
        repairListRequest.setBxAreaId(bxAreaId);
        showLoading();
        if (pagedData != null) {
            // Without this step the old LiveData would keep submitting its lists to the shared
            // adapter alongside the new one.
            pagedData.removeObservers(this);
        }
        pagedData = viewModel.loadPagingData(repairListRequest, binding.pageState);
        // Each new PagedList goes to the adapter through submitList; the adapter was built with
        // mDiffCallback.
        pagedData.observe(this, pagedList -> adapter.submitList(pagedList));
    }

    /**
     * Opens the detail screen with the process instance id under "KEY_PROINSTID", the task id
     * under "taskId", and the same area id this list was filtered by.
     */
    @Override
    public void onItemClicked(View view, WorkOrderRecordModel data) {
        //查看详情
        ARouter.getInstance().build("/repair/RepairDetailActivity")
                .withString("KEY_PROINSTID", data.getProcInstId())
                .withString("taskId", data.getTaskId())
                .withString("KEY_BX_AREA_ID", bxAreaId) //报修区域 户内:indoor，户外:outdoor
                .navigation();
    }
}
