package com.fenritor.app.common.ui.activity;

import androidx.databinding.ViewDataBinding;

import com.fenritor.app.base.BaseViewModel;

/**
 * A head screen without a view model of its own.
 */
public abstract class BaseHeadActivity extends BaseHeadViewModelActivity<ViewDataBinding, BaseViewModel> {

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }
}
