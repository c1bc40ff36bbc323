/*
 * Property service screen: a two-column grid built from the injected hkList, and a housekeeper
 * card bound to a GetTelByHouseIdsModel. initData asks for the user's first house, then loads that
 * house's housekeeper contact. A HouseModel posted on "POST_SELECT_HOUSE_MODEL" reloads the
 * contact for that house. call dials the housekeeper's mobile, or the service phone string when
 * none is known.
 */
package com.fenritor.app.pmc.main.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.model.Children;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.adapter.PropertyServiceAdapter;
import com.fenritor.app.pmc.main.core.viewmodel.HomeTabViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.ActivityPropertyServiceBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

/**
 * 物业服务页面
 */
@Route(path = "/main/PropertyServiceActivity")
public class PropertyServiceActivity extends BaseHeadViewModelActivity<ActivityPropertyServiceBinding, HomeTabViewModel> {

    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;
    /**
     * Comes straight from the intent extra and is handed to the adapter as is, null included.
     */
    @Autowired(name = "KEY_SUPER_HOUSE_KEEPER_LIST")
    ArrayList<Children> hkList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_property_service;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        super.setHeadTitle("物业服务");
        // Hands this activity to the layout binding as its click variable.
        binding.setClick(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.propertyServiceRv.setLayoutManager(gridLayoutManager);
        binding.propertyServiceRv.setHasFixedSize(true);
        PropertyServiceAdapter adapter = new PropertyServiceAdapter(this, hkList);
        binding.propertyServiceRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected HomeTabViewModel initViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory()).get(HomeTabViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();
        getDefaultHouse();
        // Observed with this activity as owner, so posted houses are handled only within its
        // lifecycle.
        LiveEventBus.get("POST_SELECT_HOUSE_MODEL", HouseModel.class).observe(this, houseModel -> {
            getHouseKeepTelByIds(houseModel.getHouseId());
        });
    }

    /**
     * 打电话
     *
     * @param houseKeep
     */
    public void call(GetTelByHouseIdsModel houseKeep) {
        // Null model, null user and empty mobile all fall back to R.string.service_phone; e.g. a
        // user whose mobile is "" dials the service number.
        if (houseKeep == null) {
            Util.callPhone(this, getString(R.string.service_phone));
        } else if (houseKeep.getUser() == null) {
            Util.callPhone(this, getString(R.string.service_phone));
        } else if (TextUtils.isEmpty(houseKeep.getUser().getMobile())) {
            Util.callPhone(this, getString(R.string.service_phone));
        } else {
            Util.callPhone(this, houseKeep.getUser().getMobile());
        }
    }

    public void switchHouse() {
        ARouter.getInstance().build("/mine/SwitchHouseActivity").navigation();
    }

    private void getDefaultHouse() {
        // Page "1" with size "1" asks for at most one house. The shared request object must be
        // filled in before getHouseIdsByUserId reads it.
        viewModel.getHouseRequest().setPage("1");
        viewModel.getHouseRequest().setPageSize("1");
        viewModel.getHouseRequest().setMemberId(userModuleService.getUserId());
        viewModel.getHouseIdsByUserId().observe(this, houseModels -> {
            if (houseModels != null && houseModels.size() >= 1) {
                // Only the first house is used, and an empty or null result leaves the card unset.
                getHouseKeepTelByIds(houseModels.get(0).getHouseId());
            }
        });
    }

    private void getHouseKeepTelByIds(String houseId) {
        // Each call observes a new LiveData, so the card shows the latest result delivered.
        viewModel.getHouseKeepTelByIds(houseId).observe(this, getTelByHouseIdsModel -> {
            if (getTelByHouseIdsModel == null || getTelByHouseIdsModel.getUser() == null) {
                binding.setHouseKeep(null);
                // A missing model or user clears the card and shows the default head image.
                Glide.with(this).load(R.drawable.default_head).into(binding.propertyServiceHeadIv);
                return;
            }
            binding.setHouseKeep(getTelByHouseIdsModel);
            // Loads the housekeeper's photo, with default_head as the fallback.
            GlideUtil.loadHead(binding.propertyServiceHeadIv, getTelByHouseIdsModel.getUser().getPhoto(), R.drawable.default_head);
        });
    }
}
