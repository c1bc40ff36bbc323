/*
 * Lets a user choose prepaid fee items for one house, change each item's amount by a month count
 * or by typing a sum, and place an order. getAdavance loads the items into payAdvanceModelList.
 * Each list row writes its edits back into its own PayAdvanceModel, and every edit recomputes the
 * "¥" total from the selected models only. The pay button builds a MakeOrderRequest from the
 * selected models and, when the view model reports success, routes to the confirm page. The house
 * and divide fields and userModuleService must be filled by the ARouter injector before initViews,
 * initData or the pay button read them.
 */
package com.fenritor.app.pmc.pay;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.widget.OnTextChanged;
import com.fenritor.app.common.utils.EditTextUtil;
import com.fenritor.app.library.member.model.PayAdvanceModel;
import com.fenritor.app.library.member.net.request.GetAdvanceRequest;
import com.fenritor.app.library.member.net.request.MakeOrderRequest;
import com.fenritor.app.pmc.pay.databinding.ActivityPayAdavanceBinding;
import com.fenritor.app.pmc.pay.databinding.ItemPayAdvanceBinding;
import com.fenritor.app.pmc.pay.viewmodel.PayViewModel;
import com.fenritor.app.pmc.pay.viewmodel.ViewModelFactory;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the activity under this route path. The generated injector in the same package fills
 * the house, divide and service fields from the launching intent.
 */
