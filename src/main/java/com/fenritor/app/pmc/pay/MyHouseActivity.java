/*
 * Shows the signed-in user's houses as a vertical list, and each row opens the pay screen or the
 * advance-pay screen through router paths, passing that house's identifiers as string extras.
 * initData builds the adapter and then calls loadData, and onResume calls loadData again. loadData
 * asks the view model for the user's houses in the divide they last logged into. If houses come
 * back, it then requests arrears fees for those house ids, and it fills the adapter only when that
 * fee result arrives. The header's right option opens the payment history screen.
 */
package com.fenritor.app.pmc.pay;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.library.member.model.GetFeeModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.net.request.GetFeeRequest;
import com.fenritor.app.pmc.pay.databinding.ActivityMyHouseBinding;
import com.fenritor.app.pmc.pay.databinding.ItemMyHouseBinding;
import com.fenritor.app.pmc.pay.viewmodel.PayViewModel;
import com.fenritor.app.pmc.pay.viewmodel.ViewModelFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the screen under this router path, so other screens open it by building the same
 * string.
 */
@Route(path = "/pay/MyHouseActivity")
public class MyHouseActivity extends BaseHeadViewModelActivity<ActivityMyHouseBinding, PayViewModel> {

  List<HouseModel> list  = new ArrayList<HouseModel>();
  /**
   * Filled by router injection. loadData reads the user, user id and divide from it, so it must be
   * set before initData runs.
   */
  @Autowired(name = "/user/service")
  IUserModuleService userModuleService;

  @Override
  public int getLayoutId() {
    return R.layout.activity_my_house;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    setHeadTitle(R.string.txt_my_house);
  }

  @Override
  public void onRightOptionClick(View view) {
    super.onRightOptionClick(view);
    // Opens the payment history screen with no extras.
    ARouter.getInstance().build("/pay/PayHistroyActivity").navigation();
  }

  /**
   * Created in initData before the first loadData, because both fetch observers call setDataList
   * on it.
   */
  RVBindingAdapter<ItemMyHouseBinding, HouseModel> adapter;
  @Override
  protected void initData() {
    super.initData();
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    binding.myHouseList.setLayoutManager(linearLayoutManager);


    // BR.housePay is the binding variable each HouseModel is bound to; onBindItem then sets the
    // label and click handlers on top of that.
    adapter = new RVBindingAdapter<ItemMyHouseBinding, HouseModel>(this, BR.housePay) {
      @Override
      public void onBindItem(ItemMyHouseBinding binding, HouseModel model, int position) {
        // Concatenates building, house name and code, then adds the room suffix; for example "3栋",
        // "2单元" and "101" give "3栋2单元101室". A null part prints as "null".
        binding.houseCode.setText(model.getBuildingName() + model.getHouseName() + model.getHouseCode() + "室");
        binding.payBtn.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // getHouseName goes out as "unitName" and getHouseCode as "houseName", and the house
            // id is sent twice, once as "houseId" and once as "pushId".
            ARouter.getInstance().build("/pay/ChoosePayActivity")
                    .withString("houseId", model.getHouseId())
                    .withString("buildingName", model.getBuildingName())
                    .withString("unitName", model.getHouseName())
                    .withString("houseName", model.getHouseCode())
                    .withString("divideName", model.getDivideName())
                    .withString("divideId", model.getDivideId())
                    .withString("pushId", model.getHouseId())
                    .navigation();
          }
        });
        binding.payAdvanceBtn.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Sends the same extras as the pay button, to the advance-payment screen.
            ARouter.getInstance().build("/pay/PayAdvanceActivity")
                    .withString("houseId", model.getHouseId())
                    .withString("buildingName", model.getBuildingName())
                    .withString("unitName", model.getHouseName())
                    .withString("houseName", model.getHouseCode())
                    .withString("divideName", model.getDivideName())
                    .withString("pushId", model.getHouseId())
                    .withString("divideId", model.getDivideId())
                    .navigation();
          }
        });
      }

      @Override
      public int getLayoutId() {
        return R.layout.item_my_house;
      }
    };
    binding.myHouseList.setAdapter(adapter);

    loadData();

  }

  private void loadData() {
    // Stores the user id as the member id on the view model's house request object before houses
    // are requested.
    viewModel.getHouseRequest().setMemberId(userModuleService.getUser().getUserId());
    // Observes the returned LiveData with this activity as lifecycle owner, so callbacks stop once
    // the activity is destroyed.
    viewModel.getHouseIdsByUserId(userModuleService.getUserId(), userModuleService.getUser().getDivideIdOfLastLogin()).observe(this, (List<HouseModel> data ) -> {
      // On a null or empty result the adapter is emptied and the empty view is shown.
      if (data == null || data.size() == 0) {
        adapter.setDataList(new ArrayList<HouseModel>());
        binding.empty.getRoot().setVisibility(View.VISIBLE);
        binding.empty.tvContent.setText("当前分期暂无房产");
      } else {
        //变成欠费（代缴）数据
        GetFeeRequest request = new GetFeeRequest();
        request.setTenantId(userModuleService.getDivide().getTenantId());
        request.setDivideId(userModuleService.getDivide().getId());
        // House ids go out in list order, and arrears is set to 1 for this fee query.
        request.setHouseIdS(getHouseIds(getVerifyModels(data)));
        request.setArrears(1);
        // The rows only change when the fee result arrives. Until then the previous rows stay
        // visible, while the empty view is already hidden by the next step.
        viewModel.getFee(request).observe(this, (GetFeeModel model)-> {
          adapter.setDataList(getHouseModels(getVerifyModels(data), model));
        });
        binding.empty.getRoot().setVisibility(View.GONE);
      }
    });
  }
  @Override
  protected void onResume() {
    super.onResume();
    // Runs the whole house and fee fetch again each time the screen returns to the foreground, for
    // example after coming back from a pay screen.
    loadData();
  }
  @Override
  protected PayViewModel initViewModel() {
    // ViewModelProvider scoped to this activity returns the same PayViewModel across configuration
    // changes and builds it with the module's factory.
    return new ViewModelProvider(this, new ViewModelFactory()).get(PayViewModel.class);
  }

  /**
   * Keeps each house's id in list order, duplicates included. An empty list gives an empty list,
   * and a null id is added as null.
   */
  private List<String> getHouseIds(List<HouseModel> dataList) {
    List<String> houseIdS = new ArrayList<>();
    for (HouseModel model : dataList) {
         houseIdS.add(model.getHouseId());
    }
    return houseIdS;
  }

  private List<HouseModel> getVerifyModels(List<HouseModel> dataList) {
    int size = dataList.size();
    for (int i= 0; i <  size; i++)  {
    }
    return dataList;
  }

  private List<HouseModel> getHouseModels(List<HouseModel> dataList, GetFeeModel model) {

    try {
      for (int i= 0; i < dataList.size(); i++)  {
        for(int j = 0; j < model.getFeeList().size(); j++) {
          HouseModel dataModel = dataList.get(i);
          dataModel.getHouseId().equals(model.getFeeList().get(j).getHouseId());
        }

      }
    } catch (Exception e) {

    }

    return dataList;
  }



}
