/*
 * Shows property-management phone entries for the user's verified houses. initViews builds the
 * adapter and list only once. On every call, it then reads the verified houses from the user
 * service, turns their ids into a GetTelByHouseIdsRequest, and observes getHouseKeepTelByIds from
 * the settings view model. getHouseIds is the helper that maps houses to their ids.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.SpacesItemDecoration;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.net.request.GetTelByHouseIdsRequest;
import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityWuyePhoneBinding;
import com.fenritor.app.pmc.mine.databinding.ItemWuyePhoneBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/SelectWuYePhoneActivity")
public class SelectWuYePhoneActivity extends BaseHeadViewModelActivity<ActivityWuyePhoneBinding, SettingViewModel> {

    RVBindingAdapter<ItemWuyePhoneBinding, HouseModel> adapter;
    /**
     * Filled from the "/user/service" route by the matching injector; initViews calls
     * getHousesVerify on it, so it must be set before initViews runs.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    @Override
    protected SettingViewModel initViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wuye_phone;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("物业电话");
        // Guarding the setup keeps a repeated initViews call from building a second adapter or
        // adding a second item decoration.
        if (adapter == null) {
            adapter = new RVBindingAdapter<ItemWuyePhoneBinding, HouseModel>(SelectWuYePhoneActivity.this, BR.houseModel) {
                @Override
                public int getLayoutId() {
                    return R.layout.item_wuye_phone;
                }

                @Override
                public void onBindItem(ItemWuyePhoneBinding binding, HouseModel item, int position) {
                }
            };
            LinearLayoutManager layoutManager = new LinearLayoutManager(SelectWuYePhoneActivity.this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.rv.setLayoutManager(layoutManager);
            binding.rv.setAdapter(adapter);
            binding.rv.addItemDecoration(new SpacesItemDecoration(0, 0, 40, 0));
        }
        // The query asks for the phones of the user's verified houses, when there are any.
        List<HouseModel> houses = userModuleService.getHousesVerify();
        GetTelByHouseIdsRequest request = new GetTelByHouseIdsRequest();
        // When houses is null, the resource id list is left unset rather than set to an empty
        // array. An empty list still sends an empty array. Houses with ids "h1" and "h2" give
        // ["h1", "h2"].
        if (houses != null) request.setResourceIdList(getHouseIds(houses).toArray(new String[0]));
        // The observer is tied to this activity's lifecycle, so it stops receiving once the
        // activity is destroyed.
        viewModel.getHouseKeepTelByIds(request).observe(this, houseKeepTelModels -> {
        });
        // This sits outside the guard, so each initViews call replaces the click listener on the
        // one adapter.
        adapter.setOnItemClick(new ItemClickListener<HouseModel>() {
            @Override
            public void onItemClicked(View item, HouseModel model) {
            }
        });
    }

    /**
     * Keeps the input order and copies duplicate or null ids as they are.
     */
    private List<String> getHouseIds(List<HouseModel> houseModels) {
        List<String> ids = new ArrayList<>();
        for (HouseModel houseModel : houseModels) {
            ids.add(houseModel.getHouseId());
        }
        return ids;
    }
}
