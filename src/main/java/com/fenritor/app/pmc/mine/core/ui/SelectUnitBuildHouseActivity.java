/*
 * Takes the user from a chosen divide to a building and then to a house. The path so far appears
 * as a horizontal breadcrumb, and the current choices appear in a grid. The breadcrumb's size
 * after its last entry is dropped tells which level a grid click belongs to. A building click
 * loads that building's houses. A house click opens ProprietorBindingActivity with the house and
 * the divide id. Breadcrumb clicks cut the path back and rebuild the grid from the cached building
 * or house list.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.ChineseSortUtilUnit;
import com.fenritor.app.common.utils.IsFastClick;
import com.fenritor.app.library.member.model.BuildingModel;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.UnitModel;
import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.model.SelectUnitBuildHouseModel;
import com.fenritor.app.pmc.mine.core.ui.adapter.SelectUnitBuildHouseAdapter;
import com.fenritor.app.pmc.mine.core.viewmodel.CityAreaViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivitySelectUnitBuildHouseBinding;
import com.fenritor.app.pmc.mine.databinding.ItemBlockChooseTagBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/SelectUnitBuildHouseActivity")
public class SelectUnitBuildHouseActivity extends BaseHeadViewModelActivity<ActivitySelectUnitBuildHouseBinding, CityAreaViewModel> {
    /**
     * Breadcrumb entries in order: the divide, the chosen building, then either a prompt entry or
     * the chosen house. The adapter highlights the last entry.
     */
    List<SelectUnitBuildHouseModel> horizontalModels = new ArrayList<>();
    /**
     * Grid entries that match buildingModels or houseModels index for index. The click handler
     * relies on this shared index.
     */
    List<SelectUnitBuildHouseModel> verticalModels = new ArrayList<>();
    /**
     * Buildings are cached here so the grid can be rebuilt when the breadcrumb goes back a level.
     */
    List<BuildingModel> buildingModels = new ArrayList<>();
    /**
     * Houses of the chosen building, cached for going back to the house level.
     */
    List<HouseModel> houseModels = new ArrayList<>();
    List<UnitModel> unitModels = new ArrayList<>();
    RVBindingAdapter<ItemBlockChooseTagBinding, SelectUnitBuildHouseModel> adapter;
    SelectUnitBuildHouseAdapter verticalAdapter;
    /**
     * Must be set before initViews runs, because its id and name seed the breadcrumb.
     */
    @Autowired(name = "KEY_SELECTED_DIVIDE")
    DivideModel divideModel;

    private View emptyView;


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_unit_build_house;
    }

    @Override
    protected CityAreaViewModel initViewModel() {
        // Also assigns the viewModel field directly, then returns it.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(CityAreaViewModel.class);
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("选择楼栋");
        // Must be looked up before selectBuilding runs, because its observer may show this view.
        emptyView = findViewById(R.id.build_house_empty_layout);

        if (adapter == null) {
            adapter = new RVBindingAdapter<ItemBlockChooseTagBinding, SelectUnitBuildHouseModel>(this, BR.selectModel) {
                @Override
                public void onBindItem(ItemBlockChooseTagBinding binding, SelectUnitBuildHouseModel item, int position) {
                    // Only the last breadcrumb entry is drawn orange; every earlier entry is gray.
                    if (position == horizontalModels.size() - 1) { //最后一个
                        binding.ivChoose.setImageResource(R.drawable.orange_oval);
                        binding.tvChoose.setTextColor(ContextCompat.getColor(SelectUnitBuildHouseActivity.this, R.color.text_orange_color));
                    } else {
                        binding.ivChoose.setImageResource(R.drawable.gray_oval);
                        binding.tvChoose.setTextColor(ContextCompat.getColor(SelectUnitBuildHouseActivity.this, R.color.text_hint_color));
                    }
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_block_choose_tag;
                }
            };
            binding.rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            binding.rv.setAdapter(adapter);
        }

        // The breadcrumb starts with the divide entry, followed by a building prompt that has an
        // empty id.
        horizontalModels.add(new SelectUnitBuildHouseModel(divideModel.getId(), divideModel.getDivName(), 0, false));
        horizontalModels.add(new SelectUnitBuildHouseModel("", "请选择楼栋", 0, false));
        adapter.setDataList(horizontalModels);

        if (verticalAdapter == null) {
            verticalAdapter = new SelectUnitBuildHouseAdapter(this);
        }
        selectBuilding();
        binding.gv.setAdapter(verticalAdapter);
        binding.gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Drops the last entry, then branches on what remains. For example, [divide,
                // prompt] becomes [divide], which is the building level. [divide, building, house]
                // becomes [divide, building], which is the house level again, so the user can pick
                // another house.
                horizontalModels.remove(horizontalModels.size() - 1);
                if (horizontalModels.size() == 1) { //楼栋
                    int size = buildingModels.size();
                    for (int i = 0; i < size; i++) {
                        // The same position is marked in both lists, so verticalModels must be at
                        // least as long as buildingModels.
                        buildingModels.get(i).setSelect(i == position);
                        verticalModels.get(i).setSelect(i == position);
                    }
                    BuildingModel buildingModel = buildingModels.get(position);
                    // The grid position is stored in the breadcrumb entry. The back handler later
                    // reads the stored position of the breadcrumb's first entry.
                    horizontalModels.add(new SelectUnitBuildHouseModel(buildingModel.getId(), buildingModel.getBuildingName(), position, true));
                    horizontalModels.add(new SelectUnitBuildHouseModel("", "请选择房号", 0, false));
                    // Houses load asynchronously; the grid changes when that observer fires.
                    selectHouse(buildingModel.getId());
                    setHeadTitle("选择房号");
                } else if (horizontalModels.size() == 2) { //房号
                    // After the removal, the last entry is the building, so its name is copied
                    // onto the house before the house is passed on.
                    String houseUnit = horizontalModels.get(horizontalModels.size() - 1).getName();
                    houseModels.get(position).setDivideName(divideModel.getDivName());
                    houseModels.get(position).setBuildingName(houseUnit);
                    int size = houseModels.size();
                    for (int i = 0; i < size; i++) {
                        houseModels.get(i).setSelect(i == position);
                        verticalModels.get(i).setSelect(i == position);
                    }
                    HouseModel houseModel = houseModels.get(position);
                    horizontalModels.add(new SelectUnitBuildHouseModel(houseModel.getHouseId(), houseModel.getHouseName(), position, true));
                    // The divide id sent here is the divide's getId, while selectBuilding queries
                    // with getDivideId.
                    ARouter.getInstance().build("/mine/ProprietorBindingActivity").withSerializable("KEY_SELECTED_HOUSE",houseModel).withString("divideId",divideModel.getId()).navigation();
                }
                // Redraws the grid's selection marks, then refreshes the breadcrumb.
                verticalAdapter.notifyDataSetChanged();
                adapter.setDataList(horizontalModels);
            }
        });
        adapter.setOnItemClick(new ItemClickListener<SelectUnitBuildHouseModel>() {
            @Override
            public void onItemClicked(View itemView, SelectUnitBuildHouseModel item) {
                if (IsFastClick.isFastDoubleClick()) {
                    return;
                }
                // Goes on only when StringUtil.isNullStr returns true for the clicked id.
                if (!StringUtil.isNullStr(item.getId())) return;
                List<SelectUnitBuildHouseModel> newList = new ArrayList<>();
                // Keeps the entries that come before the first one with an equal id. The clicked
                // entry and every entry after it are dropped.
                for (SelectUnitBuildHouseModel model : horizontalModels) {
                    if (item.getId().equals(model.getId())) {
                        break;
                    } else
                        newList.add(model);
                }
                // Nothing comes before the clicked entry, which happens for the divide entry, so
                // the screen closes.
                if (newList.size() == 0) {
                    finish();
                    return;
                }
                horizontalModels = newList;
                if (horizontalModels.size() == 1) {
                    Log.e("HouseActivity"  ,"onItemClicked--> 1111 " );
                    binding.gv.scrollListBy(horizontalModels.get(0).getPosition());
                    // Rebuilds from the cached buildings with their select flags, so the last
                    // chosen building stays marked.
                    setBuildingModels();
                    horizontalModels.add(new SelectUnitBuildHouseModel("", "请选择楼栋单元", 0, false));
                    setHeadTitle("选择楼栋单元");
                } else if (horizontalModels.size() == 2) {
                    Log.e("HouseActivity"  ,"onItemClicked--> 2222 " );

                    // Rebuilds from the cached houses of the current building, with their select
                    // flags.
                    setHouseModels();
                    horizontalModels.add(new SelectUnitBuildHouseModel("", "请选择房号", 0, false));
                    setHeadTitle("选择房号");
                }
                adapter.setDataList(horizontalModels);
            }
        });
    }

    private void selectBuilding() {
        // Without a divide id no request is made, and the grid stays empty.
        if (TextUtils.isEmpty(divideModel.getDivideId())) {
            return;
        }
        viewModel.getBuildingList(divideModel.getDivideId()).observe(this, new Observer<List<BuildingModel>>() {
            @Override
            public void onChanged(List<BuildingModel> tempModels) {
                // A null or empty result shows the empty view and leaves the previously cached
                // buildings in place.
                if (tempModels == null || tempModels.size() < 1) {
                    emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                // ChineseSortUtilUnit.transferList is applied to the list before it is cached and
                // shown.
                ChineseSortUtilUnit.transferList(tempModels);
                buildingModels = tempModels;
                setBuildingModels();
            }
        });
    }

    /**
     * Hides the empty view and refills verticalModels from buildingModels one for one, keeping
     * each select flag. The same list object is then handed to the grid adapter.
     */
    private void setBuildingModels() {
        emptyView.setVisibility(View.GONE);
        if (verticalModels.size() > 0) {
            verticalModels.clear();
        }
        for (BuildingModel buildingModel : buildingModels) {
            verticalModels.add(new SelectUnitBuildHouseModel(buildingModel.getId(), buildingModel.getBuildingName(), 0, buildingModel.getSelect()));
        }
        verticalAdapter.setData(verticalModels);
    }

    private void selectUnit(String buildingId) {
        viewModel.getUnitList(buildingId).observe(this, tempModels -> {
            if (tempModels == null) {
                verticalModels = new ArrayList<>();
                verticalAdapter.setData(verticalModels);
                return;
            }
            unitModels = tempModels;
            verticalModels.clear();
            for (UnitModel unitModel : unitModels) {
                verticalModels.add(new SelectUnitBuildHouseModel(unitModel.getId(), unitModel.getUnitName(), 0, false));
            }
        });
    }

    /**
     * Each call observes a new LiveData from getHouseList. Observers from earlier calls are not
     * removed here.
     */
    private void selectHouse(String buildingId) {
        viewModel.getHouseList(buildingId).observe(this, tempModels -> {
            // An empty result clears houseModels and the grid entries and shows the empty view.
            if (tempModels == null || tempModels.size() < 1) {
                houseModels = new ArrayList<>();
                // setHouseModels hides the empty view, so the view must be shown again after it
                // returns.
                setHouseModels();
                emptyView.setVisibility(View.VISIBLE);
                return;
            }
            houseModels = tempModels;
            setHouseModels();
        });
    }

    /**
     * Hides the empty view and refills verticalModels from houseModels one for one, keeping each
     * select flag, before handing the list to the grid adapter.
     */
    private void setHouseModels() {
        emptyView.setVisibility(View.GONE);
        if (verticalModels.size() > 0) {
            verticalModels.clear();
        }
        for (HouseModel houseModel : houseModels) {
            verticalModels.add(new SelectUnitBuildHouseModel(houseModel.getHouseId(), houseModel.getHouseName(), 0, houseModel.getSelect()));
        }
        verticalAdapter.setData(verticalModels);
    }
}