@Route(path = "/pay/PayAdvanceActivity")
public class PayAdavanceActivity extends BaseHeadViewModelActivity<ActivityPayAdavanceBinding, PayViewModel> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_adavance;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_pay_advance_title);
        setRightTxt(R.string.txt_pay_histroy);
        setRightTxtColor(R.color.home_up_head_title_color);
        binding.tvDivideName.setText(divideName);
        // The house label joins building, unit and house name and appends "室". For example, "A",
        // "B" and "101" give "AB101室".
        binding.tvHouseName.setText(buildingName + unitName + houseName + "室");
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight(); //获取屏幕高度
        keyHeight = screenHeight / 3; //软键盘弹起的判定阈值为屏幕高度的1/3
    }

    @Override
    public void onRightOptionClick(View view) {
        super.onRightOptionClick(view);
        // Opens the payment history page with the same six house and divide values this screen
        // received.
        ARouter.getInstance().build("/pay/PayHistroyActivity")
                .withString("houseId", houseId)
                .withString("divideName", divideName)
                .withString("buildingName", buildingName)
                .withString("unitName", unitName)
                .withString("houseName", houseName)
                .withString("divideId", divideId)
                .navigation();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.advancePayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String totalText = binding.totalAmount.getText().toString();
                // The total is shown as "¥" plus getTotal's two-decimal string, so a zero total
                // reads "¥0.00". The bare "0.00" form is rejected as well. Only a non-zero total
                // goes on to build an order.
                if (!"0.00".equals(totalText) && !"¥0.00".equals(totalText)) {
                    MakeOrderRequest request = new MakeOrderRequest();
                    request.set_$PayDesc5("预缴缴费");
                    request.setPayOrderType("pty-102");//预缴缴费
                    request.setUserId(userModuleService.getUserId());
                    request.setHouseId(houseId);
                    request.setHouseName(buildingName + unitName + houseName + "室");
                    request.setCellPhone(userModuleService.getUserPhone());
                    request.setDivideId(divideId);
                    request.setDivideName(divideName);
                    // Each payment detail carries a selected model's amount, fee item id, fee name
                    // and the current year-month from getDateAndMonth.
                    request.setPaymentDetails(getAdvancePay(payAdvanceModelList));
                    if (getAdvancePay(payAdvanceModelList).size() > 0) {
                        // On success, getData is passed as payCode. payJson holds only the amounts
                        // and fee ids, advanceList holds the whole model list, and payTotal is the
                        // shown text, "¥" prefix included. On failure the server message is shown
                        // as a toast.
                        viewModel.makeOrder(request).observe(PayAdavanceActivity.this, ordeerResoponse -> {
                            if (ordeerResoponse.isState()) {

                                ARouter.getInstance().build("/pay/ConfirmPayActivity")
                                        .withString("payJson", new Gson().toJson(getPayJson(payAdvanceModelList)))
                                        .withString("payType", "payAdvance")
                                        .withString("payCode", ordeerResoponse.getData() + "")//支付的订单ID
                                        .withObject("advanceList", payAdvanceModelList)//列表参数
                                        .withString("payTotal", binding.totalAmount.getText().toString())//订单额度
                                        .withString("buildingName", buildingName)
                                        .withString("unitName", unitName)
                                        .withString("houseName", houseName)
                                        .withString("divideName", divideName)
                                        .withString("houseId", houseId)
                                        .navigation();

                            } else {
                                ToastUtil.show(PayAdavanceActivity.this, ordeerResoponse.getMsg());
                            }
                        });
                    } else {
                        ToastUtil.show(PayAdavanceActivity.this, R.string.txt_please_select_advance);
                    }

                } else {
                    ToastUtil.show(CommonApplication.getInstance(), "总金额为空");
                }
            }
        });
    }

    /**
     * Binds each PayAdvanceModel to item_pay_advance through the payAdvance binding variable.
     * onBindItem attaches all of a row's listeners.
     */
    RVBindingAdapter<ItemPayAdvanceBinding, PayAdvanceModel> adapter;

    /**
     * Holds at most one root-layout listener per row binding. When a recycled binding is bound to
     * another model, its old listener is removed first. Without this, a keyboard-close event could
     * still write into the model the row showed before, and listeners would pile up on rootLayout.
     */
    private final Map<ItemPayAdvanceBinding, View.OnLayoutChangeListener> layoutListeners = new HashMap<>();

    @Override
    protected void initData() {
        super.initData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new RVBindingAdapter<ItemPayAdvanceBinding, PayAdvanceModel>(this, BR.payAdvance) {

            @Override
            public int getLayoutId() {
                return R.layout.item_pay_advance;
            }

            @Override
            public void onBindItem(ItemPayAdvanceBinding itemBinding, PayAdvanceModel payAdvanceModel, int position) {

                // A bind resets the amount of an unselected item to the unit price before the
                // views are filled, so a selected item keeps its edited amount.
                if (!payAdvanceModel.getSelected()) {
                    payAdvanceModel.setTotalAmount(payAdvanceModel.getUnitPrice()); //初始值为输入框的额度
                }
                // unitPriceTxt shows the model's current total amount, not its unit price, at two
                // decimals; for example, 12.5 becomes "12.50".
                itemBinding.unitPriceTxt.setText(String.format("%.2f", payAdvanceModel.getTotalAmount()));
                // The month row is hidden when the unit price formats to "0.00". For example,
                // 0.004 is hidden and 0.005 shows as "0.01".
                if ("0.00".equals(String.format("%.2f", payAdvanceModel.getUnitPrice()))) {
                    itemBinding.llMonth.setVisibility(View.GONE);
                } else {
                    itemBinding.llMonth.setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(payAdvanceModel.getParkingName())) {
                    itemBinding.carNum.setText("");
                    itemBinding.carSpaceLayout.setVisibility(View.GONE);
                } else {
                    itemBinding.carNum.setText(payAdvanceModel.getParkingName());
                    itemBinding.carSpaceLayout.setVisibility(View.VISIBLE);
                }

                // The listener is replaced on every bind, so it always updates the model bound
                // last. Checking or unchecking only changes whether this model counts toward the
                // total.
                itemBinding.advanceCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        payAdvanceModel.setSelected(isChecked);
                        PayAdavanceActivity.this.binding.totalAmount.setText("¥" + getTotal(payAdvanceModelList));
                    }
                });
                // s must be an integer string, because Integer.parseInt throws on anything else,
                // including "". The unit price is rounded half-up to two decimals, multiplied by
                // the months, and rounded again. For example, 35.555 becomes 35.56, and 3 months
                // give 106.68. The item is selected, and both the text and the edit field show the
                // new amount.
                itemBinding.selectAmount.setOnTextChanged(new OnTextChanged() {
                    @Override
                    public void onChanged(String s) {
                        payAdvanceModel.setMonth(s);
                        payAdvanceModel.setSelected(true);
                        payAdvanceModel.setTotalAmount(new BigDecimal(String.valueOf(Integer.parseInt(s) * (new BigDecimal(String.valueOf(payAdvanceModel.getUnitPrice())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                        // setChecked(true) fires the checked listener above only if the box was
                        // unchecked. The total is refreshed again on the next line either way.
                        itemBinding.advanceCheck.setChecked(true);
                        itemBinding.unitPriceEdit.setText(String.format("%.2f", new BigDecimal(String.valueOf(Integer.parseInt(s) * (new BigDecimal(String.valueOf(payAdvanceModel.getUnitPrice())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
                        itemBinding.unitPriceTxt.setText(String.format("%.2f", new BigDecimal(String.valueOf(Integer.parseInt(s) * (new BigDecimal(String.valueOf(payAdvanceModel.getUnitPrice())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
                        PayAdavanceActivity.this.binding.totalAmount.setText("¥" + getTotal(payAdvanceModelList));
                    }
                });

                // Swaps the amount text for the edit field, puts the cursor at the end, hides the
                // submit bar and opens the keyboard. The typed amount is not applied here. It is
                // applied when the layout listener sees the keyboard close.
                itemBinding.changeAmount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        itemBinding.unitPriceTxt.setVisibility(View.GONE);
                        itemBinding.unitPriceEdit.setVisibility(View.VISIBLE);
                        itemBinding.unitPriceEdit.setSelection(itemBinding.unitPriceEdit.getText().length());
                        PayAdavanceActivity.this.binding.submitLayout.setVisibility(View.GONE);
                        showSoftInputFromWindow(PayAdavanceActivity.this, itemBinding.unitPriceEdit);
                    }
                });

                itemBinding.unitPriceEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Each change runs EditTextUtil.keepTwoDecimals on the field with 6. The
                        // text it leaves is what new BigDecimal parses when the keyboard closes.
                        EditTextUtil.keepTwoDecimals(itemBinding.unitPriceEdit, 6);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                itemBinding.unitPriceEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // The IME action moves focus to the next view below, if there is one.
                        // Returning true consumes the action.
                        View next = v.focusSearch(View.FOCUS_DOWN);
                        if (next != null) {
                            next.requestFocus(View.FOCUS_DOWN);
                        }
                        return true;
                    }
                });

                // Removes the listener this binding registered at its previous bind before adding
                // a new one.
                View.OnLayoutChangeListener oldListener = layoutListeners.remove(itemBinding);
                if (oldListener != null) {
                    PayAdavanceActivity.this.binding.rootLayout.removeOnLayoutChangeListener(oldListener);
                }
                View.OnLayoutChangeListener layoutListener = new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right,
                                               int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // The keyboard is detected from the root layout's bottom moving by more
                        // than keyHeight, a third of the screen height. With a 1920 screen,
                        // keyHeight is 640: a bottom going from 1800 to 1000 means the keyboard
                        // opened, and 1000 to 1800 means it closed. Zero bottoms, as at the first
                        // layout, are skipped. Every bound row gets the same event, so only the
                        // row whose edit field is visible commits.
                        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight || ((bottom - oldBottom) > keyHeight))) {
                            if (oldBottom - bottom > keyHeight) {
                                //软键盘弹起，不做处理

                            } else if ((bottom - oldBottom) > keyHeight && itemBinding.unitPriceEdit.getVisibility() == View.VISIBLE) {
                                //软键盘收起，提交输入的金额
                                if (TextUtils.isEmpty(itemBinding.unitPriceEdit.getText().toString())) {
                                    payAdvanceModel.setTotalAmount(new BigDecimal(payAdvanceModel.getUnitPrice() + "").doubleValue());
                                    itemBinding.unitPriceEdit.setText(String.format("%.2f", new BigDecimal(payAdvanceModel.getUnitPrice() + "").doubleValue()));

                                } else {
                                    // The typed text is parsed with BigDecimal. Text it cannot
                                    // parse, such as ".", throws NumberFormatException here.
                                    payAdvanceModel.setTotalAmount(new BigDecimal(itemBinding.unitPriceEdit.getText().toString()).doubleValue());
                                }
                                itemBinding.unitPriceTxt.setText(String.format("%.2f", payAdvanceModel.getTotalAmount()));
                                itemBinding.unitPriceTxt.setVisibility(View.VISIBLE);
                                itemBinding.unitPriceEdit.setVisibility(View.GONE);
                                // Committing an amount selects the item, updates the total and
                                // brings back the submit bar hidden when editing began.
                                payAdvanceModel.setSelected(true);
                                itemBinding.advanceCheck.setChecked(true);
                                PayAdavanceActivity.this.binding.totalAmount.setText("¥" + getTotal(payAdvanceModelList));
                                PayAdavanceActivity.this.binding.submitLayout.setVisibility(View.VISIBLE);
                                PayAdavanceActivity.this.binding.getRoot().postInvalidate();
                            }
                        }
                    }
                };
                layoutListeners.put(itemBinding, layoutListener);
                PayAdavanceActivity.this.binding.rootLayout.addOnLayoutChangeListener(layoutListener);
            }

        };

        binding.payAdvanceList.setLayoutManager(linearLayoutManager);
        binding.payAdvanceList.setAdapter(adapter);

        GetAdvanceRequest request = new GetAdvanceRequest();
        request.setHouseId(houseId);
        // The divide id comes from the user service's current divide, not from the injected
        // divideId.
        request.setDivideId(userModuleService.getDivide().getId());
        // A non-null result replaces the shared list. Amounts are reset to the unit price before
        // the adapter gets the list, so the first total counts each preselected item at its unit
        // price. Any exception in these steps, and a null result or list, ends in the same "暂无缴费项"
        // toast.
        viewModel.getAdavance(request).observe(this, res -> {
            if (res != null && res.getDataList() != null) {
                payAdvanceModelList = res.getDataList();
                try {

                    initTotalAmount(res.getDataList());
                    adapter.setDataList(payAdvanceModelList);
                    binding.totalAmount.setText("¥" + getTotal(payAdvanceModelList));
                } catch (Exception e) {
                    ToastUtil.show(PayAdavanceActivity.this, "暂无缴费项");
                }

            } else {
                ToastUtil.show(PayAdavanceActivity.this, "暂无缴费项");
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected PayViewModel initViewModel() {
        // The view model is built by ViewModelFactory, stored in the base class's viewModel field
        // and returned.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(PayViewModel.class);
        return viewModel;
    }


    /**
     * Returns one payment detail per selected model, in list order, or an empty list if none is
     * selected. The amount is the double's Java string, so 106.68 gives "106.68" and 100 gives
     * "100.0".
     */
    private List<MakeOrderRequest.PaymentDetailsBean> getAdvancePay(List<PayAdvanceModel> list) {
        List<MakeOrderRequest.PaymentDetailsBean> advance = new ArrayList<>();
        for (PayAdvanceModel payAdvanceModel : list) {
            if (payAdvanceModel.getSelected()) {
                MakeOrderRequest.PaymentDetailsBean detailsBean = new MakeOrderRequest.PaymentDetailsBean();
                detailsBean.setChargeAmount(payAdvanceModel.getTotalAmount() + "");
                detailsBean.setChargeReceivableId(payAdvanceModel.getFeeItemId()); //费用关联的业务ID
                detailsBean.setChargeCostDate(getDateAndMonth());
                detailsBean.setChargeDesc(payAdvanceModel.getFeeItemName());
                advance.add(detailsBean);
            }
        }
        return advance;
    }

    /**
     * 获取年月
     */
    private String getDateAndMonth() {
        // Builds a yyyyMM string. Calendar.MONTH counts from 0, hence the +1, and months below 10
        // get a leading "0", so March is written "03" after the year.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        String date = "";
        date += year;
        if (month < 10) {
            date += "0";
        }
        date += month;
        return date;
    }

    /**
     * 选中项的支付明细（金额和费用ID）
     */
    private List<MakeOrderRequest.PaymentDetailsBean> getPayJson(List<PayAdvanceModel> list) {
        // The result is serialized with Gson into the payJson extra. Unlike getAdvancePay, it
        // leaves out the date and fee name.
        List<MakeOrderRequest.PaymentDetailsBean> advance = new ArrayList<>();
        for (PayAdvanceModel payAdvanceModel : list) {
            if (payAdvanceModel.getSelected()) {
                MakeOrderRequest.PaymentDetailsBean detailsBean = new MakeOrderRequest.PaymentDetailsBean();
                detailsBean.setChargeAmount(payAdvanceModel.getTotalAmount() + "");
                detailsBean.setChargeReceivableId(payAdvanceModel.getFeeItemId()); //费用关联的业务ID
                advance.add(detailsBean);
            }
        }
        return advance;
    }

    /**
     * Adds the selected amounts as BigDecimal values built from each double's string, rounds
     * half-up to two decimals and formats. For example, 106.68 and 50.0 give "156.68". With no
     * selected item, or an empty list, it returns "0.00".
     */
    private String getTotal(List<PayAdvanceModel> list) {
        BigDecimal total = new BigDecimal("0.00");
        for (PayAdvanceModel model : list) {
            if (model.getSelected()) {

                total = total.add(new BigDecimal(model.getTotalAmount() + ""));
            }
        }
        return String.format("%.2f", total.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    // 以下字段由 PayAdavanceActivity$$ARouter$$Autowired 注入
    String houseId;
    String houseName;
    String divideName;
    String buildingName;
    String divideId;
    String unitName;


    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // The field is made focusable and given focus first, so the input method has a focused
        // view to show the keyboard for.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    List<PayAdvanceModel> list = new ArrayList<>();

    /**
     * Shared by all row listeners, getTotal and the order builders. Row callbacks read this field
     * when they run, so after a reload they see the new list.
     */
    List<PayAdvanceModel> payAdvanceModelList = new ArrayList<>();

    /**
     * Sets every item's amount to its unit price, the starting amount before any edit.
     */
    private void initTotalAmount(List<PayAdvanceModel> list) {
        for (PayAdvanceModel item : list) {
            item.setTotalAmount(item.getUnitPrice());
        }
    }

    private int screenHeight = 0;//屏幕高度
    /**
     * Set in initViews and still 0 before that.
     */
    private int keyHeight = 0; //软键盘弹起后所占高度阈值

    /**
     * Set by the injector, then used by initData and the pay button for the divide, user id and
     * phone.
     */
    IUserModuleService userModuleService;
}
