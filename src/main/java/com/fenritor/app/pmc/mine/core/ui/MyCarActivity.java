/*
 * Shows the user's cars and house parking spaces in two lists fed by CarViewModel. initData builds
 * both adapters and calls fresh, which observes the car list and the parking list and writes each
 * count into its header. The header's right button toggles isManage, which the car adapter reads
 * at bind time to show delete icons and which also shows the add-car button. Deleting a car asks
 * for confirmation, calls deleteCar, leaves manage mode and reloads. Adding opens AddCarActivity
 * for a result, and RESULT_OK leaves manage mode and reloads.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.component.WrapLinearLayoutManager;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.library.uc.user.model.HouseParkingModel;
import com.fenritor.app.library.uc.user.net.request.CarRequest;
import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.CarViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityMyCarBinding;
import com.fenritor.app.pmc.mine.databinding.ItemCarBinding;
import com.fenritor.app.pmc.mine.databinding.ItemHouseParkingBinding;

@Route(path = "/mine/MyCarActivity")
public class MyCarActivity extends BaseHeadViewModelActivity<ActivityMyCarBinding, CarViewModel> {

    RVBindingAdapter<ItemCarBinding, CarRequest> carAdapter;
    /**
     * Read by the car adapter each time a row is bound, so changing it only shows once rows are
     * rebound.
     */
    boolean isManage = false;
    RVBindingAdapter<ItemHouseParkingBinding, HouseParkingModel> houseParkingAdapter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_my_car);
        setRightTxt(R.string.txt_manage);
        setRightTxtColor(R.color.home_up_head_title_color);
    }

    @Override
    public void onRightOptionClick(View v) {
        super.onRightOptionClick(v);
        if (isManage) {
            setRightTxt(R.string.txt_manage);
            isManage = false;
            binding.addCar.setVisibility(View.GONE);
        } else {
            setRightTxt(R.string.txt_done);
            isManage = true;
            binding.addCar.setVisibility(View.VISIBLE);
        }
        // Rebinding every car row applies the new isManage value to each delete icon; carAdapter
        // must already exist from initData.
        carAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected CarViewModel initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory())
                .get(CarViewModel.class);
        return viewModel;

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_car;
    }

    @Override
    protected void initData() {
        super.initData();
        // BR.car is the binding variable each car row's CarRequest is bound to.
        carAdapter = new RVBindingAdapter<ItemCarBinding, CarRequest>(this, BR.car) {
            @Override
            public int getLayoutId() {
                return R.layout.item_car;
            }

            @Override
            public void onBindItem(ItemCarBinding binding, CarRequest bean, int position) {
                // Delete icons follow isManage at bind time, e.g. rows bound while managing show
                // the icon.
                if (isManage) {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDelete.setVisibility(View.GONE);
                }
                // The listener is set on every bind, so it captures this row's bean and deletes
                // that car's id.
                binding.ivDelete.setOnClickListener(view -> {

                    new AlertDialog(MyCarActivity.this)
                            .builder()
                            .setTitle(getResources().getString(R.string.tip))
                            .setMsg("确认删除此车辆")
                            .setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Whatever value the delete call emits, this shows the success
                                    // toast, leaves manage mode and reloads both lists.
                                    viewModel.deleteCar(bean.getId()).observe(MyCarActivity.this, o -> {
                                        ToastUtil.show(MyCarActivity.this, "删除成功");
                                        isManage = false;
                                        setRightTxt(R.string.txt_manage);
                                        // Qualified with MyCarActivity.this because the row
                                        // parameter named binding hides the activity's field here.
                                        MyCarActivity.this.binding.addCar.setVisibility(View.GONE);
                                        fresh();
                                    });

                                }
                            }).show();
                });
            }
        };
        binding.carList.setLayoutManager(new WrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.carList.setAdapter(carAdapter);

        // 获取车位
        houseParkingAdapter = new RVBindingAdapter<ItemHouseParkingBinding, HouseParkingModel>(this, BR.houseParking) {
            @Override
            public int getLayoutId() {
                return R.layout.item_house_parking;
            }

            @Override
            public void onBindItem(ItemHouseParkingBinding binding, HouseParkingModel bean, int position) {

            }
        };
        binding.rvHouseParking.setLayoutManager(new WrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvHouseParking.setAdapter(houseParkingAdapter);
        // Called after both adapters are attached, since the observers write into them.
        fresh();
    }


    final void fresh() {
        // Each call registers new observers on whatever LiveData the view model returns.
        viewModel.queryCarList().observe(this, list -> {
            // A null list is ignored, leaving the previous count and rows on screen.
            if (list == null)
                return;
            // The count is wrapped in brackets, e.g. three cars show "(3)".
            binding.tvCarNum.setText("(" + list.size() + ")");

            carAdapter.setDataList(list);
        });

        viewModel.getHouseParking().observe(this, list -> {
            if (list == null)
                return;
            // Same null handling and bracketed count as the car list, applied to parking spaces.
            binding.tvHouseParking.setText("("+ list.size() +")");
            houseParkingAdapter.setDataList(list);
        });

    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.addCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/mine/AddCarActivity")
                        .navigation(MyCarActivity.this,REQUEST_CODE);
            }
        });

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK returned to this screen leaves manage mode, hides the add button and
        // reloads, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            isManage = false;
            setRightTxt(R.string.txt_manage);
            binding.addCar.setVisibility(View.GONE);
            fresh();
        }
    }

    /**
     * Passed to ARouter when opening AddCarActivity.
     */
    public static final Integer REQUEST_CODE = 1;
}
