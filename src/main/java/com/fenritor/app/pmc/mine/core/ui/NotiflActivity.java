/*
 * A notification switch backed by one stored boolean. At start the switch is drawn from storage.
 * Each tap reads the stored value, writes its opposite, and redraws. No field caches the value, so
 * storage is the only state.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityNotiflBinding;

/**
 * The notification switch, opened from SettingActivity. The choice is kept under KEY_NOTIFY
 * (on unless turned off) and the switch image follows it.
 */
@Route(path = "/mine/NotiflActivity")
public class NotiflActivity extends BaseHeadViewModelActivity<ActivityNotiflBinding, SettingViewModel> {

    /**
     * Public, so other code can read the same preference. A missing key counts as on.
     */
    public static final String KEY_NOTIFY = "KEY_NOTIFY";

    @Override
    public int getLayoutId() {
        return R.layout.activity_notifl;
    }

    @Override
    protected SettingViewModel initViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_notifl);
        // The first draw comes from storage, so a value saved earlier is shown again on reopening.
        showSwitch(isOn());
        binding.ivSwitch.setOnClickListener(v -> {
            // The toggle is derived from storage, not from the view. For example, stored true
            // writes false and shows the off image.
            boolean on = !isOn();
            SPUtils.put(this, KEY_NOTIFY, on);
            showSwitch(on);
        });
    }

    private boolean isOn() {
        // Returns the default true when the key is absent. The cast expects the stored value to be
        // a Boolean.
        return (Boolean) SPUtils.get(this, KEY_NOTIFY, true);
    }

    private void showSwitch(boolean on) {
        // The selected state and the image are set together so they cannot disagree.
        binding.ivSwitch.setSelected(on);
        binding.ivSwitch.setImageResource(on ? R.drawable.mine_switch_on : R.drawable.mine_switch_off);
    }
}
