/*
 * Builds and submits a property complaint order. The order is either new or a follow-up to an
 * earlier complaint passed in the intent under "KEY_COMPLAIN_DETAIL". One shared request object
 * collects the house, area, complaint type, staff member, contact and content fields. House and
 * area picks arrive through LiveEventBus, the form's callbacks set type and staff, and for a new
 * complaint a default house is loaded from the view model. A change of organization id reloads
 * office hours and the staff list, and an off-hours result shows a warning dialog and marks the
 * order as a night service. Submitting validates new complaints, uploads local photos, adds photos
 * already hosted by the earlier complaint, sends the order and closes the screen two seconds after
 * the reply.
 */
package com.fenritor.app.pmc.complain.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.model.PicUrlModel;
import com.fenritor.app.common.model.convert.PicUrlModelConvert;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.common.view.SelectPersonnelDialog;
import com.fenritor.app.common.view.WorkOrderLayout;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.PersonnelModel;
import com.fenritor.app.library.upload.model.PicUrl;
import com.fenritor.app.library.workorder.model.ComplainDetailModel;
import com.fenritor.app.library.workorder.net.request.CreateClientComplainOrderRequest;
import com.fenritor.app.pmc.complain.R;
import com.fenritor.app.pmc.complain.core.viewmodel.ComplainViewModelFactory;
import com.fenritor.app.pmc.complain.core.viewmodel.CreateComplainViewModel;
import com.fenritor.app.pmc.complain.databinding.ActivityCreateComplainBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import com.fenritor.app.common.service.RouterUtils;

@Route(path = "/complain/CreateComplainActivity")
public class CreateComplainActivity extends BaseHeadViewModelActivity<ActivityCreateComplainBinding, CreateComplainViewModel> {

    /**
     * Filled by the generated ARouter injector in the same package, so it cannot be private. It is
     * read by getDefaultHouse, getCycleEvaDialog and the form's initData.
     */
    IUserModuleService userModuleService;

    /**
     * Single request shared by every callback; its bizData is changed in place and returned by
     * buildRequest. Most writers skip their work when getBizData() is null.
     */
    private CreateClientComplainOrderRequest request;
    /**
     * True when the location is a specific house (default or picked), false after an area-only
     * pick; the anonymous toggle reads it.
     */
    private boolean isSelectHouse = false;
    /**
     * Stays true until a non-empty staff list arrives; while true, choosing a non-"0" complaint
     * type requests staff again.
     */
    private boolean isFirstSelect = true;
    private HouseModel houseModel;
    /**
     * mOrgId is the organization of the current pick; oldOrgId (next line) is the one last loaded,
     * so re-picking the same organization reloads nothing.
     */
    private String mOrgId;
    private String oldOrgId;
    /**
     * Staff offered in the selection dialog; replaced only by a non-empty result.
     */
    private List<PersonnelModel> pList;
    /**
     * Last staff member chosen, kept so refreshData can clear its selected flag.
     */
    private PersonnelModel personnelModel;
    /**
     * Photos attached to the earlier complaint; when non-empty, upload re-sends the hosted ones
     * with the new order.
     */
    private List<PicUrlModel> picList;
    /**
     * Earlier complaint being followed up; null for a new complaint, which turns on validation in
     * submit and the full field copy in buildRequest.
     */
    private ComplainDetailModel complainDetail;
    /**
     * Result of the last office-hours check; it starts true, so a pending or null check sends
     * nightService "0".
     */
    boolean isWorkTime = true;


