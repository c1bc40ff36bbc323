/*
 * Lets the user pay an order's handling fee through one of two channels, then moves on to a
 * payment query screen. initViews shows the fee and a cost breakdown, and the two option rows
 * toggle zffs between 0 and 1. The pay button asks the view model to create an order, then hands
 * the returned request data to UnifyPayPlugin through payWX or payAliPay. The isCall and isResume
 * flags, set by those methods and by onPause, let onRestart detect the return from the payment app
 * and open the query screen with the order number.
 */
package com.fenritor.app.pmc.repair.core.ui;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.util.JsonUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.PayUtil;
import com.fenritor.app.library.workorder.model.RepairDetailModel;
import com.fenritor.app.library.workorder.model.RepairMaterials;
import com.fenritor.app.library.workorder.model.RepairPayResult;
import com.fenritor.app.pmc.repair.BR;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModel;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModelFactory;
import com.fenritor.app.pmc.repair.databinding.ActivityRepariPayBinding;
import com.fenritor.app.pmc.repair.databinding.ItemRepairPay2Binding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/repair/RepairPayActivity")
public class RepairPayActivity extends BaseHeadViewModelActivity<ActivityRepariPayBinding, RepairViewModel> {

    /**
     * Injected from the "data" extra. When it is null, initViews stops after setting the title, so
     * no fee, list or click handlers are set up.
     */
    @Autowired(name = "data")
    RepairDetailModel repairDetailModel;
    /**
     * 支付订单
     */
    public RepairPayResult repairPayResult;

