/*
 * Sign-up screen where the logged-in user enrolls themselves and other people in an activity. One
 * list, myContacts, backs the RecyclerView adapter and is also what gets submitted, and it starts
 * with a row built from the current user. Rows are added with the per-row buttons or merged in
 * from the phone-contact picker. The picker reports back through the SELECTED_CONTACTS and
 * UNSELECTED_CONTACT bus events, while myContactsSelect mirrors its selection. The header's right
 * option opens the picker only after a READ_CONTACTS permission check. The submit button checks
 * every row, stamps the activity id on each and sends them in one request.
 */
package com.fenritor.app.pmc.exercise.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.http.BaseResponse;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.common.utils.SpacesItemDecoration;
import com.fenritor.app.library.member.net.request.MyContacts;
import com.fenritor.app.library.member.net.request.SignUpRequest;
import com.fenritor.app.pmc.exercise.BR;
import com.fenritor.app.pmc.exercise.R;
import com.fenritor.app.pmc.exercise.databinding.ActivitySignUpBinding;
import com.fenritor.app.pmc.exercise.databinding.ItemSignUpBinding;
import com.fenritor.app.pmc.exercise.viewmodel.ExerciseViewModel;
import com.fenritor.app.pmc.exercise.viewmodel.ViewModelFactory;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/exercise/SignUpActivity")
public class SignUpActivity extends BaseHeadViewModelActivity<ActivitySignUpBinding, ExerciseViewModel> {
    /**
     * Activity id read from the "id" route extra; copied onto every row just before submitting.
     */
    String id;
    RVBindingAdapter<ItemSignUpBinding, MyContacts> adapter;
    /**
     * Rows the adapter shows and the submit button sends. Every setDataList call here passes this
     * same list object, because deleteDouble returns its first argument, so changes to it are what
     * both the screen and the request see.
     */
    List<MyContacts> myContacts = new ArrayList<>();
    /**
     * Contacts last chosen in the picker. Each SELECTED_CONTACTS event replaces the whole list,
     * and update() sends it back to the picker.
     */
    List<MyContacts> myContactsSelect = new ArrayList<>();
    List<MyContacts> list = new ArrayList<>();
    /**
     * Supplies the current user's details and houses for the first row, so it must be set before
     * initData runs.
     */
    IUserModuleService userModuleService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    protected ExerciseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(ExerciseViewModel.class);
        return viewModel;
    }

    @Override
    protected void initData() {
        super.initData();
        // When the picker returns a selection, a trailing unselected row is dropped first. Then
        // rows whose name and phone match a chosen contact are replaced by the chosen contacts,
        // which go to the end of the list; only contacts flagged selected are merged.
        LiveEventBus.get("SELECTED_CONTACTS", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(List myContactsSelect) {
                SignUpActivity.this.myContactsSelect = myContactsSelect;
                if (!myContacts.get(myContacts.size() - 1).isSelected()) {
                    myContacts.remove(myContacts.size() - 1);
                }
                adapter.setDataList(deleteDouble(myContacts,getSelectedContacts(myContactsSelect)));

            }
        });

        // When the picker deselects a contact, its flag is cleared in myContactsSelect. The last
        // row with the same name and phone, if there is one, is then removed from the list.
        LiveEventBus.get("UNSELECTED_CONTACT", MyContacts.class).observe(this, new Observer<MyContacts>() {
            @Override
            public void onChanged(MyContacts myContacts1) {
                int position = setPositionFalse(myContacts1);
                if (position >= 0) {
                    myContacts.remove(position);
                }
                adapter.setDataList(myContacts);
            }
        });

        // Binds each row. The click listeners capture the model and position seen at bind time and
        // use them when clicked.
        adapter = new RVBindingAdapter<ItemSignUpBinding, MyContacts>(this, BR.sinUpInfo) {
            @Override
            public void onBindItem(ItemSignUpBinding binding1, MyContacts model, int position) {
                //只有一条数据的情况下
                binding1.addContactBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Accepts the row only when its name and phone fields both hold non-blank
                        // text. It then marks the row selected and appends a fresh empty
                        // MyContacts for the next entry.
                        if (!TextUtils.isEmpty(binding1.nameEdt.getText().toString().trim())
                                && !TextUtils.isEmpty(binding1.phoneEdt.getText().toString().trim())) {
                            model.setSelected(true);
                            myContacts.add(new MyContacts());
                            adapter.setDataList(myContacts);
                        } else {
                            ToastUtil.show(SignUpActivity.this, "请填写完整信息");
                        }
                    }
                });
                //自己删除自己
                binding1.deleteBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new AlertDialog(SignUpActivity.this).builder().setTitle(getResources().getString(R.string.tip))
                                .setMsg("确认删除此报名信息？")
                                .setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                }).setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Selected rows are removed by index. Other rows go through
                                // List.remove(Object), which removes the first element equal to
                                // model.
                                if (model.isSelected())
                                    myContacts.remove(position);
                                else
                                    myContacts.remove(model);
                                adapter.setDataList(myContacts);
                            }
                        }).show();
                    }
                });
                binding1.addBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(binding1.nameEdt.getText().toString().trim())
                                && !TextUtils.isEmpty(binding1.phoneEdt.getText().toString().trim())) {
                            // The duplicate check compares only with the row directly above. For
                            // example, on the row at position 2, entering the same name and phone
                            // as row 1 shows the already-added toast, while matching row 0 is
                            // still accepted.
                            if (!binding1.nameEdt.getText().toString().trim().equals(myContacts.get(position - 1).getFullname()) || !binding1.phoneEdt.getText().toString().trim().equals(myContacts.get(position - 1).getTelephone())) {
                                myContacts.add(new MyContacts());
                                adapter.setDataList(myContacts);
                            } else {
                                ToastUtil.show(SignUpActivity.this, "你已添加过该报名人");
                            }
                        } else {
                            ToastUtil.show(SignUpActivity.this, "请填写完整信息");
                        }
                    }
                });
                binding1.deleteContactBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new AlertDialog(SignUpActivity.this).builder().setTitle(getResources().getString(R.string.tip))
                                .setMsg("确认删除此报名信息？")
                                .setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                }).setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Same removal rule as the deleteBtn dialog above.
                                if (model.isSelected())
                                    myContacts.remove(position);
                                else
                                    myContacts.remove(model);
                                adapter.setDataList(myContacts);
                            }
                        }).show();
                    }
                });

                // Button visibility depends on where the row sits. A lone row offers only
                // addContactBtn. With more rows, row 0 shows none of addContactBtn, addOrDeleteBtn
                // or deleteContactBtn, the last row shows addOrDeleteBtn, and rows in between show
                // deleteContactBtn. For example, with three rows, row 1 gets deleteContactBtn and
                // row 2 gets addOrDeleteBtn.
                if (myContacts.size() == 1) {
                    binding1.addContactBtn.setVisibility(View.VISIBLE);
                    binding1.deleteBtn.setVisibility(View.GONE);
                    binding1.addOrDeleteBtn.setVisibility(View.GONE);
                } else {
                    if (position == 0) {
                        binding1.addContactBtn.setVisibility(View.GONE);
                        binding1.addOrDeleteBtn.setVisibility(View.GONE);
                        binding1.deleteContactBtn.setVisibility(View.GONE);
                    } else if (position == myContacts.size() - 1) {
                        binding1.addOrDeleteBtn.setVisibility(View.VISIBLE);
                        binding1.addContactBtn.setVisibility(View.GONE);
                        binding1.deleteContactBtn.setVisibility(View.GONE);
                    } else if (position < myContacts.size() - 1) {
                        binding1.deleteContactBtn.setVisibility(View.VISIBLE);
                        binding1.addOrDeleteBtn.setVisibility(View.GONE);
                        binding1.addContactBtn.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_sign_up;
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.signList.setLayoutManager(linearLayoutManager);
        binding.signList.setAdapter(adapter);
        // Runs once. It seeds the list with the logged-in user, marked selected, with the user's
        // houses serialised to JSON by Gson.
        for (int i = 0; i < 1; i++) {
            MyContacts myContacts = new MyContacts();
            myContacts.setFullname(userModuleService.getUser().getNikeName());
            myContacts.setTelephone(userModuleService.getUser().getMobile());
            myContacts.setActivityId(id);
            myContacts.setMemberId(userModuleService.getUser().getId());
            myContacts.setSex(userModuleService.getUser().getSex());
            myContacts.setSelected(true);
            Gson gson = new Gson();
            String json = gson.toJson(userModuleService.getHouses());

            myContacts.setHouseJson(json);

            this.myContacts.add(myContacts);
        }
        adapter.setDataList(myContacts);
        binding.signList.addItemDecoration(new SpacesItemDecoration(0, 0, 40, 0));
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_sign_up);
        setRightTxt(R.string.txt_mobile_contact);
        setRightTxtColor(R.color.home_up_head_title_color);
    }

    @Override
    public void onRightOptionClick(View view) {
        super.onRightOptionClick(view);
        // Opens the contact picker through the READ_CONTACTS check. update() runs at once if the
        // permission is held, otherwise only after a granted permission result.
        SignUpActivityPermissionsDispatcher.updateWithPermissionCheck(this);

    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the row models, not the text fields. Any row with an empty name or phone
                // stops the submit with a toast.
                for (MyContacts myContacts : myContacts) {
                    if (!TextUtils.isEmpty(myContacts.getFullname()) && !TextUtils.isEmpty(myContacts.getTelephone())) {

                    } else {
                        ToastUtil.show(SignUpActivity.this, "请填写完整信息");
                        return;
                    }
                }
                // Ids are stamped right before sending, so rows merged in from the picker also
                // carry the activity id.
                setActivityIds();
                SignUpRequest signUpRequest = new SignUpRequest();
                signUpRequest.setApplicantList(myContacts);
                // A null response is shown as a sign-up failure. Otherwise the server message is
                // shown, and the screen closes only when isState() is true.
                viewModel.signUp(signUpRequest).observe(SignUpActivity.this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(BaseResponse baseResponse) {
                        if (baseResponse == null) {
                            ToastUtil.show(SignUpActivity.this, "报名失败");
                        } else {
                            ToastUtil.show(SignUpActivity.this, baseResponse.getMessage());
                            if (baseResponse.isState()) {
                                finish();
                            }
                        }

                    }
                });
            }
        });
    }

    private void setActivityIds() {
        for (MyContacts myContacts : myContacts) {
            myContacts.setActivityId(id);
        }
    }

    /**
     * Called by the permission dispatcher once READ_CONTACTS is held. KEY_HAS_SELECT tells the
     * picker whether anything is already selected, and the current selection is passed along with
     * it.
     */
    public void update() {
        if (myContactsSelect.size() == 0) {
            ARouter.getInstance().build("/exercise/MobileContactActivity")
                    .withString("KEY_HAS_SELECT", "false")
                    .withObject("KEY_CONTACTS", myContactsSelect)
                    .navigation();
        } else {
            ARouter.getInstance().build("/exercise/MobileContactActivity")
                    .withString("KEY_HAS_SELECT", "true")
                    .withObject("KEY_CONTACTS", myContactsSelect)
                    .navigation();
        }
    }

    private int mPosition;

    /**
     * Shown by the permission dispatcher when READ_CONTACTS is refused.
     */
    void showRecordDenied() {
        ToastUtil.show(this, "拒绝获取权限将无法获取通讯录数据");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can run update() or showRecordDenied().
        SignUpActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Returns a new list holding only the entries whose selected flag is set; the input list is
     * left unchanged.
     */
    private List<MyContacts> getSelectedContacts(List<MyContacts> list) {
        List<MyContacts> list1 = new ArrayList<>();
        for (MyContacts contacts : list) {
            if (contacts.isSelected()) {
                list1.add(contacts);
            }
        }
        return list1;

    }

    /**
     * Removes from list, in place, each entry whose name and phone both equal some entry of list1,
     * then appends all of list1 and returns the same list object. Decrementing i and gdListSize
     * after a removal keeps the scan on the element that shifted into slot i. For example, list
     * [Me, X] and list1 [X, Y] give [Me, X, Y], where X is now list1's object.
     */
    private List<MyContacts> deleteDouble(List<MyContacts> list, List<MyContacts> list1) {
        int gdListSize = list.size();
        int dbListSize = list1.size();
        for (int i = 0; i < gdListSize; i++) {
            for (int j = 0; j < dbListSize; j++) {
                if (list.get(i).getFullname().equals(list1.get(j).getFullname())
                        && list.get(i).getTelephone().equals(list1.get(j).getTelephone())) {
                    list.remove(i);
                    i--;
                    gdListSize--;
                    break;
                }
            }
        }
        list.addAll(list1);
        return list;


    }

    /**
     * Clears the selected flag on every picker entry with the same phone and name. It then returns
     * the index of the last matching row in myContacts, or -1 when none matches.
     */
    private int setPositionFalse(MyContacts myContacts) {
        for (int i = 0; i < myContactsSelect.size(); i++) {
            if (myContactsSelect.get(i).getTelephone().equals(myContacts.getTelephone()) && myContactsSelect.get(i).getFullname().equals(myContacts.getFullname())) {
                myContactsSelect.get(i).setSelected(false);
            }
        }
        int position = -1;
        for (int j = 0; j < this.myContacts.size(); j++) {
            if (this.myContacts.get(j).getTelephone().equals(myContacts.getTelephone()) && this.myContacts.get(j).getFullname().equals(myContacts.getFullname())) {
                position = j;
            }
        }
        return position;
    }
}
