/*
 * A detail panel for complaint, repair and inquiry work orders, inflated through data binding into
 * this LinearLayout. The host calls one initData overload with the order model. That overload
 * fills the shared rows and moves the step indicator to match the order's state string. Setters
 * supply the current handler, housekeeper phone, order flow and evaluation tags, which are stored
 * in fields and read later by click handlers. User actions are reported back through three
 * listener interfaces: evaluate, pay and cancel. The evaluation dialog reads the tag list and
 * rating held in this view.
 */
package com.fenritor.app.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.BR;
import com.fenritor.app.common.R;
import com.fenritor.app.common.databinding.EvaluateDialogLayoutBinding;
import com.fenritor.app.common.databinding.ItemRepairPayBinding;
import com.fenritor.app.common.databinding.WorkOrderDetailLayoutBinding;
import com.fenritor.app.common.model.PicUrlModel;
import com.fenritor.app.common.model.convert.PicUrlModelConvert;
import com.fenritor.app.common.ui.component.photo.PhotoListAdapter;
import com.fenritor.app.common.ui.widget.SpacesItemDecoration;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.common.view.adapter.FlowAdapter;
import com.fenritor.app.library.member.model.EvaluateBean;
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel;
import com.fenritor.app.library.workorder.model.ComplainDetailModel;
import com.fenritor.app.library.workorder.model.CurrentHandlerModel;
import com.fenritor.app.library.workorder.model.EvaList;
import com.fenritor.app.library.workorder.model.InquiryDetailModel;
import com.fenritor.app.library.workorder.model.OrderFlowModel;
import com.fenritor.app.library.workorder.model.RepairDetailModel;
import com.fenritor.app.library.workorder.model.RepairMaterials;

import java.util.ArrayList;
import java.util.List;

/**
 * Every state check compares the model's state text with a string resource. A state that matches
 * none of those resources leaves the step indicator as the layout inflated it.
 */
public class WorkOrderDetailLayout extends LinearLayout {

    /**
     * The constructing Context is cast to Activity. Placing this view in a non-Activity context
     * therefore fails when it is constructed.
     */
    private final Activity act;
    private WorkOrderDetailLayoutBinding binding;

    private PhotoListAdapter photoListInfoAdapter;

    private GetTelByHouseIdsModel mTelByHouseIdsModel;

    private CurrentHandlerModel currentHandlerModel;

    /**
     * Kept as one list instance and refilled by setOrderFlow. The flow-path click handler reads it
     * when clicked, so data set after init is still shown.
     */
    private List<OrderFlowModel> ofList = new ArrayList<>();

    /**
     * Read from the order_text styleable attribute. The attribute must be present because init
     * calls equals on it. Only a value equal to the complaint-order string resource shows the
     * flow-path link.
     */
    private String workStr;

    /**
     * Stays null until setEvaItem runs. EvaAdapter reads this field directly, so it must be set
     * before the evaluation dialog opens.
     */
    private List<EvaList> evaList;

    private EvaOnclickListener evaOnclickListener;

    private ZFOnclickListener zfOnclickListener;

    private CancelOnclickListener cancelOnclickListener;

    /**
     * Recreated on each evaluateDialog call. setEvaItem notifies only the adapter of the most
     * recent dialog.
     */
    private EvaAdapter eAdapter;

    /**
     * Starts at 5 and outlives each dialog. A rating picked in one dialog becomes the starting
     * rating the next time the dialog opens.
     */
    private int startMark = 5;

    public WorkOrderDetailLayout(Context context) {
        this(context, null);
    }

