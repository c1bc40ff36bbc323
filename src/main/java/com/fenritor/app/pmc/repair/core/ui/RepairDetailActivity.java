/*
 * Shows one repair work order and handles paying, cancelling and rating it. The three routed
 * fields come from the intent extras, and initData then loads the order detail through
 * RepairViewModel; when its state is the return-visit state, the evaluation tag groups are loaded
 * and the rating dialog opens. The star count picks a tag group (bad, middle or good), and the
 * dialog's items change only when the group changes. Submitting sends the checked items, the star
 * count and the order's user id in an EvaluationRequest held by the view model, then posts a
 * list-refresh event.
 */
package com.fenritor.app.pmc.repair.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.common.view.WorkOrderDetailLayout;
import com.fenritor.app.library.member.model.EvaluateBean;
import com.fenritor.app.library.workorder.model.EvaList;
import com.fenritor.app.library.workorder.model.EvaluationModel;
import com.fenritor.app.library.workorder.model.RepairDetailModel;
import com.fenritor.app.library.workorder.net.request.EvaluationRequest;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModel;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModelFactory;
import com.fenritor.app.pmc.repair.databinding.ActivityRepairDetailBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/repair/RepairDetailActivity")
public class RepairDetailActivity extends BaseHeadViewModelActivity<ActivityRepairDetailBinding, RepairViewModel> {
    @Autowired(name = "KEY_PROINSTID")
    String proInstId;
    EvaluationRequest.BizDataBean bizDataBean;
    EvaluationRequest.DoNextParamBean doNextParamBean;
    @Autowired(name = "taskId")
    String taskId;
    @Autowired(name = "KEY_BX_AREA_ID")
    String bxAreaId;
    /**
     * Threshold: fewer stars than this give the bad group, more give the good group, exactly this
     * gives the middle group.
     */
    private final int star_3 = 3;
    private List<EvaluationModel> eList;
    String orderType = "customer_repair_flow_indoor";
    private int star = 5;//默认5星
    private String evaKey = "evaluation_tag_good";//评价标签
    /**
     * Group last shown in the dialog, compared with evaKey so the items are only replaced when the
     * group really changes.
     */
    private String oldEvaKey = "evaluation_tag_good";//上一次的评价标签
    /**
     * Taken from the loaded detail's bx_user_id and sent as f_ts_user_id; it stays null until the
     * detail has loaded.
     */
    private String ownerIdOrUserId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected RepairViewModel initViewModel() {
        return new ViewModelProvider(this, new RepairViewModelFactory()).get(RepairViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repair_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        eList = new ArrayList<>();
        // evaKey is replaced with the resource string, which getEvaItem and setEvaluateItem
        // compare with getKeyName().
        evaKey = getString(R.string.evaluate_tag_good);
        bizDataBean = new EvaluationRequest.BizDataBean();
        doNextParamBean = new EvaluationRequest.DoNextParamBean();
        getRepairDetail();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        if (bxAreaId.equals("outdoor")) {
            setHeadTitle(R.string.txt_repair_detail_outdoor);
        } else if (bxAreaId.equals("indoor")) {
            setHeadTitle(R.string.txt_repair_detail_indoor);
        }
    }

    private void backRefresh() {
        LiveEventBus.get("REFRESH_ORDER_LIST").post(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.detailLayout.setZFOnclickListener(new WorkOrderDetailLayout.ZFOnclickListener() {
            @Override
            public void submitOnclick(RepairDetailModel model) {
                ARouter.getInstance().build("/repair/RepairPayActivity")
                        .withSerializable("data", model).navigation();
            }
        });
        binding.detailLayout.setCancelOnclickListener(new WorkOrderDetailLayout.CancelOnclickListener() {    // 撤销
            @Override
            public void cancelOrderOnclick(RepairDetailModel model) {
                // On success the screen posts REFRESH_ORDER_LIST and closes; on failure it stays
                // open with a message.
                viewModel.cancelOrder(taskId, proInstId,"customer_repair_flow").observe(RepairDetailActivity.this, isSubmit->{
                    if (isSubmit) {
                        ToastUtil.show(RepairDetailActivity.this,"撤销成功");
                        backRefresh();///撤销成功，发送通知，刷新列表
                        finish();
                    } else {
                        ToastUtil.show(RepairDetailActivity.this,"撤销失败");
                    }
                });
            }
        });
        binding.detailLayout.setEvaOnclickListener(new WorkOrderDetailLayout.EvaOnclickListener() {

            @Override
            public void setOnRatingChange(int num) {
                //通过星星数获取满意度填写等级
                if (num < star_3) {
                    evaKey = getString(R.string.evaluate_tag_bad);
                } else if (num > star_3) {
                    evaKey = getString(R.string.evaluate_tag_good);
                } else {
                    evaKey = getString(R.string.evaluate_tag_middle);
                }
                // star is stored before the group check, so moving from 4 to 5 stars still changes
                // the submitted score even though the items are not rebuilt.
                star = num;
                if (oldEvaKey.equals(evaKey)) {
                    return;
                } else {
                    oldEvaKey = evaKey;
                    setEvaluateItem();
                }
            }

            @Override
            public void submitOnclick(List<EvaList> evaList, AlertDialog dialog) {
                // An empty list means the tag items have not been loaded yet.
                if (evaList == null || evaList.size() == 0) {
                    ToastUtil.show(RepairDetailActivity.this,"正在获取评价数据..");
                    return;
                }
                Log.e("ComplainDetailActivity", "submitOnclick--> taskId " + taskId);
                Log.e("ComplainDetailActivity", "submitOnclick--> evaList " + JSONObject.toJSONString(evaList));
                List<EvaluateBean> list = new ArrayList();
                boolean hasChecked = false;
                for (EvaList evaluate : evaList) {
                    // Only checked items are turned into EvaluateBean key/name pairs; hasChecked
                    // stops a submit with nothing checked.
                    if (!evaluate.isCheck()) {
                        continue;
                    } else {
                        hasChecked = true;
                    }
                    EvaluateBean eva = new EvaluateBean();
                    eva.setKey(evaluate.getKey());
                    eva.setName(evaluate.getName());
                    list.add(eva);
                }
                if (!hasChecked) {
                    ToastUtil.show(RepairDetailActivity.this,"请选择评价内容");
                    return;
                }
                Log.e("ComplainDetailActivity", "submitOnclick--> list " + JSONObject.toJSONString(list));

                doNextParamBean.setTaskId(taskId);
                // The score is sent as the star count in text form, and the result as the checked
                // items in JSON array form.
                bizDataBean.setReturn_score(String.valueOf(star));
                bizDataBean.setReturn_result(JSONObject.toJSONString(list));
                bizDataBean.setF_ts_user_id(ownerIdOrUserId);
                viewModel.getEvaluationRequest().setDoNextParam(doNextParamBean);
                viewModel.getEvaluationRequest().setBizData(bizDataBean);
                // Whatever the outcome, the dialog is closed and RepairListActivityRefresh is
                // posted; on success the detail is reloaded, which reopens the dialog only if the
                // state is still return-visit.
                viewModel.repairEvaluate().observe(RepairDetailActivity.this,isSubmit->{
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (isSubmit) {
                        ToastUtil.show(getApplicationContext(),"提交成功");
                        getRepairDetail();
                    } else {
                        ToastUtil.show(getApplicationContext(),"评价失败");
                    }
                    LiveEventBus.get("RepairListActivityRefresh").post(true);
                });
            }
        });
    }

    private void getRepairDetail() {
        viewModel.getRepairDetail(proInstId).observe(this, model->{
            ownerIdOrUserId = model.getBx_user_id();
            binding.detailLayout.initData(model, bxAreaId);
            // The evaluation items are only fetched for an order whose state equals the
            // return-visit string.
            if (model.getState().equals(getString(R.string.work_order_return_visit))) {//待回访
                getEvaItem();
            }
            String houseId = model.getBx_house_id();
            // The housekeeper phone is only requested when the order has a house id.
            if (TextUtils.isEmpty(houseId)) return;
            viewModel.getHouseKeepTelByIds(houseId).observe(this,telModel-> {
                        binding.detailLayout.setHousekeeperTel(telModel);
                    });
        });
    }

    private void getEvaItem() {
        // The three group keys are sent as one comma-separated string.
        String evaKeys = getString(R.string.evaluate_tag_good) + "," + getString(R.string.evaluate_tag_middle) + "," + getString(R.string.evaluate_tag_bad);
        viewModel.getEvaluateItem(evaKeys).observe(this,list-> {
            // A null result leaves eList as it was and does not open the dialog.
            if (list != null) {
                eList.clear();
                eList.addAll(list);
            } else {
                return;
            }
            for (EvaluationModel eva : eList) {
                // The dialog starts with the group that matches the current evaKey, so a rating
                // made before loading is respected.
                if (eva.getKeyName().equals(evaKey)) {
                    binding.detailLayout.setEvaItem(Util.depCopy(eva.getKeyList()));
                    break;
                }
            }
            binding.detailLayout.evaluateDialog();
        });
    }

    // 设置EvaItem
    private void setEvaluateItem() {
        // Before getEvaItem has filled eList, a rating change updates evaKey but leaves the dialog
        // items unchanged.
        if (eList == null || eList.size() == 0) {
            return;
        }
        for (EvaluationModel eva : eList) {
            if (eva.getKeyName().equals(evaKey)) {
                binding.detailLayout.setEvaItem(Util.depCopy(eva.getKeyList()));
                break;
            }
        }
    }

}
