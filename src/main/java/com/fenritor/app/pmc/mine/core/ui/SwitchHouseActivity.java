/*
 * Lists the user's houses as a paged list. Tapping a card posts that house and closes the screen,
 * and the badge area marks a house as default. loadData sets the member id on the house request
 * and feeds getHouseIdsByUserId2 pages into the adapter with submitList, passing the setDefault
 * flag along. After a successful default change, the flag goes true and the list reloads. A later
 * "DEFAULT_HOUSE" bus event resets the flag and asks for the app menu of that house's divide. The
 * divide and module are saved only when the returned menu belongs to that same divide.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.we.swipe.helper.WeSwipe;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenritor.app.base.adapter.RVPageListAdapter;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.widget.CustomRippleDrawable;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.common.utils.LiveDataBusUtils;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.BindingHouseViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivitySwitchHouseBinding;
import com.fenritor.app.pmc.mine.databinding.SwitchHouseItemLayoutBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Objects;

@Route(path = "/mine/SwitchHouseActivity")
public class SwitchHouseActivity extends BaseHeadViewModelActivity<ActivitySwitchHouseBinding, BindingHouseViewModel> {
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    RVPageListAdapter<SwitchHouseItemLayoutBinding, HouseModel> mAdapter;
    /**
     * Passed to getHouseIdsByUserId2. It is set true after a successful default change and set
     * back to false when a "DEFAULT_HOUSE" event arrives.
     */
    private boolean setDefault = false;
    /**
     * Rows are matched by house id, and two null ids count as equal. Contents are compared by
     * reference, so a reloaded page with new objects for the same ids rebinds those rows and
     * refreshes their default badge.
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
    protected BindingHouseViewModel initViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory()).get(BindingHouseViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_house;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("切换房产");
        LinearLayoutManager layoutManager = new LinearLayoutManager(SwitchHouseActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rv.setLayoutManager(layoutManager);
        if (mAdapter == null) {
            mAdapter = new RVPageListAdapter<SwitchHouseItemLayoutBinding, HouseModel>(SwitchHouseActivity.this, BR.houseModel, mDiffCallback) {
                @Override
                public void onBindItem(SwitchHouseItemLayoutBinding binding, HouseModel item, HouseModel model) {
                    binding.cardView.setForeground(new CustomRippleDrawable());
                    // The listener is reattached on each bind, so a recycled card always acts on
                    // the house it currently shows.
                    binding.cardView.setOnClickListener(v -> {
                        LiveDataBusUtils.postSelectHouse(item);
                        finish();
                    });

                    // Joins divide, building and house code with no separator and no "室" suffix.
                    // For example, "Park", "B2" and "301" give "ParkB2301".
                    binding.switchHouseItemNameTv.setText(
                            String.format("%s%s%s", item.getDivideName(), item.getBuildingName(), item.getHouseCode()));
                    // isDefault is compared as the string "1". Any other value, including null,
                    // shows the "设为默认" style.
                    if ("1".equals(item.isDefault())) {
                        binding.switchHouseItemIv.setBackgroundResource(R.drawable.ic_qhfc_defulthouse);
                        binding.switchHouseItemDefaultTv.setBackgroundResource(R.drawable.house_item_orange_bg);
                        binding.switchHouseItemDefaultTv.setTextColor(
                                ContextCompat.getColor(SwitchHouseActivity.this, android.R.color.white));
                        binding.switchHouseItemDefaultTv.setText("默认房产");
                    } else {
                        binding.switchHouseItemIv.setBackgroundResource(R.drawable.ic_qhfc_house);
                        // Background resource 0 clears the orange badge, so a recycled row that
                        // showed a default house does not keep it.
                        binding.switchHouseItemDefaultTv.setBackgroundResource(0);
                        binding.switchHouseItemDefaultTv.setTextColor(
                                ContextCompat.getColor(SwitchHouseActivity.this, R.color.text_orange_color));
                        binding.switchHouseItemDefaultTv.setText("设为默认");
                    }
                    // Each click observes a fresh setDefaultHouse result with this activity as
                    // lifecycle owner. The click is routed through ClickProxy rather than set
                    // directly.
                    binding.switchHouseItemDefaultLayout.setOnClickListener(new ClickProxy(v -> viewModel.setDefaultHouse(item.getHouseId())
                            .observe(SwitchHouseActivity.this, aBoolean -> {
                                if (aBoolean) {
                                    ToastUtil.show(getApplicationContext(), "设置默认房产成功");
                                    // On success, the house is posted to the bus before the flag
                                    // is set, and the list is then reloaded with setDefault true.
                                    LiveDataBusUtils.postSelectHouse(item);
                                    setDefault = true;
                                    loadData();
                                } else {
                                    ToastUtil.show(getApplicationContext(), "设置默认房产失败");
                                }
                            })));
                }

                @Override
                public int getLayoutId() {
                    return R.layout.switch_house_item_layout;
                }
            };
        }
        binding.rv.setAdapter(mAdapter);
        WeSwipe.attach(binding.rv);
        loadData();

        // Builds a DivideModel from the event's house, using the divide id as both divideId and
        // id, then requests that divide's app menu.
        LiveEventBus.get("DEFAULT_HOUSE", HouseModel.class).observe(this, houseModel -> {
            setDefault = false;
            DivideModel divideModel = new DivideModel();
            divideModel.setDivideId(houseModel.getDivideId());
            divideModel.setId(houseModel.getDivideId());
            divideModel.setDivName(houseModel.getDivideName());
            divideModel.setOrgId(houseModel.getOrgId());
            divideModel.setSaasid(houseModel.getSaasid());
            getAppModule(divideModel);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.swipeRefresh.setColorSchemeColors(getColorPrimary());
        // The refresh spinner is dismissed at once, before loadData's new pages arrive.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(false);
            loadData();
        });
    }

    private void loadData() {
        Log.e("SelectHouseActivity", "loadData-->");
        // The member id must be on the request before getHouseIdsByUserId2 reads it.
        viewModel.getHouseRequest().setMemberId(userModuleService.getUserId());
        viewModel.getHouseIdsByUserId2(binding.pageState, setDefault).observe(SwitchHouseActivity.this, housePagedList ->
                mAdapter.submitList(housePagedList));
    }

    private void getAppModule(DivideModel divideModel) {
        // Both fields go onto the view model's shared menu request before getAppMenuModule is
        // called.
        viewModel.getAppMenuRequest().setAppCode("yysh");
        viewModel.getAppMenuRequest().setDivideId(divideModel.getDivideId());
        viewModel.getAppMenuModule().observe(this, appMenuModel -> {
            // The handler returns without saving when the result is null, the menu list is null or
            // empty, the divide id is null, or the response belongs to another divide. On a match,
            // the divide is saved, the menu is posted, and then the module is saved.
            if (appMenuModel == null) return;
            if (appMenuModel.getAppAuthMenuDetailVO() == null || appMenuModel.getAppAuthMenuDetailVO().size() < 1)
                return;
            if (divideModel.getDivideId() == null) return;
            if (!divideModel.getDivideId().equals(appMenuModel.getDivideId())) return;
            userModuleService.saveDivide(divideModel);
            LiveDataBusUtils.postSelectAreaUserModule(appMenuModel);
            userModuleService.saveModule(appMenuModel);
        });
    }
}
