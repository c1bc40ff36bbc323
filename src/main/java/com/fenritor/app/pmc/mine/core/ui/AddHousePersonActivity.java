/*
 * Binds a new person to a selected house through BindingHouseViewModel, using one
 * SetHouseRefUserRequest. The user enters a name and phone, picks an identity and, for some
 * identities, a relationship. initViews sets the request's house id and loads two dictionary lists
 * by type key; the pickers read those lists and write the chosen keys into the request. fresh
 * validates the form, copies the name and phone into the request and submits it. Once the observed
 * result arrives, the screen returns RESULT_OK and closes.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.widget.BottomPicker;
import com.fenritor.app.common.utils.CheckUtil;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.net.request.SetHouseRefUserRequest;
import com.fenritor.app.library.portal.dictdata.model.DictDataModel;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.BindingHouseViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityAddHousePersonBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/AddHousePersonActivity")
public class AddHousePersonActivity extends BaseHeadViewModelActivity<ActivityAddHousePersonBinding, BindingHouseViewModel> {
    /**
     * Set from the intent extra KEY_SELECTED_HOUSE by the generated injector. initViews
     * dereferences it, so it must be non-null by then.
     */
    HouseModel houseModel;
    /**
     * The single request built up across the pickers and checkData. Picker choices are written as
     * they are made; the name and phone are written only after validation passes.
     */
    SetHouseRefUserRequest request = new SetHouseRefUserRequest();
    List<DictDataModel> identityDictDataMoels = new ArrayList<>();
    List<DictDataModel> relationDictDataMoels = new ArrayList<>();
    /**
     * Last picked indexes, passed back to the pickers so that reopening starts at the previous
     * choice.
     */
    private int rtIdentityPosition = 0;
    private int rtRelationPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_house_person;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("添加人员");
        // Hands this activity to the layout binding as its callback object.
        binding.setCallBack(this);
        request.setHouseId(houseModel.getHouseId());
        // Entries whose key equals the property_owner string are skipped, so the owner identity
        // cannot be picked here. The remaining entries are appended to the existing list.
        viewModel.getByTypeKey("member_house_ref_identity_relation").observe(AddHousePersonActivity.this, dictDataModels -> {
            for (DictDataModel dictDataModel : dictDataModels) {
                if (dictDataModel.getKey() != null && dictDataModel.getKey().equals(
                        getString(R.string.property_owner))) {
                    continue;
                }
                identityDictDataMoels.add(dictDataModel);
            }
        });
        // Unlike the identity list, this replaces the field with the delivered list as it is.
        viewModel.getByTypeKey("member_house_ref_relationship").observe(this, relationDictDataMoels -> {
            this.relationDictDataMoels = relationDictDataMoels;
        });
    }

    public void fresh() {
        if (!checkData())
            return;
        viewModel.setHouseRefUser(request).observe(this, o -> {
            ToastUtil.show(CommonApplication.getInstance(), "绑定成功");
            setResult(RESULT_OK);
            finish();
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so at most one toast appears. The
     * request is changed only when all checks pass.
     */
    private boolean checkData() {
        if (!StringUtil.isNullStr(binding.addPersonNameEt.getText().toString())) {
            ToastUtil.show(AddHousePersonActivity.this, "请输入姓名");
            return false;
        }
        if (!StringUtil.isNullStr(request.getRelation())) {
            ToastUtil.show(AddHousePersonActivity.this, "请选择身份");
            return false;
        }
        if (!StringUtil.isNullStr(binding.addPersonPhoneEt.getText().toString())) {
            ToastUtil.show(AddHousePersonActivity.this, "请输入手机号");
            return false;
        }
        // Needs 11 digits: a two-character prefix (1 followed by 2-9, or 92, or 98) plus 9 more,
        // e.g. 13812345678.
        if (!CheckUtil.getInstance(AddHousePersonActivity.this).isMatch(binding.addPersonPhoneEt, "^(1[2-9]|92|98)[0-9]{9}$")) {
            return false;
        }
        request.setName(binding.addPersonNameEt.getText().toString());
        request.setPhoneList(new String[]{binding.addPersonPhoneEt.getText().toString()});
        return true;
    }

    public void selectIdentity() {
        if (identityDictDataMoels == null || identityDictDataMoels.size() == 0) {
            ToastUtil.show(AddHousePersonActivity.this, "暂无数据");
            return;
        }

        List<String> stringList = new ArrayList<>();
        for (DictDataModel dictDataModel : identityDictDataMoels) {
            stringList.add(dictDataModel.getName());
        }
        BottomPicker.buildBottomPicker(AddHousePersonActivity.this, stringList, rtIdentityPosition, new BottomPicker.OnItemPickListener() {
            @Override
            public void onPick(int position, String optionsValue) {
                rtIdentityPosition = position;
                // The relation field holds the identity key, not the relationship; the
                // relationship goes into correlation in selectRelation.
                request.setRelation(identityDictDataMoels.get(rtIdentityPosition).getKey());
                binding.tvIdentityName.setText(optionsValue);
                // The owner-family key shows the relationship row, and the owner and tenant keys
                // hide it. Any other key leaves the row's visibility as it was.
                if (getString(R.string.property_owner).equals(request.getRelation())) {
                    binding.lineRelation.setVisibility(View.GONE);
                }
                if (getString(R.string.owner_family).equals(request.getRelation())) {
                    binding.lineRelation.setVisibility(View.VISIBLE);
                }
                if (getString(R.string.tenant).equals(request.getRelation())) {
                    binding.lineRelation.setVisibility(View.GONE);
                }
            }
        });
    }

    public void selectRelation() {
        if (relationDictDataMoels == null || relationDictDataMoels.size() == 0) {
            ToastUtil.show(AddHousePersonActivity.this, "暂无数据");
            return;
        }

        List<String> stringList = new ArrayList<>();
        for (DictDataModel dictDataModel : relationDictDataMoels) {
            stringList.add(dictDataModel.getName());
        }
        BottomPicker.buildBottomPicker(AddHousePersonActivity.this, stringList, rtRelationPosition, new BottomPicker.OnItemPickListener() {
            @Override
            public void onPick(int position, String optionsValue) {
                rtRelationPosition = position;
                // Correlation is written only when this picker is used, so if the row is never
                // shown, the request's correlation is left unchanged.
                request.setCorrelation(relationDictDataMoels.get(rtRelationPosition).getKey());
                binding.tvRelationName.setText(optionsValue);
            }
        });
    }

    @Override
    protected BindingHouseViewModel initViewModel() {
        // Assigns viewModel as well as returning it.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(BindingHouseViewModel.class);
        return viewModel;
    }
}
