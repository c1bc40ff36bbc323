/*
 * Shows a titled screen with two image buttons that route to other modules: one opens the repair
 * list and passes an area id, and the other opens the complaint list. The view model is created
 * through the shared factory, but this screen never reads from it.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityMyWorkOrderBinding;

@Route(path = "/mine/MyWorkOrderActivity")
public class MyWorkOrderActivity extends BaseHeadViewModelActivity<ActivityMyWorkOrderBinding, SettingViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_work_order;
    }

    @Override
    protected SettingViewModel initViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("我的工单");

        binding.ivRepair.setOnClickListener(view -> {
            // The repair list receives the fixed area id "indoor" under KEY_BX_AREA_ID, and no
            // result is expected back.
            ARouter.getInstance().build("/repair/RepairListActivity").withString("KEY_BX_AREA_ID", "indoor").navigation();
        });
        binding.ivComplain.setOnClickListener(view -> {
            ARouter.getInstance().build("/complain/ComplainListActivity").navigation();
        });
    }

}
