/*
 * Shows the signed-in user's work-order records in a paged vertical list. loadPagingData builds a
 * RepairListRequest from the user service's id and phone and gets LiveData pages from the view
 * model. Each page is submitted to the adapter, whose onBindItem styles a row by record type and
 * state. Pull-to-refresh reloads the list, and a LiveEventBus post on the "MyMatterActivity"
 * channel hides the loading indicator. Tapping a row routes by type to the matching detail screen.
 * userModuleService must be injected before initViews runs, because loadPagingData reads it.
 */
package com.fenritor.app.pmc.main.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.adapter.RVPageListAdapter;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;
import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.viewmodel.HomeTabViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.ActivityMyMatterBinding;
import com.fenritor.app.pmc.main.databinding.MyMatterItemLayoutBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

@Route(path = "/main/MyMatterActivity")
public class MyMatterActivity extends BaseHeadViewModelActivity<ActivityMyMatterBinding, HomeTabViewModel> implements ItemClickListener<WorkOrderRecordModel> {

    /**
     * Set to the object at "/user/service" by the injector class; loadPagingData dereferences it
     * with no null check.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    /**
     * Built only when still null in initViews, so a repeat initViews call reuses the same adapter
     * and its current list.
     */
    private RVPageListAdapter<MyMatterItemLayoutBinding, WorkOrderRecordModel> adapter;

    /**
     * The current paged source, kept so a reload can detach its observers first; otherwise old and
     * new sources would both push lists into the adapter.
     */
    private LiveData<PagedList<WorkOrderRecordModel>> pagedData;