    @Override
    protected RepairViewModel initViewModel() {
        return new ViewModelProvider(this, new RepairViewModelFactory()).get(RepairViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repari_pay;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    /**
     * Selected channel: 0 runs payWX and 1 runs payAliPay. It is also sent to the server as "0" or
     * "1" in the pay call.
     */
    int zffs = 0;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("选择支付方式");
        if(repairDetailModel==null){
            return;
        }
        binding.tvFy.setText(repairDetailModel.getHandle_fee());
        binding.tvPayFy.setText("¥" + repairDetailModel.getHandle_fee());



        binding.rcCl.setLayoutManager(new LinearLayoutManager(this));


        RVBindingAdapter adapter = new RVBindingAdapter<ItemRepairPay2Binding, RepairMaterials>(this, BR._all) {
            @Override
            public void onBindItem(ItemRepairPay2Binding binding, RepairMaterials item, int position) {
                binding.tvT1.setText(item.getName() + "");//材料名称
                binding.tvT4.setText("¥" + item.getTotal_price());//总价
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_repair_pay2;
            }

        };

        binding.rcCl.setAdapter(adapter);

        // A missing material list is replaced by an empty one, so the service fee row can still be
        // added.
        List<RepairMaterials> materialsList = repairDetailModel.getSub_repair_materials()==null? new ArrayList<>():repairDetailModel.getSub_repair_materials();

        // The artificial cost becomes a last row named 服务费. With two materials and a cost set, the
        // list shows three rows, with that fee at the bottom.
        if(repairDetailModel.getArtificial_cost()!=null){
            RepairMaterials serviceFee = new RepairMaterials();
            serviceFee.setName("服务费");
            serviceFee.setTotal_price(repairDetailModel.getArtificial_cost());
            materialsList.add(serviceFee);

        }

        adapter.setDataList(materialsList);

        // Tapping the option that is already selected does nothing; the backgrounds swap only when
        // zffs actually changes.
        binding.rlWx.setOnClickListener(view -> {
            if (zffs == 1) {
                zffs = 0;
                binding.rlWx.setBackground(getResources().getDrawable(R.drawable.shape_pay_selected));
                binding.rlZfb.setBackground(getResources().getDrawable(R.drawable.shape_pay));

            }


        });

        binding.rlZfb.setOnClickListener(view -> {
            if (zffs == 0) {
                zffs = 1;
                binding.rlWx.setBackground(getResources().getDrawable(R.drawable.shape_pay));
                binding.rlZfb.setBackground(getResources().getDrawable(R.drawable.shape_pay_selected));

            }


        });

        binding.tvZf.setOnClickListener(view -> {


            // The fee string is parsed and then turned back into a string, so "12" is sent as
            // "12.0" and "12.50" as "12.5".
            viewModel.pay(repairDetailModel.getYg_order_code(),
                            "" + Double.parseDouble(repairDetailModel.getHandle_fee()), "" + zffs)
                    .observe(this, payResult -> {

                        // A null result means no order was created. Otherwise the result is kept
                        // in repairPayResult, so onRestart can pass its order number on.
                        if (payResult == null) {
                            ToastUtil.show(this, "生产订单失败");
                        } else {
                            this.repairPayResult=payResult;
                            if (zffs == 0) {
                                payWX(payResult);
                            } else if (zffs == 1) {
                                payAliPay(payResult);
                            }
                        }

                    });

        });
    }

    // 微信支付
    private void payWX(RepairPayResult result) {

        // Stops with a toast before any request is built, so isCall stays false and onRestart will
        // not navigate.
        if(!CommonApplication.getInstance().getWeiXinApi().isWXAppInstalled()){
            ToastUtil.show(this, "请安装微信APP进行支付");
            return;
        }

        UnifyPayRequest req = new UnifyPayRequest();
        req.payChannel = "01";// 微信支付为01 支付宝为02
        // payData is the order's app pay request, serialized to JSON.
        req.payData = JsonUtil.toJson(result.getAppPayRequest());

        Log.e("ddebug", "payWX ===> " + req.payData);
        Log.e("ddebug", "payWX ===> " + JSONObject.toJSONString(req));
        // The listener only logs the code and the info; moving on after payment relies on
        // onRestart instead.
        UnifyPayPlugin.getInstance(this).setListener(new UnifyPayListener() {

            @Override
            public void onResult(String resultCode, String resultInfo) {
                Log.e("onResult", "payZFB ===> " + JSONObject.toJSONString(resultCode));
                Log.e("onResult", "payZFB ===> " + JSONObject.toJSONString(resultInfo));

            }
        });
        UnifyPayPlugin.getInstance(this).sendPayRequest(req);
        // Records that a payment app was launched, so the next onRestart that follows a pause
        // opens the query screen.
        isCall = true;
    }

    // 支付宝支付
    private void payAliPay(RepairPayResult result) {

        // Same guard as in payWX: when the app is missing, only a toast is shown and isCall is
        // left unchanged.
        if (!PayUtil.isAliPayInstalled(this)) {
            ToastUtil.show(this, "请安装支付宝APP进行支付");
            return;
        }

        UnifyPayRequest req = new UnifyPayRequest();
        req.payChannel = "02";// 微信支付为01 支付宝为02
        req.payData = JsonUtil.toJson(result.getAppPayRequest());

        Log.e("ddebug", "payAliPay ===> " + req.payData);

        UnifyPayPlugin.getInstance(this).setListener(new UnifyPayListener() {

            @Override
            public void onResult(String resultCode, String resultInfo) {
                Log.e("ddebug", "payWX ===> " + JSONObject.toJSONString(resultCode));
                Log.e("ddebug", "payWX ===> " + JSONObject.toJSONString(resultInfo));
            }
        });
        UnifyPayPlugin.getInstance(this).sendPayRequest(req);
        isCall = true;
    }

    @Override
    protected void onResume() {

        super.onResume();

    }

    /**
     * Trace: pay is tapped, isCall becomes true, the payment app covers this screen, and onPause
     * sets isResume false. Coming back then runs onRestart, which sees true and false, resets both
     * flags and navigates.
     */
    boolean isCall = false;
    boolean isResume = true;

    @Override
    protected void onRestart() {
        super.onRestart();
        if (isCall && !isResume) {
            isCall = false;
            isResume = true;
            // An empty string is sent as "data" when no pay result is held.
            ARouter.getInstance().build("/repair/RepairPayQueryActivity").withString("data",repairPayResult!=null?repairPayResult.getOrderNo():"").navigation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }
}
