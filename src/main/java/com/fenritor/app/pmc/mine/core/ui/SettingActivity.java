package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.BasicApplication;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityMineSettingBinding;

/**
 * Opened from the gear and the "prinero://CMine/setting" menu of MineFragment. Its rows are bound to
 * the methods below through the layout's callBack variable.
 */
@Route(path = "/mine/SettingActivity")
public class SettingActivity extends BaseHeadViewModelActivity<ActivityMineSettingBinding, SettingViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_setting;
    }

    @Override
    protected SettingViewModel initViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_setting);
        binding.setCallBack(this);
    }

    public void toPersonalInfo() {
        ARouter.getInstance().build("/mine/PersonalInfoActivity").navigation();
    }

    public void toNotifl() {
        ARouter.getInstance().build("/mine/NotiflActivity").navigation();
    }

    public void toAboutUs() {
        ARouter.getInstance().build("/mine/AboutUsActivity").navigation();
    }

    public void toLogOff() {
        ARouter.getInstance().build("/mine/LogOffAccountActivity").navigation();
    }

    /**
     * Signs out as an expired login does (ThrowableParser): the token is emptied, the login screen
     * opens and the other screens are finished.
     */
    public void logout() {
        SPUtils.put(BasicApplication.getInstance(), "KEY_TOKEN", "");
        ARouter.getInstance().build("/user/LoginActivity").navigation();
        ActivityUtil.finishActivitysLastContain();
    }
}
