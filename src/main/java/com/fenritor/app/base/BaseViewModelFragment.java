/*
 * Drives each fragment through a fixed order: inject arguments in onCreate, inflate the binding in
 * onCreateView, then in onViewCreated tie the binding to the view's lifecycle, create the view
 * model, observe its loading events and run the subclass hooks. The loading dialog is made on
 * first show and dropped with the view.
 */
package com.fenritor.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.widget.LoadingDialog;

/**
 * Base of the data-binding fragments: inflates {@link #getLayoutId()} into {@code binding}, takes
 * {@code viewModel} from {@link #initViewModel()} once the view exists, then runs setUpView,
 * setUpData and setUpListener. The loading dialog follows the view model's loading events.
 */
public abstract class BaseViewModelFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected B binding;
    protected VM viewModel;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the fragment's @Autowired fields before any view or view model code reads them.
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the view's lifecycle, not the fragment's, so bound LiveData stops updating once the
        // view is destroyed even while the fragment lives on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Runs after the binding exists and again each time the view is recreated, so
        // initViewModel may read binding.
        viewModel = initViewModel();
        if (viewModel != null) {
            // Observing with the view lifecycle owner removes the observer in onDestroyView, so a
            // recreated view does not add a second observer.
            viewModel.getLiveEvent().observe(getViewLifecycleOwner(), it -> {
                if (it.isLoadingShow()) {
                    showLoading();
                } else {
                    hideLoading();
                }
            });
        }
        setUpView();
        setUpData();
        setUpListener();
    }

    public abstract int getLayoutId();

    protected abstract VM initViewModel();

    protected abstract void setUpView();

    protected abstract void setUpData();

    protected void setUpListener() {
    }

    protected void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(requireActivity()).create();
        }
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        // Drops the dialog built on the activity context, so a recreated view builds a fresh one
        // on its first show.
        loadingDialog = null;
        super.onDestroyView();
    }
}
