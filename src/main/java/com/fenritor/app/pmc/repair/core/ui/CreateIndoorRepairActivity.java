/*
 * Screen for filing an indoor repair order. It fills one CreateClientRepairOrderRequest step by
 * step and submits it through CreateRepairViewModel. The request's bizData collects the chosen
 * house (from the default-house lookup or a POST_SELECT_HOUSE_MODEL event), the repair category or
 * service product, the appointment slot and the form fields, and picking another house clears the
 * category and time choices. Office hours are fetched when the house's organisation changes, and a
 * dialog warns outside them. Submitting validates the form, uploads any photos first, creates the
 * order and closes the screen two seconds after the reply.
 */
package com.fenritor.app.pmc.repair.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.common.view.WorkOrderLayout;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.OfficeHoursModel;
import com.fenritor.app.library.upload.model.PicUrl;
import com.fenritor.app.library.workorder.model.Children;
import com.fenritor.app.library.workorder.model.RepairTypeModel;
import com.fenritor.app.library.workorder.net.request.CreateClientRepairOrderRequest;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.core.viewmodel.CreateRepairViewModel;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModelFactory;
import com.fenritor.app.pmc.repair.databinding.ActivityCreateIndoorRepairOrderBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import com.fenritor.app.common.service.RouterUtils;

@Route(path = "/repair/CreateIndoorRepairActivity")
public class CreateIndoorRepairActivity extends BaseHeadViewModelActivity<ActivityCreateIndoorRepairOrderBinding, CreateRepairViewModel> {
    IUserModuleService userModuleService;
    @Autowired(name = "KEY_CREATE_REPAIR_REQUEST")
    CreateClientRepairOrderRequest request;

    /**
     * mOrgId is the organisation of the current house, and oldOrgId is the one whose office hours
     * were last requested; comparing the two decides when to fetch again.
     */
    private String mOrgId;
    private String oldOrgId;
    boolean isWorkTime = true;

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("入户维修");
        setRightTxtBg(R.drawable.ic_baseline_history_24);
        // IndoorRepairActivity hands over the category it picked; opened from home, it starts empty.
        if (request == null) request = new CreateClientRepairOrderRequest();
        // The "indoor" area id set here is the same value onRightOptionClick passes as the list
        // filter. Without bizData, this and the later house, category and time setters do nothing.
        if (request.getBizData() != null) {
            request.getBizData().setArea("户内");
            request.getBizData().setAreaId("indoor");
        }

        // Both lookups read userModuleService immediately, and the layout's initData below also
        // receives it.
        getDefaultHouse();
        getCycleEvaDialog();

        binding.indoorRepairLayout.initData(userModuleService);

