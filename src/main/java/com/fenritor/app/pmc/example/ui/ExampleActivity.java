/*
 * Hosts four demo tabs in a ViewPager. initViews builds one ExampleFragment per title and passes
 * each a "fragmentTag" from "1" to "4" in a Bundle. It then installs a pager adapter over those
 * fragments and links the TabLayout to the pager. The ViewModel comes from ExampleViewModelFactory
 * through ViewModelProvider.
 */
package com.fenritor.app.pmc.example.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.fenritor.app.base.BaseViewModelActivity;
import com.fenritor.app.pmc.example.R;
import com.fenritor.app.pmc.example.databinding.ActivityExampleBinding;
import com.fenritor.app.pmc.example.ui.fragment.ExampleFragment;
import com.fenritor.app.pmc.example.viewModel.ExampleViewModel;
import com.fenritor.app.pmc.example.viewModel.ExampleViewModelFactory;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

@Route(path = "/example/example")
public class ExampleActivity extends BaseViewModelActivity<ActivityExampleBinding, ExampleViewModel> {
    private String[] mTitles;//tab的标题

    @Override
    protected ExampleViewModel initViewModel() {
        // ViewModelProvider returns the ViewModel already stored for this activity if one exists,
        // so the factory is used only on first creation.
        return new ViewModelProvider(this, new ExampleViewModelFactory()).get(ExampleViewModel.class);
    }

    @Override
    //自动绑定布局
    public int getLayoutId() {
        return R.layout.activity_example;
    }

    @Override
    //初始化布局
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mTitles = new String[]{"UI控件", "网络", "功能", "其他"};
        ArrayList<ExampleFragment> fragments = new ArrayList<>();
        // Tags are read by index inside the title loop, so this array must be at least as long as
        // mTitles.
        String[] fragmentTags = {"1", "2", "3", "4"};
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle=new Bundle();
            bundle.putString("fragmentTag",fragmentTags[i]);
            fragments.add(ExampleFragment.newInstance(bundle));
        }
        //配置viewpager
        binding.vpDemo.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public ExampleFragment getItem(int i) {

                // Returns the prebuilt instances in title order, so page 0 is the fragment tagged
                // "1".
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                // The count follows mTitles, which matches the fragment list because the loop
                // built one fragment per title.
                return mTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];//设置tab的标题
            }
        });
        // Builds one tab per page, labelled by getPageTitle, and keeps tab and page selection in
        // sync.
        binding.tabDemo.setupWithViewPager(binding.vpDemo);//设置tab与viewpager关联

        //Tab切换监听
        binding.tabDemo.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        super.initData();
    }
}
