/*
 * Confirmation screen with a head title and a fixed message. It reads no extras and sends no
 * request.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityLogOffApplySuccessBinding;

/**
 * Shown by LogOffVerifyActivity once the request to close the account is accepted.
 */
@Route(path = "/mine/LogOffApplySuccessActivity")
public class LogOffApplySuccessActivity extends BaseHeadViewModelActivity<ActivityLogOffApplySuccessBinding, SettingViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_off_apply_success;
    }

    @Override
    protected SettingViewModel initViewModel() {
        // The base class needs a view model, but nothing on this screen calls it.
        return new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_log_off);
        // The message is fixed and does not depend on any data from the screen that opened this
        // one.
        binding.tipTv0.setText(R.string.txt_log_off_applied);
    }
}
