/*
 * Shows the user's houses as a paged, swipeable list. From it the user can open management for a
 * house they own, mark a house as default, or move on to add one. loadData puts the user id on the
 * view model's house request and subscribes to a new paged LiveData, first detaching the previous
 * one so only one source feeds the adapter. It runs when the views are set up, on pull-to-refresh,
 * on a "FRESH_HOUSE" bus event and after a default is set. Setting a default also asks for the app
 * menu of that house's divide; when the reply matches, the divide and module are saved through the
 * user service and the module is posted with the injected index.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.we.swipe.helper.WeSwipe;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.adapter.RVPageListAdapter;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.common.utils.LiveDataBusUtils;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.BindingHouseViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivitySelectHouseBinding;
import com.fenritor.app.pmc.mine.databinding.SelectHouseItemLayoutBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Objects;

@Route(path = "/mine/SelectHouseActivity")
public class SelectHouseActivity extends BaseHeadViewModelActivity<ActivitySelectHouseBinding, BindingHouseViewModel> {

    /**
     * Created only once, on the first initViews call. Later calls reattach the same instance.
     */
    RVPageListAdapter<SelectHouseItemLayoutBinding, HouseModel> mAdapter;

    /**
     * When the KEY_SELECTED_HOUSE extra is absent, this keeps its default of false.
     */
    @Autowired(name = "KEY_SELECTED_HOUSE")
    boolean selectedHouse;

    /**
     * Copied into the menu module before it is posted in getAppModule. It stays 0 when the
     * KEY_INDEX extra is missing.
     */
    @Autowired(name = "KEY_INDEX")
    int index;

    /**
     * loadData and getAppModule dereference this, so it must be injected before initViews calls
     * loadData.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    /**
     * The paged source observed right now. loadData keeps it here so the next call can detach it.
     */
    private LiveData<PagedList<HouseModel>> pagedData;

    /**
     * Two rows are the same item when their house ids match; Objects.equals also counts two null
     * ids as equal. Contents are compared by reference, so a reload that returns new objects
     * rebinds every matching row.
     */
    private DiffUtil.ItemCallback<HouseModel> mDiffCallback = new DiffUtil.ItemCallback<HouseModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull HouseModel oldItem, @NonNull HouseModel newItem) {
            return Objects.equals(oldItem.getHouseId(), newItem.getHouseId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull HouseModel oldItem, @NonNull HouseModel newItem) {
            return oldItem == newItem;
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_house;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("我的房产");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rv.setLayoutManager(linearLayoutManager);
        if (mAdapter == null) {
            mAdapter = new RVPageListAdapter<SelectHouseItemLayoutBinding, HouseModel>(this, BR.houseModel, mDiffCallback) {
                @Override
                public void onBindItem(SelectHouseItemLayoutBinding binding, HouseModel itemModel, HouseModel existingItem) {
                    Log.e("SelectHouseActivity", "onBindItem----> " + JSONObject.toJSONString(itemModel));
                    // The string "1" marks the default house. That row shows the default label and
                    // hides the set-default action and its divider, and every other row does the
                    // opposite. Putting the constant first keeps a null flag from throwing.
                    if (Objects.equals("1", itemModel.isDefault())) {
                        binding.selectHouseSetDefaultTv.setVisibility(View.VISIBLE);
                        binding.houseItemSetDefaultLl.setVisibility(View.GONE);
                        binding.itemLine1.setVisibility(View.GONE);
                    } else {
                        binding.selectHouseSetDefaultTv.setVisibility(View.GONE);
                        binding.houseItemSetDefaultLl.setVisibility(View.VISIBLE);
                        binding.itemLine1.setVisibility(View.VISIBLE);
                    }
                    // The relation is compared against localized string resources. Only the owner
                    // relation shows the manager section. Family members get a green tag, while
                    // tenants and any other relation get a blue one.
                    if (!TextUtils.isEmpty(itemModel.getRelation())) {
                        binding.houseIdentityTv.setVisibility(View.VISIBLE);
                        binding.houseIdentityTv.setText(itemModel.getRelationName());
                        if (itemModel.getRelation().equals(getString(R.string.property_owner))) {
                            binding.houseIdentityTv.setBackgroundResource(R.drawable.ic_common_tag42orange);
                            binding.houseItemManagerLl.setVisibility(View.VISIBLE);
                            binding.itemLine0.setVisibility(View.VISIBLE);
                        } else if (itemModel.getRelation().equals(getString(R.string.owner_family))) {
                            binding.houseIdentityTv.setBackgroundResource(R.drawable.house_item_green_bg);
                            binding.houseItemManagerLl.setVisibility(View.GONE);
                            binding.itemLine0.setVisibility(View.GONE);
                        } else if (itemModel.getRelation().equals(getString(R.string.tenant))) {
                            binding.houseIdentityTv.setBackgroundResource(R.drawable.ic_common_tag42blue);
                            binding.houseItemManagerLl.setVisibility(View.GONE);
                            binding.itemLine0.setVisibility(View.GONE);
                        } else {
                            binding.houseIdentityTv.setBackgroundResource(R.drawable.ic_common_tag42blue);
                            binding.houseItemManagerLl.setVisibility(View.GONE);
                            binding.itemLine0.setVisibility(View.GONE);
                        }
                    } else {
                        // A null or empty relation hides the tag and the manager section together.
                        binding.houseIdentityTv.setVisibility(View.GONE);
                        binding.houseItemManagerLl.setVisibility(View.GONE);
                        binding.itemLine0.setVisibility(View.GONE);
                    }
                    binding.cardView.setOnClickListener(v -> {
                        // Management opens only for the owner relation. Because the resource
                        // string is on the left of equals, a null relation simply returns.
                        if (!getString(R.string.property_owner).equals(itemModel.getRelation())) return;
                        ARouter.getInstance().build("/mine/ManagerHouseActivity").withSerializable("KEY_SELECTED_HOUSE", itemModel).navigation();
                    });
                    binding.communityNameTv.setText(itemModel.getDivideName());
                    // The building name and house code are joined with no separator, so "B3" and
                    // "1201" give "B31201". A null part prints as "null".
                    binding.houseItemInfoTv.setText(String.format("%s%s", itemModel.getBuildingName(), itemModel.getHouseCode()));
                    binding.houseItemSetDefaultLl.setOnClickListener(new ClickProxy(v -> {
                        setDefaultHouse(itemModel);
                    }));
                }

                @Override
                public int getLayoutId() {
                    return R.layout.select_house_item_layout;
                }
            };
        }
        binding.rv.setAdapter(mAdapter);
        WeSwipe.attach(binding.rv);
        // First load. Later reloads come from refresh, the bus event and default changes.
        loadData();
    }

    @Override
    protected void initData() {
        super.initData();
        // The observer is tied to this activity's lifecycle. Any "FRESH_HOUSE" post reloads the
        // list.
        LiveEventBus.get("FRESH_HOUSE").observe(this, event -> {
            loadData();
        });
    }

    @Override
    protected BindingHouseViewModel initViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory()).get(BindingHouseViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.submit.setOnClickListener(new ClickProxy(v -> {
            // Opens the area picker, the first step toward adding another house.
            ARouter.getInstance().build("/mine/SelectAreaActivity").navigation();
        }));
        binding.swipeRefresh.setColorSchemeColors(getColorPrimary());
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped straight away, so it does not wait for the reload.
                binding.swipeRefresh.setRefreshing(false);
                loadData();
            }
        });
    }

    private void loadData() {
        // The request carries the member id, so it must be set before the paged data is built from
        // it.
        viewModel.getHouseRequest().setMemberId(userModuleService.getUserId());
        // Detaching the old source stops a list from an earlier load from still reaching the
        // adapter after a refresh.
        if (pagedData != null) {
            pagedData.removeObservers(this);
        }
        pagedData = viewModel.getHouseIdsByUserId(binding.pageState);
        pagedData.observe(this, list -> {
            Log.e("SelectHouseActivity", "observe----> " + JSONObject.toJSONString(list));
            mAdapter.submitList(list);
        });
    }

    private void setDefaultHouse(HouseModel model) {
        // Each click observes a new LiveData. True shows a success toast, updates the current
        // divide and reloads. Any other value shows a failure toast.
        viewModel.setDefaultHouse(model.getHouseId()).observe(this, aBoolean -> {
            if (aBoolean) {
                ToastUtil.show(getApplicationContext(), "设置默认房产成功");
                // The divide is rebuilt from the house's own fields. The house's divide id is set
                // as both divideId and id.
                DivideModel divideModel = new DivideModel();
                divideModel.setDivideId(model.getDivideId());
                divideModel.setId(model.getDivideId());
                divideModel.setDivName(model.getDivideName());
                divideModel.setOrgId(model.getOrgId());
                divideModel.setSaasid(model.getSaasid());
                getAppModule(divideModel);
                loadData();
            } else
                ToastUtil.show(getApplicationContext(), "设置默认房产失败");
        });
    }

    @Override
    public void onRightOptionClick(View view) {
    }

    private void getAppModule(DivideModel item) {
        // The menu request takes a fixed app code and the divide id. Both must be set before
        // getAppMenuModule is observed.
        viewModel.getAppMenuRequest().setAppCode("yysh");
        viewModel.getAppMenuRequest().setDivideId(item.getDivideId());

        viewModel.getAppMenuModule().observe(this, model -> {
            // A reply is accepted only when it is not null, has at least one menu detail and names
            // the same divide that was asked for. A reply for any other divide is ignored.
            if (model != null && model.getAppAuthMenuDetailVO() != null && model.getAppAuthMenuDetailVO().size() >= 1
                    && item.getDivideId() != null
                    && item.getDivideId().equals(model.getDivideId())) {

                // The divide is saved first. Then the module gets the index, is posted on the bus
                // and is saved.
                userModuleService.saveDivide(item);
                Log.e("selectActivity", "index----> " + index);
                model.setIndex(index);
                LiveDataBusUtils.postSelectAreaUserModule(model);
                userModuleService.saveModule(model);
            }
        });
    }
}
