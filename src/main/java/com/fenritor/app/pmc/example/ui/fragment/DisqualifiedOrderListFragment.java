/*
 * Paged-list fragment shell that inflates `example_fragment`, builds its `ExampleViewModel` from
 * the factory, and reads a "fragmentTag" string from its arguments. Its view and data setup hooks
 * are empty.
 */
package com.fenritor.app.pmc.example.ui.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenritor.app.common.ui.fragment.BaseViewModelFragment;
import com.fenritor.app.pmc.example.R;
import com.fenritor.app.pmc.example.databinding.ExampleFragmentBinding;
import com.fenritor.app.pmc.example.viewModel.ExampleViewModel;
import com.fenritor.app.pmc.example.viewModel.ExampleViewModelFactory;
import com.orhanobut.logger.Logger;

public class DisqualifiedOrderListFragment extends BaseViewModelFragment<ExampleFragmentBinding, ExampleViewModel> {


    /**
     * The bundle must not be null, because it is read for logging right after being attached.
     */
    public static DisqualifiedOrderListFragment newInstance(Bundle bundle) {
        DisqualifiedOrderListFragment tabFragment = new DisqualifiedOrderListFragment();
        tabFragment.setArguments(bundle);
        Logger.d("setBundle->" + bundle.getString("fragmentTag"));
        return tabFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.example_fragment;
    }

    @Override
    protected void init() {
        super.init();

    }

    @Override
    protected ExampleViewModel initViewModel() {
        ExampleViewModelFactory factory = new ExampleViewModelFactory();
        return new ViewModelProvider(this, factory).get(ExampleViewModel.class);
    }

    protected String getFragmentTag(){
        // `getArguments()` is null unless arguments were set, for example through `newInstance`,
        // so calling this otherwise throws a `NullPointerException`.
        return getArguments().getString("fragmentTag");
    }

    @Override
    protected void setUpView() {

    }
    @Override
    protected void setUpData() {

    }
}
