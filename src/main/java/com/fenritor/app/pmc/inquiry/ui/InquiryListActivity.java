/*
 * Shows a paged list of inquiry work-order records for the current user and opens a detail screen
 * when an item is tapped. initViews sets up the RecyclerView and one reusable adapter, subscribes
 * to two LiveEventBus keys, then calls loadPagingData. The swipe-refresh listener and the refresh
 * event call that same method. loadPagingData builds a RepairListRequest from userModuleService,
 * so that field must be non-null before the first load. It then detaches the previous PagedList
 * LiveData, observes a new one from the view model and submits each list it emits to the adapter.
 */
package com.fenritor.app.pmc.inquiry.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.adapter.RVPageListAdapter;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;
import com.fenritor.app.pmc.inquiry.BR;
import com.fenritor.app.pmc.inquiry.R;
import com.fenritor.app.pmc.inquiry.databinding.ActivityInquiryListBinding;
import com.fenritor.app.pmc.inquiry.databinding.ItemInquiryListBinding;
import com.fenritor.app.pmc.inquiry.viewmodel.InquiryViewModel;
import com.fenritor.app.pmc.inquiry.viewmodel.InquiryViewModelFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 物业问询记录
 */
@Route(path = "/inquiry/InquiryListActivity")
public class InquiryListActivity extends BaseHeadViewModelActivity<ActivityInquiryListBinding, InquiryViewModel> implements ItemClickListener<WorkOrderRecordModel> {

    /**
     * Created once in initViews and kept for the life of the activity, so a second initViews call
     * reuses it instead of building another.
     */
    private RVPageListAdapter<ItemInquiryListBinding, WorkOrderRecordModel> adapter;

