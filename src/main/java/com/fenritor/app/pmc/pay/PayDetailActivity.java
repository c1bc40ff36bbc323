/*
 * Shows one past payment: the amount, order id, time, method, the assembled address, a fee-type
 * icon, the charged items grouped per entry, and the invoice or receipt controls. The @Autowired
 * string fields are filled from the launching extras and read by initViews and the listeners.
 * initData wires the outer list and observes the payment detail. Each detail result rebuilds the
 * list and calls getInvoice, which observes the invoice status and shows the matching invoice
 * view. onResume repeats getInvoice once a detail has arrived. The click listeners read both
 * models at click time, and each model stays null until its response arrives.
 */
package com.fenritor.app.pmc.pay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.util.CopyUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.library.member.model.FeeOweModel;
import com.fenritor.app.library.member.model.InvoiceStatusModel;
import com.fenritor.app.library.member.model.PayHistroyDetailModel;
import com.fenritor.app.library.member.net.request.GetInvoiceRequest;
import com.fenritor.app.pmc.pay.databinding.ActivityPayDetailBinding;
import com.fenritor.app.pmc.pay.databinding.ItemPayInBinding;
import com.fenritor.app.pmc.pay.databinding.ItemPayOutBinding;
import com.fenritor.app.pmc.pay.viewmodel.PayViewModel;
import com.fenritor.app.pmc.pay.viewmodel.ViewModelFactory;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/pay/PayDetailActivity")
public class PayDetailActivity extends BaseHeadViewModelActivity<ActivityPayDetailBinding, PayViewModel> {
    @Autowired
    String totalAmount;
    @Autowired
    String payTime;
    @Autowired
    String orderId;
    @Autowired
    String payType;
    @Autowired(name = "KEY_COSTTYPES")
    String costTypes;

    /**
     * Address parts and ids used for the address line, the invoice request and the change-invoice
     * route.
     */
    @Autowired
    String divideName,
            houseName,
            houseId,
            payOrderType,
            buildingName,
            unitName,
            divideId
            ;
    /**
     * Set by the detail observer. While null, getInvoice returns early and onResume skips the
     * invoice refresh.
     */
    PayHistroyDetailModel payHistroyDetailModel = null;
    /**
     * Latest invoice status, written only by getInvoice's observer. The change, open and copy
     * click handlers dereference it.
     */
    InvoiceStatusModel invoiceStatusModel = null;


    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        setHeadTitle(R.string.txt_pay_detail);
        // String concatenation turns a missing amount into "¥null" rather than failing.
        binding.totalAmount.setText("¥" + totalAmount);
        // Requires payOrderType to be non-null. "pty-102" is labelled a prepaid deposit and every
        // other value a property fee.
        if (payOrderType.equals("pty-102")){
            binding.payDesc.setText("预存缴费");
        }else {
            binding.payDesc.setText("物业缴费");
        }

        binding.orderId.setText(orderId);
        binding.payTime.setText(payTime);
        // PayHistroyActivity sends getPayMethod() as a string, so a method of 1 arrives as "1" and
        // shows WeChat. Any other non-null value shows Alipay.
        if (payType.equals("1")) {
            binding.payType.setText("微信");
        } else {
            binding.payType.setText("支付宝");
        }
        // Joins the four address parts and appends 室. A missing part shows up as "null" in the
        // text.
        binding.showMoreTxt.setText(divideName+buildingName+unitName+houseName+"室");