        LiveEventBus.get("selectedData")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object selectedData) {
                        if (selectedData != null) {
                            // selectedData is parsed as a JSON string. A null bizData or a missing
                            // key makes a call below throw, and the catch only logs it, so the
                            // assignments after the failing one are skipped.
                            try {

                                JSONObject serviceProduct = JSONObject.parseObject(selectedData.toString());
                                request.getBizData().setService_product_name(serviceProduct.get("ServiceProductName").toString());
                                request.getBizData().setService_product_id(serviceProduct.get("ServiceProductId").toString());
                                binding.indoorRepairLayout.setWxfw(serviceProduct.get("ServiceProductName").toString());
                                //一二三级分类固定设置
                                request.getBizData().setCateLv1Id("indoor_repair");
                                request.getBizData().setCateLv1("户内报修类");
                                request.getBizData().setCateLv2Id("hl_others");
                                request.getBizData().setCateLv2("其他");
                                request.getBizData().setCateLv3Id("others");
                                request.getBizData().setCateLv3("其他");
                            } catch (Exception e) {
                                Log.d("tag", e.toString());
                            }
                        }
                    }
                });

        // House picks made elsewhere arrive on this event and are handled by
        // onChanged(HouseModel).
        LiveEventBus.get("POST_SELECT_HOUSE_MODEL", HouseModel.class).observe(this, this::onChanged);

    }

    /**
     * Applies a newly picked house: clears the old choices, copies the house fields into bizData,
     * refreshes the house label and refetches office hours only if the organisation differs.
     */
    private void onChanged(HouseModel bean) {
        // This runs before the new house is applied, so the category and appointment picked for
        // the previous house do not carry over.
        refreshData();
        //判断区域是否变化
        mOrgId = bean.getOrgId();
        if (request.getBizData() != null) {
            request.getBizData().setHouse(bean.getHouseName());
            request.getBizData().setHouseId(bean.getHouseId());
            request.getBizData().setOrgId(bean.getOrgId());
            request.getBizData().setDivideName(bean.getDivideName());
            //项目code
            request.getBizData().setCommunityId(bean.getDivideId());
            request.getBizData().setOwnerId(bean.getOwnerId());
            // When the layout's work string matches indoor_repair_work_order, the label also needs
            // the divide code, which comes from the async getYgDivide lookup. Otherwise the label
            // is built at once, for example divide "Park", building "B2" and house "101" give
            // "ParkB2101".
            if (binding.indoorRepairLayout.getWorkStr().equals(getString(com.fenritor.app.common.R.string.indoor_repair_work_order))) {
                getYgDivide(bean);
            } else {
                binding.indoorRepairLayout.setHouseName(String.format("%s%s%s", bean.getDivideName(), bean.getBuildingName(), bean.getHouseCode()));

            }
        }
        // Objects.equals treats two nulls as equal, so a house with no organisation after another
        // without one fetches nothing, while "A" followed by "B" refetches.
        if (!Objects.equals(oldOrgId, mOrgId)) {
            getOfficeHours(mOrgId);
        }
        oldOrgId = mOrgId;

    }

    /**
     * Clears the chosen service product, because the product list depends on the divide. Callers
     * only reach this inside a bizData null check, since bizData is dereferenced here without one.
     */
    public void getYgDivide(HouseModel model) {
        request.getBizData().setService_product_name("");
        request.getBizData().setService_product_id("");
        binding.indoorRepairLayout.setWxfw("");
        viewModel.getYgDivide(model.getDivideId()).observe(this, ygDivide -> {
            // A null divide result still sets the label, with an empty code.
            binding.indoorRepairLayout.setHouseName2(String.format("%s%s%s", model.getDivideName(), model.getBuildingName(), model.getHouseCode()), ygDivide == null ? "" : ygDivide.getDivideCode());
        });
    }

    private void getOfficeHours(String orgId) {
        // A null organisation is sent as an empty string. A null reply is ignored, and a reply
        // outside work time opens the warning dialog.
        viewModel.getOfficeHours(orgId == null ? "" : orgId).observe(this, new Observer<OfficeHoursModel>() {
            @Override
            public void onChanged(OfficeHoursModel officeHoursModel) {

                if (officeHoursModel == null) {
                    return;
                }
                isWorkTime = officeHoursModel.isWorkTime();
                if (!isWorkTime) {
                    OfficeHoursDialog();
                }

            }
        });
    }

    /**
     * Warning dialog shown outside office hours. Its negative button has an empty click handler,
     * and its positive button dials service_phone3 through Util.actionCallPhone.
     */
    public void OfficeHoursDialog() {
        new AlertDialog(this).builder().setTitle(getResources().getString(R.string.tip))
                .setMsg("非常抱歉，该时段管家暂时无法及时响应，您可联系客服400进行反馈，我们将在上班后第一时间给您处理，感谢您的理解与支持！")
                .setNegativeButton(getResources().getString(R.string.my_know), new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setPositiveButton("立即拨打", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.actionCallPhone(CreateIndoorRepairActivity.this, getString(R.string.service_phone3));
            }
        }).show();

    }


    @Override
    protected void initData() {
        super.initData();
        // The time-period and repair-type lists reach the layout only when they are non-null and
        // non-empty; otherwise the layout keeps whatever it had.
        viewModel.getByTypeKey("appoint_time_period").observe(this, keyPickerModelList -> {
            if (keyPickerModelList != null && keyPickerModelList.size() > 0) {
                binding.indoorRepairLayout.setTimeData(keyPickerModelList);
            }
        });

        //获取维修分类
        viewModel.getIndoorRepairType().observe(this, new Observer<RepairTypeModel>() {
            @Override
            public void onChanged(RepairTypeModel repairTypeModel) {
                if (repairTypeModel != null) {
                    List<Children> childrenList = repairTypeModel.getChildren();
                    if (childrenList != null && childrenList.size() > 0) {
                        binding.indoorRepairLayout.setRepairType(childrenList);
                    }

                }
            }
        });
    }

    @Override
    protected CreateRepairViewModel initViewModel() {
        // RepairViewModelFactory builds the view model, and the provider scopes it to this
        // activity, so the same instance survives configuration changes.
        return new ViewModelProvider(CreateIndoorRepairActivity.this, new RepairViewModelFactory()).get(CreateRepairViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_indoor_repair_order;
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Only the submit button has an action here; checkOnclick has an empty body.
        binding.indoorRepairLayout.setOrderOnclickListener(new WorkOrderLayout.OrderOnclickListener() {
            @Override
            public void checkOnclick(boolean form) {

            }

            @Override
            public void submitOnclick(Button loadingBtn) {

                submit();
            }
        });

        // The selector yields two levels: the first maps to category level 2 and the second to
        // level 3, while level 1 is always fixed to indoor_repair.
        binding.indoorRepairLayout.setRepairTypeClickListener((children, childrenX) -> {
            if (request.getBizData() != null) {
                request.getBizData().setCateLv1Id("indoor_repair");
                request.getBizData().setCateLv1("户内报修类");
                request.getBizData().setCateLv2Id(children.getDataKey());
                request.getBizData().setCateLv2(children.getDataName());
                request.getBizData().setCateLv3Id(childrenX.getDataKey());
                request.getBizData().setCateLv3(childrenX.getDataName());
            }
        });

        // The appointment date, its period id and its display text are stored together; submit
        // only checks the date.
        binding.indoorRepairLayout.setSelectTimeOnclickListener((time, timeValueId, timeText) -> {
            if (request.getBizData() != null) {
                request.getBizData().setAppointTime(time);
                request.getBizData().setAppointTimePeriodId(timeValueId);
                request.getBizData().setAppointTimePeriod(timeText);
            }
        });
    }

    /**
     * Resets the layout and clears category levels 2 and 3 and the appointment. Level 1 and the
     * service product are left as they are.
     */
    private void refreshData() {
        binding.indoorRepairLayout.freshViewData();
        if (request.getBizData() != null) {
            request.getBizData().setCateLv2Id("");
            request.getBizData().setCateLv2("");
            request.getBizData().setCateLv3Id("");
            request.getBizData().setCateLv3("");
            request.getBizData().setAppointTime("");
            request.getBizData().setAppointTimePeriodId("");
            request.getBizData().setAppointTimePeriod("");

        }
    }

    /**
     * Checks run in this order and stop at the first failure: bizData present, then the category
     * or the service product, then the layout's own checks, then the appointment and finally the
     * house.
     */
    public void submit() {

        if (request.getBizData() == null){
            ToastUtil.show(this, "数据出错");
            return;
        }
        // An empty layout code means the classic category flow, so a level-2 category is required.
        // Any code means the service-product flow, so a product id is required instead.
        if (binding.indoorRepairLayout.getCode() == null || binding.indoorRepairLayout.getCode().isEmpty()) {
            if (TextUtils.isEmpty(request.getBizData().getCateLv2())) {
                ToastUtil.show(this, "请选择报修类型");
                return;
            }
        } else {
            if (TextUtils.isEmpty(request.getBizData().getService_product_id())) {
                ToastUtil.show(this, "请选择维修服务");
                return;
            }
        }

        if (!binding.indoorRepairLayout.isCheckData()) {
            return;
        }

        if (TextUtils.isEmpty(request.getBizData().getAppointTime())) {
            ToastUtil.show(this, "请选择预约上门时间");
            return;
        }

        if (TextUtils.isEmpty(request.getBizData().getHouseId())) {
            ToastUtil.show(this, "请选择房产");
            return;
        }

        // With photos, the order is created only after the upload succeeds; without photos it is
        // created at once with a null image list.
        if (binding.indoorRepairLayout.getPhotos() != null && binding.indoorRepairLayout.getPhotos().size() > 0) {
            uploadImages();
        } else {
            upload(null);
        }

    }

    /**
     * Copies the phone, name and content from the layout at submit time and always marks the order
     * as not anonymous ("0"). It returns the same request instance rather than a new one.
     */
    private CreateClientRepairOrderRequest buidRequest() {

        if (request.getBizData() != null) {
            request.getBizData().setMobile(binding.indoorRepairLayout.getPhone());
            request.getBizData().setUserName(binding.indoorRepairLayout.getUserName());
            request.getBizData().setAnonymous("0");
            request.getBizData().setContent(binding.indoorRepairLayout.getContent());
        }
        return request;
    }

    private void getDefaultHouse() {
        // The member id has to be on the view model's house request before getDefaultHouse is
        // called, since that request drives the lookup.
        viewModel.getHouseRequest().setMemberId(userModuleService.getUser().getUserId());
        viewModel.getDefaultHouse().observe(this, modelList -> {
            // Only the first house of the list is used. An empty or null list leaves mOrgId unset
            // and fetches no office hours.
            if (modelList != null && modelList.size() >= 1) {
                mOrgId = modelList.get(0).getOrgId();
                // Recording the organisation here means a later pick of a house in the same
                // organisation does not fetch office hours again.
                oldOrgId = mOrgId;
                getOfficeHours(mOrgId);
                if (request.getBizData() != null) {
                    request.getBizData().setHouse(modelList.get(0).getHouseName());
                    request.getBizData().setHouseId(modelList.get(0).getHouseId());
                    request.getBizData().setOrgId(modelList.get(0).getOrgId());
                    request.getBizData().setDivideName(modelList.get(0).getDivideName());
                    request.getBizData().setOwnerId(modelList.get(0).getOwnerId());
                    //项目code
                    request.getBizData().setCommunityId(modelList.get(0).getDivideId());
                    if (binding.indoorRepairLayout.getWorkStr().equals(getString(com.fenritor.app.common.R.string.indoor_repair_work_order))) {
                        getYgDivide(modelList.get(0));
                    } else {
                        binding.indoorRepairLayout.setHouseName(String.format("%s%s%s", modelList.get(0).getDivideName(), modelList.get(0).getBuildingName(), modelList.get(0).getHouseCode()));
                    }


                }
            }
        });

    }

    //评价
    private void getCycleEvaDialog() {

        // The evaluation query uses the user's current divide, mobile and the fixed channel
        // "YYSH". The layout receives the result only when it exists and has a non-empty out-link
        // path.
        viewModel.getCycleEvaRequest().setCommunityId(userModuleService.getDivide().getDivideId());
        viewModel.getCycleEvaRequest().setPhone(userModuleService.getUser().getMobile());
        viewModel.getCycleEvaRequest().setPubChannel("YYSH");


        viewModel.getCycleEvaInfo().observe(this, evaModel -> {

            if (evaModel == null) {
                return;
            }

            if (TextUtils.isEmpty(evaModel.getAppRouter().getOutLinkPath())) {
                return;
            }
            binding.indoorRepairLayout.setCycEvaData(evaModel);


        });
    }

    private void uploadImages() {
        viewModel.uploadImages(binding.indoorRepairLayout.getPhotos()).observe(this, picUrlList -> {
            // A null picture list counts as a failed upload and stops the submission with a toast,
            // so no order is created.
            hideLoading();
            if (picUrlList != null) {
                upload(picUrlList);
            } else {
                ToastUtil.show(getApplicationContext(), R.string.upload_pic_failed);
            }
        });
    }

    /**
     * Any message from the create call is shown, and the screen closes two seconds later on a
     * timer, whatever the message says.
     */
    private void upload(List<PicUrl> picUrlList) {
        viewModel.createClientRepairOrder(buidRequest(), picUrlList)
                .observe(this, msg -> {
                    ToastUtil.show2(CreateIndoorRepairActivity.this, msg);
                    Observable.timer(2, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            finish();
                        }
                    });
                });
    }


    @Override
    public void onRightOptionClick(View view) {
        // Opens the repair list filtered to the "indoor" area, the same id that initViews writes
        // into bizData.
        super.onRightOptionClick(view);

        //入户维修单列表
        ARouter.getInstance().build("/repair/RepairListActivity")
                .withString("KEY_BX_AREA_ID", "indoor")
                .navigation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results of the picture-pick request are handled, and a null intent is ignored. Each
        // selected Uri is added to the layout in the order Matisse returns them.
        if (requestCode == RouterUtils.ACTIVITY_REQUEST_REQUEST_PIC_PICK) {
            if (data == null) {
                return;
            }

            List<Uri> mSelected = Matisse.obtainResult(data);
            if (mSelected != null && mSelected.size() > 0) {
                for (Uri uri : mSelected) {
                    binding.indoorRepairLayout.addWater(uri);
                }
            }
        }
    }
}
