/*
 * Shows the fees owed on one house, lets the user pick billing periods, and places a payment order
 * for the selected ones. Route fields arrive through ARouter injection. initData first checks that
 * pushId matches a verified house, then builds a two-level list (fee groups, each with its
 * periods) fed by getFeeOwe. On arrival the model is regrouped by convertDataList, stored in
 * feeOweModel and fully selected through the select-all box. Selection flags live on the model's
 * period beans, so totals, the order request and the confirm-page payload are all recomputed from
 * feeOweModel rather than read from the views.
 */
package com.fenritor.app.pmc.pay;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.util.TimeUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.service.LoginNavigationCallbackImpl;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.library.member.model.FeeOweModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.net.request.MakeOrderRequest;
import com.fenritor.app.pmc.pay.databinding.ActivityChoosePayBinding;
import com.fenritor.app.pmc.pay.databinding.ItemChoosePayBinding;
import com.fenritor.app.pmc.pay.databinding.ItemPayListOutBinding;
import com.fenritor.app.pmc.pay.viewmodel.PayViewModel;
import com.fenritor.app.pmc.pay.viewmodel.ViewModelFactory;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/pay/ChoosePayActivity")
public class ChoosePayActivity extends BaseHeadViewModelActivity<ActivityChoosePayBinding, PayViewModel> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_pay;
    }

    @Override
    protected PayViewModel initViewModel() {
        // Builds the view model through the module's own ViewModelFactory and also assigns it to
        // the inherited viewModel field, which the listeners and initData use directly.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(PayViewModel.class);
        return viewModel;
    }

    /**
     * The route fields stay package-private so the generated injector in this package can assign
     * them. Any of them is null when the caller omitted its key.
     */
    String houseId;

    String houseName;

    String divideName;

    String buildingName;

    String unitName;

    String divideId;

    /**
     * By the code, this is not a display value: isVerifyHouse compares it with each verified
     * house's id to decide whether the screen may stay open.
     */
    String pushId;//房屋号

    @Override
    public void onRightOptionClick(View v) {
        super.onRightOptionClick(v);
        // Opens the payment history for the same house; pushId is not forwarded.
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
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_my_house);
        setRightTxt(R.string.txt_pay_histroy);
        setRightTxtColor(R.color.home_up_head_title_color);
        // Kept as a field so the nested period rows, whose bind parameter shadows binding, can
        // still update the total.
        totalAmountTxt = binding.totalAmount;
        binding.tvDivideName.setText(divideName);
        // Uses plain string concatenation, so a missing part shows up as the text null inside the
        // label.
        binding.tvHouseName.setText(buildingName + unitName + houseName + "室");

    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.selectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Covers the box being toggled before getFeeOwe has delivered a model.
                if (feeOweModel == null || feeOweModel.getPaymentList() == null) {
                    return;
                }
                // Marks every period in every group, then redraws the rows so the inner check
                // boxes follow the flags, then recomputes the total from the model.
                setAllCheckedOrNot(isChecked, feeOweModel);
                adapter1.setDataList(feeOweModel.getPaymentList());

                binding.totalAmount.setText("¥" + getTotal(feeOweModel.getPaymentList()));
            }
        });
        binding.payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a loaded model the button only shows a toast.
                if (feeOweModel != null && feeOweModel.getPaymentList() != null) {
                    MakeOrderRequest makeOrderRequest = new MakeOrderRequest();
                    // The description and order type are fixed strings, while the user id and
                    // phone come from the injected user service.
                    makeOrderRequest.set_$PayDesc5("物业缴费");
                    makeOrderRequest.setPayOrderType("pty-101");
                    makeOrderRequest.setUserId(userModuleService.getUserId());
                    makeOrderRequest.setHouseId(houseId);
                    makeOrderRequest.setHouseName(buildingName + unitName + houseName + "室");
                    makeOrderRequest.setCellPhone(userModuleService.getUserPhone());
                    makeOrderRequest.setDivideId(divideId);
                    makeOrderRequest.setDivideName(divideName);
                    // The details carry the total receivable amount of each selected period, in
                    // the display order of groups and periods.
                    makeOrderRequest.setPaymentDetails(getPayMents(feeOweModel));
                    // The order call's result decides the branch: on success the returned data
                    // becomes payCode, and on failure its message is toasted.
                    viewModel.makeOrder(makeOrderRequest).observe(ChoosePayActivity.this, stringBaseResponse -> {
                        if (stringBaseResponse.isState()) {
                            ARouter.getInstance().build("/pay/ConfirmPayActivity")
                                    .withString("payJson", new Gson().toJson(getPayJson(feeOweModel)))
                                    .withObject("payList", feeOweModel.getPaymentList())
                                    .withString("payTotal", binding.totalAmount.getText().toString())
                                    .withString("buildingName", buildingName)
                                    .withString("unitName", unitName)
                                    .withString("houseName", houseName)
                                    .withString("divideName", divideName)
                                    .withString("divideId", divideId)
                                    .withString("houseId", houseId)
                                    .withString("payType", "pay")
                                    .withString("payCode", stringBaseResponse.getData() + "")
                                    .navigation();
                        } else {
                            ToastUtil.show(ChoosePayActivity.this, stringBaseResponse.getMsg());
                        }

                    });

                } else {
                    ToastUtil.show(ChoosePayActivity.this, "暂无物业缴费项");
                }

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // A null pushId or an empty or missing verified list makes isVerifyHouse false. The user
        // is then sent to pick a house, and this screen closes before any list or request is
        // built.
        if (!isVerifyHouse(userModuleService.getHousesVerify(), pushId)) {
            ARouter.getInstance().build("/mine/SelectHouseActivity").navigation(CommonApplication.getInstance(), new LoginNavigationCallbackImpl());
            finish();
            return;
        }
        // Creates one row per fee group using item_pay_list_out; each row hosts its own inner list
        // of periods.
        adapter1 = new RVBindingAdapter<ItemPayListOutBinding, FeeOweModel.PaymentListBean>(ChoosePayActivity.this, BR.listOut) {
            @Override
            public void onBindItem(ItemPayListOutBinding binding1, FeeOweModel.PaymentListBean listBean, int position) {

                // invoiceType is compared only when it is non-null: 0 shows tvOnlyShouju, and any
                // other value or null hides it.
                if (listBean.getInvoiceType() != null && listBean.getInvoiceType() == 0) {
                    binding1.tvOnlyShouju.setVisibility(View.VISIBLE);
                } else {
                    binding1.tvOnlyShouju.setVisibility(View.GONE);
                }
                // feeTotal is shown with two decimals; for regrouped parking rows it is the sum
                // computed by getFeeTotal.
                binding1.totalOweAmount.setText(String.format("%.2f",listBean.getFeeTotal()));

                if ("2".equals(listBean.getChargeTypeCode())) {//停车费
                    binding1.titleImg.setImageResource(R.drawable.car_fee);
                    binding1.carSpaceLayout.setVisibility(View.VISIBLE);
                    // After convertDataList, each parking row holds periods of a single parking
                    // number, so the first period's number labels the whole row. That list must
                    // not be empty.
                    binding1.parkNumTxt.setText(listBean.getList().get(0).getParkingNum());
                } else {
                    binding1.carSpaceLayout.setVisibility(View.GONE);
                    // Non-parking codes pick an icon, and unknown codes fall through to the
                    // generic one.
                    switch (listBean.getChargeTypeCode()) {

                        case "1":
                            binding1.titleImg.setImageResource(R.drawable.choose_water);
                            break;
                        case "5":
                            binding1.titleImg.setImageResource(R.drawable.choose_eletric);
                            break;
                        case "4":
                            binding1.titleImg.setImageResource(R.drawable.thing_service);
                            break;
                        default:
                            binding1.titleImg.setImageResource(R.drawable.choose_other);

                            break;
                    }
                }

                // A fresh inner adapter is built on every bind, so nothing in it survives
                // recycling; the period beans themselves hold the selection.
                RVBindingAdapter<ItemChoosePayBinding, FeeOweModel.ListBean> adapter = new RVBindingAdapter<ItemChoosePayBinding, FeeOweModel.ListBean>(ChoosePayActivity.this, BR.payIn) {
                    @Override
                    public void onBindItem(ItemChoosePayBinding binding, FeeOweModel.ListBean listBean1, int position) {

                        // Each period shows its cycle start and end, formatted by TimeUtil and
                        // joined by a tilde.
                        binding.payCircle.setText(TimeUtil.getYMdTime(listBean1.getCycleStartDate()) + "~" + TimeUtil.getYMdTime(listBean1.getCycleEndDate()));
                        binding.payCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Writes the choice into the shared model first, so the total
                                // computed next already includes it.
                                listBean1.setSelected(isChecked);

                                // Recomputes the total across all groups, not just this row.
                                totalAmountTxt.setText("¥" + getTotal(feeOweModel.getPaymentList()));

                                // Only unchecking touches select all; checking a period never
                                // re-checks the box, even when every period is selected.
                                if (!isChecked) {
                                    // 取消全选时先移除监听，避免触发全部取消
                                    ChoosePayActivity.this.binding.selectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        }
                                    });
                                    // With the no-op listener in place, this clears the box
                                    // without running setAllCheckedOrNot(false), which would
                                    // deselect every other period.
                                    ChoosePayActivity.this.binding.selectAll.setChecked(false);
                                    // Restores the same select-all behaviour as initListener,
                                    // without its null guard, because feeOweModel is already
                                    // loaded by the time a period can be toggled.
                                    ChoosePayActivity.this.binding.selectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                            setAllCheckedOrNot(isChecked, feeOweModel);
                                            adapter1.setDataList(feeOweModel.getPaymentList());

                                            ChoosePayActivity.this.binding.totalAmount.setText("¥" + getTotal(feeOweModel.getPaymentList()));
                                        }
                                    });
                                }
                            }
                        });

                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_choose_pay;
                    }

                };
                LinearLayoutManager manager = new LinearLayoutManager(ChoosePayActivity.this);
                manager.setOrientation(RecyclerView.VERTICAL);
                binding1.payListIn.setLayoutManager(manager);
                binding1.payListIn.setAdapter(adapter);
                // Both toggles are hidden first because rows are recycled and may keep the
                // visibility set for an earlier group.
                binding1.showMoreLayout.setVisibility(View.GONE);
                binding1.showLessLayout.setVisibility(View.GONE);
                // isShowMore is one activity-wide flag, so expanding any row makes rows bound
                // afterwards expand too. For example, a group of five periods shows three plus
                // show more while the flag is false, and all five plus show less while it is true.
                if (isShowMore) {
                    adapter.setDataList(listBean.getList());
                    if (listBean.getList() != null && listBean.getList().size() > 3) {
                        binding1.showLessLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (listBean.getList() != null && listBean.getList().size() > 3) {
                        // The collapsed view shows the first three periods; a list of three or
                        // fewer shows in full with neither toggle.
                        adapter.setDataList(listBean.getList().subList(0, 3));
                        binding1.showMoreLayout.setVisibility(View.VISIBLE);
                    } else {
                        adapter.setDataList(listBean.getList());
                    }
                }

                binding1.showMoreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapter.setDataList(listBean.getList());
                        binding1.showMoreLayout.setVisibility(View.GONE);
                        binding1.showLessLayout.setVisibility(View.VISIBLE);
                        // Setting the flag here does not rebind other rows; they pick it up at
                        // their next bind.
                        isShowMore = true;
                    }
                });

                binding1.showLessLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // subList(0, 3) needs three periods. showLessLayout is only made visible
                        // for lists longer than three.
                        adapter.setDataList(listBean.getList().subList(0, 3));
                        binding1.showMoreLayout.setVisibility(View.VISIBLE);
                        binding1.showLessLayout.setVisibility(View.GONE);
                        isShowMore = false;
                    }
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_pay_list_out;
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.payListOut.setLayoutManager(manager);
        binding.payListOut.setAdapter(adapter1);

        // Every emission replaces feeOweModel, so selection flags set on an earlier model are
        // dropped along with it.
        viewModel.getFeeOwe(houseId).observe(ChoosePayActivity.this, new Observer<FeeOweModel>() {
            @Override
            public void onChanged(FeeOweModel o) {
                feeOweModel = o;
                if (feeOweModel != null && feeOweModel.getPaymentList() != null) {
                    try {
                        // convertDataList mutates the model in place and returns it, so
                        // feeOweModel and the adapter's list hold the same regrouped groups. Any
                        // exception while regrouping or setting the list, such as a group whose
                        // charge code is null, ends in the empty-items toast.
                        adapter1.setDataList(convertDataList(feeOweModel).getPaymentList());
                        // Checking select all fires its listener, which selects every period and
                        // sets the first total. setChecked does not notify when the box is already
                        // checked.
                        binding.selectAll.setChecked(true);
                    } catch (Exception e) {

                        ToastUtil.show(ChoosePayActivity.this, "暂无缴费项");
                    }

                } else {
                    ToastUtil.show(ChoosePayActivity.this, "暂无缴费项");
                }
            }

        });


    }

    /**
     * Injected from "/user/service"; it supplies the user id, phone and verified house list.
     */
    IUserModuleService userModuleService;

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Refers to the same view as binding.totalAmount and is assigned in initViews.
     */
    TextView totalAmountTxt;

    /**
     * Sums totalReceivableAmount over selected periods only, in BigDecimal, then truncates to two
     * places. For example, selected amounts of 12.375 and 0.5 give 12.875, which rounds down to
     * 12.87 and prints "12.87". With nothing selected, the result is "0.00".
     */
    private String getTotal(List<FeeOweModel.PaymentListBean> list) {
        BigDecimal total = new BigDecimal("0.00");
        for (FeeOweModel.PaymentListBean paymentListBean : list) {
            for (FeeOweModel.ListBean l : paymentListBean.getList()) {
                if (l.getSelected()) {
                    total = total.add(new BigDecimal(l.getTotalReceivableAmount()));
                }
            }
        }
        return String.format("%.2f", total.setScale(2, BigDecimal.ROUND_DOWN).doubleValue());
    }

    /**
     * Sets one flag on every period; callers must redraw the adapter afterwards for the check
     * boxes to follow.
     */
    private void setAllCheckedOrNot(boolean isChecked, com.fenritor.app.library.member.model.FeeOweModel data) {
        for (com.fenritor.app.library.member.model.FeeOweModel.PaymentListBean paymentListBean : data.getPaymentList()) {
            for (com.fenritor.app.library.member.model.FeeOweModel.ListBean l : paymentListBean.getList()) {
                l.setSelected(isChecked);
            }
        }
    }

    /**
     * Builds one detail per selected period, using the group's charge type name as the
     * description. For regrouped parking groups, that name is copied from the original parking
     * entry.
     */
    private List<MakeOrderRequest.PaymentDetailsBean> getPayMents(FeeOweModel payList) {
        List<MakeOrderRequest.PaymentDetailsBean> detailsBeanList = new ArrayList<>();
        for (FeeOweModel.PaymentListBean p : payList.getPaymentList()) {
            for (FeeOweModel.ListBean l : p.getList()) {
                if (l.getSelected()) {
                    MakeOrderRequest.PaymentDetailsBean detail = new MakeOrderRequest.PaymentDetailsBean();
                    detail.setChargeAmount(l.getTotalReceivableAmount());
                    detail.setChargeReceivableId(l.getReceivableId());
                    detail.setChargeCostDate(l.getCostDateCourse());
                    detail.setChargeDesc(p.getChargeTypeName());
                    detailsBeanList.add(detail);
                }
            }
        }
        return detailsBeanList;
    }

    /**
     * Builds a lighter payload for the confirm page with only the receivable id and
     * receivableAmount, a different amount field from the one sent in the order.
     */
    private List<MakeOrderRequest.PaymentDetailsBean> getPayJson(FeeOweModel payList) {
        List<MakeOrderRequest.PaymentDetailsBean> detailsBeanList = new ArrayList<>();
        for (FeeOweModel.PaymentListBean paymentListBean : payList.getPaymentList()) {
            for (FeeOweModel.ListBean l : paymentListBean.getList()) {
                if (l.getSelected()) {
                    MakeOrderRequest.PaymentDetailsBean detail = new MakeOrderRequest.PaymentDetailsBean();
                    detail.setChargeReceivableId(l.getReceivableId());
                    detail.setChargeAmount(l.getReceivableAmount());
                    detailsBeanList.add(detail);
                }
            }
        }
        return detailsBeanList;
    }

    /**
     * Holds the model after regrouping; its period beans carry the selection flags read by the
     * totals and by both payload builders.
     */
    com.fenritor.app.library.member.model.FeeOweModel feeOweModel;

    RVBindingAdapter<ItemPayListOutBinding, FeeOweModel.PaymentListBean> adapter1;

    /**
     * Shared by all fee rows; starts collapsed.
     */
    boolean isShowMore = false;


    /**
     * Moves parking entries (code "2") out of the payment list and appends one group per distinct
     * parking number instead, mutating and returning the same model. Each parking entry found
     * becomes car, and its periods are drained. The first remaining period starts a group, every
     * later period with the same parking number joins it and is removed, then the first period is
     * removed. Example: parking numbers A, B, A become groups [A, A] and [B], appended after the
     * other fee groups.
     */
    private com.fenritor.app.library.member.model.FeeOweModel convertDataList(com.fenritor.app.library.member.model.FeeOweModel data) {
        com.fenritor.app.library.member.model.FeeOweModel.PaymentListBean car = new com.fenritor.app.library.member.model.FeeOweModel.PaymentListBean();
        int num = data.getPaymentList().size();
        int i = 0;
        List<com.fenritor.app.library.member.model.FeeOweModel.PaymentListBean> paymentListBeanList = new ArrayList<>();

        for (; i < num; i++) {
            // Removing the match shifts the next entry into index i, so i and num step back to
            // revisit that index.
            if (data.getPaymentList().get(i).getChargeTypeCode().equals("2")) {//如果是停车费

                car = data.getPaymentList().get(i);
                data.getPaymentList().remove(car);
                i--;
                num--;
            }
            // car starts as a fresh bean and is replaced only by parking entries. Once a parking
            // entry is drained its list is empty, so later passes add no groups.
            if (car.getList() != null) {
                int k = car.getList().size();

                // k tracks how many periods remain in car's list: each match removed inside
                // decrements it, and the loop step accounts for removing the first period at the
                // end.
                for (; k > 0; k--) {
                    com.fenritor.app.library.member.model.FeeOweModel.PaymentListBean paymentListBean = new com.fenritor.app.library.member.model.FeeOweModel.PaymentListBean();
                    List<FeeOweModel.ListBean> listBeans = new ArrayList<>();
                    listBeans.add(car.getList().get(0));
                    for (int j = 1; j < k; j++) {
                        // Missing parking numbers become a fixed placeholder text, so all periods
                        // without a number fall into one group.
                        if (car.getList().get(0).getParkingNum() == null) {
                            car.getList().get(0).setParkingNum("无车位号");
                        }
                        if (car.getList().get(j).getParkingNum() == null) {
                            car.getList().get(j).setParkingNum("无车位号");
                        }
                        if (car.getList().get(0).getParkingNum().equals(car.getList().get(j).getParkingNum())) {
                            listBeans.add(car.getList().get(j));
                            car.getList().remove(j);

                            // Stepping j back revisits the index that the removal shifted into.
                            j--;
                            k--;
                        }
                    }
                    paymentListBean.setList(listBeans);
                    paymentListBeanList.add(paymentListBean);
                    car.getList().remove(0);
                }

            }
        }
        // Every new group takes its name, code, fee item name and invoice type from car, which is
        // the last parking entry found. Its fee total is recomputed from its own periods.
        for (com.fenritor.app.library.member.model.FeeOweModel.PaymentListBean p : paymentListBeanList) {
            p.setChargeTypeName(car.getChargeTypeName());
            p.setChargeTypeCode(car.getChargeTypeCode());
            p.setFeeItemName(car.getFeeItemName());
            p.setInvoiceType(car.getInvoiceType());

            p.setFeeTotal(getFeeTotal(p.getList()));
            data.getPaymentList().add(p);
        }

        return data;
    }

    /**
     * Rounds each period's totalReceivableAmount half-up to two places, adds it to the running
     * double, then rounds the sum again. For example, 10.125 and 3.25 give 10.13 + 3.25 = 13.38.
     */
    private Double getFeeTotal(List<FeeOweModel.ListBean> list) {

        Double total = new BigDecimal("0").doubleValue();
        for (FeeOweModel.ListBean listBean : list) {
            total = new BigDecimal("" + (total + new BigDecimal(listBean.getTotalReceivableAmount()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue())).setScale(2, RoundingMode.HALF_UP).doubleValue();
        }
        return total;
    }

    private void convertToPaymentListBean(com.fenritor.app.library.member.model.FeeOweModel.ListBean listBean) {
        com.fenritor.app.library.member.model.FeeOweModel.PaymentListBean paymentListBean = new com.fenritor.app.library.member.model.FeeOweModel.PaymentListBean();
        List<com.fenritor.app.library.member.model.FeeOweModel.ListBean> listBeans = new ArrayList<>();
        listBeans.add(listBean);
        paymentListBean.setList(listBeans);
    }

    /**
     * 判断房屋是否在已认证房屋列表中
     *
     * @param houseModels
     * @param pushId
     * @return
     */
    private boolean isVerifyHouse(List<HouseModel> houseModels, String pushId) {
        // A null or empty list means not verified. Otherwise the method returns true as soon as a
        // house id equals pushId, so a null pushId never matches.
        if (houseModels != null && houseModels.size() > 0) {
            for (HouseModel houseModel : houseModels) {
                if (houseModel.getHouseId().equals(pushId)) {
                    return true;
                }
            }
        }

        return false;
    }
}
