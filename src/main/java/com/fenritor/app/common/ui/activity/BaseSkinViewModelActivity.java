package com.fenritor.app.common.ui.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.widget.LoadingDialog;
import com.fenritor.app.common.R;

/**
 * Base of the data-binding screens: injects the ARouter extras, colours the status bar, inflates
 * getLayoutId() (-1 means the screen has no layout), builds the view model and then calls
 * initViews, initData and initListener in that order. The loading dialog follows the view model's
 * loading flag.
 */
public abstract class BaseSkinViewModelActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected B binding;
    protected VM viewModel;
    protected LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ActivityUtil.addActivity(this);
        if (fullWindowFlag()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getWindow().setStatusBarColor(getColorPrimary());
        if (getLayoutId() != -1) {
            binding = DataBindingUtil.setContentView(this, getLayoutId());
            if (binding != null) {
                binding.setLifecycleOwner(this);
            }
        }
        viewModel = initViewModel();
        initViews(savedInstanceState);
        initData();
        initListener();
    }

    public abstract int getLayoutId();

    protected abstract VM initViewModel();

    public void initViews(Bundle savedInstanceState) {
        if (viewModel != null) {
            viewModel.getLiveEvent().observe(this, it -> {
                if (it.isLoadingShow()) {
                    showLoading();
                } else {
                    hideLoading();
                }
            });
        }
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    /**
     * Status bar colour; 0 leaves it transparent.
     */
    protected int getColorPrimary() {
        return ContextCompat.getColor(this, R.color.colorPrimary);
    }

    /**
     * True lays the screen out full screen, behind the status bar.
     */
    protected boolean fullWindowFlag() {
        return false;
    }

    protected void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this).create();
        }
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtil.removeActivity(this);
    }
}
