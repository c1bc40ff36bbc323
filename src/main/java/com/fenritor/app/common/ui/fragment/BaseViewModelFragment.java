/*
 * ARouter fills the subclass's injected fields in onCreate, before any view exists. The binding
 * exists from onCreateView on, but the view model only from onViewCreated. The set-up hooks are
 * therefore the first point where both are set.
 */
package com.fenritor.app.common.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.base.widget.LoadingDialog;
import com.fenritor.app.common.R;

/**
 * Base of the data-binding fragments: inflates getLayoutId(), builds the view model, then calls
 * init, setUpView, setUpData and setUpListener. The loading dialog follows the view model's
 * loading flag.
 */
public abstract class BaseViewModelFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    /**
     * Set in onCreateView and null before it.
     */
    protected B binding;
    protected VM viewModel;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Lets LiveData bound in the layout update the views.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        if (viewModel != null) {
            // Observed with the view's lifecycle, so the observer ends in onDestroyView. A
            // recreated view adds a fresh observer rather than a second one.
            viewModel.getLiveEvent().observe(getViewLifecycleOwner(), it -> {
                if (it.isLoadingShow()) {
                    // Created once, when first needed, and reused for each later loading event.
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog.Builder(requireContext()).create();
                    }
                    loadingDialog.show();
                } else if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            });
        }
        init();
        setUpView();
        setUpData();
        setUpListener();
    }

    @Override
    public void onDestroyView() {
        // The dialog is closed and dropped along with the view, so the next view creates its own.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        super.onDestroyView();
    }

    public abstract int getLayoutId();

    /**
     * May return null, in which case no loading dialog is wired up.
     */
    protected abstract VM initViewModel();

    protected void init() {
    }

    protected abstract void setUpView();

    protected abstract void setUpData();

    protected void setUpListener() {
    }

    protected int getColorPrimary() {
        return ContextCompat.getColor(requireContext(), R.color.colorPrimary);
    }
}