    @Override
    protected HomeTabViewModel initViewModel() {
        // ViewModelProvider scopes the HomeTabViewModel to this activity, so the same instance
        // survives recreation such as rotation.
        return new ViewModelProvider(this, new ViewModelFactory()).get(HomeTabViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("我的报事");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.matterList.setLayoutManager(linearLayoutManager);
        binding.matterList.setHasFixedSize(true);
        // mDiffCallback is declared lower down, but as an instance field initializer it has
        // already run at construction, so it is non-null here.
        if (null == adapter) {
            adapter = new RVPageListAdapter<MyMatterItemLayoutBinding, WorkOrderRecordModel>(this, BR.complainList, mDiffCallback) {
                @Override
                public void onBindItem(MyMatterItemLayoutBinding binding, WorkOrderRecordModel model, WorkOrderRecordModel previous) {
                    // 物业投诉
                    if (model.getType().equals(getString(R.string.type_complain))) {
                        binding.matterItemTypeTv.setBackgroundResource(R.drawable.matter_type_red_bg);
                        binding.matterItemTypeTv.setTextColor(ContextCompat.getColor(MyMatterActivity.this, R.color.hint_color_red));
                        binding.matterItemTypeTv.setText("物业投诉");
                        binding.timeTv.setText("投诉时间");
                        binding.contentTv.setText("投诉内容");
                    }
                    // 物业问询
                    else if (model.getType().equals(getString(R.string.type_enquiry))) {
                        binding.matterItemTypeTv.setBackgroundResource(R.drawable.matter_type_blue_bg);
                        binding.matterItemTypeTv.setTextColor(ContextCompat.getColor(MyMatterActivity.this, R.color.house_blue_start_color));
                        binding.matterItemTypeTv.setText("物业问询");
                        binding.timeTv.setText("问询时间");
                        binding.contentTv.setText("问询内容");
                    }
                    // 公区报修
                    else if (model.getType().equals(getString(R.string.type_repair_outdoor))) {
                        binding.matterItemTypeTv.setBackgroundResource(R.drawable.matter_type_green_bg);
                        binding.matterItemTypeTv.setTextColor(ContextCompat.getColor(MyMatterActivity.this, R.color.house_green_start_color));
                        binding.matterItemTypeTv.setText("公区报修");
                        binding.timeTv.setText("报修时间");
                        binding.contentTv.setText("报修内容");
                    }
                    // 户内报修
                    else if (model.getType().equals(getString(R.string.type_repair_indoor))) {
                        binding.matterItemTypeTv.setBackgroundResource(R.drawable.matter_type_purple_bg);
                        binding.matterItemTypeTv.setTextColor(ContextCompat.getColor(MyMatterActivity.this, R.color.matter_purple_txt_color));
                        binding.matterItemTypeTv.setText("户内报修");
                        binding.timeTv.setText("报修时间");
                        binding.contentTv.setText("报修内容");
                    }
                    // 待确认
                    if (model.getState().equals(getString(R.string.work_order_for_confirm)) || model.getState().equals(getString(R.string.work_order_dealing))) {
                        binding.matterItemStateTv.setVisibility(View.VISIBLE);
                        binding.matterItemStateTv.setTextColor(ContextCompat.getColor(MyMatterActivity.this, android.R.color.white));
                        binding.matterItemStateTv.setText(getString(R.string.for_confirm));
                        binding.matterItemStateTv.setBackgroundResource(R.drawable.house_item_orange_bg);
                        // 回访
                    } else if (model.getState().equals(getString(R.string.work_order_return_visit))) {
                        binding.matterItemStateTv.setVisibility(View.VISIBLE);
                        binding.matterItemStateTv.setTextColor(ContextCompat.getColor(MyMatterActivity.this, android.R.color.white));
                        binding.matterItemStateTv.setText(getString(R.string.return_visit));
                        binding.matterItemStateTv.setBackgroundResource(R.drawable.house_item_green_bg);
                        // 已关闭
                    } else if (model.getState().equals(getString(R.string.work_order_closed))) {
                        binding.matterItemStateTv.setVisibility(View.VISIBLE);
                        binding.matterItemStateTv.setTextColor(ContextCompat.getColor(MyMatterActivity.this, R.color.text_hint_color));
                        binding.matterItemStateTv.setText(getString(R.string.closed));
                        binding.matterItemStateTv.setBackgroundResource(R.drawable.house_item_gray_bg);
                    } else {
                        binding.matterItemStateTv.setVisibility(View.GONE);
                    }
                    // 工单编号
                    binding.matterItemOrderCodeTv.setText(model.getCode());
                    // 社区信息
                    binding.matterItemCommunityInfoTv.setText(model.getCommunityName());
                    // Only when anonymous is 0 is the house shown, built as building name followed
                    // directly by house code, e.g. "B2" and "1203" give "B21203".
                    if (model.getAnonymous() == 0) {
                        binding.houseGroup.setVisibility(View.VISIBLE);
                        // 房屋信息
                        binding.matterItemHouseInfoTv.setText(String.format("%s%s", model.getBuildingName(), model.getHouseCode()));
                    } else {
                        // Clearing the text as well as hiding the group keeps a recycled row from
                        // carrying the previous record's house.
                        binding.houseGroup.setVisibility(View.GONE);
                        binding.matterItemHouseInfoTv.setText("");
                    }
                    // 时间
                    binding.matterItemTimeTv.setText(model.getTime());
                    // 内容
                    binding.matterItemContentTv.setText(model.getContent());
                }

                @Override
                public int getLayoutId() {
                    return R.layout.my_matter_item_layout;
                }
            };
        }
        // The adapter is attached before loading, so the first submitted page has a list to land
        // in.
        binding.matterList.setAdapter(adapter);
        adapter.setOnItemClick(this);
        loadPagingData();
        // Observing with this activity as lifecycle owner means the loading indicator shown in
        // loadPagingData is hidden only while the activity is active.
        LiveEventBus.get("MyMatterActivity").observe(this, o -> hideLoading());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_matter;
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.swipeRefresh.setColorSchemeColors(getColorPrimaryAc());
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once; progress is shown instead by showLoading
            // inside loadPagingData.
            binding.swipeRefresh.setRefreshing(false);
            loadPagingData();
        });
    }

    /**
     * Builds a fresh request from the user service on every call, so a refresh always queries with
     * the current user's id and mobile.
     */
    public void loadPagingData() {
        RepairListRequest repairListRequest = new RepairListRequest();
        repairListRequest.setUseId(userModuleService.getUserId());
        repairListRequest.setMobile(userModuleService.getUserPhone());
        showLoading();
        if (pagedData != null) {
            // Drops this activity's observers from the previous source before replacing it, so
            // only the new source feeds the adapter.
            pagedData.removeObservers(this);
        }
        pagedData = viewModel.loadPagingData(repairListRequest, binding.pageState);
        pagedData.observe(this, repairListModelPagedList -> {
            // submitList compares the new page list with the current one using mDiffCallback to
            // decide which rows change.
            adapter.submitList(repairListModelPagedList);
        });
    }

    @Override
    public void onItemClicked(View view, WorkOrderRecordModel item) {
        // 物业投诉
        if (item.getType().equals(getString(R.string.type_complain))) {
            ARouter.getInstance().build("/complain/ComplainDetailActivity")
                    .withString("KEY_PROINSTID", item.getProcInstId())
                    .withString("taskId", item.getTaskId())
                    .navigation();
        }
        // 物业问询
        else if (item.getType().equals(getString(R.string.type_enquiry))) {
            ARouter.getInstance().build("/inquiry/InquiryDetailActivity")
                    .withString("KEY_PROINSTID", item.getProcInstId())
                    .withString("taskId", item.getTaskId())
                    .navigation();
        }
        // 公区报修
        else if (item.getType().equals(getString(R.string.type_repair_outdoor))) {
            ARouter.getInstance().build("/repair/RepairDetailActivity")
                    .withString("KEY_PROINSTID", item.getProcInstId())
                    .withString("taskId", item.getTaskId())
                    .withString("KEY_BX_AREA_ID", "outdoor")
                    .navigation();
        }
        // 户内报修
        else if (item.getType().equals(getString(R.string.type_repair_indoor))) {
            ARouter.getInstance().build("/repair/RepairDetailActivity")
                    .withString("KEY_PROINSTID", item.getProcInstId())
                    .withString("taskId", item.getTaskId())
                    .withString("KEY_BX_AREA_ID", "indoor")
                    .navigation();
        }
    }

    /**
     * Rows count as the same item when their ids are equal, so getId() must be non-null.
     */
    private DiffUtil.ItemCallback<WorkOrderRecordModel> mDiffCallback
            = new DiffUtil.ItemCallback<WorkOrderRecordModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull WorkOrderRecordModel oldItem, @NonNull WorkOrderRecordModel newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull WorkOrderRecordModel oldItem, @NonNull WorkOrderRecordModel newItem) {
            // Contents count as equal only for the same object, so a new instance with an equal id
            // is always treated as changed and rebound.
            return oldItem == newItem;
        }
    };
}
