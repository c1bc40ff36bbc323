/*
 * Hosts three work-order tabs in a ViewPager, each an ExampleListFragment told which list to show
 * by a "fragmentTag" Bundle entry. initViews sets the header title, builds the fragments up front,
 * installs a pager adapter over them and binds the TabLayout to the pager.
 */
package com.fenritor.app.pmc.example.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.pmc.example.R;
import com.fenritor.app.pmc.example.databinding.ActivityExampleListBinding;
import com.fenritor.app.pmc.example.ui.fragment.ExampleListFragment;
import com.fenritor.app.pmc.example.viewModel.ExampleViewModel;
import com.fenritor.app.pmc.example.viewModel.ExampleViewModelFactory;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

@Route(path = "/example/exampleList")
public class ExampleListActivity extends BaseHeadViewModelActivity<ActivityExampleListBinding, ExampleViewModel> {

    private String[] mTitles;//tab的标题

    @Override
    //初始化布局
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("示例");
        mTitles = new String[]{"待跟进", "已跟进","已完成"};
        ArrayList<ExampleListFragment> fragments = new ArrayList<>();
        // These are the same three tags ComplainDataSource.loadData switches on, in the order
        // handling, wait-evaluate, done. Titles and tags pair by index, so both arrays must stay
        // the same length.
        String[] fragmentTags = {"FRAGMENT_REPAIR_HANDLING", "FRAGMENT_REPAIR_WAIT_EVALUATE", "FRAGMENT_REPAIR_IS_DONE"};
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle=new Bundle();
            bundle.putString("fragmentTag",fragmentTags[i]);
            fragments.add(ExampleListFragment.newInstance(bundle));
        }
        //配置viewpager
        binding.vpRepair.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public ExampleListFragment getItem(int i) {

                // Returns the fragment built for index i, so tab order follows the titles array.
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                // Matches the fragment count because one fragment was built per title.
                return mTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];//设置tab的标题
            }
        });
        // Creates one tab per page, labelled by getPageTitle, and keeps tab and page selection in
        // sync.
        binding.tabRepairOrder.setupWithViewPager(binding.vpRepair);//设置tab与viewpager关联

        //Tab切换监听
        binding.tabRepairOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected ExampleViewModel initViewModel() {
        // ViewModelProvider hands back the ViewModel already stored for this activity and builds
        // one through the factory only the first time.
        return new ViewModelProvider(this, new ExampleViewModelFactory()).get(ExampleViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_example_list;
    }

}
