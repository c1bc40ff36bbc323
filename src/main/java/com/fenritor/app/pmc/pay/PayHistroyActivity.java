/*
 * Lists a house's payments as a paged list, filtered by year. initViews sets the picker's date
 * range and builds a year-only picker. initData shows the current year, creates the shared
 * request, attaches the paged adapter and loads the first list. Choosing a year rewrites the
 * request's time range and loads again through getList. Tapping a row opens PayDetailActivity with
 * that payment's fields plus the house information received here.
 */
package com.fenritor.app.pmc.pay;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fenritor.app.base.adapter.RVPageListAdapter;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.base.util.TimeUtil;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.library.member.model.PayHistroyModel;
import com.fenritor.app.library.member.net.request.PayHistroyPageRequest;
import com.fenritor.app.pmc.pay.databinding.ActivityPayHistroyBinding;
import com.fenritor.app.pmc.pay.databinding.ItemPayHistroyBinding;
import com.fenritor.app.pmc.pay.viewmodel.PayViewModel;
import com.fenritor.app.pmc.pay.viewmodel.ViewModelFactory;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Route(path = "/pay/PayHistroyActivity")
public class PayHistroyActivity extends BaseHeadViewModelActivity<ActivityPayHistroyBinding, PayViewModel> implements ItemClickListener<PayHistroyModel> {
    /**
     * Filled from the launching extras and passed on unchanged to PayDetailActivity.
     */
    @Autowired
    String houseId,
            divideName,
            buildingName,
            unitName,
            houseName;
    @Autowired(name = "divideId")
    String divideID;


    /**
     * The one request object, created in initData and changed in place by the year picker before
     * each reload.
     */
    PayHistroyPageRequest request;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_histroy;
    }

    List<PayHistroyModel> list = new ArrayList<>();

    DateFormat sdf;
    Calendar startCa, endCa;
    Date startDate, endDate;

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Pattern used only to parse the picker's fixed lower bound below.
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        startCa = Calendar.getInstance();
        endCa = Calendar.getInstance();
        try {
            // The literal always parses, so the catch is not reached. The picker range runs from
            // this fixed start to the current moment.
            startDate = sdf.parse("2000-01-01");
            startCa.setTime(startDate);
            endCa.setTime(new Date());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        setHeadTitle(R.string.txt_pay_histroy);

        // Only the year column is enabled by setType, so the callback uses only the selected year.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                binding.year.setText(year + "年");

                // Sets a whole-year range, from "<year>-01-01 00:00:00" to "<year>-12-31
                // 23:59:59".
                request.setPayTime(year + "-01-01 00:00:00");
                request.setPayTimeEnd(year + "-12-31 23:59:59");
                getList(request);
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .setTitleText(getResources().getString(R.string.txt_select_year))
                .setTitleBgColor(Color.WHITE)
                .setCancelText(" ")
                .setSubmitText(getResources().getString(R.string.txt_confirm))
                .setSubmitColor(getResources().getColor(R.color.main_bottom_tab_text_select_color))

                .setLabel("年", "月", "日", "时", "分", "秒")
                .setRangDate(startCa, endCa)//起始终止年月日设定
                .setDate(endCa)
                .setLineSpacingMultiplier(2)
                .build();
    }

    /**
     * Built in initViews and shown when selectYear is tapped.
     */
    private TimePickerView pvTime;

    @Override
    protected void initData() {
        super.initData();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int year = calendar.get(Calendar.YEAR);
        binding.year.setText(year + "年");

        request = new PayHistroyPageRequest();
        // The first load sends only a start value with zero month and day and no end value. Loads
        // triggered by the picker set both ends.
        request.setPayTime(year + "-00-00 00:00:00");
        request.setHouseId(houseId);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.payHistroyList.setLayoutManager(linearLayoutManager);

        adapter = new RVPageListAdapter<ItemPayHistroyBinding, PayHistroyModel>(this, BR.payHistroy, mDiffCallback) {
            @Override
            public void onBindItem(ItemPayHistroyBinding binding, PayHistroyModel model, PayHistroyModel previous) {
                binding.itemPayTime.setText(TimeUtil.getAllTime(model.getPayTime()));

                // Requires a non-null order type. "pty-102" is labelled a prepaid deposit and
                // anything else a property fee, with the amount shown in 元 either way.
                if (model.getPayOrderType().equals("pty-102")){//  预缴费
                    binding.payAmount.setText(model.getPayAmount() + "元");
                    binding.payTypeTxt.setText("预存缴费");
                }else {                                      //   物业缴费
                    binding.payAmount.setText(model.getPayAmount() + "元");
                    binding.payTypeTxt.setText("物业缴费");
                }




            }

            @Override
            public int getLayoutId() {
                return R.layout.item_pay_histroy;
            }
        };
        binding.payHistroyList.setAdapter(adapter);


        // Initial load with the current-year request.
        getList(request);

    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.selectYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pvTime.show();
            }
        });


        // Routes row taps to onItemClicked below.
        adapter.setOnItemClick(this);
    }

    @Override
    protected PayViewModel initViewModel() {
        viewModel = new ViewModelProvider(this,
                new ViewModelFactory()).get(PayViewModel.class);

        return viewModel;
    }


    RVPageListAdapter<ItemPayHistroyBinding, PayHistroyModel> adapter;
    /**
     * Rows match by payOrderId. Contents count as equal only for the same object, so a reload with
     * new instances rebinds matching rows.
     */
    private DiffUtil.ItemCallback<PayHistroyModel> mDiffCallback = new DiffUtil.ItemCallback<PayHistroyModel>() {
        @Override
        public boolean areItemsTheSame(PayHistroyModel oldItem, PayHistroyModel newItem) {
            return oldItem.getPayOrderId().equals(newItem.getPayOrderId());
        }

        @Override
        public boolean areContentsTheSame(PayHistroyModel oldItem, PayHistroyModel newItem) {
            return oldItem == newItem;
        }
    };

    private void getList(PayHistroyPageRequest request) {
        // Each call observes a fresh result tied to this activity's lifecycle and swaps the paged
        // list into the adapter.
        viewModel.getPayHistroy(request, binding.pageState).observe(this, pagedList -> {
            adapter.submitList(pagedList);
        });
    }

    @Override
    public void onItemClicked(View v, PayHistroyModel model) {
        // The keys match PayDetailActivity's @Autowired names. The amount and method are sent as
        // strings, and the time is already formatted by TimeUtil.getAllTime, so the detail screen
        // shows it as received.
        ARouter.getInstance()
                .build("/pay/PayDetailActivity")
                .withString("totalAmount", model.getPayAmount() + "")
                .withString("payTime", TimeUtil.getAllTime(model.getPayTime()))
                .withString("orderId", model.getPayOrderId())
                .withString("payType", model.getPayMethod() + "")
                .withString("divideName", divideName)
                .withString("houseName", houseName)
                .withString("buildingName", buildingName)
                .withString("unitName", unitName)
                .withString("houseId", houseId)
                .withString("divideId", divideID)
                .withString("KEY_COSTTYPES", model.getCostTypes())
                .withString("payOrderType", model.getPayOrderType())   //  物业缴费或者预缴费
                .navigation();
    }
}
