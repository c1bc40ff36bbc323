/*
 * Gates the next step of closing the account on the consent checkbox. Tapping Next with the box
 * unchecked only shows a toast. With it checked, Next routes to the verify screen. This screen
 * does not finish itself.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityLogOffAccountBinding;

/**
 * First step of closing the account, opened from SettingActivity: the notice, the consent box, and
 * on to LogOffVerifyActivity, which finishes this screen with itself on success.
 */
@Route(path = "/mine/LogOffAccountActivity")
public class LogOffAccountActivity extends BaseHeadViewModelActivity<ActivityLogOffAccountBinding, SettingViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_off_account;
    }

    @Override
    protected SettingViewModel initViewModel() {
        // Same view-model setup as the other setting screens. No code in this class reads it.
        return new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_log_off);
        // The checkbox is read at the moment of each click, so its state is never cached.
        binding.btNext.setOnClickListener(v -> {
            if (!binding.cbAgree.isChecked()) {
                ToastUtil.show(this, getString(R.string.txt_log_off_agree_first));
                return;
            }
            // The route carries no extras, so the verify screen gets nothing from this one.
            ARouter.getInstance().build("/mine/LogOffVerifyActivity").navigation();
        });
    }
}
