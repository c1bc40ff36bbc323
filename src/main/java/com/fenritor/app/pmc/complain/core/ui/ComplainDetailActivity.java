/*
 * Shows one complaint work order, looked up by process instance id: its detail, its completed
 * flow, and, depending on its state, either the current handler or the evaluation items, plus the
 * housekeeper's phone. The user rates from 1 to 5 stars. The rating chooses a bad, middle or good
 * tag group whose items can be checked. On submit, the checked items and the star count are
 * written into the view model's evaluation request. A successful submit reloads the detail with
 * the result dialog turned on, and every submit, whether it succeeds or fails, posts a refresh to
 * the complaint list.
 */
package com.fenritor.app.pmc.complain.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.tips.TipsEnum;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.common.view.WorkOrderDetailLayout;
import com.fenritor.app.library.member.model.EvaluateBean;
import com.fenritor.app.library.workorder.model.ComplainDetailModel;
import com.fenritor.app.library.workorder.model.EvaList;
import com.fenritor.app.library.workorder.model.EvaluationModel;
import com.fenritor.app.library.workorder.net.request.EvaluationRequest;
import com.fenritor.app.pmc.complain.R;
import com.fenritor.app.pmc.complain.core.viewmodel.ComplainViewModel;
import com.fenritor.app.pmc.complain.core.viewmodel.ComplainViewModelFactory;
import com.fenritor.app.pmc.complain.databinding.ActivityComplainDetailBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = "/complain/ComplainDetailActivity")
public class ComplainDetailActivity extends BaseHeadViewModelActivity<ActivityComplainDetailBinding, ComplainViewModel> {
    /**
     * 流程实例ID
     */
    @Autowired(name = "KEY_PROINSTID")
    String proInstId;

    /**
     * Injected by ARouter under its field name; sent as the task id of the evaluation's next-step
     * parameters.
     */
    @Autowired
    String taskId;

    /**
     * Stays null until the housekeeper lookup in getComplainDetail returns, and is null if that
     * lookup has no user.
     */
    String houseKeepTel;

