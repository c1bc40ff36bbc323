/*
 * Shows a service tab whose only action is a button that opens the shop web view through ARouter
 * with a fixed page address. setUpData loads nothing, and the view model is obtained through the
 * shared ViewModelFactory.
 */
package com.fenritor.app.pmc.main.core.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.BaseViewModelFragment;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.viewmodel.ServiceTabViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.FragmentServiceBinding;

public class ServiceViewModelFragment extends BaseViewModelFragment<FragmentServiceBinding, ServiceTabViewModel> {

    public static ServiceViewModelFragment newInstance() {
        return new ServiceViewModelFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    protected void setUpView() {
        // The address is a constant, so every tap opens the same shop page.
        binding.btn.setOnClickListener(view ->{
            ARouter.getInstance()
                    .build("/shop/ShopX5WebViewActivity")
                    .withString("webUrl", "https://mall-portal.example/#/?")
                    .navigation();
        });

    }




    @Override
    protected void setUpData() {
    }

    @Override
    protected ServiceTabViewModel initViewModel() {
        // The provider is scoped to this fragment, so repeated calls return the same
        // ServiceTabViewModel.
        ViewModelFactory factory = new ViewModelFactory();
        return new ViewModelProvider(this, factory).get(ServiceTabViewModel.class);
    }


}
