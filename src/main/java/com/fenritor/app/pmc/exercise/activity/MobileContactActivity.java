/*
 * Lists phone contacts with checkboxes and hands the checked set back to another screen. When
 * hasSelect is "true", the list passed in as contactAll is shown; otherwise ReadContactsTask reads
 * the system contacts in the background. Checking a box marks that MyContacts object selected, and
 * unchecking also posts it on "UNSELECTED_CONTACT". Search filters what is shown by name or phone.
 * The header's right text posts myContactsList on "SELECTED_CONTACTS" and closes the screen.
 */
package com.fenritor.app.pmc.exercise.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.ContactUtils;
import com.fenritor.app.common.utils.SpacesItemDecoration;
import com.fenritor.app.library.member.net.request.MyContacts;
import com.fenritor.app.pmc.exercise.BR;
import com.fenritor.app.pmc.exercise.R;
import com.fenritor.app.pmc.exercise.databinding.ActivityMobileContactBinding;
import com.fenritor.app.pmc.exercise.databinding.ItemContactListBinding;
import com.fenritor.app.pmc.exercise.viewmodel.ExerciseViewModel;
import com.fenritor.app.pmc.exercise.viewmodel.ViewModelFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/exercise/MobileContactActivity")
public class MobileContactActivity extends BaseHeadViewModelActivity<ActivityMobileContactBinding, ExerciseViewModel> implements ItemClickListener<MyContacts> {

    /**
     * Filled by the ARouter injector and shown only when hasSelect equals "true".
     */
    List<MyContacts> contactAll;
    ReadContactsTask task;
    RVBindingAdapter<ItemContactListBinding, MyContacts> adapter;
    /**
     * A string flag compared with "true"; the "" default selects the path that reads contacts from
     * the phone.
     */
    String hasSelect = "";
    /**
     * Holds the full, unfiltered list. Search builds separate lists from it, so the list posted by
     * the add button keeps every contact with its selected flag.
     */
    private List<MyContacts> myContactsList;

    @Override
    protected ExerciseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(ExerciseViewModel.class);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mobile_contact;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_mobile_contact);
        setRightTxt(R.string.txt_add);
        setRightTxtColor(R.color.home_up_head_title_color);
    }


    @Override
    protected void initData() {
        super.initData();
        adapter = new RVBindingAdapter<ItemContactListBinding, MyContacts>(this, BR.contact) {
            @Override
            public int getLayoutId() {
                return R.layout.item_contact_list;
            }

            @Override
            public void onBindItem(ItemContactListBinding binding, MyContacts model, int position) {
                // Uses the first character of the name as the row's initial, and skips this when
                // the name is null or empty.
                if (!TextUtils.isEmpty(model.getFullname()))
                    binding.firstNameTxt.setText(model.getFullname().substring(0, 1));
                // The listener is replaced on each bind so a recycled row updates its current
                // model, not the previous one. Because it is attached before the setChecked calls
                // below, any state change made by binding also runs it.
                binding.checkContact.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        model.setSelected(isChecked);
                        if (!isChecked) {
                            LiveEventBus.get("UNSELECTED_CONTACT").post(model);
                        }

                    }
                });
                if (model.isSelected()) {
                    binding.checkContact.setChecked(true);
                } else {
                    binding.checkContact.setChecked(false);
                }

                // Shows the letter header on row 0 and on each row whose first pinyin differs from
                // the row above. For pinyins A, A, B, rows 0 and 2 get headers.
                if (position == 0) {
                    binding.firstName.setVisibility(View.VISIBLE);
                } else {
                    if (adapter.getDataList().size() > 1) {
                        if (adapter.getDataList().get(position).getFirstPinYin().equals(adapter.getDataList().get(position - 1).getFirstPinYin()))
                            binding.firstName.setVisibility(View.GONE);
                        else
                            binding.firstName.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(RecyclerView.VERTICAL);
        binding.contactList.setLayoutManager(llm);
        binding.contactList.setAdapter(adapter);
        binding.contactList.addItemDecoration(new SpacesItemDecoration(0, 0, 20, 0));
        task = new ReadContactsTask();
        // Any value other than the exact string "true" falls through to reading the phone's
        // contacts.
        if (hasSelect.equals("true")) {
            myContactsList = contactAll;
            adapter.setDataList(myContactsList);
        } else {
            // The loading indicator is hidden again in ReadContactsTask.onPostExecute.
            showLoading();
            task.execute();
        }
    }


    @Override
    public void onRightOptionClick(View view) {
        super.onRightOptionClick(view);
        // Posts the full list, not the filtered view, so selections hidden by a search are still
        // sent.
        LiveEventBus.get("SELECTED_CONTACTS").post(myContactsList);
        finish();
    }

    @Override
    public void onItemClicked(View v, MyContacts data) {
        CheckBox checkBox = findViewById(R.id.check_contact);
        boolean check = checkBox.isChecked();
        checkBox.setChecked(!check);
    }

    /**
     * 读取通讯录任务
     */
    private class ReadContactsTask extends AsyncTask<List<MyContacts>, Void, List<MyContacts>> {

        @Override
        protected List<MyContacts> doInBackground(List<MyContacts>... params) {
            // Runs off the main thread and returns whatever ContactUtils reads from the system
            // contacts.
            return ContactUtils.getSystemContactInfos(MobileContactActivity.this);
        }

        @Override
        protected void onPostExecute(List<MyContacts> result) {
            // Runs on the main thread, where it can hide the loading indicator and hand the result
            // to the adapter.
            hideLoading();
            myContactsList = result;
            adapter.setDataList(result);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the task keeps onPostExecute from running, so the adapter is not touched
        // after the screen is gone.
        task.cancel(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSearched(myContactsList, binding.etSearchEdit.getText().toString().trim());
            }
        });
        binding.etSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refilters with the trimmed text, the same as tapping the search
                // button.
                getSearched(myContactsList, binding.etSearchEdit.getText().toString().trim());

            }
        });
    }


    /**
     * Keeps contacts whose full name or phone contains the key, with case-sensitive matching. An
     * empty key matches everyone, since contains("") is true. For example, key "138" keeps a
     * contact with phone "13800001111".
     */
    private void getSearched(List<MyContacts> messageList, String key) {
        List<MyContacts> myContactArrayList = new ArrayList<>();
        for (MyContacts contact : messageList) {

            if (contact.getFullname().contains(key) || contact.getTelephone().contains(key)) {

                myContactArrayList.add(contact);

            }

        }
        adapter.setDataList(myContactArrayList);
        setAddEnable(myContactArrayList);
    }


    /**
     * A non-empty result makes the right text clickable at full opacity and resets its color. An
     * empty one makes it unclickable at half opacity.
     */
    private void setAddEnable(List<MyContacts> data) {
        if (data.size() > 0) {
            binding.headBar.tvRightTitle.setClickable(true);
            binding.headBar.tvRightTitle.setTextColor(getResources().getColor(R.color.home_up_head_title_color));
            binding.headBar.tvRightTitle.setAlpha(1.0f);

        } else {
            binding.headBar.tvRightTitle.setClickable(false);
            binding.headBar.tvRightTitle.setAlpha(0.5f);
        }
    }

}
