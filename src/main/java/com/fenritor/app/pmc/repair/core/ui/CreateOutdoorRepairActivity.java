/*
 * Screen for filing a public-area repair order: it builds one shared
 * CreateClientRepairOrderRequest, fills it from the user's default house and later house or
 * community choices, and sends it on submit. Choices arrive through the two LiveEventBus events
 * and all write into request.getBizData(). A change of organization triggers an office-hours
 * query, which shows a contact dialog when staff are off duty. On submit, the form is checked, any
 * photos are uploaded first, and the order is created with their URLs. The screen then closes two
 * seconds after the server's message is shown.
 */
package com.fenritor.app.pmc.repair.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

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
import com.fenritor.app.library.workorder.net.request.CreateClientRepairOrderRequest;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.core.viewmodel.CreateRepairViewModel;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModelFactory;
import com.fenritor.app.pmc.repair.databinding.ActivityCreateOutdoorRepairOrderBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import com.fenritor.app.common.service.RouterUtils;

@Route(path = "/repair/CreateOutdoorRepairActivity")
public class CreateOutdoorRepairActivity extends BaseHeadViewModelActivity<ActivityCreateOutdoorRepairOrderBinding, CreateRepairViewModel> {

    /**
     * True while the location came from a house (the default house or a POST_SELECT_HOUSE_MODEL
     * event), and false after a community-only choice; checkOnclick rebuilds the house label only
     * when it is true.
     */
    private boolean isSelectHouse = false;

    /**
     * initViews reads this through getDefaultHouse, getCycleEvaDialog and initData, so it has to
     * be injected before initViews runs.
     */
    IUserModuleService userModuleService;



    /**
     * The single request object that the event handlers, checkOnclick, submit and buidRequest all
     * mutate in place, and that upload sends.
     */
    CreateClientRepairOrderRequest request;

    /**
     * Organization whose office hours were last queried; comparing it with mOrgId stops a repeated
     * choice of the same organization from querying again and re-showing the dialog.
     */
    private String oldOrgId;
    private String mOrgId;
    private HouseModel houseModel;
    /**
     * Starts true, so no dialog is shown until an office-hours reply says otherwise.
     */
    boolean isWorkTime=true;


    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("公区报修");


        // Every later write is guarded by getBizData() != null; if a new request has no bizData,
        // all those writes are skipped and submit stops with the "数据出错" toast.
        request = new CreateClientRepairOrderRequest();
        setRightTxtBg(R.drawable.ic_baseline_history_24);
        if (request.getBizData() != null) {
            request.getBizData().setArea("公区");
            request.getBizData().setAreaId("outdoor");
        }

        getDefaultHouse();

        getCycleEvaDialog();

        binding.publicRepairLayout.initData(userModuleService);