    @Override
    public int getLayoutId() {
        return R.layout.activity_create_complain;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Created before complainUpgradeBack and the bus observers, which all write into its
        // bizData.
        request = new CreateClientComplainOrderRequest();
        setHeadTitle("物业投诉");
        setRightTxtBg(R.drawable.ic_baseline_history_24);
        complainUpgradeBack(null);

        // House picked elsewhere: type and staff are cleared first, then the request points at the
        // house. Example: picking a second house in organization "A" after one in "A" skips the
        // reload, since oldOrgId already equals "A".
        LiveEventBus.get("POST_SELECT_HOUSE_MODEL", HouseModel.class).observe(this, model -> {
            refreshData();
            houseModel = model;
            isSelectHouse = true;
            mOrgId = model.getOrgId();
            if (request.getBizData() != null) {
                request.getBizData().setHouse(model.getHouseName());
                request.getBizData().setHouseId(model.getHouseId());
                request.getBizData().setOrgId(model.getOrgId());
                request.getBizData().setCommunityId(model.getDivideId());
                request.getBizData().setDivideName(model.getDivideName());
                request.getBizData().setOwnerId(model.getOwnerId());
                // An anonymous complaint shows only the area name; otherwise area, building and
                // house code are joined with no separator.
                if (!binding.complainLayout.isAnonymous()) {
                    binding.complainLayout.setHouseName(String.format("%s%s%s", houseModel.getDivideName(), houseModel.getBuildingName(), houseModel.getHouseCode()));
                } else {
                    binding.complainLayout.setHouseName(model.getDivideName());
                }
                if (!Objects.equals(oldOrgId, mOrgId)) {
                    getOfficeHours(mOrgId);
                    getUserByOrgId(model.getOrgId());
                }
                oldOrgId = mOrgId;
            }
        });

        // Area-only pick: house fields and owner are blanked and isSelectHouse drops to false, so
        // the anonymous toggle stops changing the label.
        LiveEventBus.get("SELECT_AREA_RESULT", DivideModel.class).observe(this, model -> {
            refreshData();
            isSelectHouse = false;
            binding.complainLayout.setHouseName(model.getDivName());
            if (request.getBizData() != null) {
                mOrgId = model.getOrgId();
                request.getBizData().setHouse("");
                request.getBizData().setHouseId("");
                request.getBizData().setOrgId(model.getOrgId());
                request.getBizData().setCommunityId(model.getDivideId());
                request.getBizData().setDivideName(model.getDivName());
                request.getBizData().setOwnerId(null);
                if (!Objects.equals(oldOrgId, mOrgId)) {
                    getOfficeHours(mOrgId);
                    getUserByOrgId(model.getOrgId());
                }
                oldOrgId = mOrgId;
            }
        });
    }