    /**
     * Holds the LiveData currently observed, so loadPagingData can detach it before starting a new
     * load. Without that, the old and new sources would both keep submitting lists to the adapter.
     */
    private LiveData<PagedList<WorkOrderRecordModel>> pagedData;
    private DiffUtil.ItemCallback<WorkOrderRecordModel> mDiffCallback = new DiffUtil.ItemCallback<WorkOrderRecordModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull WorkOrderRecordModel oldItem, @NonNull WorkOrderRecordModel newItem) {
            // Items are matched by id, so a reloaded record with the same id is treated as the
            // same row.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull WorkOrderRecordModel oldItem, @NonNull WorkOrderRecordModel newItem) {
            // Contents compare by reference. Any new object with a matching id is treated as
            // changed and rebound, even if its fields are equal.
            return oldItem == newItem;
        }
    };

    /**
     * Filled through the ARouter path /user/service; loadPagingData reads the user id and account
     * from it.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;


    @Override
    protected InquiryViewModel initViewModel() {
        // The factory decides which class to build. ViewModelProvider returns the instance already
        // stored for this activity when one exists.
        return new ViewModelProvider(this, new InquiryViewModelFactory()).get(InquiryViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inquiry_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("物业问询记录");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.inquiryList.setLayoutManager(linearLayoutManager);
        binding.inquiryList.setHasFixedSize(true);
        if (adapter == null) {
            // The anonymous subclass supplies the item layout and binds each record;
            // BR.complainList is the binding variable id handed to the base adapter.
            adapter = new RVPageListAdapter<ItemInquiryListBinding, WorkOrderRecordModel>(this, BR.complainList, mDiffCallback) {

                @Override
                public int getLayoutId() {
                    return R.layout.item_inquiry_list;
                }

                @Override
                public void onBindItem(ItemInquiryListBinding binding, WorkOrderRecordModel itemData, WorkOrderRecordModel oldItemData) {
                    Log.e("InquiryListActivity", "onBindItem---> " + JSONObject.toJSONString(itemData));
                    // The badge is chosen by comparing the state text with string resources. The
                    // first two states share the orange "for confirm" badge, return visit gets
                    // green, closed gets gray with hint-colored text, and any other state hides
                    // the badge.
                    if (itemData.getState().equals(getString(R.string.work_order_for_confirm)) || itemData.getState().equals(getString(R.string.work_order_dealing))) {
                        binding.inquiryItemStateTv.setVisibility(View.VISIBLE);
                        binding.inquiryItemStateTv.setTextColor(ContextCompat.getColor(InquiryListActivity.this, android.R.color.white));
                        binding.inquiryItemStateTv.setText(getString(R.string.for_confirm));
                        binding.inquiryItemStateTv.setBackgroundResource(R.drawable.house_item_orange_bg);
                    } else if (itemData.getState().equals(getString(R.string.work_order_return_visit))) {
                        binding.inquiryItemStateTv.setVisibility(View.VISIBLE);
                        binding.inquiryItemStateTv.setTextColor(ContextCompat.getColor(InquiryListActivity.this, android.R.color.white));
                        binding.inquiryItemStateTv.setText(getString(R.string.return_visit));
                        binding.inquiryItemStateTv.setBackgroundResource(R.drawable.house_item_green_bg);
                    } else if (itemData.getState().equals(getString(R.string.work_order_closed))) {
                        binding.inquiryItemStateTv.setVisibility(View.VISIBLE);
                        binding.inquiryItemStateTv.setTextColor(ContextCompat.getColor(InquiryListActivity.this, R.color.text_hint_color));
                        binding.inquiryItemStateTv.setText(getString(R.string.closed));
                        binding.inquiryItemStateTv.setBackgroundResource(R.drawable.house_item_gray_bg);
                    } else {
                        binding.inquiryItemStateTv.setVisibility(View.GONE);
                    }

                    // 设置工单编号
                    binding.inquiryItemOrderCodeTv.setText(itemData.getCode());

                    binding.inquiryItemCommunityInfoTv.setText(itemData.getCommunityName());
                    Log.e("InquiryListActivity", " onBindItem " + itemData.getAnonymous());
                    // Anonymous value 0 shows the house row with building name and house code
                    // joined without a separator, e.g. "A" and "101" give "A101". Any other value
                    // hides the row and clears the text, so a recycled view does not keep the
                    // previous record's house.
                    if (itemData.getAnonymous() == 0) {
                        binding.houseGroup.setVisibility(View.VISIBLE);
                        binding.inquiryItemHouseInfoTv.setText(String.format("%s%s", itemData.getBuildingName(), itemData.getHouseCode()));
                    } else {
                        binding.houseGroup.setVisibility(View.GONE);
                        binding.inquiryItemHouseInfoTv.setText("");
                    }
                    binding.inquiryItemTimeTv.setText(itemData.getTime());
                    binding.inquiryItemContentTv.setText(itemData.getContent());
                    // Only the exact string "0" selects rijian; any other value, null included,
                    // selects yejian.
                    binding.ivTime.setImageResource("0".equals(itemData.getNight_service()) ? R.mipmap.rijian : R.mipmap.yejian);
                }
            };
        }
        binding.inquiryList.setAdapter(adapter);
        adapter.setOnItemClick(this);

        // loadPagingData shows a loading indicator; this event is how this class hides it. The
        // observer is bound to the activity lifecycle, so it stops when the activity is destroyed.
        LiveEventBus.get("InquiryListActivityHideLoading").observe(this, object -> {
            hideLoading();
        });

        // Lets other screens trigger the same full reload as pull-to-refresh.
        LiveEventBus.get("InquiryListActivityRefresh").observe(this, object -> {
            loadPagingData();
        });
        loadPagingData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.swipeRefresh.setColorSchemeColors(getColorPrimaryAc());
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The swipe spinner is dismissed at once, and the loading indicator shown by
                // loadPagingData stands in for it during the reload.
                binding.swipeRefresh.setRefreshing(false);
                loadPagingData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Each call starts a fresh paged load from the first page rather than refreshing the current
     * data source.
     */
    public void loadPagingData() {
        RepairListRequest request = new RepairListRequest();
        request.setUseId(userModuleService.getUserId());
        request.setMobile(userModuleService.getUser().getAccount());
        showLoading();
        if (pagedData != null) {
            // Detaching first keeps lists from the earlier LiveData out of the adapter once the
            // new one is observed.
            pagedData.removeObservers(this);
        }
        // The page-state binding is passed down so the data source can update the list's state
        // layout itself.
        pagedData = viewModel.loadPagingData(request, binding.pageState);
        pagedData.observe(this, list -> adapter.submitList(list));
    }

    @Override
    public void onItemClicked(View view, WorkOrderRecordModel model) {
        // The detail screen receives the record's process instance id under KEY_PROINSTID and its
        // task id under taskId.
        ARouter.getInstance().build("/inquiry/InquiryDetailActivity")
                .withString("KEY_PROINSTID", model.getProcInstId())
                .withString("taskId", model.getTaskId())
                .navigation();
    }
}
