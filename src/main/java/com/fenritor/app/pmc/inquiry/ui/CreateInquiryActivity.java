/*
 * Screen for filing a property inquiry. It keeps one CreateClientEnquiryOrderRequest whose bizData
 * first gets the current house or area, then the contact details and content at submit time.
 * initViews loads the default house and the periodic-evaluation link, and registers two event-bus
 * observers that overwrite the location fields when the user picks a house or an area. These paths
 * share mOrgId and oldOrgId, so office hours are fetched again only when the organisation changes,
 * and a closed-hours dialog appears outside working time. submit checks the form, uploads any
 * photos first, then sends the order and closes the screen two seconds after showing the result
 * message.
 */
package com.fenritor.app.pmc.inquiry.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.common.view.WorkOrderLayout;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.upload.model.PicUrl;
import com.fenritor.app.library.workorder.net.request.CreateClientEnquiryOrderRequest;
import com.fenritor.app.pmc.inquiry.R;
import com.fenritor.app.pmc.inquiry.databinding.ActivityCreateInquiryBinding;
import com.fenritor.app.pmc.inquiry.viewmodel.CreateInquiryViewModel;
import com.fenritor.app.pmc.inquiry.viewmodel.InquiryViewModelFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import com.fenritor.app.common.service.RouterUtils;

/**
 * 物业问询
 */
@Route(path = "/inquiry/CreateInquiryActivity")
public class CreateInquiryActivity extends BaseHeadViewModelActivity<ActivityCreateInquiryBinding, CreateInquiryViewModel> {

    /**
     * Created in initViews before any observer can fire; every handler writes into its bizData
     * only when getBizData() is non-null.
     */
    CreateClientEnquiryOrderRequest request;
    /**
     * Last house set by the default-house load or the house picker; an area pick does not clear
     * it, but it turns isSelectHouse off.
     */
    private HouseModel houseModel;//当前选中房产数据
    /**
     * True while the location comes from a house rather than an area; checkOnclick does nothing
     * when it is false.
     */
    private boolean isSelectHouse = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_inquiry;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("物业问询");
        request = new CreateClientEnquiryOrderRequest();
        setRightTxtBg(R.drawable.ic_baseline_history_24);
        // Both calls read from userModuleService, so it must already be injected when initViews
        // runs.
        getDefaultHouse();
        getCycleEvaDialog();

        binding.inquiryLayout.initData(userModuleService);

