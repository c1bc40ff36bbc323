/*
 * Detail screen for one property inquiry. initData creates the evaluation beans and loads the
 * detail for proInstId. The detail fills the layout and fetches the housekeeper phone when a house
 * id exists; when its state equals the return-visit resource string, it also loads rating tags and
 * opens the evaluation dialog. A rating change picks a tag group and swaps the dialog's items.
 * Submitting sends the score, the checked tags and taskId, then reloads the detail and posts a
 * refresh to the inquiry list.
 */
package com.fenritor.app.pmc.inquiry.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.common.view.WorkOrderDetailLayout;
import com.fenritor.app.library.member.model.EvaluateBean;
import com.fenritor.app.library.workorder.model.EvaList;
import com.fenritor.app.library.workorder.model.EvaluationModel;
import com.fenritor.app.library.workorder.net.request.EvaluationRequest;
import com.fenritor.app.pmc.inquiry.R;
import com.fenritor.app.pmc.inquiry.databinding.ActivityInquiryDetailBinding;
import com.fenritor.app.pmc.inquiry.viewmodel.InquiryViewModel;
import com.fenritor.app.pmc.inquiry.viewmodel.InquiryViewModelFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业问询详情
 */
@Route(path = "/inquiry/InquiryDetailActivity")
public class InquiryDetailActivity extends BaseHeadViewModelActivity<ActivityInquiryDetailBinding, InquiryViewModel> {


    /**
     * Key for getInquiryDetail; if it is absent from the intent it stays null and is passed on as
     * null.
     */
    String proInstId;

    /**
     * Sent as the task id in the evaluation's doNextParam.
     */
    String taskId;

    @Override
    protected InquiryViewModel initViewModel() {
        return new ViewModelProvider(this, new InquiryViewModelFactory()).get(InquiryViewModel.class);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_inquiry_detail;
    }

    private List<EvaluationModel> eList;

    private final int star_3 = 3;
    /**
     * The score starts at 5 and the tag group at good, so the first items match a full rating.
     * oldEvaKey lets the rating callback skip reloads when the group does not change.
     */
    private int star = 5;
    private String evaKey = "evaluation_tag_good";
    private String oldEvaKey = "evaluation_tag_good";
    /**
     * Set from the detail's wx user id and sent as the evaluation's user id.
     */
    private String ownerIdOrUserId = null;

