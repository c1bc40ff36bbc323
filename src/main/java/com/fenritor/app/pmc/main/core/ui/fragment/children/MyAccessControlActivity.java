/*
 * Shows the user's access QR code for the community currently selected in the user service, with
 * screen brightness raised while the screen is open. initViews writes the community name and
 * stores the old brightness. initData fetches the user's houses and picks the first one whose
 * divide id matches the current divide. It copies that house into the house-model request and
 * renders the returned code as a 240 by 240 QR bitmap. When no house matches, a dialog asks the
 * user to contact the housekeeper.
 */
package com.fenritor.app.pmc.main.core.ui.fragment.children;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.util.ScreenUtils;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseSkinViewModelActivity;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.common.utils.QRCodeUtil;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.viewmodel.HomeTabViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.ActivityMyAccessControlBinding;

/**
 * ARouter path used to open this screen.
 */
@Route(path = "/main/MyAccessControlActivity")
public class MyAccessControlActivity extends BaseSkinViewModelActivity<ActivityMyAccessControlBinding, HomeTabViewModel> {

    /**
     * Brightness read in initViews before it is changed.
     */
    private int initBrightness;

    /**
     * Filled by MyAccessControlActivity$$ARouter$$Autowired; it must stay non-private for that
     * assignment.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;


    @Override
    protected HomeTabViewModel initViewModel() {
        // Also stores the instance in the viewModel field before returning it.
        return viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(HomeTabViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_access_control;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Formatting with "%s" turns a null divide name into the text "null" instead of failing.
        String addr = String.format("%s", userModuleService.getDivide().getDivName());
        binding.myAccessControlAreaTv.setText(addr);
        // Read before the change below, so the previous level is kept in initBrightness.
        initBrightness = ScreenUtils.getScreenBrightness(this);
        Log.e("MyAccessControlActivity", "initBrightness----> " + initBrightness);
        ScreenUtils.setScreenBrightness(this, 255);

    }

    @Override
    protected void initData() {
        super.initData();
        // Exceptions thrown while starting the request are caught and dropped. Observer callbacks
        // that run later are not covered by this try.
        try {
            getHouseIdsByUserId();
        }catch (Exception e){}
    }
    /**
     * Both buttons have empty click handlers, so the dialog adds nothing beyond showing the
     * message.
     */
    public void showTs(){
        new AlertDialog(this).builder()
                .setTitle(getResources().getString(R.string.tip))
                .setMsg("请联系管家绑定该小区房产")
                .setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }).show();
    }
    @Override
    protected boolean fullWindowFlag() {
        return true;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The close icon simply ends the activity.
        binding.myAccessControlCloseIv.setOnClickListener(v -> finish());
    }

    /**
     * The code is made for the user's house in the estate on screen; with none there the user is
     * asked to have the housekeeper bind one.
     */
    private void getHouseIdsByUserId(){
        // The member id must be on the shared request before the call below, which sends it.
        viewModel.getHouseRequest().setMemberId(userModuleService.getUserId());
        viewModel.getHouseIdsByUserId().observe(this, houses -> {
            // A null list is treated as empty and ends in the dialog. With several matching houses
            // the first one wins.
            for (HouseModel house : houses == null ? java.util.Collections.<HouseModel>emptyList() : houses) {
                // Objects.equals lets two null divide ids match, while a null paired with a
                // non-null id does not.
                if (java.util.Objects.equals(house.getDivideId(), userModuleService.getDivide().getDivideId())) {
                    getGmtInfoCode(house);
                    // Returning here skips showTs, which runs only when no house matched.
                    return;
                }
            }
            showTs();
        });
    }

    @SuppressLint("LongLogTag")
    private void getGmtInfoCode(HouseModel model) {
        // Every field must be on the request before getGmtCodeInfo is called, since that call uses
        // the same request object.
        viewModel.getHouseModelRequest().setBuildingId(model.getBuildingId());
        viewModel.getHouseModelRequest().setBuildingName(model.getBuildingName());
        viewModel.getHouseModelRequest().setCommunityId(model.getDivideId());
        viewModel.getHouseModelRequest().setCommunityName(model.getDivideName());
        viewModel.getHouseModelRequest().setHouseId(model.getHouseId());
        viewModel.getHouseModelRequest().setHouseName(model.getHouseCode());
        viewModel.getHouseModelRequest().setOwnerId(model.getOwnerId());
        Log.d("密码",JSONObject.toJSONString( model));

        viewModel.getGmtCodeInfo().observe(this, gmtCodeInfoModel -> {
            // A null result leaves the image view unchanged.
            if (gmtCodeInfoModel != null) {
                // 生成二维码
                Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(gmtCodeInfoModel.getCode(), 240, 240);
                binding.myAccessControlCodeIv.setImageBitmap(bitmap);
            }
        });
    }
}
