/*
 * Shows a demo page with a titled header bar. It sets the header text through the parent's
 * setHeadTitle, uses the activity_example_counts layout and gets its ExampleViewModel from
 * ExampleViewModelFactory.
 */
package com.fenritor.app.pmc.example.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.pmc.example.R;
import com.fenritor.app.pmc.example.databinding.ActivityExampleCountsBinding;
import com.fenritor.app.pmc.example.viewModel.ExampleViewModel;
import com.fenritor.app.pmc.example.viewModel.ExampleViewModelFactory;

@Route(path = "/example/exampleCounts")
public class ExampleCountsActivity extends BaseHeadViewModelActivity<ActivityExampleCountsBinding, ExampleViewModel> {


    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("示例");//设置标题，这个是封装在父类的功能
    }

    @Override
    protected ExampleViewModel initViewModel() {
        // ViewModelProvider reuses a ViewModel already stored for this activity, so the factory
        // runs only on first creation.
        return new ViewModelProvider(this, new ExampleViewModelFactory()).get(ExampleViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_example_counts;
    }



}
