/*
 * Confirms a fee payment for one house, for either owed fee items or advance prepayments, and lets
 * the user choose WeChat or Alipay and optionally an electronic invoice. Fields filled from the
 * route extras drive everything. initData prunes the chosen list to its selected entries, shows
 * it, stores its fee item ids in the shared CheckInvoiceRequest and checks whether invoicing is
 * allowed, which then loads the default or first saved invoice. The confirm button reports the pay
 * method, then saveRequest validates the invoice form, creates the invoice if one is wanted, and
 * calls pay. Both payment routes set needSelectPayStatus, so the next onResume queries the order
 * status once.
 */
package com.fenritor.app.pmc.pay;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.manager.CustomEventTypeEnum;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.library.member.model.FeeOweModel;
import com.fenritor.app.library.member.model.InvoiceModel;
import com.fenritor.app.library.member.model.PayAdvanceModel;
import com.fenritor.app.library.member.net.request.AddInvoiceRequest;
import com.fenritor.app.library.member.net.request.CheckInvoiceRequest;
import com.fenritor.app.library.member.net.request.ConfirmOrderRequest;
import com.fenritor.app.library.member.net.request.MyInvoicesRequest;
import com.fenritor.app.library.member.net.request.PayRequest;
import com.fenritor.app.pmc.pay.databinding.ActivityConfirmPayBinding;
import com.fenritor.app.pmc.pay.databinding.ItemAdvanceLayoutBinding;
import com.fenritor.app.pmc.pay.databinding.ItemPayInBinding;
import com.fenritor.app.pmc.pay.databinding.ItemPayOutBinding;
import com.fenritor.app.pmc.pay.viewmodel.PayViewModel;
import com.fenritor.app.pmc.pay.viewmodel.ViewModelFactory;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * The binding and viewModel fields used throughout come from the base class, typed by the two
 * parameters here.
 */
@Route(path = "/pay/ConfirmPayActivity")
public class ConfirmPayActivity extends BaseHeadViewModelActivity<ActivityConfirmPayBinding, PayViewModel> {


    /**
     * A numeric string. Every use parses it as a double and truncates it to int, so "57.0" becomes
     * 57. A null or non-numeric value throws where it is parsed.
     */
    String payCode;

    String payJson;//子业务费科目项Id

    /**
     * Shown as-is in the total amount view and never parsed.
     */
    String payTotal;

    /**
     * Pruned in place by getSelectedList. Binding a row and getPayItemIds both read the first
     * inner item of each group, so every group needs at least one inner item.
     */
    List<FeeOweModel.PaymentListBean> list;

    String houseName;//房屋名称

    String divideName;//项目名称

    List<PayAdvanceModel> advanceList;//费用预览

    String buildingName;

    /**
     * Only the exact value "pay" selects the owed-fee path; any other non-null value selects the
     * advance path. A null value throws at the first equals call.
     */
    String payTypes;//pay:收费，其他：预存
    String unitName;//单元
    String divideId;
    String houseId;


    /**
     * getPayTye overwrites this from the Alipay radio on every call before returning it.
     */
    private String payType = "W06";//默认微信

    /**
     * Only one of the two adapters is created in initData, depending on payTypes; the other stays
     * null.
     */
    RVBindingAdapter<ItemPayOutBinding, FeeOweModel.PaymentListBean> adapter;
    RVBindingAdapter<ItemAdvanceLayoutBinding, PayAdvanceModel> advanceAdapter;

    /**
     * Passed to checkIfNull to pick which fields to validate, and sent as the invoice type in
     * AddInvoiceRequest.
     */
    public static final String INVOICE_TYPE_PERSON = "1";//发票类型（1：个人发票，2：企业发票）
    public static final String INVOICE_TYPE_COMPANY = "2";//发票类型（1：个人发票，2：企业发票）

