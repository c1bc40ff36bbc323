/*
 * Lets the user sign up for an activity and share text and up to nine photos about it; the screen
 * opens with an activity id and a title in its intent extras. Tapping the header's right text
 * checks that there is text or a photo, signs the current user up, and only after a successful
 * sign-up uploads the selected photos and posts the share before closing. Photos come from the
 * Matisse picker: each picked image gets a time watermark on an io thread and is then added to the
 * grid adapter on the UI thread.
 */
package com.fenritor.app.pmc.exercise.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.fenritor.app.base.util.BitmapUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.component.photo.PhotoSelectNineAdapter;
import com.fenritor.app.common.utils.FileProviderUtil;
import com.fenritor.app.common.utils.Glide4Engine;
import com.fenritor.app.library.member.net.request.MyContacts;
import com.fenritor.app.library.member.net.request.SignUpRequest;
import com.fenritor.app.pmc.exercise.R;
import com.fenritor.app.pmc.exercise.databinding.ActivityExerciseShareBinding;
import com.fenritor.app.pmc.exercise.viewmodel.ExerciseViewModel;
import com.fenritor.app.pmc.exercise.viewmodel.ViewModelFactory;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.fenritor.app.common.service.RouterUtils;

@Route(path = "/exercise/ExerciseShareActivity")
public class ExerciseShareActivity extends BaseHeadViewModelActivity<ActivityExerciseShareBinding, ExerciseViewModel> {
    String id;
    String title;
    IUserModuleService userModuleService;
    PhotoSelectNineAdapter adapter;
    /**
     * Caps the grid: the add button stops at 9 selected photos, and the picker is limited to the
     * slots that remain.
     */
    private final int MAX_PHOTO_SIZE = 9;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise_share;
    }

    @Override
    protected ExerciseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(ExerciseViewModel.class);
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // title is the "webUrlTitle" extra set by the injector; when that extra is absent, the
        // field keeps its default.
        setHeadTitle(title);
        selectImg();
        setRightTxt(R.string.participant);
        setRightTxtColor(R.color.home_up_head_title_color);
    }

    @Override
    public void onRightOptionClick(View v) {
        super.onRightOptionClick(v);
        //立即报名
        if (!TextUtils.isEmpty(binding.ltQuestionDesc.getString().trim()) || adapter.getSelectedPhotos().size() > 0){
            // The single applicant is built from the current user's id, mobile number, sex, email
            // and nickname.
            MyContacts myContacts = new MyContacts();
            myContacts.setActivityId(id);
            myContacts.setMemberId(userModuleService.getUserId());
            myContacts.setTelephone(userModuleService.getUser().getMobile());
            myContacts.setSex(userModuleService.getUser().getSex());
            myContacts.setEmail(userModuleService.getUser().getEmail());
            myContacts.setFullname(userModuleService.getUser().getNikeName());

            SignUpRequest request = new SignUpRequest();
            ArrayList<MyContacts> li = new ArrayList<>();
            li.add(myContacts);
            request.setApplicantList(li);

            // Each step starts only after the previous one emits: sign-up, then upload, then
            // share. A null reply shows "报名失败"; a reply whose state is false shows only its
            // message; a null upload result shows the upload-failed toast and keeps the screen
            // open.
            viewModel.signUp(request).observe(this, signUpMsg -> {

                if (signUpMsg == null){
                    ToastUtil.show(this,"报名失败");
                }else {
                    ToastUtil.show(this,signUpMsg.getMessage());
                    if (signUpMsg.isState()){
                        //报名成功，去分享
                        viewModel.uploadImages(adapter.getSelectedPhotos()).observe(this,imgs->{
                            hideLoading();
                            if (imgs != null){
                                // finish runs on any emission from share, whatever msg holds.
                                viewModel.share(id,binding.ltQuestionDesc.getString(),imgs).observe(this,msg->{
                                    finish();
                                });
                            }else {
                                ToastUtil.show(getApplicationContext(), R.string.upload_pic_failed);
                            }
                        });
                    }
                }

            });
        }else {
            ToastUtil.show(this,"请填入分享内容");
        }

    }

    private void selectImg(){
        adapter = new PhotoSelectNineAdapter(this);
        binding.gv.setAdapter(adapter);

        adapter.setAddListener(position -> {
            // With 9 photos already chosen the picker does not open; with 4 chosen, maxSelectable
            // is 9 − 4 = 5.
            if (adapter.getSelectedPhotos().size() >= MAX_PHOTO_SIZE){
                ToastUtil.show(getApplicationContext(), "最多可上传"+MAX_PHOTO_SIZE+"张照片");
                return;
            }
            //跳转去选择照片
            Matisse.from(ExerciseShareActivity.this)
                    .choose(MimeType.ofImage())
                    .captureStrategy(new CaptureStrategy(true, "com.prinero.life.fileprovider"))
                    .capture(true)
                    .countable(true)
                    .maxSelectable(MAX_PHOTO_SIZE - adapter.getSelectedPhotos().size())
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .forResult(RouterUtils.ACTIVITY_REQUEST_REQUEST_PIC_PICK);
        }, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 103 表示用Matisse 进行图片选择了
        if (requestCode == RouterUtils.ACTIVITY_REQUEST_REQUEST_PIC_PICK) {
            // A cancelled pick can return no intent, in which case nothing is added.
            if (data == null) return;
            List<Uri> uris = Matisse.obtainResult(data);
            // Each returned URI is watermarked and added in its own io task, so photos need not
            // reach the grid in the order they were picked.
            if (uris != null && uris.size() > 0) {
                for (Uri uri : uris) {
                    addWater(uri);
                }
            }
        }
    }

    private void addWater(Uri uri){

        // The path is resolved and the watermark is written on an io thread.
        // The adapter is touched only back on the UI thread.
        Observable.fromCallable(() -> FileProviderUtil.getUploadImagePath(uri))
                .subscribeOn(Schedulers.io()).subscribe(s -> {

            // The watermark is written to the file at the resolved path, while the grid receives
            // the original URI. If resolving the path or adding the watermark throws, the error
            // handler logs it and that photo is not added.
            BitmapUtil.AddTimeWatermark(s);

            runOnUiThread(() -> {
                if (uri != null) {
                    adapter.addPhotos(Arrays.asList(uri));
                }
            });

        }, throwable -> Log.e("ExerciseShareActivity", "addWater failed", throwable));
    }

}
