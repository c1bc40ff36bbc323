/*
 * Shows the certificate information screen that the about screen's licence row opens. It has a
 * layout with a fixed header title and a SettingViewModel obtained from the shared
 * ViewModelFactory.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityCertficateBinding;

@Route(path = "/mine/CertifiCateActivity")
public class CertifiCateActivity extends BaseHeadViewModelActivity<ActivityCertficateBinding, SettingViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_certficate;
    }
    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("证照信息");
    }

    @Override
    protected SettingViewModel initViewModel() {
        // A ViewModelProvider scoped to this activity returns the same SettingViewModel instance
        // across configuration changes.
        return new ViewModelProvider(this,new ViewModelFactory()).get(SettingViewModel.class);
    }
}