    /**
     * Threshold that splits ratings into groups: below it is bad, above it is good, equal is
     * middle.
     */
    private final int star_3 =3;//评价中
    /**
     * Latest star rating, 5 until the user changes it; sent as f_return_score.
     */
    private int star = 5;
    private String evaKey = "evaluation_tag_good";//评价项
    /**
     * Last tag group applied; compared with evaKey so that the item list is rebuilt only when the
     * group changes.
     */
    private String oldEvaKey = "evaluation_tag_good";//评价项
    /**
     * Cached tag groups from getEvaItem; empty until that request returns.
     */
    private List<EvaluationModel> eList;
    EvaluationRequest.BizDataBean bizDataBean;
    EvaluationRequest.DoNextParamBean doNextParamBean;
    /**
     * Taken from the detail's f_ts_user_id and sent back as f_ts_user_id on evaluation.
     */
    private String ownerIdOrUserId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ComplainViewModel initViewModel() {
        ComplainViewModelFactory factory = new ComplainViewModelFactory();
        return new ViewModelProvider(this, factory).get(ComplainViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complain_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        eList = new ArrayList<>();
        bizDataBean = new EvaluationRequest.BizDataBean();
        doNextParamBean = new EvaluationRequest.DoNextParamBean();
        // The beans above must exist before any submit can fill them; passing false loads the
        // detail without the result dialog.
        getComplainDetail(false);
        getCompleteFlow();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
      setHeadTitle("物业投诉详情");
    }

    @Override
    public void onOptionClick(View view) {
        super.onOptionClick(view);
        if(StringUtil.isNullStr(houseKeepTel)){
            Util.callPhone(this,houseKeepTel);
        }else {
            ToastUtil.show(this, TipsEnum.WGGJ_PHONE_EMPTY_TIP.getMsg());
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.detailLayout.setEvaOnclickListener(new WorkOrderDetailLayout.EvaOnclickListener() {
            @Override
            public void setOnRatingChange(int rating) {
                // Example: a rating of 2 gives bad, 3 gives middle, and 4 or 5 gives good.
                if (rating < star_3) {
                    evaKey = getString(R.string.evaluate_tag_bad);
                } else if (rating > star_3) {
                    evaKey = getString(R.string.evaluate_tag_good);
                } else {
                    evaKey = getString(R.string.evaluate_tag_middle);
                }
                // star is updated before the early return, so moving from 4 to 5 still changes the
                // score but keeps the good items and their checks.
                star = rating;
                if (oldEvaKey.equals(evaKey)) {
                    return;
                }
                oldEvaKey = evaKey;
                setEvaluateItem();
            }

            @Override
            public void submitOnclick(List<EvaList> evaList, AlertDialog dialog) {
                // A null or empty list means the evaluation items have not arrived yet, so the
                // user only gets a waiting message.
                if (evaList != null && evaList.size() != 0) {
                    Log.e("ComplainDetailActivity", "submitOnclick--> taskId " + taskId);
                    Log.e("ComplainDetailActivity", "submitOnclick--> evaList " + JSONObject.toJSONString(evaList));
                    List<EvaluateBean> list = new ArrayList<>();
                    //标记是否选择了评价内容
                    boolean flag = false;
                    // Collects only the checked items as key and name beans; flag stays false when
                    // none is checked.
                    for (EvaList listBean : evaList) {
                        if (listBean.isCheck()) {
                            flag = true;
                            EvaluateBean bean = new EvaluateBean();
                            bean.setKey(listBean.getKey());
                            bean.setName(listBean.getName());
                            list.add(bean);
                        }
                    }
                    if(!flag){
                        ToastUtil.show(ComplainDetailActivity.this,"请选择评价内容");
                        return;
                    }

                    Log.e("ComplainDetailActivity", "submitOnclick--> list " + JSONObject.toJSONString(list));
                    // Fills the reused beans and attaches them to the view model's request before
                    // complaintEvaluate sends it.
                    doNextParamBean.setTaskId(taskId);
                    bizDataBean.setF_return_score(String.valueOf(star));
                    bizDataBean.setF_return_result(JSONObject.toJSONString(list));
                    bizDataBean.setF_ts_user_id(ownerIdOrUserId);

                    viewModel.getEvaluationRequest().setDoNextParam(doNextParamBean);
                    viewModel.getEvaluationRequest().setBizData(bizDataBean);
                    // The dialog is dismissed whatever the outcome; on success the detail is
                    // reloaded with isEva true, which opens the result dialog.
                    viewModel.complaintEvaluate().observe(ComplainDetailActivity.this,isSuccess -> {
                       if(dialog!=null){
                           dialog.dismiss();
                       }
                       if(isSuccess){
                           ToastUtil.show(getApplicationContext(),"提交成功");
                           getComplainDetail(true);
                       }else {
                           ToastUtil.show(getApplicationContext(),"评价失败");
                       }
                       LiveEventBus.get("ComplainListActivityRefresh").post(true);     //刷新列表

                    });
                } else {
                    ToastUtil.show(ComplainDetailActivity.this, "正在获取评价数据..");
                }
            }
        });
    }

    private void getComplainDetail(boolean isEva) {
        viewModel.getComplainDetail(proInstId).observe(this, model -> {
            ownerIdOrUserId = model.getF_ts_user_id();
            binding.detailLayout.initData(model);
            if (isEva) {
                // Objects.equals copes with a null value, which counts as not "0".
                boolean is_eva = Objects.equals(model.is_allow_upgrade(), "0");
                evaluateResultDialog(is_eva, model);
            }
            //如果是回访  直接获取评价数据
            if (model.getF_state().equals(getString(R.string.work_order_return_visit))) {
                getEvaItem();
            }
            // The current handler is loaded only while the state matches neither the return-visit
            // string nor the closed string from the common module.
            if (!model.getF_state().equals(getString(com.fenritor.app.common.R.string.work_order_return_visit)) && !model.getF_state().equals(getString(com.fenritor.app.common.R.string.work_order_closed))) {
                getCurrentHandler();
            }

            //获取管家
            String f_ts_house_id = model.getF_ts_house_id();
            // Without a house id the housekeeper lookup is skipped, so houseKeepTel keeps its
            // earlier value.
            if (TextUtils.isEmpty(f_ts_house_id)) {
                return;
            }
            viewModel.getHouseKeepTelByIds(f_ts_house_id).observe(this, s -> {
                // Any missing link in the response chain leaves the number null.
                houseKeepTel = s != null && s.getUser() != null ? s.getUser().getMobile() : null;
                binding.detailLayout.setHousekeeperTel(s);
            });

        });
    }

    private void getCurrentHandler() {

        viewModel.getCurrentHandler(proInstId).observe(this, model -> {
            binding.detailLayout.setCurrentHandler(model);
        });
    }

    private void getCompleteFlow() {

        viewModel.getCompleteFlow(proInstId).observe(this, models -> {
            // A null or empty flow list leaves the layout's flow unchanged.
            if (models != null && models.size() > 0) {
                binding.detailLayout.setOrderFlow(models);
            }
        });
    }

    private void getEvaItem() {
        // Requests all three tag groups at once, joining their keys with commas in good, middle,
        // bad order.
        String typeKeys = getString(R.string.evaluate_tag_good) +
                ',' +
                getString(R.string.evaluate_tag_middle) +
                ',' +
                getString(R.string.evaluate_tag_bad);
        viewModel.getEvaluateItem(typeKeys).observe(this, models -> {
            if (models != null) {
                eList = models;
                for (EvaluationModel bean : eList) {
                    // Shows the group that matches the current evaKey, passing Util.depCopy of its
                    // key list instead of the cached list.
                    if (bean.getKeyName().equals(evaKey)) {
                        binding.detailLayout.setEvaItem(Util.depCopy(bean.getKeyList()));
                        break;
                    }
                }
                // The dialog opens even if no group matches evaKey.
                binding.detailLayout.evaluateDialog();
            }
        });

    }

    private void setEvaluateItem() {
        // Before the groups load, a rating change only updates evaKey; getEvaItem later chooses
        // the group by that key.
        if (eList == null || eList.size() == 0) {
            return;
        }
        for (EvaluationModel bean : eList) {
            if (bean.getKeyName().equals(evaKey)) {
                binding.detailLayout.setEvaItem(Util.depCopy(bean.getKeyList()));
                break;
            }
        }
    }

    private void evaluateResultDialog(boolean is_eva, ComplainDetailModel detailModel) {
        View view = getLayoutInflater().inflate(R.layout.evaluate_result_dialog_layout, null);
        ImageView imageView = view.findViewById(R.id.evaluate_close_iv);
        TextView againEvaTv = view.findViewById(R.id.evaluate_result_again_tv);
        TextView evaHintTv = view.findViewById(R.id.evaluate_result_hint_tv);
        Group evaGroup = view.findViewById(R.id.evaluate_result_group);

        // When is_eva is true, the close icon is hidden, the re-complaint group is shown and the
        // dialog cannot be cancelled; otherwise the reverse applies.
        if (is_eva) {
            imageView.setVisibility(View.INVISIBLE);
            evaGroup.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            evaGroup.setVisibility(View.INVISIBLE);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        if (is_eva) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        } else {
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // Bottom-anchored with a plain background and padding of dp_5 on the sides and dp_36
            // below.
            window.setBackgroundDrawable(new ColorDrawable());
            window.setGravity(Gravity.BOTTOM);
            int dp_5 = getResources().getDimensionPixelSize(com.fenritor.app.common.R.dimen.dp_5);
            int dp_36 = getResources().getDimensionPixelSize(com.fenritor.app.common.R.dimen.dp_36);
            window.getDecorView().setPadding(dp_5, 0, dp_5, dp_36);
        }
        dialog.show();

        imageView.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Opens the create-complaint screen with this detail model, then dismisses the dialog and
        // closes this screen.
        againEvaTv.setOnClickListener(new ClickProxy(v -> {
            Log.e("againTv", "detailModel----> " + JSONObject.toJSONString(detailModel));
            ARouter.getInstance().build("/complain/CreateComplainActivity")
                    .withSerializable("KEY_COMPLAIN_DETAIL", detailModel).navigation();
            dialog.dismiss();
            finish();
        }));
        TextView evaCancelTv = view.findViewById(R.id.evaluate_result_cancel_tv);
        // Cancel only dismisses the dialog and leaves this screen open.
        evaCancelTv.setOnClickListener(view1 -> dialog.dismiss());
    }
}
