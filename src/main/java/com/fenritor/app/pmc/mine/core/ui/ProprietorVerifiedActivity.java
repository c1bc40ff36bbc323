/*
 * Shows the house-binding screen for the HouseModel injected at launch, adjusting labels, tips and
 * the button text to the relation it carries, and loads the property-owner phone numbers for that
 * house. initViews dereferences houseModel, so injection must have run first. Both submit actions
 * go through selectPhone: with no owner phone it shows a notice dialog, with one it uses it
 * directly, and with several it opens a bottom picker. The chosen phone goes to the private
 * submit, which finishes the activity only on the noSubmit path.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.widget.BottomPicker;
import com.fenritor.app.common.utils.CheckUtil;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.Relations;
import com.fenritor.app.library.portal.dictdata.model.DictDataModel;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.BindingHouseViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityProprietorVerifiedBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/ProprietorVerifiedActivity")
public class ProprietorVerifiedActivity extends BaseHeadViewModelActivity<ActivityProprietorVerifiedBinding, BindingHouseViewModel> {
    AlertDialog dialog;
    /**
     * Not private because the generated injector in this package assigns houseModel and divideId
     * directly.
     */
    HouseModel houseModel;
    String divideId;
    /**
     * Initial selection passed to the bottom picker; nothing in this class changes it, so the
     * picker always opens on the first phone.
     */
    private int rtPerson = 0;
    /**
     * Stays null until the phone lookup emits a usable result; each such emission replaces it with
     * a new list.
     */
    List<String> ownerPhone;

    @Override
    public void initViews(Bundle saveInstanceState) {
        super.initViews(saveInstanceState);
        setHeadTitle("业主绑定");
        binding.setCallBack(this);
        binding.setHouseModel(houseModel);
        Log.e("housemodel",  new Gson().toJson(houseModel));
        binding.tvDivideName.setText(houseModel.getDivideName());
        binding.tvHouseName.setText(houseModel.getHouseName());
        binding.tvIdentityName.setTextColor(getResources().getColor(R.color.title_text_icon_color));
        if ("family".equals(houseModel.getRelation())) {
            binding.tvIdentityName.setText("家人");
        }
        // Layout is set only for the "owner", "family" and "tenant" relations. Any other value
        // keeps the layout defaults, apart from the identity text colour set above.
        if ("owner".equals(houseModel.getRelation())) {
            binding.llRelation.setVisibility(View.GONE);
            binding.lineRelation.setVisibility(View.GONE);
            binding.tvTipFirst.setText(getResources().getString(R.string.txt_binding_house_tip));
            binding.btnRight.setText("提交");
            binding.tvTipSecond.setVisibility(View.VISIBLE);
        }
        if ("family".equals(houseModel.getRelation())) {
            binding.tvIdentityName.setText("家人");
            binding.llRelation.setVisibility(View.VISIBLE);
            binding.lineRelation.setVisibility(View.VISIBLE);
            binding.tvTipFirst.setText(getResources().getString(R.string.txt_binding_house_tip_other));
            binding.btnRight.setText("通知业主认证");
            binding.tvTipSecond.setVisibility(View.GONE);
            binding.tvRelationName.setTextColor(getResources().getColor(R.color.title_text_icon_color));
             viewModel.getByTypeKey("member_house_ref_relationship").observe(this, resource -> {
                for (DictDataModel dictDataModel : resource) {
                }
            });
        }
        if ("tenant".equals(houseModel.getRelation())) {
            binding.tvIdentityName.setText("租户");
            binding.llRelation.setVisibility(View.GONE);
            binding.lineRelation.setVisibility(View.GONE);
            binding.tvTipFirst.setText(getResources().getString(R.string.txt_binding_house_tip_other));
            binding.btnRight.setText("通知业主认证");
            binding.tvTipSecond.setVisibility(View.GONE);
        }
        // Collects every cell phone of each relation marked "PropertyOwner", keeping duplicates. A
        // null result or a null relation list leaves ownerPhone as it was.
        viewModel.getPhoneByHouseId(houseModel.getHouseId(),divideId).observe(this,resource -> {
            if (resource != null && resource.getRelation() != null){
                ownerPhone = new ArrayList<>();
                for (Relations relation : resource.getRelation()) {
                    if ("PropertyOwner".equals(relation.getRelation())){
                        ownerPhone.addAll(relation.getCellPhone());
                    }
                }
            }
        });
    }



    private void selectPhone(CallBack<String> listener) {
        // Covers both an empty list and a lookup that has not returned yet. onFaild receives null
        // before the dialog is shown.
        if (ownerPhone == null || ownerPhone.size()==0){
            listener.onFaild(null);
            new com.fenritor.app.common.ui.dialog.AlertDialog(this).builder().setTitle("提示").setMsg("您的姓名未在物业系统登记，或与登记信息不一致， 请联系物业管家核对")
                    .setPositiveButton("我知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
            return;
        }
        // With exactly one phone, no picker is shown.
        if (ownerPhone.size()==1){
            listener.call(ownerPhone.get(0));
            return;
        }
        BottomPicker.buildBottomPicker(this, ownerPhone, rtPerson, new BottomPicker.OnItemPickListener() {
            @Override
            public void onPick(int position, String item) {
                // Reads ownerPhone when the user picks, indexing it by the picked position.
                listener.call(ownerPhone.get(position));
            }
        });
    }

    /**
     * * 发送验证码
     *
     * @param mobile
     * @param areaCode
     */
    public void sendVerifyCodeSMS(String mobile, String areaCode) {
        // Requires 11 digits: "1" plus a digit from 2 to 9, or "92" or "98", followed by nine
        // digits. For example, "13812345678" matches. Input that does not match returns without
        // any request.
        if (!CheckUtil.getInstance(this).isMatch(mobile, "^(1[2-9]|92|98)[0-9]{9}$")) {
            return;
        }
        viewModel.sendVerifyCodeSMS(mobile).observe(this,resource -> {

        });
    }

    /**
     * Passes noAuth = false, so the activity finishes once a phone has been chosen.
     */
    public void noSubmit(){
        selectPhone(new CallBack<String>() {
            @Override
            public void call(String data) {
                submit(data,false);
            }
            @Override
            public void onFaild(Throwable e) {

            }
        });
    }


    /**
     * Passes noAuth = true, which makes the private submit return without finishing.
     */
    public void submit() {
        selectPhone(new CallBack<String>() {
            @Override
            public void call(String phone) {
                submit(phone,true);
            }
            @Override
            public void onFaild(Throwable e) {

            }
        });
    }

    /**
     * Runs only after selectPhone has produced a phone. The only action here is finish(), taken
     * when noAuth is false.
     */
    private void submit(String phone,boolean noAuth){
        if (!noAuth){
            finish();
        }

    }



    @Override
    protected BindingHouseViewModel initViewModel() {
        // Also stores the instance in the inherited viewModel field, which the rest of this class
        // reads.
        viewModel = new ViewModelProvider(this,new ViewModelFactory()).get(BindingHouseViewModel.class);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_proprietor_verified;
    }
}