    public WorkOrderDetailLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute is read before init because init chooses which header controls to show from
     * workStr. The TypedArray is recycled once the string has been copied.
     */
    public WorkOrderDetailLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.act = (Activity) context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WorkOrderDetailLayout);
        workStr = array.getString(R.styleable.WorkOrderDetailLayout_order_text);
        array.recycle();
        init();
    }

    /**
     * Inflates with attachToRoot true, so the bound layout becomes this view's child. The photo
     * strip scrolls horizontally with 20 px spacing.
     */
    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(act),
                R.layout.work_order_detail_layout, this, true);

        binding.detailImgRv.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.HORIZONTAL, false));
        binding.detailImgRv.addItemDecoration(new SpacesItemDecoration(20));
        photoListInfoAdapter = new PhotoListAdapter(act);
        binding.detailImgRv.setAdapter(photoListInfoAdapter);

        // Evaluated at click time. If setHousekeeperTel supplied a user with a mobile number, that
        // number is called. Otherwise the call falls back to the service_phone string resource.
        binding.detailContactStewardLl.setOnClickListener(v -> {
            if (mTelByHouseIdsModel != null && mTelByHouseIdsModel.getUser() != null &&
                    mTelByHouseIdsModel.getUser().getMobile() != null) {
                Util.callPhone(act, mTelByHouseIdsModel.getUser().getMobile());
            } else {
                Util.callPhone(act, act.getString(R.string.service_phone));
            }
        });

        binding.detailGoEvaluationBtn.setOnClickListener(v -> evaluateDialog());

        // Only complaint panels get the flow-path link. Other panels also hide the current-handler
        // group here. The complaint initData may show that group again.
        if (workStr.equals(act.getResources().getString(R.string.complain_work_order))) {
            binding.detailSeeFlowPathTv.setVisibility(VISIBLE);
            binding.detailSeeFlowPathTv.setOnClickListener(v -> {
                if (ofList == null || ofList.size() == 0) {
                    ToastUtil.show(act, "暂时没有数据");
                    return;
                }
                new HandleFlowPathDialog(act, ofList).show();
            });
        } else {
            binding.detailSeeFlowPathTv.setVisibility(GONE);
            binding.detailCurrentHandlerGroup.setVisibility(GONE);
        }
    }

    /**
     * Complaint overload. It reads the f_-prefixed fields and requires a non-null state, since
     * equals is called on it repeatedly.
     */
    public void initData(ComplainDetailModel data) {
        // Until the order reaches return-visit or closed, no result is shown. The current-handler
        // row is shown instead, with a dial button.
        if (!data.getF_state().equals(act.getString(R.string.work_order_return_visit)) && !data.getF_state().equals(act.getString(R.string.work_order_closed))) {
            binding.resultGroup.setVisibility(View.GONE);
            binding.detailCurrentHandlerGroup.setVisibility(View.VISIBLE);
            // The handler is read at click time, so setCurrentHandler may come after initData. The
            // ACTION_DIAL intent with a tel: URI only opens the dialer with the number filled in.
            binding.detailCurrentHandlerCallIv.setOnClickListener(v -> {
                if (currentHandlerModel == null || currentHandlerModel.getMobile() == null) {
                    ToastUtil.show(act, "暂时没有当前处理人电话");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data1 = Uri.parse("tel:" + currentHandlerModel.getMobile());
                intent.setData(data1);
                act.startActivity(intent);
            });
        } else {
            binding.resultGroup.setVisibility(View.VISIBLE);
            binding.detailResultTv.setText(data.getF_handle_result());
        }
        // Step indicator. For-confirm marks the handle step as current. Return-visit ticks handle
        // and marks evaluate as current, and offers the evaluate button. Closed ticks every step,
        // colours both connecting lines, and turns the button into a disabled already-evaluated
        // label.
        if (data.getF_state().equals(act.getString(R.string.work_order_for_confirm))) {
            binding.detailHandleIv.setBackgroundResource(R.drawable.ic_handle);
            binding.detailGoEvaluationBtn.setVisibility(View.GONE);
        } else if (data.getF_state().equals(act.getString(R.string.work_order_return_visit))) {
            binding.detailGoEvaluationBtn.setVisibility(View.VISIBLE);
            binding.detailHandleIv.setBackgroundResource(R.drawable.ic_baseline_check_circle_24);
            binding.detailEvaIv.setBackgroundResource(R.drawable.ic_handle);
            binding.handleViewLine.setBackgroundColor(ContextCompat.getColor(act, R.color.text_orange_color));
        } else if (data.getF_state().equals(act.getString(R.string.work_order_closed))) {
            binding.detailGoEvaluationBtn.setVisibility(View.GONE);
            binding.detailHandleIv.setBackgroundResource(R.drawable.ic_baseline_check_circle_24);
            binding.detailEvaIv.setBackgroundResource(R.drawable.ic_baseline_check_circle_24);
            binding.detailCompleteIv.setBackgroundResource(R.drawable.ic_baseline_check_circle_24);
            binding.handleViewLine.setBackgroundColor(ContextCompat.getColor(act, R.color.text_orange_color));
            binding.detailViewLine.setBackgroundColor(ContextCompat.getColor(act, R.color.text_orange_color));
            binding.detailGoEvaluationBtn.setText("已评价");
            binding.detailGoEvaluationBtn.setEnabled(false);
        }
        // Anonymous is the int 0 for a named complaint. In that case name, phone and full house
        // address appear. Any other value hides the personal group and shows only the community.
        if (data.getAnonymous() == 0) {
            binding.infoGroup.setVisibility(View.VISIBLE);
            binding.detailUserNameTv.setText(data.getF_ts_user());
            binding.detailUserPhoneTv.setText(data.getF_ts_mobile());
            binding.detailIsAnonymousTv.setText("否");

            binding.detailCommunityInfoTv.setText("所属房产");
            // The three parts are joined with no separator. Community "A", building "3" and house
            // "101" give "A3101".
            binding.detailBelongCommunityTv.setText(String.format("%s%s%s", data.getCommunity_name(), data.getBuilding_name(), data.getHouse_code()));
        } else {
            binding.infoGroup.setVisibility(View.GONE);
            binding.detailIsAnonymousTv.setText("是");
            binding.detailCommunityInfoTv.setText("所属小区");
            binding.detailBelongCommunityTv.setText(data.getCommunity_name());
        }
        // A complaint_type of 1 shows the complained-about employee row. Other types hide it.
        if (data.getComplain_type() == 1) {
            binding.complainEmployeeGroup.setVisibility(VISIBLE);
            binding.detailComplainEmployeeTv.setText(data.getComplain_employee());
        } else {
            binding.complainEmployeeGroup.setVisibility(View.GONE);
        }
        binding.detailContentTv.setText(data.getF_ts_content());
        binding.detailComplainTimeTv.setText(data.getF_ts_time());
        binding.detailWorkOrderCodeTv.setText(data.getF_ts_code());
        // Night service is the string "1" for yes. Any other value, including null, shows no.
        binding.detailIsNightServiceTv.setText("1".equals(data.getNight_service()) ? "是" : "否");
        updateImagesUi(data.getF_ts_attachment());

        // The evaluation card appears only for closed orders that have a stored return result. A
        // closed order without one leaves the card as it was.
        if (data.getF_state().equals(act.getString(R.string.work_order_closed))) {
            if (!TextUtils.isEmpty(data.getF_return_result())) {
                binding.detailTipTv4.setVisibility(VISIBLE);
                binding.detailEvaluateCardView.setVisibility(VISIBLE);
                // The return-result text is passed through fastjson and parsed as a JSON array of
                // EvaluateBean. Text that is not such an array throws here.
                Object object = JSONObject.toJSON(data.getF_return_result());
                List<EvaluateBean> evaluateBeans = JSONObject.parseArray(object.toString(), EvaluateBean.class);
                Log.e("initData", "object0 " + object);
                binding.detailEvaluateCardView.setVisibility(VISIBLE);
                // The score must be numeric text, since Float.parseFloat throws otherwise. An
                // empty score leaves the star view unchanged.
                if (!TextUtils.isEmpty(data.getF_return_score()))
                    binding.detailEvaluateResultView.setStar(Float.parseFloat(data.getF_return_score()));
                binding.detailEvaluateTimeTv.setText(data.getF_return_time());
                EvaInfoAdapter evaInfoAdapter = new EvaInfoAdapter(evaluateBeans);
                binding.detailEvaluateFvg.setAdapter(evaInfoAdapter);
            }
        } else {
            binding.detailTipTv4.setVisibility(GONE);
            binding.detailEvaluateCardView.setVisibility(GONE);
        }
    }

    /**
     * Adds the payment step to the step indicator. It shows the payment icon, its line and its
     * label, then recolours steps for the repair state. It runs after the state block in the
     * repair initData, so its backgrounds are the ones that stay.
     */
    public void setJd(RepairDetailModel data) {
        binding.detailZfIv.setVisibility(VISIBLE);
        binding.detailZfLine.setVisibility(VISIBLE);
        binding.detailDzfTv.setVisibility(VISIBLE);
        binding.vZf.setVisibility(VISIBLE);
        // Unlike the state block in initData, return-visit here also ticks the payment icon and
        // colours its line. Closed ticks payment, evaluate and complete.
        if (data.getState().equals(act.getString(R.string.work_order_for_confirm))) {
            binding.detailHandleIv.setBackgroundResource(R.drawable.ic_handle);
        } else if (data.getState().equals(act.getString(R.string.work_order_payment))) {
            binding.detailZfIv.setVisibility(VISIBLE);
            binding.detailZfIv.setBackgroundResource(R.drawable.ic_handle);
            binding.detailZfLine.setVisibility(VISIBLE);
            binding.detailDzfTv.setVisibility(VISIBLE);
            binding.vZf.setVisibility(VISIBLE);
            binding.detailHandleIv.setBackgroundResource(R.drawable.ic_baseline_check_circle_24);
            binding.handleViewLine.setBackgroundColor(ContextCompat.getColor(act, R.color.text_orange_color));
        } else if (data.getState().equals(act.getString(R.string.work_order_return_visit))) {
            binding.detailHandleIv.setBackgroundResource(R.drawable.ic_baseline_check_circle_24);
            binding.handleViewLine.setBackgroundColor(ContextCompat.getColor(act, R.color.text_orange_color));
            binding.detailZfIv.setBackgroundResource(R.drawable.ic_baseline_check_circle_24);
            binding.detailZfLine.setBackgroundColor(ContextCompat.getColor(act, R.color.text_orange_color));
            binding.detailEvaIv.setBackgroundResource(R.drawable.ic_handle);
        } else if (data.getState().equals(act.getString(R.string.work_order_closed))) {
            binding.detailHandleIv.setBackgroundResource(R.drawable.ic_baseline_check_circle_24);
            binding.handleViewLine.setBackgroundColor(ContextCompat.getColor(act, R.color.text_orange_color));
            binding.detailZfIv.setBackgroundResource(R.drawable.ic_baseline_check_circle_24);
            binding.detailZfLine.setBackgroundColor(ContextCompat.getColor(act, R.color.text_orange_color));
            binding.detailEvaIv.setBackgroundResource(R.drawable.ic_baseline_check_circle_24);
            binding.detailViewLine.setBackgroundColor(ContextCompat.getColor(act, R.color.text_orange_color));
            binding.detailCompleteIv.setBackgroundResource(R.drawable.ic_baseline_check_circle_24);
        }
    }

    /**
     * Repair overload. The type value "indoor" enables the repair-type, appointment and payment
     * parts. Other type values get only the shared rows and the non-payment state handling.
     */
    public void initData(RepairDetailModel data, String type) {
        binding.detailTipTv2.setText("报修信息");
        binding.detailContentHintTv.setText("报修内容");
        binding.timeTv.setText("报修时间");
        // Indoor repairs show category and appointment rows and hide the anonymity row.
        if (type.equals("indoor")) {
            binding.repairTypeLayout.setVisibility(View.VISIBLE);
            binding.repairTypeLineView.setVisibility(View.VISIBLE);
            binding.repairTimeLayout.setVisibility(View.VISIBLE);
            binding.anonymousGroup.setVisibility(View.GONE);

            // An is_yg_work_order value of "1" labels the row as a service and shows the product
            // name. Other orders show categories level 2 and 3. For example, "Plumbing" and "Leak"
            // become "Plumbing—Leak".
            if ("1".equals(data.is_yg_work_order())) {
                binding.detailRepairTypeLb.setText("维修服务");
                binding.detailRepairTypeTv.setText(data.getService_product_name());
            } else {
                binding.detailRepairTypeLb.setText("报修类别");
                // The appointment is date and period separated by one space.
                binding.detailRepairTypeTv.setText(String.format("%s—%s", data.getBx_cate_lv2(), data.getBx_cate_lv3()));
            }
            binding.detailRepairTimeTv.setText(String.format("%s %s", data.getBx_appoint_time(), data.getBx_appoint_time_period()));
        }
        // The fee breakdown is shown only for "1"-flagged indoor orders that have reached payment,
        // return-visit or closed.
        if ((data.getState().equals(act.getString(R.string.work_order_payment)) ||
                data.getState().equals(act.getString(R.string.work_order_return_visit)) ||
                data.getState().equals(act.getString(R.string.work_order_closed)))
                && "1".equals(data.is_yg_work_order()) && type.equals("indoor")) {
            payDe(data);
        }


        // The handling result is visible only once the order is in return-visit or closed.
        if (data.getState().equals(act.getString(R.string.work_order_return_visit)) || data.getState().equals(act.getString(R.string.work_order_closed))) {
            binding.resultGroup.setVisibility(View.VISIBLE);
            binding.detailResultTv.setText(data.getHandle_result());
        } else {
            binding.resultGroup.setVisibility(View.GONE);
        }
        // For-confirm shows the cancel button. Its click passes this model to
        // cancelOnclickListener, if one was set at click time.
        if (data.getState().equals(act.getString(R.string.work_order_for_confirm))) {
            binding.detailGoEvaluationBtn.setVisibility(View.GONE);
            binding.detailHandleIv.setBackgroundResource(R.drawable.ic_handle);
            binding.detailGoCxBtn.setVisibility(View.VISIBLE);
            binding.detailGoCxBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelOnclickListener != null) {
                        cancelOnclickListener.cancelOrderOnclick(data);
                    }
                }
            });

        } else if (data.getState().equals(act.getString(R.string.work_order_payment)) && type.equals("indoor")) {
            // The payment state for indoor orders shows the pay button and marks payment as the
            // current step. For non-indoor orders in payment state no branch runs.
            binding.detailGoEvaluationBtn.setVisibility(View.GONE);
            binding.detailGoZfBtn.setVisibility(View.VISIBLE);
            binding.detailGoZfBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (zfOnclickListener != null) {
                        zfOnclickListener.submitOnclick(data);
                    }
                }
            });
            binding.detailHandleIv.setBackgroundResource(R.drawable.ic_baseline_check_circle_24);
            binding.handleViewLine.setBackgroundColor(ContextCompat.getColor(act, R.color.text_orange_color));
            binding.detailZfIv.setVisibility(VISIBLE);
            binding.detailZfIv.setBackgroundResource(R.drawable.ic_handle);
            binding.detailZfLine.setVisibility(VISIBLE);
            binding.detailDzfTv.setVisibility(VISIBLE);
            binding.vZf.setVisibility(VISIBLE);
        } else if (data.getState().equals(act.getString(R.string.work_order_return_visit))) {
            binding.detailGoEvaluationBtn.setVisibility(View.VISIBLE);
            binding.detailHandleIv.setBackgroundResource(R.drawable.ic_baseline_check_circle_24);
            binding.detailEvaIv.setBackgroundResource(R.drawable.ic_handle);
            binding.handleViewLine.setBackgroundColor(ContextCompat.getColor(act, R.color.text_orange_color));
        } else if (data.getState().equals(act.getString(R.string.work_order_closed))) {
            binding.detailGoEvaluationBtn.setVisibility(View.GONE);
            binding.detailHandleIv.setBackgroundResource(R.drawable.ic_baseline_check_circle_24);
            binding.detailEvaIv.setBackgroundResource(R.drawable.ic_baseline_check_circle_24);
            binding.detailCompleteIv.setBackgroundResource(R.drawable.ic_baseline_check_circle_24);
            binding.handleViewLine.setBackgroundColor(ContextCompat.getColor(act, R.color.text_orange_color));
            binding.detailViewLine.setBackgroundColor(ContextCompat.getColor(act, R.color.text_orange_color));
            binding.detailGoEvaluationBtn.setText("已评价");
            binding.detailGoEvaluationBtn.setEnabled(false);
        }
        // Must follow the state block. Otherwise that block's backgrounds would overwrite the
        // payment-step colours that setJd sets.
        if ("1".equals(data.is_yg_work_order()) && type.equals("indoor")) {
            setJd(data);
        }
        if (data.getAnonymous() == 0) {
            binding.infoGroup.setVisibility(View.VISIBLE);
            binding.detailUserNameTv.setText(data.getBx_user());
            binding.detailUserPhoneTv.setText(data.getBx_mobile());
            binding.detailIsAnonymousTv.setText("否");

            binding.detailCommunityInfoTv.setText("所属房产");
            binding.detailBelongCommunityTv.setText(String.format("%s%s%s", data.getCommunity_name(), data.getBuilding_name(), data.getHouse_code()));
        } else {
            binding.infoGroup.setVisibility(View.GONE);
            binding.detailIsAnonymousTv.setText("是");
            binding.detailCommunityInfoTv.setText("所属小区");
            binding.detailBelongCommunityTv.setText(data.getCommunity_name());
        }
        binding.detailContentTv.setText(data.getBx_content());
        binding.detailComplainTimeTv.setText(data.getBx_time());
        binding.detailWorkOrderCodeTv.setText(data.getBx_code());
        binding.detailIsNightServiceTv.setText("1".equals(data.getNight_service()) ? "是" : "否");
        updateImagesUi(data.getBx_attachment());


        // Same evaluation-card handling as the complaint overload, using the return_-prefixed
        // fields.
        if (data.getState().equals(act.getString(R.string.work_order_closed))) {
            if (!TextUtils.isEmpty(data.getReturn_result())) {
                binding.detailTipTv4.setVisibility(View.VISIBLE);
                binding.detailEvaluateCardView.setVisibility(View.VISIBLE);
                Object object = JSONObject.toJSON(data.getReturn_result());
                List<EvaluateBean> evaluateBeans = JSONObject.parseArray(object.toString(), EvaluateBean.class);

                Log.e("initData", "object0 " + object);
                binding.detailEvaluateCardView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getReturn_score()))
                    binding.detailEvaluateResultView.setStar(Float.parseFloat(data.getReturn_score()));
                binding.detailEvaluateTimeTv.setText(data.getReturn_time());
                EvaInfoAdapter evaInfoAdapter = new EvaInfoAdapter(evaluateBeans);
                binding.detailEvaluateFvg.setAdapter(evaInfoAdapter);
            }
        } else {
            binding.detailTipTv4.setVisibility(View.GONE);
            binding.detailEvaluateCardView.setVisibility(View.GONE);
        }
    }

    /**
     * Inquiry overload. It mirrors the complaint state and identity logic but reads the
     * wx_-prefixed fields and handle_cont as the result. There is no current-handler or
     * complained-employee row.
     */
    public void initData(InquiryDetailModel data) {
        binding.detailTipTv2.setText("问询信息");
        binding.detailContentHintTv.setText("问询内容");
        binding.timeTv.setText("问询时间");

        if (data.getState().equals(act.getString(R.string.work_order_return_visit)) || data.getState().equals(act.getString(R.string.work_order_closed))) {
            binding.resultGroup.setVisibility(View.VISIBLE);
            binding.detailResultTv.setText(data.getHandle_cont());
        } else {
            binding.resultGroup.setVisibility(View.GONE);
        }
        if (data.getState().equals(act.getString(R.string.work_order_for_confirm))) {
            binding.detailGoEvaluationBtn.setVisibility(View.GONE);
            binding.detailHandleIv.setBackgroundResource(R.drawable.ic_handle);
        } else if (data.getState().equals(act.getString(R.string.work_order_return_visit))) {
            binding.detailGoEvaluationBtn.setVisibility(View.VISIBLE);
            binding.detailHandleIv.setBackgroundResource(R.drawable.ic_baseline_check_circle_24);
            binding.detailEvaIv.setBackgroundResource(R.drawable.ic_handle);
            binding.handleViewLine.setBackgroundColor(ContextCompat.getColor(act, R.color.text_orange_color));
        } else if (data.getState().equals(act.getString(R.string.work_order_closed))) {
            binding.detailGoEvaluationBtn.setVisibility(View.GONE);
            binding.detailHandleIv.setBackgroundResource(R.drawable.ic_baseline_check_circle_24);
            binding.detailEvaIv.setBackgroundResource(R.drawable.ic_baseline_check_circle_24);
            binding.detailCompleteIv.setBackgroundResource(R.drawable.ic_baseline_check_circle_24);
            binding.handleViewLine.setBackgroundColor(ContextCompat.getColor(act, R.color.text_orange_color));
            binding.detailViewLine.setBackgroundColor(ContextCompat.getColor(act, R.color.text_orange_color));
            binding.detailGoEvaluationBtn.setText("已评价");
            binding.detailGoEvaluationBtn.setEnabled(false);
        }
        if (data.getAnonymous() == 0) {
            binding.infoGroup.setVisibility(View.VISIBLE);
            binding.detailUserNameTv.setText(data.getWx_user());
            binding.detailUserPhoneTv.setText(data.getWx_mobile());
            binding.detailIsAnonymousTv.setText("否");

            binding.detailCommunityInfoTv.setText("所属房产");
            binding.detailBelongCommunityTv.setText(String.format("%s%s%s", data.getCommunity_name(), data.getBuilding_name(), data.getHouse_code()));
        } else {
            binding.infoGroup.setVisibility(View.GONE);
            binding.detailIsAnonymousTv.setText("是");
            binding.detailCommunityInfoTv.setText("所属小区");
            binding.detailBelongCommunityTv.setText(data.getCommunity_name());
        }
        binding.detailContentTv.setText(data.getWx_content());
        binding.detailComplainTimeTv.setText(data.getWx_time());
        binding.detailWorkOrderCodeTv.setText(data.getWx_code());
        binding.detailIsNightServiceTv.setText("1".equals(data.getNight_service()) ? "是" : "否");
        updateImagesUi(data.getWx_attachment());


        if (data.getState().equals(act.getString(R.string.work_order_closed))) {
            if (!TextUtils.isEmpty(data.getReturn_result())) {
                binding.detailTipTv4.setVisibility(View.VISIBLE);
                binding.detailEvaluateCardView.setVisibility(View.VISIBLE);
                Object object = JSONObject.toJSON(data.getReturn_result());
                List<EvaluateBean> evaluateBeans = JSONObject.parseArray(object.toString(), EvaluateBean.class);

                Log.e("initData", "object0 " + object);
                binding.detailEvaluateCardView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getReturn_score()))
                    binding.detailEvaluateResultView.setStar(Float.parseFloat(data.getReturn_score()));
                binding.detailEvaluateTimeTv.setText(data.getReturn_time());
                EvaInfoAdapter evaInfoAdapter = new EvaInfoAdapter(evaluateBeans);
                binding.detailEvaluateFvg.setAdapter(evaInfoAdapter);
            }
        } else {
            binding.detailTipTv4.setVisibility(View.GONE);
            binding.detailEvaluateCardView.setVisibility(View.GONE);
        }

    }

    /**
     * A null model is ignored, so a name and job shown earlier stay on screen.
     */
    public void setCurrentHandler(CurrentHandlerModel data) {
        if (data != null) {
            currentHandlerModel = data;
            binding.detailCurrentHandlerNameTv.setText(data.getFullname());
            binding.detailCurrentHandlerJobTv.setText(data.getJobName());
        }
    }

    /**
     * A null model keeps any earlier value. The steward button falls back to the service number
     * only while no usable mobile is stored.
     */
    public void setHousekeeperTel(GetTelByHouseIdsModel model) {
        if (model != null) {
            mTelByHouseIdsModel = model;
        }
    }

    /**
     * Both an empty string and the literal "[]" count as no attachments. In that case the divider,
     * label and photo strip are hidden.
     */
    private void updateImagesUi(String imgPath) {
        if (TextUtils.isEmpty(imgPath) || imgPath.equals("[]")) {
            binding.viewLine1.setVisibility(View.GONE);
            binding.detailImgRv.setVisibility(View.GONE);
            binding.detailImgTv.setVisibility(View.GONE);
        } else {
            binding.viewLine1.setVisibility(View.VISIBLE);
            binding.detailImgRv.setVisibility(View.VISIBLE);
            binding.detailImgTv.setVisibility(View.VISIBLE);
            // The attachment string is converted into PicUrlModel items and replaces the adapter's
            // list.
            List<PicUrlModel> list = new PicUrlModelConvert().stringToSomeObjectList(imgPath);
            photoListInfoAdapter.updateList(list);
        }
    }

    /**
     * Clears before copying, so a null argument leaves the flow empty and the flow-path link shows
     * the no-data toast.
     */
    public void setOrderFlow(List<OrderFlowModel> orderFlow) {
        ofList.clear();
        if (orderFlow != null) {
            ofList.addAll(orderFlow);
        }
    }


    /**
     * Always installs a fresh list, even for null or empty input. An open dialog's adapter reads
     * the field, so notifying it makes it redraw from the new list.
     */
    public void setEvaItem(List<EvaList> evaItem) {
        evaList = new ArrayList<>();
        if (evaItem == null || evaItem.size() == 0) {
            if (eAdapter != null) {
                eAdapter.notifyDataSetChanged();
            }
            return;
        }
        evaList.addAll(evaItem);
        if (eAdapter != null) {
            eAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds and shows a bottom-anchored evaluation dialog each time it is called. The dialog has
     * a star rating, a grid of toggleable tags and a submit button. Nothing is sent from here:
     * rating changes and submission go to evaOnclickListener, and the dialog is passed along so
     * the listener can dismiss it.
     */
    public void evaluateDialog() {
        // This local binding shadows the panel's binding field. The parent is given only for
        // layout params, and attachToRoot false keeps the dialog content out of this panel.
        EvaluateDialogLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(act), R.layout.evaluate_dialog_layout, WorkOrderDetailLayout.this, false);
        // The stars start at the last rating kept in startMark.
        binding.evaluateStarView.setStarMark(startMark);
        eAdapter = new EvaAdapter();
        binding.evaluateGridView.setAdapter(eAdapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        //加载对话框的内容
        builder.setView(binding.getRoot().getRootView());
        // The window is adjusted after create and before show. The empty ColorDrawable gives a
        // transparent background so the layout's own shape shows, and the bottom gravity with
        // dp_16 padding lifts the sheet off the screen edge.
        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            //设置window背景
            window.setBackgroundDrawable(new ColorDrawable());
            //设置显示位置
            window.setGravity(Gravity.BOTTOM);
            int padding = act.getResources().getDimensionPixelSize(R.dimen.dp_16);
            window.getDecorView().setPadding(0, 0, 0, padding);
        }
        dialog.show();
        binding.evaluateCloseIv.setOnClickListener(l -> dialog.dismiss());
        binding.evaluateStarView.setIntegerMark(true);
        // startMark is updated only when a listener is set. Without one, the chosen rating is not
        // kept for the next dialog.
        binding.evaluateStarView.setOnStarChangeListener(l -> {
            if (evaOnclickListener != null) {
                startMark = (int) l;
                evaOnclickListener.setOnRatingChange(startMark);
            }
        });
        // Submit passes the shared evaList, whose check flags were flipped by tag clicks, together
        // with the dialog.
        binding.evaluateSubmitBtn.setOnClickListener(new ClickProxy(view -> {
            if (evaOnclickListener != null) {
                evaOnclickListener.submitOnclick(evaList, dialog);
            }
        }));
    }

    /**
     * Backed directly by the outer evaList field rather than a copy, so replacing the field
     * changes what the grid shows.
     */
    private class EvaAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // evaList is null until setEvaItem has run, so this throws if the dialog opens first.
            return evaList.size();
        }

        @Override
        public Object getItem(int position) {
            return evaList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemHolder holder = null;
            // Rows are recycled through the ItemHolder stored as the view tag.
            if (convertView == null) {
                holder = new ItemHolder();
                convertView = LayoutInflater.from(act).inflate(R.layout.evaluate_item_text_layout, parent, false);
                holder.itemTv = convertView.findViewById(R.id.evaluate_item_text_tv);
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }
            holder.itemTv.setSelected(evaList.get(position).isCheck());
            holder.itemTv.setText(evaList.get(position).getName());
            ItemHolder finalHolder = holder;
            // Toggles the view's selected state and writes it back to the item. The view and the
            // model stay in step, and the submitted list carries the user's picks.
            holder.itemTv.setOnClickListener(l -> {
                finalHolder.itemTv.setSelected(!finalHolder.itemTv.isSelected());
                evaList.get(position).setCheck(finalHolder.itemTv.isSelected());
            });
            return convertView;
        }

        private class ItemHolder {
            TextView itemTv;
        }
    }

    /**
     * Read-only tag cloud of the parsed evaluation. A null list counts as empty.
     */
    private class EvaInfoAdapter extends FlowAdapter {

        private final List<EvaluateBean> infoList;

        public EvaInfoAdapter(List<EvaluateBean> infoList) {
            this.infoList = infoList;
        }

        @Override
        public int getCount() {
            return infoList == null ? 0 : infoList.size();
        }

        @Override
        public Object getItem(int position) {
            return infoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemHolder holder = null;
            if (convertView == null) {
                holder = new ItemHolder();
                convertView = LayoutInflater.from(act).inflate(R.layout.evaluate_result_item_layout, parent, false);
                holder.itemTv = convertView.findViewById(R.id.evaluate_result_item_tv);
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }
            // Every item is drawn as selected, because each listed tag is one the evaluator
            // picked.
            holder.itemTv.setSelected(true);
            holder.itemTv.setText(infoList.get(position).getName());
            return convertView;
        }

        private class ItemHolder {
            TextView itemTv;
        }
    }

    /**
     * setOnRatingChange gets the whole-number rating after each star change. submitOnclick gets
     * the tag list and the open dialog.
     */
    public interface EvaOnclickListener {
        void submitOnclick(List<EvaList> evaluation, AlertDialog dialog);

        void setOnRatingChange(int startMark);
    }

    public void setEvaOnclickListener(EvaOnclickListener onclickListener) {
        evaOnclickListener = onclickListener;
    }

    /**
     * Called with the repair model when the pay button is tapped in the indoor payment state.
     */
    public interface ZFOnclickListener {
        void submitOnclick(RepairDetailModel model);
    }

    public void setZFOnclickListener(ZFOnclickListener onclickListener) {
        zfOnclickListener = onclickListener;
    }

    /**
     * Called with the repair model when the cancel button is tapped in the for-confirm state.
     */
    public interface CancelOnclickListener {
        void cancelOrderOnclick(RepairDetailModel model);
    }

    public void setCancelOnclickListener(CancelOnclickListener onclickListener) {
        cancelOnclickListener = onclickListener;
    }

    /**
     * Shows the fee section. Materials are listed one per row, followed by the labour fee and the
     * handle-fee total.
     */
    public void payDe(RepairDetailModel model) {
        binding.detailFfxx.setVisibility(View.VISIBLE);
        binding.pay.setVisibility(View.VISIBLE);
        binding.rcCl.setLayoutManager(new LinearLayoutManager(act));
        // Each material row shows name, unit price with a yuan sign, quantity and line total. The
        // + "" turns nulls into the text "null" instead of throwing.
        RVBindingAdapter<ItemRepairPayBinding, RepairMaterials> adapter = new RVBindingAdapter<ItemRepairPayBinding, RepairMaterials>(act, BR._all) {
            @Override
            public void onBindItem(ItemRepairPayBinding binding, RepairMaterials model, int position) {
                binding.tvT1.setText(model.getName() + "");
                binding.tvT2.setText("¥" + model.getPrice());
                binding.tvT3.setText(model.getQuantity() + "");
                binding.tvT4.setText("¥" + model.getTotal_price());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_repair_pay;
            }
        };
        binding.rcCl.setAdapter(adapter);
        // A null material list is replaced by an empty one, so the fee section still shows with no
        // rows.
        adapter.setDataList(model.getSub_repair_materials() != null ? model.getSub_repair_materials() : new ArrayList<>());
        binding.fwfTv.setText("¥" + model.getArtificial_cost());
        // The total is shown as received, without the yuan prefix the other amounts get.
        binding.tvHjfy.setText(model.getHandle_fee());
    }
}
