/*
 * Demonstrates three actions on one screen: one button opens a user-agreement page in the web view
 * activity, one starts the QR scanner for a result, and one shows a short toast. Scan results come
 * back through onActivityResult under RouterUtils.ACTIVITY_REQUEST_SCANNER and are shown as a
 * toast.
 */
package com.fenritor.app.pmc.example.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.net.CommonHttpService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.pmc.example.R;
import com.fenritor.app.pmc.example.databinding.ActivityExampleCusViewBinding;
import com.fenritor.app.pmc.example.viewModel.ExampleViewModel;
import com.fenritor.app.pmc.example.viewModel.ExampleViewModelFactory;
import com.fenritor.app.common.service.RouterUtils;

@Route(path = "/example/exampleCusView")
public class ExampleCusViewActivity extends BaseHeadViewModelActivity<ActivityExampleCusViewBinding, ExampleViewModel> {
    private String divideId="";

    @Override
    protected ExampleViewModel initViewModel() {
        return new ViewModelProvider(this, new ExampleViewModelFactory()).get(ExampleViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_example_cus_view;
    }

    @Override
    //初始化布局
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Logs the tenant id from CommonHttpService under the tag "2222" at error level each time
        // the views are set up.
        Log.e("2222",""+ CommonHttpService.getInstance().getTenantId());
        setHeadTitle("示例");
        binding.btn2.setOnClickListener(view -> goToUserAgreement());//跳转ui原生的webview
        binding.btn3.setOnClickListener(view -> scanner());//二维码扫描

        binding.btn5.setOnClickListener(v -> ToastUtil.show(CommonApplication.getInstance(), "这是一个轻提示"));//轻提示


    }

    //二维码扫描
    public void scanner() {
        // Starting the scanner for a result under ACTIVITY_REQUEST_SCANNER is what routes the scan
        // back to onActivityResult.
        ARouter.getInstance().build("/common/ScannerActivity").navigation(this, RouterUtils.ACTIVITY_REQUEST_SCANNER);//104为请求码
    }

    //跳转至ui原生界面完成访问web功能
    public void goToUserAgreement() {
        // The page address is the demo.server system property, or a default host when that is
        // unset, followed by "/h5/pop.html". The title extra labels the web view.
        ARouter.getInstance()
                .build("/webview/X5WebViewActivity")
                .withString("webUrl", System.getProperty("demo.server", "https://web.example")+ "/" + "h5/pop.html")
                .withString("webUrlTitle", "用户协议")
                .navigation();
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        super.initData();
    }

    //处理扫码结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are read, so a cancelled scan shows nothing, and any other
        // request code is ignored.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case RouterUtils.ACTIVITY_REQUEST_SCANNER:
                    //获取扫码结果
                    String content = data.getStringExtra("SCANNER_CONTENT");
                    ToastUtil.show(this,content);//轻提示
                    break;
                default:
                    break;
            }
        }
    }
}
