/*
 * Lets the user pick a nationality or region from a list the view model supplies, then saves the
 * choice to the user profile. initViews creates the backing list and the adapter, and initData
 * observes the view model's nationality data to fill that list. Tapping a row sends an update
 * request; once its response arrives, the screen returns RESULT_OK and closes.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.widget.CustomRippleDrawable;
import com.fenritor.app.library.uc.user.model.NationalityModel;
import com.fenritor.app.library.uc.user.net.request.UpdateUserRequest;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityNationalityBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/NationalityActivity")
public class NationalityActivity extends BaseHeadViewModelActivity<ActivityNationalityBinding, SettingViewModel> {

    private NationalityAdapter mAdapter;

    /**
     * Backing list shared with the adapter. It is allocated in initViews and appended to by the
     * observer in initData, so it must exist before initData runs.
     */
    private ArrayList<NationalityModel> localeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nationality;
    }

    @Override
    protected SettingViewModel initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
        return viewModel;
    }

    @Override
    protected void initData() {
        super.initData();
        // A null or empty emission shows a failure toast and leaves the list as it is. A non-empty
        // one is appended to the current contents, and the whole list is redrawn.
        viewModel.getNationality().observe(this, new Observer<List<NationalityModel>>() {
            @Override
            public void onChanged(List<NationalityModel> nationalityModelList) {
                if (nationalityModelList!=null&&nationalityModelList.size()>0){
                    localeList.addAll(nationalityModelList);
                    mAdapter.notifyDataSetChanged();
                }else{
                    ToastUtil.show(NationalityActivity.this,"获取国籍/地区失败");
                }

            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.nationality_title);
        localeList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.nationalityRv.setLayoutManager(linearLayoutManager);
        binding.nationalityRv.setHasFixedSize(true);
        mAdapter = new NationalityAdapter();
        binding.nationalityRv.setAdapter(mAdapter);

    }

    /**
     * Inner class so it can read localeList, viewModel and the activity's inflater directly; its
     * item count always equals the size of localeList.
     */
    public class NationalityAdapter extends RecyclerView.Adapter<NationalityAdapter.ItemHolder>{

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View itemView = getLayoutInflater().inflate(R.layout.nationality_item_layout,parent,false);

            return new ItemHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {

            holder.nationalityTv.setText(localeList.get(position).getName());

            holder.itemView.setBackground(new CustomRippleDrawable());
            // Only the name of the tapped entry is sent as the new nationality; no other field of
            // the request is set.
            holder.itemView.setOnClickListener(v->{

                UpdateUserRequest request = new UpdateUserRequest();
                request.setNationality(localeList.get(position).getName());
                // Closing waits for the update response, so the caller gets RESULT_OK only after
                // this callback has observed the server call's result.
                viewModel.updateUserInfo(request).observe(NationalityActivity.this, userInfoModel -> {
                    setResult(RESULT_OK);
                    finish();
                });

            });

        }

        @Override
        public int getItemCount() {
            return localeList.size();
        }

        public class ItemHolder extends RecyclerView.ViewHolder {
            TextView nationalityTv;

            public ItemHolder(@NonNull View itemView) {
                super(itemView);
                nationalityTv = itemView.findViewById(R.id.nationality_tv);

            }

        }

    }

}