    /**
     * Off-hours warning; the negative button only dismisses, the positive one dials the
     * service_phone3 number.
     */
    public void OfficeHoursDialog() {
        new AlertDialog(this).builder()
                .setTitle(getResources().getString(R.string.tip))
                .setMsg("非常抱歉，该时段管家暂时无法及时响应，您可联系客服400进行反馈，我们将在上班后第一时间给您处理，感谢您的理解与支持！")
                .setNegativeButton(getResources().getString(R.string.my_know), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setPositiveButton("立即拨打", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.actionCallPhone(CreateComplainActivity.this, getString(R.string.service_phone3));
            }
        }).show();
    }

    @Override
    protected CreateComplainViewModel initViewModel() {
        // Scoped to this activity, so the same view model survives configuration changes.
        return new ViewModelProvider(this, new ComplainViewModelFactory()).get(CreateComplainViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();
        // Gives the staff dialog an empty list until getUserByOrgId returns one.
        pList = new ArrayList<>();
    }

    private void getOfficeHours(String orgId) {
        // A null orgId is sent as an empty string; a null result leaves isWorkTime unchanged.
        viewModel.getOfficeHours(orgId == null ? "" : orgId).observe(this, data -> {
            if (data != null) {
                isWorkTime = data.isWorkTime();
                if (!isWorkTime) {
                    OfficeHoursDialog();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.complainLayout.setOrderOnclickListener(new WorkOrderLayout.OrderOnclickListener() {
            @Override
            public void submitOnclick(Button button) {
                CreateComplainActivity.this.submit();
            }

            @Override
            public void checkOnclick(boolean isSelect) {
                // Handles the anonymous toggle. Nothing happens until a house has been chosen, or
                // after an area-only pick.
                if (houseModel == null || !isSelectHouse) return;
                // Checked (anonymous) shows only the area name; unchecked restores the full house
                // label and refills house fields that an anonymous submit attempt cleared.
                if (isSelect) {
                    if (isSelectHouse) {
                        binding.complainLayout.setHouseName(houseModel.getDivideName());
                    } else {
                        binding.complainLayout.setHouseName(houseModel.getDivideName());
                    }
                } else {
                    if (isSelectHouse) {
                        if (request.getBizData() != null) {
                            if (TextUtils.isEmpty(request.getBizData().getHouseId())) {
                                request.getBizData().setHouseId(houseModel.getHouseId());
                                request.getBizData().setHouse(houseModel.getHouseName());
                            }
                        }
                        binding.complainLayout.setHouseName(String.format("%s%s%s", houseModel.getDivideName(), houseModel.getBuildingName(), houseModel.getHouseCode()));
                    } else {
                        if (request.getBizData() != null) {
                            if (TextUtils.isEmpty(request.getBizData().getHouseId())) {
                                request.getBizData().setHouseId(houseModel.getHouseId());
                                request.getBizData().setHouse(houseModel.getHouseName());
                            }
                        }
                        binding.complainLayout.setHouseName(String.format("%s%s%s", houseModel.getDivideName(), houseModel.getBuildingName(), houseModel.getHouseCode()));
                    }
                }
            }
        });

        // Type "0" drops any staff choice; other types load staff for mOrgId only while no
        // non-empty staff list has arrived.
        binding.complainLayout.setComplainTypeClickListener(type -> {
            if (request.getBizData() != null) {
                request.getBizData().setComplainType(type);
                if (Objects.equals(type, "0")) {
                    request.getBizData().setEmployeeId(null);
                    request.getBizData().setEmployeeName(null);
                } else if (isFirstSelect) {
                    getUserByOrgId(mOrgId);
                }
            }
        });

        // Each tap builds a new dialog on the current pList; a pick stores the member and writes
        // their id and full name into the request.
        binding.complainLayout.setSelectPersonnelListener(() -> {
            SelectPersonnelDialog dialog = new SelectPersonnelDialog(this);
            dialog.setData(pList);
            dialog.setPerItemClickListener(((personnelModel1, position) -> {
                personnelModel = personnelModel1;
                if (request.getBizData() != null) {
                    request.getBizData().setEmployeeId(personnelModel1.getUserId());
                    request.getBizData().setEmployeeName(personnelModel1.getFullname());
                    binding.complainLayout.setPersonnel(personnelModel1.getFullname());
                }
            }));
            dialog.show();
        });
    }

    /**
     * Resets the form and blanks type and staff with empty strings, so submit's emptiness checks
     * fail until they are chosen again.
     */
    private void refreshData() {
        binding.complainLayout.freshViewData();
        if (request.getBizData() != null) {
            request.getBizData().setComplainType("");
            request.getBizData().setEmployeeId("");
            request.getBizData().setEmployeeName("");
            binding.complainLayout.setPersonnel("");
            if (personnelModel != null) personnelModel.setSelect(false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch with new extras reruns the prefill on the same request object.
        complainUpgradeBack(intent);
    }

    private void complainUpgradeBack(Intent intent) {
        // A null intent means the launch intent, as passed from initViews.
        complainDetail = (ComplainDetailModel) (intent == null ? getIntent() : intent).getSerializableExtra("KEY_COMPLAIN_DETAIL");
        Log.e("CreateComplainActivity", "complainDetail---> " + JSONObject.toJSONString(complainDetail));
        if (complainDetail != null) {
            binding.complainLayout.initComplainData(complainDetail);
            if (request.getBizData() == null) request = new CreateClientComplainOrderRequest();
            if (request.getBizData() != null) {
                request.getBizData().setHouse(complainDetail.getF_ts_house());
                request.getBizData().setHouseId(complainDetail.getF_ts_house_id());
                request.getBizData().setOrgId(complainDetail.getF_ts_dk_id());
                request.getBizData().setCommunityId(complainDetail.getCommunity_id());
                request.getBizData().setDivideName(complainDetail.getCommunity_name());
                request.getBizData().setOwnerId(complainDetail.getF_ts_user_id());
                request.getBizData().setComplainType(String.valueOf(complainDetail.getComplain_type()));
                request.getBizData().setEmployeeId(complainDetail.getComplain_employee_id());
                request.getBizData().setEmployeeName(complainDetail.getComplain_employee());
                // A first follow-up uses the earlier complaint's id as originalId; a later one
                // keeps the chain's original id and stores the earlier id as subOriginalId.
                if (TextUtils.isEmpty(complainDetail.getOriginal_id())) {
                    request.getBizData().setOriginalId(complainDetail.getId_());
                } else {
                    request.getBizData().setOriginalId(complainDetail.getOriginal_id());
                    request.getBizData().setSubOriginalId(complainDetail.getId_());
                }
                // Example: an earlier version of 2 is sent as "3".
                request.getBizData().setUnsatisfyVersion(String.valueOf(complainDetail.getF_unsatisfy_version() + 1));
                request.getBizData().setMobile(complainDetail.getF_ts_mobile());
                request.getBizData().setUserName(complainDetail.getF_ts_user());
                request.getBizData().setAnonymous(String.valueOf(complainDetail.getAnonymous()));
                request.getBizData().setCustomerType("1");
                if (!TextUtils.isEmpty(complainDetail.getF_ts_attachment())) {
                    picList = new PicUrlModelConvert().stringToSomeObjectList(complainDetail.getF_ts_attachment());
                    // An empty or failed conversion returns before photos are set.
                    if (picList == null || picList.size() < 1) return;
                    for (PicUrlModel m : picList) {
                        // Marked as network photos so upload re-sends them instead of uploading
                        // files.
                        m.setUri(Uri.parse(m.getPath()));
                        m.setNetwork(true);
                    }
                    binding.complainLayout.setPhotos(picList);
                }
            }
        } else {
            // A new complaint loads the default house, the cycle evaluation data and the form's
            // user data.
            getDefaultHouse();
            getCycleEvaDialog();
            binding.complainLayout.initData(userModuleService);
        }
    }

    private void getDefaultHouse() {
        // The member id must be on the shared house request before getDefaultHouse is observed.
        viewModel.getHouseRequest().setMemberId(userModuleService.getUser().getUserId());
        viewModel.getDefaultHouse().observe(this, data -> {
            // Only the first house is used; an empty result leaves the location unset.
            if (data == null || data.size() < 1) return;
            isSelectHouse = true;
            houseModel = data.get(0);
            mOrgId = data.get(0).getOrgId();
            // oldOrgId is set too, so another house in the same organization skips the reload;
            // staff are not loaded here but wait for a non-"0" complaint type.
            oldOrgId = data.get(0).getOrgId();
            getOfficeHours(data.get(0).getOrgId());
            if (request.getBizData() != null) {
                request.getBizData().setHouse(data.get(0).getHouseName());
                request.getBizData().setHouseId(data.get(0).getHouseId());
                request.getBizData().setOrgId(data.get(0).getOrgId());
                request.getBizData().setCommunityId(data.get(0).getDivideId());
                request.getBizData().setDivideName(data.get(0).getDivideName());
                request.getBizData().setOwnerId(data.get(0).getOwnerId());
                if (!binding.complainLayout.isAnonymous()) {
                    binding.complainLayout.setHouseName(String.format("%s%s%s", houseModel.getDivideName(), houseModel.getBuildingName(), houseModel.getHouseCode()));
                } else {
                    binding.complainLayout.setHouseName(data.get(0).getDivideName());
                }
            }
        });
    }

    private void getUserByOrgId(String orgId) {
        // An empty orgId sends nothing; an empty result keeps the old list and isFirstSelect.
        if (TextUtils.isEmpty(orgId)) return;
        viewModel.getUserByOrgId(orgId).observe(this, data -> {
            if (data != null && data.size() > 0) {
                pList = data;
                isFirstSelect = false;
            }
        });
    }

    private void getCycleEvaDialog() {
        // Request fields are set before getCycleEvaInfo is observed; the data reaches the form
        // only when its out-link path is non-empty.
        viewModel.getCycleEvaRequest().setCommunityId(userModuleService.getDivide().getDivideId());
        viewModel.getCycleEvaRequest().setPhone(userModuleService.getUser().getMobile());
        viewModel.getCycleEvaRequest().setPubChannel("YYSH");
        viewModel.getCycleEvaInfo().observe(this, cycleEvaModel -> {
            if (cycleEvaModel == null) return;
            if (TextUtils.isEmpty(cycleEvaModel.getAppRouter().getOutLinkPath())) return;
            binding.complainLayout.setCycEvaData(cycleEvaModel);
        });
    }

    public void submit() {
        // Validation runs only for new complaints; a follow-up goes straight to upload with its
        // prefilled fields.
        if (complainDetail == null) {
            if (request.getBizData() == null) {
                ToastUtil.show(this, "数据出错");
                return;
            }
            if (!binding.complainLayout.isCheckData()) return;
            if (TextUtils.isEmpty(request.getBizData().getComplainType())) {
                ToastUtil.show(this, "请选择投诉类型");
                return;
            }
            // Type "1" needs a staff member; other non-empty types do not.
            if (Objects.equals(request.getBizData().getComplainType(), "1") && TextUtils.isEmpty(request.getBizData().getEmployeeId())) {
                ToastUtil.show(this, "请选择物业人员");
                return;
            }
            // Anonymous orders are sent without house fields but need an area name; named ones
            // need a house id.
            if (binding.complainLayout.isAnonymous()) {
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
        }
        // Local photos are uploaded first and upload runs from that callback; with none, upload
        // runs at once with null.
        if (binding.complainLayout.getPhotos() != null && binding.complainLayout.getPhotos().size() > 0) {
            uploadImages();
        } else {
            upload(null);
        }
    }

    private CreateClientComplainOrderRequest buildRequest() {
        // A follow-up takes only the new content text; every other field comes from the prefill.
        if (complainDetail != null) {
            if (request.getBizData() != null)
                request.getBizData().setContent(binding.complainLayout.getContent());
        } else {
            if (request.getBizData() != null) {
                if (!binding.complainLayout.isAnonymous()) {
                    request.getBizData().setMobile(binding.complainLayout.getPhone());
                    request.getBizData().setUserName(binding.complainLayout.getUserName());
                    // Both branches send the form's phone and user name; only the anonymous flag
                    // differs.
                    request.getBizData().setAnonymous("0");
                } else {
                    request.getBizData().setAnonymous("1");
                    request.getBizData().setMobile(binding.complainLayout.getPhone());
                    request.getBizData().setUserName(binding.complainLayout.getUserName());
                }
                request.getBizData().setContent(binding.complainLayout.getContent());
                // Off-hours, per the last office-hours check, marks the order as a night service.
                request.getBizData().setNightService(isWorkTime ? "0" : "1");
            }
        }
        return request;
    }

    private void uploadImages() {
        viewModel.uploadImages(binding.complainLayout.getPhotos()).observe(this, uploadRes -> {
            // A null result means the upload failed, so no order is sent and the form stays open.
            hideLoading();
            if (uploadRes != null) {
                upload(uploadRes);
            } else {
                ToastUtil.show(getApplicationContext(), R.string.upload_pic_failed);
            }
        });
    }

    private void upload(List<PicUrl> uploadRes) {
        // For follow-ups, hosted photos still in the form are added as JSON with id, name, path
        // and size after any fresh uploads. Example: two new files plus one kept old photo give
        // three entries.
        if (picList != null && picList.size() > 0) {
            List<PicUrlModel> list = binding.complainLayout.getAllPhotos();
            if (list != null && list.size() > 0) {
                // A photo-free submit passes null, which becomes an empty list so kept photos can
                // be added.
                if (uploadRes == null) uploadRes = new ArrayList<>();
                for (PicUrlModel m : list) {
                    if (m.isNetwork()) {
                        PicUrl p = new PicUrl();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("id", m.getId());
                        jsonObject.put("name", m.getName());
                        jsonObject.put("path", m.getPath());
                        jsonObject.put("size", m.getSize());
                        p.setUploaded(jsonObject.toJSONString());
                        uploadRes.add(p);
                    }
                }
            }
        }
        // Each reply message is shown and the screen closes two seconds later.
        viewModel.createClientComplainOrder(buildRequest(), uploadRes).observe(CreateComplainActivity.this, msg -> {
            ToastUtil.show2(CreateComplainActivity.this, msg);
            Observable.timer(2, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    finish();
                }
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picture-pick result is handled; each chosen URI goes to the form's addWater.
        switch (requestCode) {
            case RouterUtils.ACTIVITY_REQUEST_REQUEST_PIC_PICK:
                if (null == data)
                    return;
                List<Uri> urls = Matisse.obtainResult(data);
                if (urls != null) {
                    if (urls.size() > 0) {
                        for (Uri uri : urls) {
                            binding.complainLayout.addWater(uri);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRightOptionClick(View view) {
        super.onRightOptionClick(view);
        // The history icon opens the complaint list route.
        ARouter.getInstance().build("/complain/ComplainListActivity").navigation();
    }

}