        // A house picked elsewhere arrives under this key. The observer rewrites every location
        // field of bizData, including the owner, and sets the label to divide, building and house
        // code joined without separators (divide "A", building "B", code "101" gives "AB101"). An
        // anonymous form shows only the divide name.
        LiveEventBus.get("POST_SELECT_HOUSE_MODEL", HouseModel.class).observe(this, houseModel -> {
            binding.inquiryLayout.freshViewData();
            isSelectHouse = true;
            this.houseModel=houseModel;
            mOrgId = houseModel.getOrgId();
            if (request.getBizData() != null) {

                request.getBizData().setHouse(houseModel.getHouseName());
                request.getBizData().setHouseId(houseModel.getHouseId());
                request.getBizData().setOrgId(houseModel.getOrgId());
                request.getBizData().setCommunityId(houseModel.getDivideId());
                request.getBizData().setDivideName(houseModel.getDivideName());
                request.getBizData().setOwnerId(houseModel.getOwnerId());
                if (!binding.inquiryLayout.isAnonymous()) {
                    binding.inquiryLayout.setHouseName(String.format("%s%s%s", this.houseModel.getDivideName(), this.houseModel.getBuildingName(), this.houseModel.getHouseCode()));
                } else {
                    binding.inquiryLayout.setHouseName(houseModel.getDivideName());
                }

                // Office hours depend on the organisation, so they are fetched only when the org
                // id differs from the last one seen.
                if (!Objects.equals(oldOrgId, mOrgId)) {
                    getOfficeHours(mOrgId);
                }
                oldOrgId = mOrgId;
            }

        });
        // An area pick blanks house id, house name and owner. A non-anonymous submit then fails
        // the house check until a house is chosen, while the area's org and divide stay set for
        // anonymous submits.
        LiveEventBus.get("SELECT_AREA_RESULT", DivideModel.class).observe(this, areaModel -> {
            binding.inquiryLayout.freshViewData();
            isSelectHouse = false;
            mOrgId = areaModel.getOrgId();
            binding.inquiryLayout.setHouseName(areaModel.getDivName());
            if (request.getBizData() != null) {
                request.getBizData().setHouse("");
                request.getBizData().setHouseId("");
                request.getBizData().setOrgId(areaModel.getOrgId());
                request.getBizData().setCommunityId(areaModel.getDivideId());
                request.getBizData().setDivideName((areaModel.getDivName()));
                request.getBizData().setOwnerId(null);
            }
            if (!Objects.equals(oldOrgId, mOrgId)) {
                getOfficeHours(mOrgId);
            }
            oldOrgId = mOrgId;
        });
    }

    @Override
    protected CreateInquiryViewModel initViewModel() {
        return new ViewModelProvider(this, new InquiryViewModelFactory()).get(CreateInquiryViewModel.class);
    }

    private String mOrgId;
    private String oldOrgId;
    boolean isWorkTime = true;

    /**
     * A null org id is sent as an empty string. Each call observes the result for this org;
     * isWorkTime keeps the latest answer, and an outside-hours answer opens the notice dialog.
     */
    private void getOfficeHours(String orgId) {
        if (orgId == null) {
            orgId = "";
        }
        viewModel.getOfficeHours(orgId).observe(this, officeHoursModel -> {
            if (officeHoursModel != null) {
                isWorkTime = officeHoursModel.isWorkTime();
                if (!isWorkTime) {
                    OfficeHoursDialog();
                }
            }
        });
    }

    /**
     * Two-button notice. The negative button's listener does nothing itself, and the positive one
     * starts a call to the service number held in resources.
     */
    public void OfficeHoursDialog() {
        new AlertDialog(CreateInquiryActivity.this).builder()
                .setTitle(getResources().getString(R.string.tip))
                .setMsg("非常抱歉，该时段管家暂时无法及时响应，您可联系客服400进行反馈，我们将在上班后第一时间给您处理，感谢您的理解与支持！")
                .setNegativeButton(getResources().getString(R.string.my_know), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).setPositiveButton("立即拨打", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.actionCallPhone(CreateInquiryActivity.this, getString(R.string.service_phone3));
            }
        }).show();
    }


    @Override
    protected void initListener() {
        super.initListener();
        // Submit taps go to submit(). checkOnclick reacts to the layout's toggle only when a
        // house, not an area, is the current selection.
        binding.inquiryLayout.setOrderOnclickListener(new WorkOrderLayout.OrderOnclickListener() {
            @Override
            public void submitOnclick(Button view) {
                submit();
            }

            @Override
            public void checkOnclick(boolean flag) {
                // Nothing to restore if anonymity is toggled before any house is known, or after
                // an area-only pick.
                if (houseModel == null || !isSelectHouse) {
                    return;
                }
                // A true flag shows only the divide name. A false flag rebuilds the full label; if
                // the house id was blanked, as an anonymous submit does, it also restores house id
                // and name from houseModel so the house check in submit passes again.
                if (flag) {
                    //点击以后刷新房产结构
                    binding.inquiryLayout.setHouseName(houseModel.getDivideName());
                } else {
                    //点击取消以后刷新房产结构
                    if (TextUtils.isEmpty(request.getBizData().getHouseId())) {
                        request.getBizData().setHouseId(houseModel.getHouseId());
                        request.getBizData().setHouse(houseModel.getHouseName());
                    }
                    binding.inquiryLayout.setHouseName(String.format("%s%s%s", houseModel.getDivideName(), houseModel.getBuildingName(), houseModel.getHouseCode()));
                }
            }
        });
    }


    /**
     * Sets the member id on the view model's house request, then asks for the default house. The
     * first entry of a non-empty list becomes the selection, sets both org ids to the same value
     * and fetches office hours once. A null or empty list leaves everything unset, so submit will
     * later ask for a house or community.
     */
    private void getDefaultHouse() {
        viewModel.getHouseRequest().setMemberId(userModuleService.getUser().getUserId());
        viewModel.getDefaultHouse().observe(this, (houseModels) -> {
            if (houseModels != null && houseModels.size() >= 1) {
                isSelectHouse = true;
                houseModel = houseModels.get(0);
                mOrgId = houseModels.get(0).getOrgId();
                oldOrgId = mOrgId;
                getOfficeHours(mOrgId);
                if (request.getBizData() != null) {
                    request.getBizData().setHouse(houseModels.get(0).getHouseName());
                    request.getBizData().setHouseId(houseModels.get(0).getHouseId());
                    request.getBizData().setOrgId(houseModels.get(0).getOrgId());
                    request.getBizData().setCommunityId(houseModels.get(0).getDivideId());
                    request.getBizData().setDivideName((houseModels.get(0).getDivideName()));
                    request.getBizData().setOwnerId(houseModels.get(0).getOwnerId());
                    if (!binding.inquiryLayout.isAnonymous()) {
                        binding.inquiryLayout.setHouseName(String.format("%s%s%s", houseModel.getDivideName(), houseModel.getBuildingName(), houseModel.getHouseCode()));

                    } else {
                        binding.inquiryLayout.setHouseName(houseModels.get(0).getDivideName());
                    }
                }
            }
        });

    }


    IUserModuleService userModuleService;

    /**
     * Fills the cycle-evaluation request from the user's current divide id, the user's mobile and
     * a fixed channel code. The layout gets the result only when it is non-null and its app router
     * has a non-empty out-link path.
     */
    private void getCycleEvaDialog() {
        viewModel.getCycleEvaRequest().setCommunityId(userModuleService.getDivide().getDivideId());
        viewModel.getCycleEvaRequest().setPhone(userModuleService.getUser().getMobile());
        viewModel.getCycleEvaRequest().setPubChannel("YYSH");
        viewModel.getCycleEvaInfo().observe(this, evaluationUrlModel -> {
            if (evaluationUrlModel == null) return;
            if (TextUtils.isEmpty(evaluationUrlModel.getAppRouter().getOutLinkPath()))
                return;
            binding.inquiryLayout.setCycEvaData(evaluationUrlModel);
        });

    }

    /**
     * Checks run in order: bizData present, then the layout's own form check, then location. An
     * anonymous form blanks the house fields and needs a divide name; otherwise a house id is
     * required. When photos exist they are uploaded first and their URLs passed on; with none, the
     * order is sent with a null picture list.
     */
    public void submit() {

        if (request.getBizData() == null) {
            ToastUtil.show(this, "数据出错");
            return;
        }

        if (!binding.inquiryLayout.isCheckData()) {
            return;
        }

        if (binding.inquiryLayout.isAnonymous()) {
            request.getBizData().setHouse("");
            request.getBizData().setHouseId("");
            if (TextUtils.isEmpty(request.getBizData().getDivideName())) {
                ToastUtil.show(this, "请选择小区");
                return;
            }

        } else {
            if (TextUtils.isEmpty(request.getBizData().getHouseId())) {
                ToastUtil.show(this, "请选择房产");
                return;
            }
        }


        if (binding.inquiryLayout.getPhotos() != null && binding.inquiryLayout.getPhotos().size() > 0) {
            uploadImages();
        } else {
            upload(null);
        }

    }


    /**
     * Copies phone, user name and content from the layout into bizData and sets the anonymous flag
     * to the string "1" or "0". It returns the same shared request, so the location fields set
     * earlier go with it.
     */
    private CreateClientEnquiryOrderRequest buidRequest() {
        if (request.getBizData() != null) {
            if (!binding.inquiryLayout.isAnonymous()) {
                request.getBizData().setMobile(binding.inquiryLayout.getPhone());
                request.getBizData().setUserName(binding.inquiryLayout.getUserName());
                request.getBizData().setAnonymous("0");
            } else {
                request.getBizData().setAnonymous("1");
                request.getBizData().setMobile(binding.inquiryLayout.getPhone());
                request.getBizData().setUserName(binding.inquiryLayout.getUserName());
            }
            request.getBizData().setContent(binding.inquiryLayout.getContent());
        }
        return request;
    }

    /**
     * hideLoading runs on any result. A null result stops the flow with a failure toast, and no
     * order is created.
     */
    private void uploadImages() {
        viewModel.uploadImages(binding.inquiryLayout.getPhotos()).observe(this, uploadRes -> {
            hideLoading();
            if (uploadRes != null) {
                upload(uploadRes);
            } else {
                ToastUtil.show(getApplicationContext(), R.string.upload_pic_failed);
            }
        });
    }


    private void upload(List<PicUrl> pics) {
        // The view model's message is shown whatever it says, and an RxJava timer then finishes
        // the activity two seconds later.
        viewModel.createInquiryOrder(buidRequest(), pics).observe(this, s -> {
            ToastUtil.show2(this, s);
            //延时2秒返回
            Observable.timer(2, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            finish();
                        }
                    });
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picture-picker result is handled. Each chosen Uri goes to the layout's addWater
        // in order, and a null intent or empty list adds nothing.
        if (requestCode == RouterUtils.ACTIVITY_REQUEST_REQUEST_PIC_PICK) {
            if (data == null) {
                return;
            }
            List<Uri> uriList = Matisse.obtainResult(data);

            if (uriList != null && uriList.size() > 0) {
                for (Uri uri : uriList) {
                    binding.inquiryLayout.addWater(uri);
                }
            }
        }

    }

    /**
     * The right header button, which initViews gives a history icon, opens the inquiry list.
     */
    @Override
    public void onRightOptionClick(View v) {
        super.onRightOptionClick(v);
        ARouter.getInstance().build("/inquiry/InquiryListActivity").navigation();
    }
}