        // Label for a named house is divideName + buildingName + houseCode joined with no
        // separator, for example "Park" + "B2" + "0301" gives "ParkB20301"; anonymous mode shows
        // only the community name.
        LiveEventBus
                .get("POST_SELECT_HOUSE_MODEL", HouseModel.class)
                .observe(this, houseModel -> {
                    binding.publicRepairLayout.freshViewData();
                    isSelectHouse = true;
                    this.houseModel = houseModel;
                    mOrgId = houseModel.getOrgId();
                    if (request.getBizData() != null) {
                        request.getBizData().setHouse(houseModel.getHouseName());
                        request.getBizData().setHouseId(houseModel.getHouseId());
                        request.getBizData().setOrgId(houseModel.getOrgId());
                        request.getBizData().setCommunityId(houseModel.getDivideId());
                        request.getBizData().setDivideName(houseModel.getDivideName());
                        request.getBizData().setOwnerId(houseModel.getOwnerId());
                        if (!binding.publicRepairLayout.isAnonymous()) {
                            binding.publicRepairLayout.setHouseName(String.format("%s%s%s", houseModel.getDivideName(), houseModel.getBuildingName(), houseModel.getHouseCode()));
                        } else {
                            binding.publicRepairLayout.setHouseName(houseModel.getDivideName());
                        }
                        // Example: with oldOrgId "A", picking another house in "A" makes no query,
                        // while picking one in "B" queries "B" and oldOrgId becomes "B". This
                        // update sits inside the bizData check, so it is skipped when bizData is
                        // null.
                        if (!Objects.equals(oldOrgId,mOrgId)){
                            getOfficeHours(mOrgId);
                        }
                        oldOrgId=mOrgId;
                    }
                });
        ///接收小区选择界面的事件
        LiveEventBus
                .get("SELECT_AREA_RESULT", DivideModel.class)
                .observe(this, divideModel -> {
                    binding.publicRepairLayout.freshViewData();
                    // houseModel is left as it was, but with isSelectHouse false, checkOnclick no
                    // longer rewrites the label to that house.
                    isSelectHouse = false;
                    mOrgId = divideModel.getOrgId();
                    binding.publicRepairLayout.setHouseName(divideModel.getDivName());
                    if (request.getBizData() != null) {
                        // The house is blanked, so a non-anonymous submit stops at "请选择房产" until a
                        // house is picked again.
                        request.getBizData().setHouse("");
                        request.getBizData().setHouseId("");
                        request.getBizData().setOrgId(divideModel.getOrgId());
                        request.getBizData().setCommunityId(divideModel.getDivideId());
                        request.getBizData().setDivideName(divideModel.getDivName());
                        request.getBizData().setOwnerId(null);
                    }
                    if (!Objects.equals(oldOrgId,mOrgId)){
                        getOfficeHours(mOrgId);
                    }
                    oldOrgId=mOrgId;
                });

    }

    /**
     * A null orgId is sent as an empty string, and a null reply leaves isWorkTime unchanged.
     */
    private void getOfficeHours(String orgId) {
        viewModel.getOfficeHours(orgId==null?"":orgId).observe(this, officeHoursModel -> {
            if (officeHoursModel!=null){
                isWorkTime= officeHoursModel.isWorkTime();
                if (!isWorkTime){
                    OfficeHoursDialog();
                }
            }
        });
    }

    public void OfficeHoursDialog ( ) {
        // The negative button's handler is empty, while the positive button calls the
        // service_phone3 number through Util.actionCallPhone.
        new AlertDialog(this).builder()
                .setTitle(getResources().getString(R.string.tip))
                .setMsg("非常抱歉，该时段管家暂时无法及时响应，您可联系客服400进行反馈，我们将在上班后第一时间给您处理，感谢您的理解与支持！")
                .setNegativeButton(getResources().getString(R.string.my_know), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton("立即拨打", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Util.actionCallPhone(CreateOutdoorRepairActivity.this, getString(R.string.service_phone3));
                    }
                })
                .show();
    }

    @Override
    protected CreateRepairViewModel initViewModel() {
        return new ViewModelProvider(this, new RepairViewModelFactory()).get(CreateRepairViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_outdoor_repair_order;
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.publicRepairLayout.setOrderOnclickListener(new WorkOrderLayout.OrderOnclickListener() {
            @Override
            public void submitOnclick(Button btn) {
                submit();
            }

            @Override
            public void checkOnclick(boolean isAnonymous) {
                // No houseModel exists before a house has been loaded or picked, so toggling
                // anonymity has nothing to relabel.
                if (houseModel == null) {
                    return;
                }
                if (isAnonymous) {
                    if (isSelectHouse) {
                        binding.publicRepairLayout.setHouseName(houseModel.getDivideName());
                    }

                } else {
                    if (isSelectHouse) {
                        if (request.getBizData() != null) {
                            // submit blanks house and houseId when sending anonymously; switching
                            // back to named mode restores them here from houseModel, but only if
                            // houseId is still empty.
                            if (TextUtils.isEmpty(request.getBizData().getHouseId())) {
                                request.getBizData().setHouseId(houseModel.getHouseId());
                                request.getBizData().setHouse(houseModel.getHouseName());
                            }
                        }
                        binding.publicRepairLayout
                                .setHouseName(
                                        String.format("%s%s%s", houseModel.getDivideName(), houseModel.getBuildingName(), houseModel.getHouseCode()));
                    }
                }
            }
        });
    }


    /**
     * Checks run in this order: bizData present, layout fields valid, then the community in
     * anonymous mode or a house otherwise; any failure returns before anything is sent.
     */
    public void submit() {
        if (request.getBizData() == null) {
            ToastUtil.show(this, "数据出错");
            return;
        }
        if (!binding.publicRepairLayout.isCheckData()) {
            return;
        }
        // An anonymous order never carries a house, so it is blanked here and only the community
        // name is required.
        if (binding.publicRepairLayout.isAnonymous()) {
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
        // With photos, uploadImages runs and calls upload once the URLs come back; without photos,
        // upload runs at once with null.
        if (binding.publicRepairLayout.getPhotos() != null
                && binding.publicRepairLayout.getPhotos().size() > 0) {
            uploadImages();
        } else {
            upload(null);
        }
    }

    /**
     * Phone and name are copied in both modes, and only the anonymous flag differs ("1" anonymous,
     * "0" named); the content is copied last, and the same request object is returned.
     */
    private CreateClientRepairOrderRequest buidRequest() {
        if (request.getBizData() != null) {
            if (!binding.publicRepairLayout.isAnonymous()) {
                request.getBizData().setMobile(binding.publicRepairLayout.getPhone());
                request.getBizData().setUserName(binding.publicRepairLayout.getUserName());
                request.getBizData().setAnonymous("0");
            } else {
                request.getBizData().setAnonymous("1");
                request.getBizData().setMobile(binding.publicRepairLayout.getPhone());
                request.getBizData().setUserName(binding.publicRepairLayout.getUserName());
            }
            request.getBizData().setContent(binding.publicRepairLayout.getContent());
        }

        return request;
    }

    private void getDefaultHouse() {
        // The member id has to be set on the view model's house request before getDefaultHouse is
        // observed, because that request is what the query uses.
        viewModel.getHouseRequest().setMemberId(userModuleService.getUser().getUserId());
        viewModel.getDefaultHouse().observe(this, houseModels -> {
            // The first house in the list becomes the default; on an empty or null list nothing is
            // set, and the user has to pick a house or community.
            if (houseModels != null && houseModels.size() >= 1) {
                // the first house is used as the default
                isSelectHouse = true;
                houseModel = houseModels.get(0);
                // mOrgId and oldOrgId are set together, so a later pick in the same organization
                // does not run a second office-hours query.
                mOrgId=oldOrgId = houseModels.get(0).getOrgId();
                getOfficeHours(mOrgId);
                if (request.getBizData() != null) {
                    request.getBizData().setHouse(houseModels.get(0).getHouseName());
                    request.getBizData().setHouseId(houseModels.get(0).getHouseId());
                    request.getBizData().setOrgId(houseModels.get(0).getOrgId());
                    request.getBizData().setDivideName(houseModels.get(0).getDivideName());
                    request.getBizData().setOwnerId(houseModels.get(0).getOwnerId());
                    request.getBizData().setCommunityId(houseModels.get(0).getDivideId());
                    if (!binding.publicRepairLayout.isAnonymous()) {
                        binding.publicRepairLayout.setHouseName(
                                String.format("%s%s%s", houseModel.getDivideName(), houseModel.getBuildingName(), houseModel.getHouseCode()));
                    } else {
                        binding.publicRepairLayout.setHouseName(houseModels.get(0).getDivideName());
                    }
                }
            }
        });
    }


    private void getCycleEvaDialog() {
            // The request is filled with the user's community id, mobile and channel "YYSH" before
            // getCycleEvaInfo is observed.
            viewModel.getCycleEvaRequest().setCommunityId(userModuleService.getDivide().getDivideId());
            viewModel.getCycleEvaRequest().setPhone(userModuleService.getUser().getMobile());
            viewModel.getCycleEvaRequest().setPubChannel("YYSH");
            viewModel.getCycleEvaInfo().observe(this, cycleEvaModel -> {
                if (cycleEvaModel == null) {
                    return;
                }
                // The data goes to the layout only when the reply has a non-empty outLinkPath.
                if (TextUtils.isEmpty(cycleEvaModel.getAppRouter().getOutLinkPath())) {
                    return;
                }
                binding.publicRepairLayout.setCycEvaData(cycleEvaModel);
            });
    }


    private void uploadImages() {
        // The loading view is hidden when the reply comes; a null list shows the upload-failed
        // toast, and no order is created.
        viewModel.uploadImages(binding.publicRepairLayout.getPhotos()).observe(this, picUrls -> {
            hideLoading();
            if (picUrls != null) {
                upload(picUrls);
            } else {
                ToastUtil.show(getApplicationContext(), R.string.upload_pic_failed);
            }
        });
    }

    private void upload(List<PicUrl> picUrls) {
        // The server's message s is shown, and a two-second timer then finishes the activity, so
        // the toast stays visible before the screen closes.
        viewModel.createClientRepairOrder(buidRequest(), picUrls).observe(this, s -> {
            ToastUtil.show2(CreateOutdoorRepairActivity.this, s);
            Observable
                    .timer(2, TimeUnit.SECONDS)
                    .subscribe(new io.reactivex.functions.Consumer<Long>() {
                                   @Override
                                   public void accept(Long aLong) throws Exception {
                                       finish();
                                   }
                               }
                    );
        });
    }

    @Override
    public void onRightOptionClick(View view) {
        super.onRightOptionClick(view);
        // Opens the history list filtered by area id "outdoor", the same id initViews puts on the
        // request.
        ARouter.getInstance()
                .build("/repair/RepairListActivity")
                .withString("KEY_BX_AREA_ID", "outdoor")
                .navigation();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picture-pick result is handled; each returned URI is passed to addWater in
        // order, and a null intent or an empty list adds nothing.
        if (requestCode == RouterUtils.ACTIVITY_REQUEST_REQUEST_PIC_PICK) {
            if (data == null) {
                return;
            }
            List<Uri> uris = com.zhihu.matisse.Matisse.obtainResult(data);
            if (uris != null && uris.size() > 0) {
                for (Uri uri : uris) {
                    binding.publicRepairLayout.addWater(uri);
                }
            }
        }
    }
}
