/*
 * Screen that binds the signed-in member to a selected house. On start it loads three dictionary
 * lists and looks up the phone numbers reserved for the house. The chosen number's first three and
 * last four digits are shown, and the user types the middle four, which move one by one into four
 * display boxes. Picking an identity changes which rows are visible, and only the property owner
 * identity may request an SMS code and submit. One SetHouseRefUserRequest is filled in stages
 * across the screen and sent through the view model, after which a fixed number of activities are
 * finished.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.model.ListDialogModel;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.common.ui.dialog.ListDialog;
import com.fenritor.app.common.ui.widget.BottomPicker;
import com.fenritor.app.common.utils.CheckUtil;
import com.fenritor.app.common.utils.LiveDataBusUtils;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.net.request.SetHouseRefUserRequest;
import com.fenritor.app.library.portal.dictdata.model.DictDataModel;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.BindingHouseViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityProprietorBindingBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/ProprietorBindingActivity")
public class ProprietorBindingActivity extends BaseHeadViewModelActivity<ActivityProprietorBindingBinding, BindingHouseViewModel> {
    /**
     * Number of activities closed by ActivityUtil.finishActivitiesNum once the binding request
     * returns.
     */
    public static int BINDING_HOUSE_NEED_ACTIVITY_NUM = 3;
    /**
     * Dictionary lists start empty and are replaced when the matching view model LiveData emits;
     * the identity and relation pickers read them, so until then they show the no-data toast
     * instead of opening.
     */
    List<DictDataModel> stateDictDataMoels = new ArrayList<>();
    List<DictDataModel> identityDictDataMoels = new ArrayList<>();
    List<DictDataModel> relationDictDataMoels = new ArrayList<>();
    private int count;
    private TextView[] tvArr = null;
    /**
     * Middle digits typed so far, from zero to four characters; its length picks the next display
     * box and decides whether the SMS button is enabled and whether isEndPhone succeeds.
     */
    private final StringBuffer strBuffer = new StringBuffer();
    /**
     * Full phone built by isEndPhone, used for the SMS request and copied into the request by
     * checkData.
     */
    private String endPhone;
    /**
     * Last positions chosen in the identity and relation pickers, passed back as the initial
     * selection when a picker is reopened.
     */
    private int rtIdentityPosition = 0;
    private int rtRelationPosition = 0;
    private int rtPerson = 0;
    /**
     * Values set earlier (ids, identity, relation) stay in this request until overwritten, and
     * submit sends it as it stands.
     */
    private SetHouseRefUserRequest request = new SetHouseRefUserRequest();

    // Injected from the intent extra "KEY_SELECTED_HOUSE"
    HouseModel houseModel;

    /**
     * Injected from the extras key "divideId"; it may stay null and is passed unchanged to the
     * phone lookup.
     */
    String divideId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_proprietor_binding;
    }

    IUserModuleService userModuleService;


    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("绑定房产");
        binding.setCallBack(this);
        binding.setHouseModel(houseModel);//绑定房产号

        // houseModel is dereferenced directly, so the "KEY_SELECTED_HOUSE" extra must be present
        // or this line throws.
        request.setMemberId(userModuleService.getUserId());
        request.setMdmHouseId(houseModel.getHouseId());


        // Each lambda parameter shadows the field of the same name, hence the explicit this when
        // storing the emitted list.
        viewModel.getByTypeKey("member_house_ref_state").observe(this, stateDictDataMoels -> {
            this.stateDictDataMoels = stateDictDataMoels;

        });
        viewModel.getByTypeKey("member_house_ref_identity_relation").observe(this, identityDictDataMoels -> {
            this.identityDictDataMoels = identityDictDataMoels;

        });
        viewModel.getByTypeKey("member_house_ref_relationship").observe(this, relationDictDataMoels -> {
            this.relationDictDataMoels = relationDictDataMoels;

        });

        // A null result or an empty phone list shows a dialog whose confirm button finishes the
        // screen; the return keeps the code below from reading an empty list.
        viewModel.getPhoneByHouseId(houseModel.getHouseId(), divideId).observe(this, phoneByHouseIdModel -> {
            if (phoneByHouseIdModel == null || phoneByHouseIdModel.getCellPhone() == null || phoneByHouseIdModel.getCellPhone().size() < 1) {
                AlertDialog dialog = new AlertDialog(this).builder();
                dialog.setTitle("提示").setMsg("未找到房产预留号码\n请重新选择房产绑定");
                dialog.setPositiveButton("确定", view -> {
                    finish();
                }).show();
                return;
            }


            // Each phone becomes a ListDialogModel with hide set to true. The first one is
            // preselected, which cannot fail because the check above ensures at least one entry.
            phoneList = new ArrayList<>();
            for (String cellPhone : phoneByHouseIdModel.getCellPhone()) {
                ListDialogModel model = new ListDialogModel();
                model.setPhone(cellPhone);
                model.setHide(true);
                phoneList.add(model);
            }
            selectPhone = phoneList.get(0).getPhone();

            setUserPhone();

            // The response's divide and house ids replace the values seeded from the intent and
            // houseModel.
            request.setDivideId(phoneByHouseIdModel.getDivideId());
            request.setMdmHouseId(phoneByHouseIdModel.getHouseId());

        });

        binding.getSms.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // selectPhone stays null until the lookup delivers, so this guards taps made
                // before then.
                if (TextUtils.isEmpty(selectPhone)) {
                    ToastUtil.show(getApplicationContext(), "请选择预留手机号码");
                    return;
                }
                // Sends only when all four middle digits are entered; isEndPhone also rebuilds
                // endPhone from the current boxes.
                if (isEndPhone()) {
                    Log.e("onClick-----> ", "endPhone " + endPhone);
                    sendVerifyCode(endPhone, "");
                } else {
                    ToastUtil.show(getApplicationContext(), "请补全手机号码");
                }
            }
        });
        // tvArr.length (4) is the digit count that afterTextChanged and isEndPhone compare
        // against.
        tvArr = new TextView[]{binding.proprietorPhoneTv1,
                binding.proprietorPhoneTv2, binding.proprietorPhoneTv3, binding.proprietorPhoneTv4};

    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.proprietorPhoneEt.addTextChangedListener(
                new TextWatcherAdapter() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Setting the text to "" below re-enters this callback with empty text,
                        // and this return ends that nested call.
                        if (TextUtils.isEmpty(s.toString())) {
                            return;
                        }
                        // Once four digits are buffered, further input is discarded by clearing
                        // the field.
                        if (strBuffer.length() > 3) {
                            binding.proprietorPhoneEt.setText("");
                        } else {
                            // Moves the typed text into the buffer and the matching box, then
                            // clears the field. Example: buffer "12" plus "3" becomes "123" and
                            // box index 2 shows "3"; only at length 4 is the SMS button enabled in
                            // orange, otherwise it stays disabled and grey.
                            String str = s.toString();

                            strBuffer.append(str);
                            binding.proprietorPhoneEt.setText("");
                            tvArr[strBuffer.length() - 1].setText(str);
                            if (strBuffer.length() == tvArr.length) {
                                binding.getSms.setEnabled(true);
                                binding.getSms.setTextColor(ContextCompat.getColor(ProprietorBindingActivity.this, R.color.text_orange_color));
                            } else {
                                binding.getSms.setEnabled(false);
                                binding.getSms.setTextColor(ContextCompat.getColor(ProprietorBindingActivity.this, R.color.btn_press));
                            }
                        }
                    }
                });

        // The field is always cleared, so it has nothing for the delete key to remove; the key
        // instead drops the last buffered digit, clears its box and disables the SMS button. Every
        // delete key-down returns true so the field does not handle it, while other keys return
        // false.
        binding.proprietorPhoneEt.setOnKeyListener((view, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) { // 回退键
                count = strBuffer.length();
                if (strBuffer.length() > 0) {
                    strBuffer.delete(count - 1, count);
                    --count;
                    tvArr[count].setText("");
                    binding.getSms.setEnabled(false);
                    binding.getSms.setTextColor(ContextCompat.getColor(ProprietorBindingActivity.this, R.color.btn_press));
                }
                return true;
            }
            return false;
        });
    }


    /**
     * The chosen item's dictionary key becomes the request identity and is compared with the
     * property_owner, owner_family and tenant string resources to decide which rows are shown.
     */
    public void selectIdentity() {
        if (identityDictDataMoels == null ||
                identityDictDataMoels.size() == 0) {
            ToastUtil.show(this, "暂无数据");
            return;
        }


        List<String> list = new ArrayList<>();
        for (DictDataModel dictDataModel : identityDictDataMoels) {
            list.add(dictDataModel.getName());
        }

        BottomPicker.buildBottomPicker(this, list, rtIdentityPosition, new BottomPicker.OnItemPickListener() {
            @Override
            public void onPick(int position, String item) {
                rtIdentityPosition = position;
                request.setIdentity(identityDictDataMoels.get(rtIdentityPosition).getKey());
                binding.tvIdentityName.setTextColor(getResources().getColor(R.color.title_text_icon_color));
                binding.tvIdentityName.setText(item);

                // Owner shows the auth code row, hides the relation row and relabels the right
                // button.
                if (getString(R.string.property_owner).equals(request.getIdentity())) {

                    binding.llAuthCode.setVisibility(View.VISIBLE);
                    binding.lineAuthCode.setVisibility(View.VISIBLE);

                    binding.llRelation.setVisibility(View.GONE);
                    binding.lineRelation.setVisibility(View.GONE);

                    binding.btnRight.setText("提交");
                }

                // Family member shows the relation row instead of the auth code row, then the tip
                // dialog.
                if (getString(R.string.owner_family).equals(request.getIdentity())) {

                    binding.llAuthCode.setVisibility(View.GONE);
                    binding.lineAuthCode.setVisibility(View.GONE);

                    binding.llRelation.setVisibility(View.VISIBLE);
                    binding.lineRelation.setVisibility(View.VISIBLE);


                    //提示
                    showTipDialog();

                }

                // Tenant hides both rows and shows the tip dialog.
                if (getString(R.string.tenant).equals(request.getIdentity())) {
                    binding.llAuthCode.setVisibility(View.GONE);
                    binding.lineAuthCode.setVisibility(View.GONE);

                    binding.llRelation.setVisibility(View.GONE);
                    binding.lineRelation.setVisibility(View.GONE);
                    //提示
                    showTipDialog();
                }


            }
        });


    }

    /**
     * Message-only dialog whose confirm button just closes it; shown wherever a non-owner identity
     * tries to go on.
     */
    private void showTipDialog() {
        AlertDialog dialog = new AlertDialog(this).builder();
        dialog.setTitle(getResources().getString(R.string.tip))
                .setMsg("请联系房产业主进行添加租客/家属相关的人员信息")
        ;
        dialog.setPositiveButton("确定", view -> {
        }).show();
    }

    /**
     * Same picker pattern as selectIdentity; the chosen key goes into the request's correlation
     * field.
     */
    public void selectRelation() {
        if (relationDictDataMoels == null ||
                relationDictDataMoels.size() == 0) {
            ToastUtil.show(this, "暂无数据");
            return;
        }

        List<String> list = new ArrayList<>();
        for (DictDataModel dictDataModel : relationDictDataMoels) {
            list.add(dictDataModel.getName());
        }

        BottomPicker.buildBottomPicker(this, list, rtRelationPosition, new BottomPicker.OnItemPickListener() {
            @Override
            public void onPick(int position, String item) {
                rtRelationPosition = position;
                request.setCorrelation(relationDictDataMoels.get(rtRelationPosition).getKey());
                binding.tvRelationName.setTextColor(getResources().getColor(R.color.title_text_icon_color));
                binding.tvRelationName.setText(item);
            }
        });


    }


    public void sendVerifyCode(String phone, String pageName) {
        // Accepts 11 digits starting with 1 followed by 2 to 9, or with 92 or 98; for example
        // "13812345678" passes and "11812345678" fails.
        if (!CheckUtil.getInstance(this).isMatch(phone, "^(1[2-9]|92|98)[0-9]{9}$")) {
            ToastUtil.show(getApplicationContext(), "请输入正确的手机号");
            return;
        }

        // The toast fires when isNullStr returns false, so a true result is what lets a chosen
        // identity through; checkData uses the same sense.
        if (!StringUtil.isNullStr(request.getIdentity())) {
            ToastUtil.show(CommonApplication.getInstance(), "请选择身份");
            return;
        }


        if (!getString(R.string.property_owner).equals(request.getIdentity())) {
            showTipDialog();
            return;
        }

        // The countdown starts before the request, so the button is locked for 60 seconds whatever
        // the request returns.
        countDown();

        viewModel.sendVerifyCodeSMS(phone).observe(this, stateListResult -> {
        });
    }


    /**
     * Joins the prefix box, the buffer and the suffix box into endPhone. Example: selectPhone
     * "13812345678" shows "138" and "5678"; typed "1234" yields "13812345678".
     */
    private boolean isEndPhone() {
        if (strBuffer.length() == tvArr.length) {
            endPhone = String.format("%s%s%s", binding.proprietorPhoneTv0.getText().toString(),
                    strBuffer.toString(), binding.proprietorPhoneTv5.getText().toString());
            return true;
        } else {
            return false;
        }
    }

    /**
     * Kept so onDestroy can cancel the last timer started.
     */
    private CountDownTimer timeCount;

    private void countDown() {
        // Counts 60000 ms in 1000 ms ticks, keeping the button disabled and showing whole seconds
        // left (45300 ms shows "45s"); onFinish re-enables it with resend text.
        timeCount = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.getSms.setEnabled(false);
                binding.getSms.setTextColor(ContextCompat.getColor(ProprietorBindingActivity.this, R.color.edit_hint_color));
                binding.getSms.setText(String.format("%ss", millisUntilFinished / 1000));

            }

            @Override
            public void onFinish() {
                binding.getSms.setTextColor(ContextCompat.getColor(ProprietorBindingActivity.this, R.color.text_orange_color));
                binding.getSms.setEnabled(true);
                binding.getSms.setText("重新发送");
            }
        };
        timeCount.start();
    }

    private String selectPhone;
    private List<ListDialogModel> phoneList;

    /**
     * phoneList is null until the lookup delivers, so nothing is shown before then; picking a
     * phone updates selectPhone and the prefix and suffix boxes but leaves typed middle digits as
     * they are.
     */
    public void onSelectPhone() {
        ListDialog dialog = new ListDialog(this);
        if (phoneList == null) return;
        dialog.setData(phoneList);
        dialog.setItemClickImp((phone, position) -> {
            selectPhone = phone;
            setUserPhone();
            dialog.dismiss();
        });
        dialog.show();
    }

    List<String> ownerPhone;

    private void setUserPhone() {
        // selectPhone needs at least seven characters or substring throws. For "13812345678",
        // indices 0 to 2 give "138" and index 7 onward gives "5678", leaving four middle digits to
        // type.
        binding.proprietorPhoneTv0.setText(selectPhone.substring(0, 3));
        binding.proprietorPhoneTv5.setText(selectPhone.substring(7));
    }


    private void selectPhone(final CallBack<String> listener) {


        if (ownerPhone == null || ownerPhone.size() == 0) {
            listener.onFaild(null);
            AlertDialog dialog = new AlertDialog(this).builder();
            dialog.setTitle("提示").setMsg("您的姓名未在物业系统登记，或与登记信息不一致， 请联系物业管家核对");
            dialog.setPositiveButton("我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).show();
            return;
        }
        if (ownerPhone.size() == 1) {
            listener.call(ownerPhone.get(0));
            return;
        }


        BottomPicker.buildBottomPicker(this, ownerPhone, rtPerson, new BottomPicker.OnItemPickListener() {
            @Override
            public void onPick(int position, String item) {
                listener.call(ownerPhone.get(position));
            }
        });

    }


    /**
     * checkData also copies the name and phone into the request before it is sent with the typed
     * SMS code.
     */
    public void submit() {

        if (!checkData()) return;

        submit(binding.sms.getText().toString());

    }

    /**
     * Owner identity marks the request "verified" and shows a success toast; any other identity
     * marks it "unverified" with no toast. Both call LiveDataBusUtils.freshHouse and close
     * BINDING_HOUSE_NEED_ACTIVITY_NUM activities once the view model emits, without inspecting the
     * result.
     */
    private void submit(String verCode) {

        request.setVerCode(verCode);

        if (getString(R.string.property_owner).equals(request.getIdentity())) {
            request.setState("verified");

            viewModel.setHouseRefUser(request).observe(this, refResult -> {

                ToastUtil.show(CommonApplication.getInstance(), "绑定成功");
                LiveDataBusUtils.freshHouse();

                ActivityUtil.finishActivitiesNum(BINDING_HOUSE_NEED_ACTIVITY_NUM);
            });
        } else {
            request.setState("unverified");

            viewModel.setHouseRefUser(request).observe(this, refResult -> {

                LiveDataBusUtils.freshHouse();

                ActivityUtil.finishActivitiesNum(BINDING_HOUSE_NEED_ACTIVITY_NUM);
            });
        }


    }

    /**
     * Stops at the first failing check with a toast or dialog: name, identity, four middle digits
     * (which also sets endPhone), owner identity, code present, code of exactly 6 characters. Name
     * and phone are written into the request only after all pass.
     */
    private boolean checkData() {


        if (!StringUtil.isNullStr(binding.name.getText().toString())) {
            ToastUtil.show(this, "请输入姓名");
            return false;
        }

        if (!StringUtil.isNullStr(request.getIdentity())) {
            ToastUtil.show(this, "请选择身份");
            return false;
        }


        if (!isEndPhone()) {
            ToastUtil.show(this, "请输入手机号");
            return false;
        }


        if (!getString(R.string.property_owner).equals(request.getIdentity())) {
            //提示
            showTipDialog();
            return false;
        }


        if (!StringUtil.isNullStr(binding.sms.getText().toString())) {
            ToastUtil.show(this, "请输入验证码");
            return false;
        }

        // Counts characters, so a five-digit entry is rejected here.
        if (binding.sms.getText().toString().length() != 6) {
            ToastUtil.show(this, "请输入正确的验证码");
            return false;
        }


        request.setMemberName(binding.name.getText().toString());
        request.setMemberPhone(endPhone);

        return true;
    }

    @Override
    protected void onDestroy() {
        // timeCount is null when no code was ever requested; cancelling stops ticks from touching
        // binding views after destruction.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected BindingHouseViewModel initViewModel() {
        // Builds the view model through ViewModelFactory, stores it in viewModel and returns it.
        return viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(BindingHouseViewModel.class);

    }
}
