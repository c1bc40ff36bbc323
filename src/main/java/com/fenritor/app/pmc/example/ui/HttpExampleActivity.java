/*
 * Demo screen for issuing network requests through `ExampleViewModel`. `initData` hands the
 * activity to the layout binding and shows every value published on `httpLiveData` in a text view.
 * The three public `send` methods each start a different request on the view model. `sendHttp`
 * reads the current user from the injected user service.
 */
package com.fenritor.app.pmc.example.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.pmc.example.R;
import com.fenritor.app.pmc.example.databinding.ActivityHttpExampleBinding;
import com.fenritor.app.pmc.example.viewModel.ExampleViewModel;
import com.fenritor.app.pmc.example.viewModel.ExampleViewModelFactory;

/**
 * ARouter path that `ExampleFragment`'s request menu entries navigate to.
 */
@Route(path = "/example/httpExample")
public class HttpExampleActivity extends BaseHeadViewModelActivity<ActivityHttpExampleBinding, ExampleViewModel> {

    @Override
    protected ExampleViewModel initViewModel() {
        ExampleViewModelFactory factory = new ExampleViewModelFactory();
        return new ViewModelProvider(this, factory).get(ExampleViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_http_example;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("示例");
    }

    @Override
    protected void initData() {
        super.initData();
        // Exposes this activity to the layout as its `callBack` binding variable, which is why the
        // `send` methods are public.
        binding.setCallBack(this);
        // The observer is bound to this activity's lifecycle, so response text is only delivered
        // while the activity is active.
        viewModel.httpLiveData.observe(this, s -> {
            binding.tvContent.setText(s);
        });
    }

    /**
     * Filled by the generated ARouter injector; `sendHttp` dereferences it, so it must be assigned
     * before any request is sent.
     */
    IUserModuleService userModuleService;

    public void sendHttp() {
        // The member id is written into the view model's house request before the query call.
        viewModel.getHouseRequest().setMemberId(userModuleService.getUser().getUserId());
        viewModel.getHouseIdsByUserId(userModuleService.getUserId(), userModuleService.getUser().getDivideIdOfLastLogin());
    }

    public void sendCustomHttp() {
        viewModel.getInvoiceModel();
    }

    public void sendCustomUrlHttp() {
        viewModel.getByTypeKey();
    }
}
