/*
 * Displays and edits the signed-in user's profile: avatar, nickname, sex, birthday, ID card,
 * nationality and contact address. initData shows the locally cached profile at once, and onResume
 * fetches the current profile by account and rebinds it, which also picks up changes made in the
 * editor screens opened from here. Sex and birthday are saved in place through the view model's
 * update call. The avatar goes through a permission check, the Matisse picker and an upload, then
 * a profile update followed by a refresh.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.fenritor.app.base.util.TimeUtil;
import com.fenritor.app.common.model.PicUrlModel;
import com.fenritor.app.common.model.convert.PicUrlModelConvert;
import com.fenritor.app.common.permission.PermissionPolicy;
import com.fenritor.app.common.permission.PermissionQuestListener;
import com.fenritor.app.common.permission.PermissionUtil;
import com.fenritor.app.common.permission.Policy;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.widget.CustomRippleDrawable;
import com.fenritor.app.common.ui.widget.SelectPhotoPopWindow;
import com.fenritor.app.common.utils.Glide4Engine;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.common.utils.HttpUrlUtil;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.net.request.UpdateUserRequest;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.ui.widget.SelectSexPopWindow;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityPersonalInfoBinding;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import com.fenritor.app.common.service.RouterUtils;

@Route(path = "/mine/PersonalInfoActivity")
public class PersonalInfoActivity extends BaseHeadViewModelActivity<ActivityPersonalInfoBinding, SettingViewModel> implements SelectPhotoPopWindow.OnItemClickListener, SelectSexPopWindow.OnItemClickListener {


    /**
     * Request code handed to every editor screen launched from here. onActivityResult has no
     * branch for it, so those screens' changes reach this one only through the refresh in
     * onResume.
     */
    private static final int UPDATE_CODE = 0xe2;

    /**
     * Current profile shown on screen and passed to the editor screens. It is replaced first by
     * the cached copy in initData, then by each server result in freshUserInfo.
     */
    UserInfoModel userInfoModel = new UserInfoModel();

    /**
     * Created on first use in headIcon and reused after that, with this activity as its listener.
     */
    SelectPhotoPopWindow selectPhotoPopWindow;

    SelectSexPopWindow selectSexPopWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected SettingViewModel initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
        return viewModel;
    }

    @Override
    protected void initData() {
        super.initData();
        // Showing the cached copy first fills the screen before the network result requested in
        // onResume arrives.
        userInfoModel = viewModel.getLocUserInfo();

        binding.setUserInfo(userInfoModel);
        setHead();


    }

    @Override
    protected void initListener() {
        super.initListener();

        binding.accountAvatarCl.setForeground(new CustomRippleDrawable());

        binding.accountAvatarCl.setOnClickListener(view -> headIcon());

        binding.accountNameRl.setBackground(new CustomRippleDrawable());

        //昵称
        binding.accountNameRl.setOnClickListener(view -> {
            ARouter.getInstance().
                    build("/mine/ChangeNameActivity")
                    .withString("KEY_USER_INFO_CHANGE_TYPE", "SETTING_NICKNAME")
                    .withObject("KEY_USER_INFO", userInfoModel)
                    .navigation(PersonalInfoActivity.this, UPDATE_CODE);
        });


        binding.accountSexRL.setBackground(new CustomRippleDrawable());
        binding.accountSexRL.setOnClickListener(view -> selectSex());

        binding.accountBirthdayRL.setBackground(new CustomRippleDrawable());
        binding.accountBirthdayRL.setOnClickListener(v -> {
            // The picked date is formatted with TimeUtil.getYMdTime and sent as the only field of
            // the request. After the response is observed, the birthday label is set from that
            // same date, not from the returned model.
            TimePickerView pvTime = new TimePickerBuilder(this, (date, v1) -> {


                UpdateUserRequest request = new UpdateUserRequest();
                request.setBirthday(TimeUtil.getYMdTime(date.getTime()));

                // The lambda parameter shadows the field of the same name, so this callback leaves
                // the field unchanged.
                viewModel.updateUserInfo(request).observe(this, userInfoModel -> {
                    binding.accountBirthdayTV.setText(TimeUtil.getYMdTime(date.getTime()));
                });


            }).setSubCalSize(14).build();
            pvTime.show();
        });

        binding.accountIdCardRl.setBackground(new CustomRippleDrawable());
        //身份证
        binding.accountIdCardRl.setOnClickListener(view -> ARouter.getInstance().
                build("/mine/ChangeNameActivity")
                .withString("KEY_USER_INFO_CHANGE_TYPE", "SETTING_ID_CARD")
                .withObject("KEY_USER_INFO", userInfoModel)
                .navigation(PersonalInfoActivity.this, UPDATE_CODE));


        binding.accountNationalityRL.setBackground(new CustomRippleDrawable());
        //国籍
        binding.accountNationalityRL.setOnClickListener(view -> ARouter.getInstance().
                build("/mine/NationalityActivity")
                .navigation(PersonalInfoActivity.this, UPDATE_CODE));


        binding.accountAdressmanagerRL.setBackground(new CustomRippleDrawable());
        //通讯地址
        binding.accountAdressmanagerRL.setOnClickListener(view -> ARouter.getInstance().
                build("/mine/ChangeNameActivity")
                .withString("KEY_USER_INFO_CHANGE_TYPE", "SETTING_CONTACT_ADDRESS")
                .withObject("KEY_USER_INFO", userInfoModel)
                .navigation(PersonalInfoActivity.this, UPDATE_CODE));


    }

    private void headIcon() {


        if (selectPhotoPopWindow == null) {
            selectPhotoPopWindow = new SelectPhotoPopWindow(this);
            selectPhotoPopWindow.setOnItemClickListener(this);
        }


        selectPhotoPopWindow.showAtLocation(binding.accountAvatarImage, Gravity.BOTTOM, 0, 0);

    }

    private void selectSex() {
        if (selectSexPopWindow == null) {
            selectSexPopWindow = new SelectSexPopWindow(this);
            selectSexPopWindow.setOnItemClickListener(this);
        }

        // The avatar image serves only to reach the window; the pop window is shown at the bottom
        // edge with no offset, the same way as the photo window.
        selectSexPopWindow.showAtLocation(binding.accountAvatarImage, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onResume() {
        // Runs on first display and on every return from a child screen or from the photo picker,
        // so the profile is fetched again each time.
        super.onResume();

        freshUserInfo();
    }

    private void freshUserInfo() {

        // The account comes from the user service singleton. The result replaces both the binding
        // and the field before the avatar is reloaded.
        String account = UserServiceManager.getInstance().getAccount();


        viewModel.getUserInfo(account).observe(PersonalInfoActivity.this, userInfoModel1 -> {
            binding.setUserInfo(userInfoModel1);
            userInfoModel = userInfoModel1;
            setHead();
        });


    }

    /**
     * A null photo leaves the avatar as it is. A value containing "http", such as a full image
     * URL, is loaded as given; any other value, such as a relative path, is first turned into a
     * full URL with HttpUrlUtil.getImageServerUrl.
     */
    private void setHead() {
        if (userInfoModel.getPhoto() != null) {
            if (userInfoModel.getPhoto().contains("http")) {

                //头像
                GlideUtil.loadHead(binding.accountAvatarImage, userInfoModel.getPhoto());
            } else {
                Log.e("PersonalInfo", "freshUserInfo---> " + userInfoModel.getPhoto());
                GlideUtil.loadHead(binding.accountAvatarImage, HttpUrlUtil.getImageServerUrl(userInfoModel.getPhoto()));
            }

        }

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_person_info);
    }

    @Override
    public void takePicClick() {
        takePicPermission();
    }

    @Override
    public void photoAlbumClick() {
        photoPermission();
    }

    /**
     * Camera path: the permission dialog is shown without a policy list, and once permission is
     * granted the picker opens with capture enabled.
     */
    private void takePicPermission() {

        PermissionUtil permissionUtil = new PermissionUtil(this, new PermissionQuestListener() {
            @Override
            public void onGranted() {
                selectPic(true);
            }
        });

        permissionUtil.showDialog();

    }

    /**
     * Album path: if write storage access is already granted, the picker opens at once without
     * capture. Otherwise the dialog is shown with one storage policy covering both read and write
     * permissions, and the picker opens after they are granted.
     */
    private void photoPermission() {

        String[] readWrite = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        ArrayList<PermissionPolicy> policyList = new ArrayList<>();
        PermissionPolicy storage = new PermissionPolicy();

        storage.setPermission(readWrite);
        storage.setTitle("读写文件权限");
        storage.setDes("报事报修、更新头像等功能使用");
        storage.setIcon(R.mipmap.icon_storage);
        storage.setRequest(true);

        if (!Policy.getInstance().hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            policyList.add(storage);
        }
        if (policyList.size() == 0) {
            selectPic(false);
        } else {

            PermissionUtil permissionUtil = new PermissionUtil(this, new PermissionQuestListener() {
                @Override
                public void onGranted() {
                    selectPic(false);
                }
            });
            permissionUtil.setPermissionArr(readWrite);
            permissionUtil.showDialog(policyList);
        }

    }


    //选择图片
    private void selectPic(boolean isCameral) {

        // At most one image can be chosen, and the result comes back to onActivityResult under
        // RouterUtils.ACTIVITY_REQUEST_REQUEST_PIC_PICK. The capture flag toggles the camera
        // option inside the picker.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .captureStrategy(new CaptureStrategy(true, "com.prinero.life.fileprovider"))
                .capture(isCameral)
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(RouterUtils.ACTIVITY_REQUEST_REQUEST_PIC_PICK);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RouterUtils.ACTIVITY_REQUEST_REQUEST_PIC_PICK) {
            // A null intent, as when the picker is cancelled, ends handling without an upload.
            if (data == null) {
                return;
            }

            List<Uri> uris = Matisse.obtainResult(data);
            uploadImages(uris);

        } else if (requestCode == 24) {
            if (data == null) {
                return;
            }

            List<Uri> uris = Matisse.obtainResult(data);
            uploadImages(uris);
        }

    }

    /**
     * Only the first uri and the first upload result are used, which matches the picker's
     * one-image limit. When the upload result arrives, the local image is shown, the uploaded
     * string is converted to a PicUrlModel, its path becomes a full URL, and that URL is saved as
     * the photo. The profile is fetched again only after that update responds.
     */
    private void uploadImages(List<Uri> uris) {
        Log.e("PersonalInfoActivity", "uploadImages---> " + uris.get(0).toString());

        viewModel.uploadImages(uris).observe(this, picFileResultModels -> {
            Glide.with(PersonalInfoActivity.this)
                    .load(uris.get(0))
                    .centerCrop()
                    .into(binding.accountAvatarImage);

            PicUrlModel picUrlModel = new PicUrlModelConvert().stringToSomeObject(picFileResultModels.get(0).getUploaded());
            UpdateUserRequest updateUserRequest = new UpdateUserRequest();
            updateUserRequest.setPhoto(HttpUrlUtil.getImageServerUrl(picUrlModel.getPath()));

            viewModel.updateUserInfo(updateUserRequest).observe(PersonalInfoActivity.this, userInfoModel -> {
                freshUserInfo();
            });


        });

    }

    /**
     * Maps the male label to the code "1" and the female label to "2"; any other string is sent
     * unchanged. The label on screen shows the picked text, set after the update response.
     */
    @Override
    public void select(String sex) {
        String realSex;
        if (sex.equals("男")) {
            realSex = "1";
        } else if (sex.equals("女")) {
            realSex = "2";
        } else {
            realSex = sex;
        }

        UpdateUserRequest request = new UpdateUserRequest();
        request.setSex(realSex);
        viewModel.updateUserInfo(request).observe(this, userInfoModel -> {
            binding.accountSexTV.setText(sex);
        });


    }
}