    /**
     * Holds the server's default invoice, or null when there is none. saveRequest uses null to
     * mark a newly created invoice as the default.
     */
    private InvoiceModel defaultInvoice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_pay;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_confirm_pay);
        binding.totalAmount.setText(payTotal);
        binding.divideName.setText(divideName);
        // String concatenation turns any null part into the text "null".
        binding.houseName.setText(buildingName + unitName + houseName + "室");
    }

    @Override
    protected PayViewModel initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(PayViewModel.class);
        return viewModel;
    }

    @Override
    protected void initListener() {
        super.initListener();

        // changePayMethod is called first and is not awaited, so saveRequest starts the invoice
        // and payment requests right away. Method 2 means Alipay and 1 means otherwise.
        binding.confirmPayBtn.setOnClickListener(v -> {
            changePayMethod(getPayMethod());
            saveRequest();

        });
        // The same toggle serves both paths, but it acts on the list that payTypes selects, so
        // only the list initData filled is expanded or collapsed.
        binding.showMore.setOnClickListener(v -> {
            if (payTypes.equals("pay")) {
                if (binding.conrimPayList.isShown()) {
                    binding.conrimPayList.setVisibility(View.GONE);
                    binding.showMoreTxt.setText("展示详细");
                    binding.showMoreImg.setImageResource(R.drawable.down_arrow);
                } else {
                    binding.conrimPayList.setVisibility(View.VISIBLE);
                    binding.showMoreTxt.setText("收起详细");
                    binding.showMoreImg.setImageResource(R.drawable.up_arrow);
                }
            } else {
                if (binding.conrimAdvanceList.isShown()) {
                    binding.conrimAdvanceList.setVisibility(View.GONE);
                    binding.showMoreImg.setImageResource(R.drawable.down_arrow);
                    binding.showMoreTxt.setText("展示详细");
                } else {
                    binding.conrimAdvanceList.setVisibility(View.VISIBLE);
                    binding.showMoreTxt.setText("收起详细");
                    binding.showMoreImg.setImageResource(R.drawable.up_arrow);
                }
            }

        });

        // saveRequest reads this checkbox to decide whether an invoice is created before paying.
        binding.etoInvoice.cbIfInvoice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.etoInvoice.etoInvoiceSelect.setVisibility(View.VISIBLE);

            } else {
                binding.etoInvoice.etoInvoiceSelect.setVisibility(View.GONE);
            }
        });

        // Any checked id other than person_type counts as a company invoice, which matches the
        // branch in saveRequest.
        binding.etoInvoice.invoiceType.typeRadio.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.person_type) {
                binding.etoInvoice.invoiceCompany.getRoot().setVisibility(View.GONE);
                binding.etoInvoice.invoicePerson.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.etoInvoice.invoiceCompany.getRoot().setVisibility(View.VISIBLE);
                binding.etoInvoice.invoicePerson.getRoot().setVisibility(View.GONE);
            }
        });

        // Both buttons open the same invoice list. The choice comes back through the
        // INVOICE_SELECT event observed below, not through an activity result.
        binding.etoInvoice.invoicePerson.personTypeSelect.setOnClickListener(v -> ARouter.getInstance().build("/invoice/MyInvoiceActivity").withString("KEY_INVOICE_JUMP", "pay").navigation());

        binding.etoInvoice.invoiceCompany.companyTypeSelect.setOnClickListener(v -> ARouter.getInstance().build("/invoice/MyInvoiceActivity").withString("KEY_INVOICE_JUMP", "pay").navigation());

        // The observer is tied to this activity's lifecycle. Type 1 fills the personal form; every
        // other type fills the company form.
        LiveEventBus.get("INVOICE_SELECT", InvoiceModel.class).observe(this, invoiceModel -> {
            if (invoiceModel.getType() == 1) {
                binding.etoInvoice.invoiceType.personType.setChecked(true);
                binding.etoInvoice.invoicePerson.setInvoice(invoiceModel);
            } else {
                binding.etoInvoice.invoiceType.companyType.setChecked(true);
                binding.etoInvoice.invoiceCompany.setInvoice(invoiceModel);
            }
        });

    }

    /**
     * Set after a payment is launched and cleared in onResume, so each launch produces at most one
     * automatic status query.
     */
    private boolean needSelectPayStatus = false;

    @Override
    protected void onResume() {
        super.onResume();
        //是否需要查询支付状态
        if (needSelectPayStatus) {
            // Cleared before the query, so a later resume without a new payment does not query
            // again.
            needSelectPayStatus = false;
            queryOrderStatus(false);
        }
    }

    /**
     * 查询订单状态
     *
     * @param status true 查询一次 false 提示并查询
     */
    private void queryOrderStatus(boolean status) {
        ConfirmOrderRequest request = new ConfirmOrderRequest();
        request.setId((int) Double.parseDouble(payCode));
        viewModel.confirmOrder(request).observe(this, order -> {
            // A payStatus of 1 or 2 counts as paid and opens the success screen. Any other status
            // either shows a toast or shows the "paying" dialog, depending on the status argument.
            if (order.getPayStatus() == 2 || order.getPayStatus() == 1)
                ARouter.getInstance().build("/pay/PaySuccessActivity").navigation();
            else {
                // status is true only when the query comes from the dialog's "我已支付" button, so a
                // second failed check ends with a toast instead of reopening the dialog.
                if (status) {
                    ToastUtil.show(CommonApplication.getInstance(), "未查询到该订单的有效状态");
                } else {
                    showTipPayingDialog();
                }
            }
        });
    }

    /**
     * "是" adds no action of its own, while "否" calls ActivityUtil.finishLastTwoActivity.
     */
    private void showTipDialog() {
        new AlertDialog(ConfirmPayActivity.this).builder().setMsg("支付失败，是否继续支付？").setPositiveButton("是", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).setNegativeButton("否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finishLastTwoActivity();
            }
        }).show();
    }

    /**
     * "我已支付" re-queries with status true; "未支付" adds no action of its own.
     */
    private void showTipPayingDialog() {
        new AlertDialog(ConfirmPayActivity.this).builder().setMsg("跳转支付中").setPositiveButton("我已支付", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryOrderStatus(true);
            }
        }).setNegativeButton("未支付", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    @Override
    protected void initData() {
        super.initData();
        getPayItemIds();

        if (payTypes.equals("pay")) {
            adapter = new RVBindingAdapter<ItemPayOutBinding, FeeOweModel.PaymentListBean>(ConfirmPayActivity.this, BR.payOut) {

                @Override
                public void onBindItem(ItemPayOutBinding binding, FeeOweModel.PaymentListBean item, int position) {
                    // A new nested adapter and layout manager are built each time an outer row is
                    // bound.
                    RVBindingAdapter<ItemPayInBinding, FeeOweModel.ListBean> adapter = new RVBindingAdapter<ItemPayInBinding, FeeOweModel.ListBean>(ConfirmPayActivity.this, BR.payIn) {

                        @Override
                        public int getLayoutId() {
                            return R.layout.item_pay_in;
                        }

                        @Override
                        public void onBindItem(ItemPayInBinding binding, FeeOweModel.ListBean item, int position) {

                        }
                    };

                    // Only the first inner item's parking number decides whether the car-space row
                    // shows. An empty inner list throws here.
                    if (!TextUtils.isEmpty(item.getList().get(0).getParkingNum())) {
                        binding.carNum.setText(item.getList().get(0).getParkingNum());
                        binding.carSpaceLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.carSpaceLayout.setVisibility(View.GONE);
                    }
                    LinearLayoutManager manager = new LinearLayoutManager(ConfirmPayActivity.this);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    binding.payInList.setLayoutManager(manager);
                    binding.payInList.setAdapter(adapter);
                    adapter.setDataList(item.getList());
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_pay_out;
                }
            };
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.conrimPayList.setLayoutManager(manager);
            binding.conrimPayList.setAdapter(adapter);
            // getSelectedList removes unselected items from the field itself, so the fee ids
            // collected on the next line come from the pruned list.
            adapter.setDataList(getSelectedList(list));

            // request is the CheckInvoiceRequest field below. Its initializer runs at
            // construction, so it exists before initData.
            request.setFeeItemIds(getPayItemIds());
        } else {
            advanceAdapter = new RVBindingAdapter<ItemAdvanceLayoutBinding, PayAdvanceModel>(ConfirmPayActivity.this, BR.advance) {

                @Override
                public void onBindItem(ItemAdvanceLayoutBinding binding, PayAdvanceModel item, int position) {

                    // A non-empty parking name is the only thing that shows the car-space row for
                    // an advance entry.
                    if (!TextUtils.isEmpty(item.getParkingName())) {
                        binding.carSpaceLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.carSpaceLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_advance_layout;
                }
            };
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.conrimAdvanceList.setLayoutManager(manager);
            binding.conrimAdvanceList.setAdapter(advanceAdapter);

            // getAdvanceList prunes the advanceList field in place, and getAdvanceItemIds then
            // reads that same pruned list.
            advanceAdapter.setDataList(getAdvanceList(advanceList));
            request.setFeeItemIds(getAdvanceItemIds());
        }

        // Runs after the fee ids are set, so the invoice check carries both the ids and the house
        // id.
        checkInVoice();
    }

    /**
     * Removes every unselected inner item, then removes any group left empty, and returns the same
     * list it was given. After each removal the index and size are stepped back, so the element
     * that shifted into that slot is checked too. Example: groups A {selected, unselected,
     * selected} and B {unselected} become A {selected, selected}, and B is dropped.
     */
    private List<FeeOweModel.PaymentListBean> getSelectedList(List<FeeOweModel.PaymentListBean> list) {
        int listSize = list.size();
        for (int i = 0; i < listSize; i++) {
            int paymentListSize = list.get(i).getList().size();
            for (int j = 0; j < paymentListSize; j++) {
                if (!list.get(i).getList().get(j).getSelected()) {
                    list.get(i).getList().remove(j);
                    paymentListSize--;
                    j--;
                }
            }

            if (paymentListSize == 0) {
                list.remove(i);
                listSize--;
                i--;
            }
        }
        return list;
    }


    /**
     * Returns "A01" when the Alipay radio is checked and "W06" otherwise, and stores the result in
     * payType.
     */
    private String getPayTye() {
        if (binding.aliPayRadio.isChecked()) {
            payType = "A01";
        } else {
            payType = "W06";
        }
        return payType;
    }

    /**
     * Reads the same radio as getPayTye, so method 2 always goes with "A01" and method 1 with
     * "W06".
     */
    private int getPayMethod() {
        if (binding.aliPayRadio.isChecked()) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Filters in place with the same step-back-on-remove loop. Example: [selected, unselected,
     * unselected, selected] becomes [selected, selected], because after removing index 1 the loop
     * checks index 1 again.
     */
    private List<PayAdvanceModel> getAdvanceList(List<PayAdvanceModel> advanceList) {
        int advanceSize = advanceList.size();
        for (int i = 0; i < advanceSize; i++) {
            if (!advanceList.get(i).getSelected()) {
                advanceList.remove(i);
                advanceSize--;
                i--;
            }
        }
        return advanceList;
    }

    /**
     * The view model's result is not observed here, so the payment flow does not wait for this
     * call.
     */
    private void changePayMethod(int method) {
        viewModel.changePayMethod((int) Double.parseDouble(payCode), method);
    }

    CheckInvoiceRequest request = new CheckInvoiceRequest();

    /**
     * A null answer shows a toast. false leaves the invoice section as the layout set it. true
     * shows the section and then loads an invoice to pre-fill it.
     */
    private void checkInVoice() {
        request.setHouseId(houseId);
        viewModel.checkInvoice(request).observe(this, aBoolean -> {
            if (aBoolean == null) {
                ToastUtil.show(this, "无法开票");
            } else {
                if (aBoolean) {
                    binding.etoInvoice.getRoot().setVisibility(View.VISIBLE);
                    //查询默认的发票
                    viewModel.getDefaultInvoice().observe(this, invoice -> {
                        defaultInvoice = invoice;
                        if (invoice == null) {
                            // 没有默认的发票，则查询第一条发票数据
                            viewModel.myInvoices(new MyInvoicesRequest()).observe(ConfirmPayActivity.this, modelList -> {
                                if (modelList != null && modelList.size() > 0) {
                                    showDefaultInvoice(modelList.get(0));
                                } else {
                                    // defaultInvoice is null on this branch, so showDefaultInvoice
                                    // only pre-fills the personal title from the address.
                                    showDefaultInvoice(defaultInvoice);
                                }
                            });
                        } else {
                            // 有默认的发票，显示默认的发票
                            showDefaultInvoice(invoice);
                        }
                    });
                }
            }
        });
    }

    /**
     * Yields one id per group, taken from that group's first inner item, and returns null when
     * list is null.
     */
    private List<String> getPayItemIds() {
        if (list == null) return null;
        List<String> result = new ArrayList<>();
        for (FeeOweModel.PaymentListBean paymentItem : list) {
            result.add(paymentItem.getList().get(0).getFeeItemId());
        }
        return result;
    }

    /**
     * Yields one fee item id per advance entry. A null advanceList throws.
     */
    private List<String> getAdvanceItemIds() {
        List<String> result = new ArrayList<>();
        for (PayAdvanceModel advance : advanceList) {
            result.add(advance.getFeeItemId());
        }
        return result;
    }

    private void showDefaultInvoice(InvoiceModel model) {
        // With no invoice, the personal title is pre-filled as project, building, unit and house
        // name plus "室". Section visibility is left unchanged in that case.
        if (model == null) {
            binding.etoInvoice.invoicePerson.invoiceTitle.setText(divideName + buildingName + unitName + houseName + "室");
            return;
        }
        binding.etoInvoice.getRoot().setVisibility(View.VISIBLE);
        if (model.getType() == 1) {
            binding.etoInvoice.invoiceType.personType.setChecked(true);
            binding.etoInvoice.invoicePerson.getRoot().setVisibility(View.VISIBLE);
            binding.etoInvoice.invoicePerson.setInvoice(model);
        } else {
            binding.etoInvoice.invoiceType.companyType.setChecked(true);
            binding.etoInvoice.invoiceCompany.getRoot().setVisibility(View.VISIBLE);
            binding.etoInvoice.invoiceCompany.setInvoice(model);
        }
    }

    /**
     * If invoicing is off, pays at once. If it is on, validates the chosen form, creates the
     * invoice on the server and pays with the new invoice's id.
     */
    private void saveRequest() {
        AddInvoiceRequest invoiceRequest = new AddInvoiceRequest();
        if (binding.etoInvoice.cbIfInvoice.isChecked()) {
            if (binding.etoInvoice.invoiceType.typeRadio.getCheckedRadioButtonId() == R.id.person_type) {//个人发票
                if (checkIfNull(INVOICE_TYPE_PERSON)) {//如果个人的发票数据都不为空
                    invoiceRequest.setType(INVOICE_TYPE_PERSON);
                    invoiceRequest.setIdentification(binding.etoInvoice.invoicePerson.invoiceTitle.getText().toString().trim());
                    invoiceRequest.setEmail(binding.etoInvoice.invoicePerson.invoiceEmail.getText().toString().trim());
                } else {
                    // checkIfNull has already shown a toast, so returning here just stops without
                    // paying.
                    return;
                }
            } else {//企业发票
                if (checkIfNull(INVOICE_TYPE_COMPANY)) {
                    invoiceRequest.setType(INVOICE_TYPE_COMPANY);
                    invoiceRequest.setIdentification(binding.etoInvoice.invoiceCompany.companyInvoiceTitle.getText().toString().trim());
                    invoiceRequest.setTaxpayerIdentificationNumber(binding.etoInvoice.invoiceCompany.taxPayNum.getText().toString().trim());
                    invoiceRequest.setOpeningBank(binding.etoInvoice.invoiceCompany.bankName.getText().toString().trim());
                    invoiceRequest.setBankAccount(binding.etoInvoice.invoiceCompany.bankCount.getText().toString().trim());
                    invoiceRequest.setCompanyAddress(binding.etoInvoice.invoiceCompany.companyAddress.getText().toString().trim());
                    invoiceRequest.setCompanyPhone(binding.etoInvoice.invoiceCompany.companyPhone.getText().toString().trim());
                    invoiceRequest.setEmail(binding.etoInvoice.invoiceCompany.companyEmail.getText().toString().trim());
                } else {
                    return;
                }
            }
            // When the server had no default invoice, the newly created one is requested as the
            // default.
            if (defaultInvoice == null) {
                invoiceRequest.setDefault(true);
            }
            //需要开发票，新增发票，然后调用收费
            viewModel.confirmInvoice(invoiceRequest).observe(this, model -> {
                // The analytics event carries the created invoice as JSON, under the same
                // ALIPAY_FEE event name used for the payment response.
                MobclickAgent.onEvent(CommonApplication.getInstance(), CustomEventTypeEnum.ALIPAY_FEE.getTypeName(), new Gson().toJson(model));
                pay(model.getId(), "1");
            });
        } else {//不需要开发票，调用收费
            // No invoice: an empty id and the flag "0".
            pay("", "0");
        }
    }

    /**
     * @param type 1 个人发票，2 企业发票
     * @return 必填项均不为空时返回 true
     */
    private boolean checkIfNull(String type) {
        // A personal invoice needs only a title. A company invoice needs a title and a taxpayer
        // number, and its other fields may be empty.
        if (type.equals(INVOICE_TYPE_PERSON)) {//个人发票判断
            if (TextUtils.isEmpty(binding.etoInvoice.invoicePerson.invoiceTitle.getText().toString().trim())) {
                ToastUtil.show(this, "请输入电子发票抬头");
                return false;
            }
        } else {//公司发票的都需要判断
            if (TextUtils.isEmpty(binding.etoInvoice.invoiceCompany.companyInvoiceTitle.getText().toString().trim())) {
                ToastUtil.show(this, "请输入电子发票抬头");
                return false;
            }
            if (TextUtils.isEmpty(binding.etoInvoice.invoiceCompany.taxPayNum.getText().toString().trim())) {
                ToastUtil.show(this, "请输入纳税人识别号");
                return false;
            }
        }
        return true;
    }

    /**
     * invoiceEnable is "1" when invoiceId refers to a newly created invoice and "0" when invoiceId
     * is empty.
     */
    private void pay(String invoiceId, String invoiceEnable) {
        if (getPayTye().equals("W06")) {

            IWXAPI weiXinApi = CommonApplication.getInstance().getWeiXinApi();
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "gh_placeholder";
            // For example, payCode "57.0" gives jiaofeiId=57. payJson, invoiceId and the flag are
            // inserted as-is.
            req.path = "pages/ensure-pay-app/ensure-pay-app?jiaofeiId="
                    + (int) Double.parseDouble(payCode) + "&feeIdList="
                    + payJson + "&invoiceId=" + invoiceId + "&isInvoice=" + invoiceEnable;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            weiXinApi.sendReq(req);
            // Set right after the request is sent, so returning from WeChat triggers the status
            // query in onResume.
            needSelectPayStatus = true;
        } else {
            PayRequest payRequest = new PayRequest();
            payRequest.setId((int) Double.parseDouble(payCode) + "");
            payRequest.setPaytype(getPayTye());
            payRequest.setInvoice(invoiceEnable);
            payRequest.setInvoiceId(invoiceId);
            viewModel.pay(payRequest).observe(ConfirmPayActivity.this, aliPayResponse -> {
                MobclickAgent.onEvent(CommonApplication.getInstance(), CustomEventTypeEnum.ALIPAY_FEE.getTypeName(), new Gson().toJson(aliPayResponse));
                // When the response state is true, its data is opened as a URI with ACTION_VIEW.
                // Prefixing "" turns a null data value into the text "null".
                if (aliPayResponse.isState()) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse("" + aliPayResponse.getData());
                    intent.setData(content_url);
                    startActivity(intent);
                }
                // Set whatever the response state is, so the status is queried on the next resume
                // even when no payment page was opened.
                needSelectPayStatus = true;
            });
        }
    }
}
