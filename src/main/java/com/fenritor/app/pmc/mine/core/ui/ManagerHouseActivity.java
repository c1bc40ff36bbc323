/*
 * Lists the people living in one house and lets the user remove them or add new ones. The house
 * comes from the launch extra, and fresh loads its members through BindingHouseViewModel into
 * uhList, which is the list handed to the adapter. The header's right button toggles a manage mode
 * that flags every non-owner member for a delete control. Deleting asks for confirmation, then
 * either finishes the screen when an owner was removed or leaves manage mode and reloads. Adding
 * opens AddHousePersonActivity for a result, and RESULT_OK likewise leaves manage mode and
 * reloads.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.common.utils.LiveDataBusUtils;
import com.fenritor.app.library.member.model.HouseMemberDto;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.HouseRefuser;
import com.fenritor.app.library.member.model.UserHouseRef;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.ui.adapter.ManagerHouseAdapter;
import com.fenritor.app.pmc.mine.core.viewmodel.BindingHouseViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityManagerHouseBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = "/mine/ManagerHouseActivity")
public class ManagerHouseActivity extends BaseHeadViewModelActivity<ActivityManagerHouseBinding, BindingHouseViewModel> {

    /**
     * Must be non-null by initViews, which reads its names and house id without a check.
     */
    @Autowired(name = "KEY_SELECTED_HOUSE")
    HouseModel houseModel;
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;
    private ManagerHouseAdapter mAdapter;
    /**
     * True while delete controls are shown; every path that reloads the list first resets it to
     * false along with the header button.
     */
    private boolean isManage = false;
    /**
     * Created once in initViews and then only cleared and refilled, so the adapter and
     * onRightOptionClick keep working on the same list instance.
     */
    private List<UserHouseRef> uhList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_house;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("在住人员");
        setRightTxt(R.string.txt_manage);
        setRightTxtColor(R.color.text_orange_color);
        uhList = new ArrayList<>();
        binding.tvBuildingName.setText(houseModel.getDivideName());
        // Joins building name and house code with no separator, e.g. "B2" and "1203" give
        // "B21203".
        binding.tvHouseName.setText(String.format("%s%s", houseModel.getBuildingName(), houseModel.getHouseCode()));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.managerHouseMemberRv.setLayoutManager(manager);
        //设置item分割线
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable itemDivider = ContextCompat.getDrawable(this, R.drawable.item_space_15);
        // getDrawable may return null, in which case the decoration keeps its default divider.
        if (itemDivider != null) {
            decoration.setDrawable(itemDivider);
        }
        binding.managerHouseMemberRv.addItemDecoration(decoration);
        //设置固定大小
        binding.managerHouseMemberRv.setHasFixedSize(true);
        mAdapter = new ManagerHouseAdapter(this, 0);
        binding.managerHouseMemberRv.setAdapter(mAdapter);
        // Loads the members as soon as the views exist, so the list is filled before any listener
        // can fire.
        fresh();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Relies on mAdapter having been created in initViews before this runs.
        mAdapter.setDelOnClickListener(this::delete);

        binding.addPerson.setOnClickListener(view -> {
            submit();
        });
    }

    private void delete(HouseMemberDto dto){
        new AlertDialog(this)
                .builder()
                .setTitle(getResources().getString(R.string.tip))
                .setMsg("确认删除此人员")
                .setNegativeButton(getResources().getString(R.string.cancel), view -> {
                })
                .setPositiveButton(getResources().getString(R.string.ok), view -> {
                     // Removes the member's link to the house by its owner reference id, then acts
                     // once the view model reports back.
                     viewModel.removeHouseRefUserState(dto.getHouseOwnerRefId()).observe(this, o -> {
                         // Removing someone whose relation is the owner string refreshes houses
                         // through the bus and closes this screen; any other relation, including
                         // null, stays here and reloads.
                         if(dto.getRelation()!=null&&dto.getRelation().equals(getString(R.string.property_owner))){
                             LiveDataBusUtils.freshHouse(); finish();
                         }else{
                             isManage = false;
                             setRightTxt(R.string.txt_manage);
                             // Undoes the padding and background that entering manage mode adds to
                             // the header button.
                             headBinding.tvRightTitle.setPadding(0, 0, 0, 0);
                             setRightTxtBg(0);
                             fresh();
                         }

                     });
                }).show();
    }


    private void showFullName(HouseMemberDto dto) {
        new AlertDialog(this)
                    .builder()
                    .setTitle(getResources().getString(R.string.tip))
                    .setMsg(dto.getName())
                    .setPositiveButton(getResources().getString(R.string.ok), view -> {

                    }).show();

    }

    @Override
    public void onRightOptionClick(View v) {
        super.onRightOptionClick(v);
        if (isManage) {
            // Owner rows are skipped in both branches, so their delete flag is never changed here;
            // e.g. a relation equal to the owner string keeps whatever flag it was loaded with.
            for (UserHouseRef uh : uhList) {
                if (!Objects.equals(uh.getRelation(), getString(R.string.property_owner))) {
                    uh.setShowDel(false);
                }
            }
            setRightTxt(R.string.txt_manage);
            headBinding.tvRightTitle.setPadding(0, 0, 0, 0);
            setRightTxtBg(0);
            isManage = false;
        } else {
            for (UserHouseRef uh : uhList) {
                if (!Objects.equals(uh.getRelation(), getString(R.string.property_owner))) {
                    uh.setShowDel(true);
                }
            }
            setRightTxt(R.string.txt_done);
            // In manage mode the header button gets 8dp horizontal and 2dp vertical padding plus a
            // rounded background; leaving it resets both to zero.
            int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.dp_8);
            int verticalPadding = getResources().getDimensionPixelSize(R.dimen.dp_2);
            headBinding.tvRightTitle.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            setRightTxtBg(R.drawable.corners_complete_bg);
            isManage = true;
        }
        // The flags were changed on the existing items, so the whole list is redrawn to show or
        // hide the delete controls.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void fresh() {

        // Each call adds a new observer, and each result replaces uhList's contents in place
        // before giving it to the adapter.
        viewModel.getHouseRefuser(new HouseRefuser(houseModel.getHouseId()))
                .observe(this, list -> {
                        uhList.clear();
                        uhList.addAll(list);
                        mAdapter.setDataList(uhList);

                });
    }
    /**
     * Passed to ARouter when starting AddHousePersonActivity for a result.
     */
    public static final Integer REQUEST_CODE = 1;

    public void submit() {
        ARouter.getInstance().build("/mine/AddHousePersonActivity")
                .withSerializable("KEY_SELECTED_HOUSE", houseModel)
                .navigation(this, REQUEST_CODE);

    }
    @Override
    protected BindingHouseViewModel initViewModel() {

        viewModel = new ViewModelProvider(this, new ViewModelFactory())
                .get(BindingHouseViewModel.class);
        return viewModel;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK returned to this screen leaves manage mode and reloads, whatever the
        // request code.
        if (resultCode == Activity.RESULT_OK) {
            isManage = false;
            setRightTxt(R.string.txt_manage);
            headBinding.tvRightTitle.setPadding(0, 0, 0, 0);
            setRightTxtBg(0);
            fresh();
        }
    }
}
