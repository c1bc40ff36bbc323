/*
 * Shows the screen that follows a submitted complaint and offers two ways out. The left button
 * goes to the home tab route. The right button opens the complaint detail route with the instance
 * id and teantId taken from the intent extras, then posts the create-repair-success event. Both
 * buttons call finish after they navigate, so this screen leaves the back stack and Back from the
 * next screen does not return here.
 */
package com.fenritor.app.pmc.complain.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.LiveDataBusUtils;
import com.fenritor.app.pmc.complain.R;
import com.fenritor.app.pmc.complain.core.viewmodel.ComplainViewModelFactory;
import com.fenritor.app.pmc.complain.core.viewmodel.CreateComplainViewModel;
import com.fenritor.app.pmc.complain.databinding.ActivityComplainCreateSuccessBinding;

/**
 * 投诉创建成功
 */
@Route(path = "/complain/CreateSuccessActivity")
public class CreateSuccessActivity extends BaseHeadViewModelActivity<ActivityComplainCreateSuccessBinding, CreateComplainViewModel> {

    /**
     * Bound from the "proInstId" extra and forwarded as "KEY_PROINSTID", the key the complaint
     * detail screen reads.
     */
    @Autowired(name = "proInstId")
    String insId;

    /**
     * Filled from the "teantId" extra and passed to the detail screen under the same key.
     */
    @Autowired(name = "teantId")
    String teantId;


    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        setHeadTitle("客户投诉");

        // Leaves for the home tab route, opening no detail screen.
        binding.leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/main/HomeTabViewModelActivity").navigation();
                finish();
            }
        });

        binding.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes insId under "KEY_PROINSTID", not under the "proInstId" name it arrived
                // with.
                ARouter.getInstance().build("/complain/ComplainDetailActivity")
                        .withString("KEY_PROINSTID", insId)
                        .withString("teantId", teantId)
                        .navigation();
                // Posts the shared success event on the LiveData bus, so observers elsewhere are
                // told, before this screen closes.
                LiveDataBusUtils.postCreateRepairSuccess();
                finish();
            }
        });
    }

    @Override
    protected CreateComplainViewModel initViewModel() {
        // The factory maps CreateComplainViewModel to a new instance. ViewModelProvider keeps that
        // instance across configuration changes of this activity.
        return new ViewModelProvider(this, new ComplainViewModelFactory())
                .get(CreateComplainViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complain_create_success;
    }
}