        typeImg(binding.ivLogo,costTypes);

    }

    /**
     * Maps a cost-type code to an icon, e.g. "4" sets thing_servic. An empty or null code returns
     * without touching the image, so the layout's own image stays. "-1" and any unmatched code
     * both get compilation.
     */
    public void typeImg(ImageView ivLogo,String type){
        if (TextUtils.isEmpty(type))
            return;
        switch (type) {
            case "1": //水费！
                ivLogo.setImageResource(R.drawable.water_pay);  break;
            case "2": //车位
                ivLogo.setImageResource(R.drawable.car_space);  break;
            case "5":
                ivLogo.setImageResource(R.drawable.eletroic_pay);  break;
            case "4":  //公服费
                ivLogo.setImageResource(R.drawable.thing_servic);   break;

            case "-1":  //默认
                ivLogo.setImageResource(R.drawable.compilation);   break;


            default:
                ivLogo.setImageResource(R.drawable.compilation);
                break;
        }
    }

    @Override
    protected PayViewModel initViewModel() {
        // Obtains the view model through ViewModelFactory, stores it in the inherited field and
        // returns the same instance.
        viewModel = new ViewModelProvider(this,
                new ViewModelFactory()).get(PayViewModel.class);
        return viewModel;
    }

    /**
     * Outer adapter: one row per payment group built by getPayMentList.
     */
    RVBindingAdapter<ItemPayOutBinding, FeeOweModel.PaymentListBean> adapter;

    @Override
    protected void initData() {
        super.initData();
        adapter = new RVBindingAdapter<ItemPayOutBinding, FeeOweModel.PaymentListBean>(this, BR.payOut) {
            @Override
            public void onBindItem(ItemPayOutBinding binding, FeeOweModel.PaymentListBean data, int position) {

                // A new inner adapter and layout manager are created on every bind, so a recycled
                // outer row never keeps the previous group's items.
                RVBindingAdapter<ItemPayInBinding, FeeOweModel.ListBean> adapter = new RVBindingAdapter<ItemPayInBinding, FeeOweModel.ListBean>(PayDetailActivity.this, BR.payIn) {

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_pay_in;
                    }

                    @Override
                    public void onBindItem(ItemPayInBinding binding, FeeOweModel.ListBean listBean, int position) {

                    }
                };


                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PayDetailActivity.this);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                binding.payInList.setLayoutManager(linearLayoutManager);
                binding.payInList.setAdapter(adapter);
                // The inner rows are the per-month entries that getPayMentList put into this
                // group.
                adapter.setDataList(data.getList());


            }

            @Override
            public int getLayoutId() {
                return R.layout.item_pay_out;
            }
        };


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.payDetailList.setLayoutManager(linearLayoutManager);
        binding.payDetailList.setAdapter(adapter);


        // The "" + prefix turns a null orderId into the text "null" instead of passing null.
        viewModel.getPayHistroyDetail("" + orderId).observe(this, new Observer<PayHistroyDetailModel>() {
            @Override
            public void onChanged(PayHistroyDetailModel payHistroyDetailModel) {
                // Must be stored before getInvoice runs, because getInvoice returns early while
                // this field is null.
                PayDetailActivity.this.payHistroyDetailModel = payHistroyDetailModel;

                // Each detail emission replaces the whole outer list.
                adapter.setDataList(getPayMentList(payHistroyDetailModel));

                getInvoice();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the invoice state when the screen comes back, e.g. after
        // ChangeInvoiceActivity. A resume before the detail has loaded is skipped.
        if (payHistroyDetailModel != null)
            getInvoice();
    }

    /**
     * Builds the request from the extras' houseId and the detail's taxId. The observer then picks
     * which single invoice or receipt view to show.
     */
    private void getInvoice() {
        if (payHistroyDetailModel == null) {
            return;
        }
        GetInvoiceRequest getInvoiceRequest = new GetInvoiceRequest();
        getInvoiceRequest.setHouseId(houseId);
        getInvoiceRequest.setTaxId(payHistroyDetailModel.getTaxId());
        viewModel.getInvoice(getInvoiceRequest).observe(this, new Observer<InvoiceStatusModel>() {
            @Override
            public void onChanged(InvoiceStatusModel invoiceStatusModel) {
                PayDetailActivity.this.invoiceStatusModel = invoiceStatusModel;

                // Both included layouts get the receipt number before visibility is decided, so
                // whichever one is shown already holds it.
                binding.copyInvoice.setReceptNo(PayDetailActivity.this.invoiceStatusModel.getRecepitNo());
                binding.changeInvoice.setReceptNo(PayDetailActivity.this.invoiceStatusModel.getRecepitNo());

                // Hides everything first, so a later status result never leaves an earlier
                // result's view visible beside the new one.
                clearInvoiceStatus();

                /*
                 * 是否开过发票
                 */
                if (invoiceStatusModel.isInvoice() == 1) {
                    /*
                     * 发票开具状态
                     */
                    switch (invoiceStatusModel.getDivideStatus()) {
                        // Status 0 and 3 both show the in-progress view, 2 and 4 both show the
                        // download view, 1 shows the clickable PDF view and 5 the failure view.
                        // Any other value leaves every view hidden.
                        case 0://初始状态
                            binding.openeingInvoice.setVisibility(View.VISIBLE);
                            break;
                        case 1://开票成功（用户未查看）
                            binding.openedInvoice.getRoot().setVisibility(View.VISIBLE);
                            break;
                        case 2://开票成功（已查看） 且最客户端文件流的方式返回
                            binding.downInvoice.setVisibility(View.VISIBLE);
                            break;
                        case 3://开票中
                            binding.openeingInvoice.setVisibility(View.VISIBLE);
                            break;
                        case 4://开票成功（已查看） 且最客户端文件流的方式返回
                            binding.downInvoice.setVisibility(View.VISIBLE);
                            break;
                        case 5:
                            binding.failInvoice.setVisibility(View.VISIBLE);
                            break;
                    }
                } else {
                    /*
                     * 是否有接收号
                     */
                    if (invoiceStatusModel.getRecepitStatus() == 3) {

                        // With no invoice issued, receipt status 3 shows only the receipt download
                        // view.
                        binding.downReceipt.setVisibility(View.VISIBLE);
                    } else {
                        // Otherwise isOpenInvoice chooses between the change-invoice layout and
                        // the copy-receipt layout.
                        if (invoiceStatusModel.isOpenInvoice()) {
                            binding.changeInvoice.getRoot().setVisibility(View.VISIBLE);
                        } else {
                            binding.copyInvoice.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            }


        });
    }


    /*
     * 账单信息
     */
    private List<FeeOweModel.PaymentListBean> getPayMentList(PayHistroyDetailModel payHistroyDetailModel) {
        // Builds one PaymentListBean per detail entry, with one ListBean per charged item. The
        // charge type name is overwritten on each item, so the group takes the last item's
        // description, and a group with no items keeps none. An empty detail list gives an empty
        // result.
        List<FeeOweModel.PaymentListBean> list = new ArrayList<>();
        for (int i = 0; i < payHistroyDetailModel.getDeatil().size(); i++) {
            FeeOweModel.PaymentListBean paymentListBean = new FeeOweModel.PaymentListBean();
            List<FeeOweModel.ListBean> listBeans = new ArrayList<>();
            for (int i1 = 0; i1 < payHistroyDetailModel.getDeatil().get(i).getList().size(); i1++) {
                paymentListBean.setChargeTypeName(payHistroyDetailModel.getDeatil().get(i).getList().get(i1).getChargeDesc());
                FeeOweModel.ListBean listBean = new FeeOweModel.ListBean();
                // The charge date is reduced to a year-and-month label by getMonth.
                listBean.setMonth(getMonth(payHistroyDetailModel.getDeatil().get(i).getList().get(i1).getChargeCostDate()));
                // The amount is sent to the row as text through string concatenation.
                listBean.setReceivableAmount(payHistroyDetailModel.getDeatil().get(i).getList().get(i1).getChargeAmount() + "");


                listBeans.add(listBean);
            }
            paymentListBean.setList(listBeans);
            list.add(paymentListBean);
        }
        return list;
    }

    /**
     * Needs at least six characters. Characters 0–3 become the year and 4–5 the month, e.g.
     * "abcdef" becomes "abcd年ef月". A shorter string throws StringIndexOutOfBoundsException.
     */
    private String getMonth(String source) {
        return source.substring(0, 4) + "年" + source.substring(4, 6) + "月";
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The housekeeper phone is requested again on every tap. The catch covers failures
                // from callPhone, and also a null phone hitting toString, and shows a "no
                // housekeeper phone" toast.
                viewModel.getHouseKeepTel(houseId).observe(PayDetailActivity.this, phone -> {
                    try {
                        Util.callPhone(PayDetailActivity.this, phone.toString());
                    } catch (Exception e) {
                        ToastUtil.show(PayDetailActivity.this, "暂无管家电话");
                    }
                });
            }
        });

        binding.changeInvoice.changeInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The tax id from the detail goes under the "orderId" key, and the assembled
                // address line goes under "houseName", not the bare house name.
                ARouter.getInstance()
                        .build("/pay/ChangeInvoiceActivity")
                        .withString("KEY_RECEPT_NO", invoiceStatusModel.getRecepitNo())
                        .withString("divideId", divideId)
                        .withString("houseId", houseId)
                        .withString("orderId", payHistroyDetailModel.getTaxId())
                        .withString("houseName", divideName+buildingName+unitName+houseName+"室")
                        .navigation();
            }
        });


        binding.openedInvoice.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // Hands the invoice PDF URL to whatever app handles ACTION_VIEW for that URI.
                Uri content_url = Uri.parse(invoiceStatusModel.getPdfUrl());
                intent.setData(content_url);
                startActivity(intent);

            }
        });

        binding.copyInvoice.copyRecept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the receipt number from the latest invoice status.
                CopyUtil.copy(PayDetailActivity.this, invoiceStatusModel.getRecepitNo());
            }
        });
    }

    /*
     *
     * 清除发票状态
     */
    private void clearInvoiceStatus() {
        // Hides every invoice and receipt view so that getInvoice can show at most one afterwards.
        binding.openeingInvoice.setVisibility(View.GONE);
        binding.openedInvoice.getRoot().setVisibility(View.GONE);
        binding.downInvoice.setVisibility(View.GONE);
        binding.openeingInvoice.setVisibility(View.GONE);
        binding.failInvoice.setVisibility(View.GONE);
        binding.downReceipt.setVisibility(View.GONE);
        binding.changeInvoice.getRoot().setVisibility(View.GONE);
        binding.copyInvoice.getRoot().setVisibility(View.GONE);
    }
}
