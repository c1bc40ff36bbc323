/*
 * Collects feedback text of up to 300 characters plus up to
 * DataConstants.IMAGE_SIZE.YIJIANFANKUI_IMAGE_SIZE photos, then submits them. Photos are picked
 * with Matisse, each is stamped with a time watermark off the main thread, then added to the
 * PhotoSelectAdapter. Submit uploads the selected photos through the view model, then posts a
 * FeedBackAddRequest built from the upload result and the user service's current divide. imgNum
 * and its "n/4" label are kept in step by the adapter's change listener, addWater and
 * clearContent.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.BitmapUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.constants.DataConstants;
import com.fenritor.app.common.manager.ImageUploadManager;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;
import com.fenritor.app.common.ui.component.photo.PhotoSelectAdapter;
import com.fenritor.app.common.ui.widget.SpacesItemDecoration;
import com.fenritor.app.common.utils.FileProviderUtil;
import com.fenritor.app.common.utils.Glide4Engine;
import com.fenritor.app.library.uc.user.net.request.FeedBackAddRequest;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityFeedBackBinding;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import com.fenritor.app.common.service.RouterUtils;

/**
 * 意见(问题)反馈界面
 */
@Route(path = "/mine/FeedBackActivity")
public class FeedBackActivity extends BaseHeadViewModelActivity<ActivityFeedBackBinding, SettingViewModel> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_feed_back);
        setRightTxt(R.string.txt_feed_back_list);
        selectPng();

    }


    @Override
    protected void initListener() {
        super.initListener();
        binding.feedBackEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {

                // Enabled whenever any text is present, even only spaces; the click handler then
                // rejects blank text after trimming.
                binding.btSubmit.setEnabled(s.length() > 0);
                // Typed or pasted text over 300 chars is cut to the first 300. That setText
                // re-enters this watcher, which updates the counter: 305 chars become 300, and the
                // label shows 300/300.
                if (s.length() > 300) {
                    binding.feedBackEt.setText(s.subSequence(0, 300));
                    ToastUtil.show(FeedBackActivity.this, "最多只能输入300个字");
                } else
                    binding.feedBackTextNumTv.setText(String.format("%s/300", s.length()));
            }
        });

        binding.btSubmit.setOnClickListener(v -> {


            if (TextUtils.isEmpty(binding.feedBackEt.getText().toString().trim())) {
                ToastUtil.show(FeedBackActivity.this, "请输入反馈内容");
                return;
            }

            // At least one photo is required before any upload starts.
            if (photoSelectAdapter.getSelectedPhotos().size() < 1) {
                ToastUtil.show(FeedBackActivity.this, "请选择图片");
                return;
            }
            uploadImages();

        });
    }

    private void uploadImages() {

        // The view model uploads the photos and emits a result list; a null list is treated as
        // failure, and hideLoading runs in both cases.
        viewModel.uploadImages(photoSelectAdapter.getSelectedPhotos()).observe(this, list -> {
            hideLoading();
            if (list != null) {
                // The uploaded file info is turned into a string and stored as the request's
                // attachment.
                String fileInfo = new ImageUploadManager().toJosnString(list);
                FeedBackAddRequest request = new FeedBackAddRequest();
                // Community and project fields come from the current divide of the injected user
                // service.
                request.setCommunityId(userModuleService.getDivide().getDivideId());
                request.setCommunityName(userModuleService.getDivide().getDivName());
                request.setProjectId(userModuleService.getDivide().getOrgId());
                request.setProjectName(userModuleService.getDivide().getDivName());
                // Title and issue type are fixed, so only content and attachment vary between
                // reports.
                request.setTitle("产品建议");
                request.setIssueType(1);
                request.setContent(binding.feedBackEt.getText().toString());
                request.setAttachment(fileInfo);
                // On the feedback response the form is reset so a new report starts empty.
                viewModel.addFeedBack(request).observe(this, data -> {
                    ToastUtil.show(this, "反馈成功");
                    clearContent();
                });

            } else {
                ToastUtil.show(getApplicationContext(), R.string.upload_pic_failed);
            }

        });
    }

    @Override
    protected SettingViewModel initViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
    }

    /**
     * Count shown in the "n/4" label; set from the adapter's list on change, bumped by addWater
     * and written back to "0/4" by clearContent.
     */
    int imgNum = 0;
    PhotoSelectAdapter photoSelectAdapter;

    private void selectPng() {
        photoSelectAdapter = new PhotoSelectAdapter(this, DataConstants.IMAGE_SIZE.YIJIANFANKUI_IMAGE_SIZE);
        binding.selectImgsRec.setLayoutManager(new GridLayoutManager(this, 4));
        binding.selectImgsRec.setAdapter(photoSelectAdapter);
        binding.selectImgsRec.addItemDecoration(new SpacesItemDecoration(18));
        photoSelectAdapter.setItemChangeListener(photos -> {
            imgNum = photos.size();
            binding.feedBackImgNumTv.setText(String.format(Locale.CHINA, "%d/4", imgNum));

        });
        photoSelectAdapter.setAddListener(v -> {
            // Refuses to open the picker once the selected list has reached the limit.
            if (photoSelectAdapter.getSelectedPhotos().size() >= DataConstants.IMAGE_SIZE.YIJIANFANKUI_IMAGE_SIZE) {
                ToastUtil.show(getApplicationContext(), R.string.upload_pic_max);
                return;
            }
            // The picker's cap is the room left: with a limit of 4 and 1 photo selected, at most 3
            // can be chosen. Camera capture is offered, and results come back through
            // onActivityResult under the pick request code.
            Matisse.from(FeedBackActivity.this)
                    .choose(MimeType.ofImage())
                    .captureStrategy(new CaptureStrategy(true, "com.prinero.life.fileprovider"))
                    .capture(true)
                    .countable(true)
                    .maxSelectable(DataConstants.IMAGE_SIZE.YIJIANFANKUI_IMAGE_SIZE - photoSelectAdapter.getSelectedPhotos().size())
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    // 使用图片加载引擎
                    .imageEngine(new Glide4Engine())
                    // 设置作为标记的请求码
                    .forResult(RouterUtils.ACTIVITY_REQUEST_REQUEST_PIC_PICK);
        }, this);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RouterUtils.ACTIVITY_REQUEST_REQUEST_PIC_PICK) {
            // Nothing to add when the result carries no intent.
            if (data == null) {
                return;
            }
            List<Uri> list = Matisse.obtainResult(data);

            if (list != null && list.size() > 0) {
                for (Uri u : list) {
                    Log.e("FeedBackActivity", "onActivityResult--> " + u.toString());
                    // Each chosen Uri is processed on its own, as described in addWater.
                    addWater(u);
                }
            }

        }
    }

    /**
     * Resolves the Uri to a local upload path and stamps a time watermark into that file, then
     * adds the Uri itself, not the path, to the adapter on the UI thread.
     */
    private void addWater(Uri uri) {
        // The path is resolved and the watermark added on the io scheduler. Each image has its own
        // subscription, so images may be added in a different order than picked.
        Observable.fromCallable(
                () -> FileProviderUtil.getUploadImagePath(uri))
                .subscribeOn(Schedulers.io())    //io()方法获得适合IO操作类型的调度器（Scheduler）
                .subscribe(data -> {
                    // Runs on the io thread before the photo is shown; an exception here skips the
                    // add and reaches the error handler below.
                    BitmapUtil.AddTimeWatermark(data);//添加水印
                    runOnUiThread(() -> {
                        if (uri != null) {
                            // Bumped directly so the label updates as soon as the photo is added.
                            imgNum++;
                            binding.feedBackImgNumTv.setText(String.format(Locale.CHINA, "%d/4", imgNum));
                            photoSelectAdapter.addPhotos(Arrays.asList(uri));
                        }
                    });
                }, throwable -> Log.e("FeedBackActivity", "addWater failed", throwable));

    }

    /**
     * Assigned by the router injector from the "/user/service" path and read only in uploadImages.
     */
    IUserModuleService userModuleService;

    @Override
    public void onRightOptionClick(View v) {
        super.onRightOptionClick(v);
        // Opens the feedback history list.
        ARouter.getInstance().build("/mine/FeedBackListActivity").navigation();
    }

    /**
     * Resets the label, text and photo list after a successful submit; clearing the text also
     * re-enters the watcher, which disables submit and shows 0/300.
     */
    private void clearContent() {
        binding.feedBackImgNumTv.setText("0/4");
        binding.feedBackEt.setText("");
        binding.selectImgsRec.removeAllViews();
        // Clears the adapter's own selected list in place, then redraws the grid empty.
        photoSelectAdapter.getSelectedPhotos().clear();
        photoSelectAdapter.notifyDataSetChanged();
    }
}
