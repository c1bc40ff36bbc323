package com.fenritor.app.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.widget.LoadingDialog;

/**
 * Base of the data-binding screens: binds {@link #getLayoutId()} (none when it is not above 0),
 * takes its view model from {@link #initViewModel()}, then runs initViews, initData and
 * initListener. The screen is kept in the ActivityUtil stack from onCreate until finish, and its
 * loading dialog follows the view model's loading events.
 */
public abstract class BaseViewModelActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected B binding;
    protected VM viewModel;
    protected LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Autowired fields from the intent extras before anything reads them.
        ARouter.getInstance().inject(this);
        ActivityUtil.addActivity(this);
        if (getLayoutId() > 0) {
            binding = DataBindingUtil.setContentView(this, getLayoutId());
            binding.setLifecycleOwner(this);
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
            // The loading dialog follows the ViewModel's loading flag.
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
        // Dismisses the dialog so it does not outlive the visible window.
        hideLoading();
    }

    @Override
    public void finish() {
        super.finish();
        ActivityUtil.removeActivity(this.getClass());
    }
}
