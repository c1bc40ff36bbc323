/*
 * Demonstrates image loading and picking. One button loads a remote image with Glide into the
 * image view, and two buttons ask for the camera permission and then open Matisse, either as a
 * gallery picker or with the camera entry enabled. The chosen image returns in onActivityResult
 * and is shown in the same view with a circle crop. requestPerm must run first, since SelectPic is
 * only called from its granted callback.
 */
package com.fenritor.app.pmc.example.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.Glide4Engine;
import com.fenritor.app.pmc.example.R;
import com.fenritor.app.pmc.example.databinding.ActivityExamplePicBinding;
import com.fenritor.app.pmc.example.viewModel.ExampleViewModel;
import com.fenritor.app.pmc.example.viewModel.ExampleViewModelFactory;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;
import com.fenritor.app.common.service.RouterUtils;

@Route(path = "/example/examplePic")
public class ExamplePicActivity extends BaseHeadViewModelActivity<ActivityExamplePicBinding, ExampleViewModel> {


    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("图片示例");
        //展示网络图片（Glide使用），圆形裁剪
        binding.btn1.setOnClickListener(v -> Glide.with(this).load(System.getProperty("demo.server", "https://ss0.bdstatic.com") + "/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=1795925258,2756957540&fm=26&gp=0.jpg") .apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.ic_launcher).into(binding.iv));

        //打开文件选择器
        binding.btn2.setOnClickListener(v -> requestPerm(false));

        //打开相机拍照
        binding.btn3.setOnClickListener(v -> requestPerm(true));
    }

    //图片或拍照结果做处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery picks and captured photos both arrive under this request code, because SelectPic
        // always uses it.
        if (requestCode == RouterUtils.ACTIVITY_REQUEST_REQUEST_PIC_PICK) {
            // When no Intent comes back, nothing was picked, so the view is left as it was.
            if (data == null) return;
            List<Uri> obtainResult = Matisse.obtainResult(data);//选择的结果，为uri数组，需要上传的可以获取一张图片的uri
            // Only the first Uri is shown; maxSelectable(1) limits the picker to one image.
            Glide.with(this).load(obtainResult.get(0)).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.ic_launcher).into(binding.iv);
        } else if (requestCode == 24) {
            if (data == null) return;
            List<Uri> obtainResult = Matisse.obtainResult(data);
            Glide.with(this).load(obtainResult.get(0)).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.ic_launcher).into(binding.iv);
        }
    }

    @Override
    protected ExampleViewModel initViewModel() {
        return new ViewModelProvider(this, new ExampleViewModelFactory()).get(ExampleViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_example_pic;
    }


    /**
     * Configures and opens the picker for one image. The isCapture flag only decides whether the
     * camera entry appears, so both buttons end in the same result path.
     */
    private void SelectPic(boolean isCapture) {
            Matisse.from(this)
                    .choose(MimeType.ofImage())//照片视频全部显示MimeType.allOf()
                    .captureStrategy(new CaptureStrategy(true, "com.prinero.life.fileprovider"))//参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同，用于适配7.0系统 必须设置
                    .capture(isCapture)//是否点击那个拍照
                    .countable(true)//true:选中后显示数字;false:选中后显示对号"√" 设置显示数字为true
                    .maxSelectable(1)//可以选择的最大数量
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕的方向
                    .thumbnailScale(0.85f)//调整预览大小，0-1
                    .imageEngine(new Glide4Engine())//图片加载引擎
                    .forResult(RouterUtils.ACTIVITY_REQUEST_REQUEST_PIC_PICK);//请求码
    }

    public void requestPerm(boolean isCapture) {
        // Both buttons request the camera group, including the gallery button, so the picker opens
        // only after the permission is granted. A denial shows a short toast and opens nothing.
        AndPermission.with(this)
                .permission(Permission.Group.CAMERA)//相机权限
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        SelectPic(isCapture);
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Toast.makeText(CommonApplication.getInstance(), "无相机权限", Toast.LENGTH_SHORT).show();
                    }
                }).start();
    }
}
