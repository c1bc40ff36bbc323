/*
 * Confirmation screen shown after a repair order is created. Its three fields are filled from
 * intent extras by the injector, and the title comes from repairType. The left button goes to the
 * home tab, and the right button opens the order's detail and posts the list-refresh event. Both
 * buttons close this screen.
 */
package com.fenritor.app.pmc.repair.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.LiveDataBusUtils;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.core.viewmodel.CreateRepairViewModel;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModelFactory;
import com.fenritor.app.pmc.repair.databinding.ActivityCreateSuccessBinding;

@Route(path = "/repair/CreateSuccessActivity")
public class CreateSuccessActivity extends BaseHeadViewModelActivity<ActivityCreateSuccessBinding, CreateRepairViewModel> {


    /**
     * Chooses the title and is passed on to the detail screen as KEY_BX_AREA_ID.
     */
    String repairType;

    /**
     * Process instance id, passed on to the detail screen as KEY_PROINSTID.
     */
    String insId;

    String teantId;



    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Only the exact value "indoor" gives the indoor title; any other value, such as
        // "outdoor", gives the public-area title.
        if (repairType.equals("indoor")) {
            setHeadTitle("户内报修");
        } else {
            setHeadTitle("公区报修");
        }

        // Goes to the home tab route and then finishes, so this screen is not left behind it.
        binding.leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/main/HomeTabViewModelActivity")
                        .navigation();
                finish();
            }
        });

        // Opens the order detail with its process instance, teantId and area, posts the
        // list-refresh event, then
        // closes.
        binding.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/repair/RepairDetailActivity")
                        .withString("KEY_PROINSTID",insId)
                        .withString("teantId",teantId)
                        .withString("KEY_BX_AREA_ID",repairType)
                        .navigation();
                ///发布查询列表刷新
                LiveDataBusUtils.postCreateRepairSuccess();
                finish();
            }
        });

    }

    @Override
    protected CreateRepairViewModel initViewModel() {
        return new ViewModelProvider(this, new RepairViewModelFactory()).get(CreateRepairViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_success;
    }
}