    @Override
    protected void initData() {
        super.initData();
        eList = new ArrayList<>();
        // evaKey takes the resource value here, before the detail request can lead to getEvaItem
        // reading it.
        evaKey = getString(R.string.evaluate_tag_good);
        bizDataBean = new EvaluationRequest.BizDataBean();
        doNextParamBean = new EvaluationRequest.DoNextParamBean();
        getInquiryDetail();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("物业问询详情");

    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.detailLayout.setEvaOnclickListener(new WorkOrderDetailLayout.EvaOnclickListener() {
            @Override
            public void setOnRatingChange(int ratings) {
                // A rating below 3 maps to the bad group, above 3 to good, and exactly 3 to middle
                // (2 gives bad, 4 gives good). The score is always stored, but the items reload
                // only when the group changes, so going from 4 to 5 keeps the current checks.
                if (ratings < star_3) {
                    evaKey = getString(R.string.evaluate_tag_bad);
                } else {
                    if (ratings > star_3) {
                        evaKey = getString(R.string.evaluate_tag_good);
                    } else {
                        evaKey = getString(R.string.evaluate_tag_middle);
                    }
                }
                star = ratings;
                if (oldEvaKey.equals(evaKey)) return;
                oldEvaKey = evaKey;
                setEvaluateItem();
            }

            @Override
            public void submitOnclick(List<EvaList> beanList, AlertDialog dialog) {
                if (beanList == null || beanList.size() == 0) {
                    ToastUtil.show(InquiryDetailActivity.this, "正在获取评价数据..");
                    return;
                }
                // Only checked items are sent, each reduced to key and name and written into
                // return_result as one JSON array string. If none is checked, a toast asks for a
                // choice and nothing is sent.
                boolean isCheckBean = false;
                List<EvaluateBean> goodbeans = new ArrayList<>();
                for (EvaList item : beanList) {
                    if (item.isCheck()) {
                        isCheckBean = true;
                        EvaluateBean bean = new EvaluateBean();
                        bean.setKey(item.getKey());
                        bean.setName(item.getName());
                        goodbeans.add(bean);
                    }
                }

                if (!isCheckBean) {
                    ToastUtil.show(InquiryDetailActivity.this, "请选择评价内容");
                } else {
                    doNextParamBean.setTaskId(taskId);
                    bizDataBean.setReturn_score(String.valueOf(star));
                    bizDataBean.setReturn_result(JSONObject.toJSONString(goodbeans));
                    bizDataBean.setF_ts_user_id(ownerIdOrUserId);
                    viewModel.getEvaluationRequest().setDoNextParam(doNextParamBean);
                    viewModel.getEvaluationRequest().setBizData(bizDataBean);
                    // Any result closes the dialog. Success reloads the detail, and the list
                    // refresh event is posted whether or not the evaluation succeeded.
                    viewModel.inquiryEvaluate().observe(InquiryDetailActivity.this, isSubmit -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (isSubmit) {
                            ToastUtil.show(getApplicationContext(), "提交成功");
                            getInquiryDetail();
                        } else {
                            ToastUtil.show(getApplicationContext(), "评价失败");
                        }
                        LiveEventBus.get("InquiryListActivityRefresh").post(true);
                    });
                }

            }
        });
    }


    EvaluationRequest.BizDataBean bizDataBean;
    EvaluationRequest.DoNextParamBean doNextParamBean;

    /**
     * Each call adds an observer for the returned detail. Evaluation tags load only when the state
     * matches the return-visit string, and the housekeeper phone lookup runs only for a non-empty
     * house id.
     */
    private void getInquiryDetail() {
        viewModel.getInquiryDetail(proInstId).observe(this, inquiryDetailModel -> {
            ownerIdOrUserId = inquiryDetailModel.getWx_user_id();
            binding.detailLayout.initData(inquiryDetailModel);
            //如果未评价
            if (inquiryDetailModel.getState().equals(getString(R.string.work_order_return_visit))) {
                //获取评价数据
                getEvaItem();
            }
            String wx_house_id = inquiryDetailModel.getWx_house_id();
            if(!TextUtils.isEmpty(wx_house_id)) {

                viewModel.getHouseKeepTelByIds(wx_house_id).observe(this,
                        getTelByHouseIdsModels -> binding.detailLayout.setHousekeeperTel(getTelByHouseIdsModels));
            }
        });

    }


    /**
     * Asks for all three tag groups at once as one comma-joined key string in the order good,
     * middle, bad. After eList is replaced, the group whose key name equals evaKey goes to the
     * layout through Util.depCopy, and then the dialog opens. A null result changes nothing and
     * opens no dialog.
     */
    private void getEvaItem() {
        StringBuilder itemKeys = new StringBuilder();
        itemKeys.append(getString(R.string.evaluate_tag_good)).append(",");
        itemKeys.append(getString(R.string.evaluate_tag_middle)).append(",");
        itemKeys.append(getString(R.string.evaluate_tag_bad));
        viewModel.getEvaluateItem(itemKeys.toString()).observe(this, data -> {
            if (data != null) {
                eList.clear();
                eList.addAll(data);
                for (EvaluationModel item : eList) {
                    if (item.getKeyName().equals(evaKey)) {
                        binding.detailLayout.setEvaItem(Util.depCopy(item.getKeyList()));
                        break;
                    }
                }
                binding.detailLayout.evaluateDialog();
            }
        });
    }


    /**
     * Called after a rating changes group. It does nothing until getEvaItem has filled eList, and
     * if no group matches evaKey the dialog keeps its current items.
     */
    private void setEvaluateItem() {
        if (eList != null && eList.size() != 0) {
            for (EvaluationModel item : eList) {
                if (item.getKeyName().equals(evaKey)) {
                    binding.detailLayout.setEvaItem(Util.depCopy(item.getKeyList()));
                    break;
                }
            }
        }

    }
}
