/*
 * Shows the user's houses in a vertical list. Tapping a house posts it through
 * LiveDataBusUtils.postSelectHouse and closes the screen, so the chosen house reaches observers on
 * the bus rather than through an activity result. initViews builds the adapter and list once. Each
 * onResume calls fresh, which sets the member id on the view model's house request and then swaps
 * in a new paged LiveData from getHouseIdsByUserId.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.common.utils.LiveDataBusUtils;
import com.fenritor.app.common.utils.SpacesItemDecoration;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.BindingHouseViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivitySelectHouseBinding;
import com.fenritor.app.pmc.mine.databinding.ItemSelectHouseBinding;

@Route(path = "/mine/SelectVerifyHouseActivity")
public class SelectVerifyHouseActivity extends BaseHeadViewModelActivity<ActivitySelectHouseBinding, BindingHouseViewModel> {
    /**
     * Filled from the "/user/service" route by the matching injector; fresh reads the user id from
     * it, so it must be set before the first onResume.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    AlertDialog dialog;
    RVBindingAdapter<ItemSelectHouseBinding, HouseModel> adapter;

    private LiveData<PagedList<HouseModel>> pagedData;

    @Override
    protected BindingHouseViewModel initViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory()).get(BindingHouseViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_house;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("我的房产");
        binding.submit.setVisibility(View.GONE);
        // The whole list setup sits inside this guard, so a repeated initViews call neither
        // rebuilds the adapter nor stacks another SpacesItemDecoration.
        if (adapter == null) {
            adapter = new RVBindingAdapter<ItemSelectHouseBinding, HouseModel>(this, BR.houseModel) {
                @Override
                public void onBindItem(ItemSelectHouseBinding binding, HouseModel item, int position) {
                    binding.ivWaiteIdentity.setVisibility(View.GONE);
                    binding.divideName.setText(item.getDivideName());
                    // The parts are joined with no separator and end with "室". For example,
                    // building "A", house name "1" and code "101" give "A1101室".
                    binding.buildingName.setText(item.getBuildingName() + item.getHouseName() + item.getHouseCode() + "室");
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_select_house;
                }
            };
            binding.rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            adapter.setOnItemClick(new ItemClickListener<HouseModel>() {
                @Override
                public void onItemClicked(View item, HouseModel model) {
                    LiveDataBusUtils.postSelectHouse(model);
                    finish();
                }
            });
            binding.rv.setAdapter(adapter);
            binding.rv.addItemDecoration(new SpacesItemDecoration(0, 0, 40, 0));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, including after add() opens the
        // area screen.
        fresh();
    }

    private void fresh() {
        // The member id must be on the request before getHouseIdsByUserId reads it.
        viewModel.getHouseRequest().setMemberId(userModuleService.getUserId());
        // Detaches the previous LiveData before replacing it, so repeated resumes leave only one
        // paged source observed by this activity.
        if (pagedData != null) {
            pagedData.removeObservers(this);
        }
        pagedData = viewModel.getHouseIdsByUserId(binding.pageState);
        pagedData.observe(this, new Observer<PagedList<HouseModel>>() {
            @Override
            public void onChanged(PagedList<HouseModel> houseModels) {
            }
        });
    }

    @Override
    public void onRightOptionClick(View v) {
    }

    /**
     * Opens the area selection route through ARouter, passing no extras.
     */
    public void add() {
        ARouter.getInstance().build("/mine/SelectAreaActivity").navigation();
    }

}
