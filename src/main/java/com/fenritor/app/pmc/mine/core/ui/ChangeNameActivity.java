/*
 * Lets the user edit one profile field in a single text box, chosen by the type string routed in
 * with the user model. initViews picks the title, length limit, starting text and hint by type,
 * then wires the clear button and this activity as its own TextWatcher. onRightOptionClick builds
 * an UpdateUserRequest carrying only that field. When the view model's LiveData emits, it returns
 * RESULT_OK and finishes. initViews reads both routed fields, so they must be set before it runs.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.net.request.UpdateUserRequest;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityChangeNameBinding;

@Route(path = "/mine/ChangeNameActivity")
public class ChangeNameActivity extends BaseHeadViewModelActivity<ActivityChangeNameBinding, SettingViewModel> implements TextWatcher {
    @Override
    public int getLayoutId() {
        return R.layout.activity_change_name;
    }

    /**
     * Package-private so the router injector can assign them; an unknown or null type matches no
     * branch, so the box keeps its layout defaults.
     */
    String type;
    /**
     * Supplies the starting text, so it must be non-null whenever type matches a branch in
     * initViews.
     */
    UserInfoModel userInfoModel;

    @Override
    protected SettingViewModel initViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        if("SETTING_NICKNAME".equals(type)) {
            setHeadTitle(R.string.txt_change_nick);
            // The new filter array replaces any existing filters and caps input at 20 chars;
            // setText below passes through it too, so a longer stored value shows cut to 20.
            binding.etEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});//最大输入长度
            binding.etEdit.setText(userInfoModel.getFullname());
            // Puts the cursor after the prefilled text; the length is read after filtering, so the
            // index stays in range.
            binding.etEdit.setSelection(binding.etEdit.getText().length());
            binding.etEdit.setHint("请输入姓名");
        } else if("SETTING_ID_CARD".equals(type)) {
            setHeadTitle(R.string.txt_change_id_code);
            binding.etEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});//最大输入长度
            binding.etEdit.setText(userInfoModel.getIdCard());
            binding.etEdit.setSelection(binding.etEdit.getText().length());
            binding.etEdit.setHint("请输入身份证号");
        }else if("SETTING_PHONE".equals(type)) {
            setHeadTitle("修改手机号");
            binding.etEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});//最大输入长度
            binding.etEdit.setText(userInfoModel.getMobile());
            binding.etEdit.setSelection(binding.etEdit.getText().length());
            binding.etEdit.setHint("请输入手机号");
        }else if("SETTING_CONTACT_ADDRESS".equals(type)) {
            setHeadTitle(R.string.txt_change_address);
            binding.etEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});//最大输入长度
            binding.etEdit.setText(userInfoModel.getAddress());
            binding.etEdit.setSelection(binding.etEdit.getText().length());
            binding.etEdit.setHint("请输入联系地址");
        }else if("SETTING_EMAIL".equals(type)) {
            setHeadTitle("修改邮箱");
            binding.etEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(250)});//最大输入长度
            // Only the email branch changes the input type, giving an email keyboard; the other
            // branches keep the layout's type.
            binding.etEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            binding.etEdit.setText(userInfoModel.getEmail());
            binding.etEdit.setSelection(binding.etEdit.getText().length());
            binding.etEdit.setHint("请输入邮箱");
        }
        // Opens the soft keyboard on the edit box as the screen appears.
        Util.showInput(this, binding.etEdit);
        setRightTxt(R.string.txt_bind_confirm);
        setRightTxtColor(R.color.text_orange_color);
        // Registered after setText, so the prefill triggers no callback; that is why the delete
        // button's starting state is set by hand just below.
        binding.etEdit.addTextChangedListener(this);
        // Clearing the text fires afterTextChanged, which hides the button again.
        binding.delete.setOnClickListener(v -> {
            binding.etEdit.setText("");
        });
        if (binding.etEdit.getText().toString().length() == 0) {
            binding.delete.setVisibility(View.GONE);
        } else {
            binding.delete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRightOptionClick(View view) {
        super.onRightOptionClick(view);
        // Read once before branching; each branch checks it, toasts and returns early when
        // StringUtil.isNullStr returns false, and puts only its own field into the request. Only
        // the nickname, ID card and contact address branches send a request.
        String content = binding.etEdit.getText().toString();
        UpdateUserRequest updateUserRequest = new UpdateUserRequest();
        if("SETTING_NICKNAME".equals(type)) {
            if (!StringUtil.isNullStr(content)) {
                ToastUtil.show(this, "姓名不能为空");
                return;
            }
            updateUserRequest.setFullname(content);
            // The observer finishes the screen with RESULT_OK on the first emission, whatever its
            // value, so the caller learns of the change through that result.
            viewModel.updateUserInfo(updateUserRequest).observe(this, res -> {
                setResult(RESULT_OK);
                finish();
            });
        } else if("SETTING_ID_CARD".equals(type)) {
            if (!StringUtil.isNullStr(content)) {
                ToastUtil.show(this, "身份证号不能为空");
                return;
            }
            updateUserRequest.setIdCard(content);
            viewModel.updateUserInfo(updateUserRequest).observe(this, res -> {
                setResult(RESULT_OK);
                finish();
            });
        }else if("SETTING_CONTACT_ADDRESS".equals(type)) {
            if (!StringUtil.isNullStr(content)) {
                ToastUtil.show(this, "联系地址不能为空");
                return;
            }
            updateUserRequest.setAddress(content);
            viewModel.updateUserInfo(updateUserRequest).observe(this, res -> {
                setResult(RESULT_OK);
                finish();
            });
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().length() == 0) {
            binding.delete.setVisibility(View.GONE);
        } else {
            binding.delete.setVisibility(View.VISIBLE);
        }
    }
}
