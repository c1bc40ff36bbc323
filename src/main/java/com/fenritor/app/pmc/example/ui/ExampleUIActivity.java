/*
 * Builds a demo screen with a bottom picker, an alert dialog and two bottom tabs that swap
 * fragments in one content frame. `initViews` wires the click listeners and stores the fragment
 * manager. Each tab handler restyles both tabs and then calls `showFragment`. `showFragment` hides
 * every fragment created so far, then shows or lazily adds the one for the chosen tag in a single
 * transaction. The enabled state of each tab's image marks which tab is unselected, so it also
 * serves as the selection state.
 */
package com.fenritor.app.pmc.example.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.common.ui.widget.BottomPicker;
import com.fenritor.app.pmc.example.R;
import com.fenritor.app.pmc.example.databinding.ActivityExampleUiBinding;
import com.fenritor.app.pmc.example.viewModel.ExampleViewModel;
import com.fenritor.app.pmc.example.viewModel.ExampleViewModelFactory;

import java.util.ArrayList;

/**
 * ARouter registers this activity under the path "/example/exampleUI"; `ExampleFragment` builds
 * its first menu entry from the same string.
 */
@Route(path = "/example/exampleUI")
public class ExampleUIActivity extends BaseHeadViewModelActivity<ActivityExampleUiBinding, ExampleViewModel> {

    @Override
    protected ExampleViewModel initViewModel() {
        ExampleViewModelFactory factory = new ExampleViewModelFactory();
        // Passing the activity as owner scopes the view model to this activity, so configuration
        // changes return the same instance.
        return new ViewModelProvider(this, factory).get(ExampleViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_example_ui;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("示例");
        binding.btnBottm.setOnClickListener(view -> line());
        binding.btnDialog.setOnClickListener(view -> dialog());

        // The fragment manager must be stored before the tab listeners below can fire, because
        // `showFragment` begins its transaction on this field.
        fragmentManager = getSupportFragmentManager();
        binding.llMine.setOnClickListener(view -> onMinePage(true));
        binding.llWorkBench.setOnClickListener(view -> onWorkBenchPage(true));
    }


    /**
     * 选择器
     */
    private void line() {
        ArrayList<String> lineModels = new ArrayList<>();
        lineModels.add("121");
        lineModels.add("122");
        lineModels.add("123");
        lineModels.add("124");
        // The picker opens with position 0 preselected, and the chosen string replaces the button
        // text; for example, picking "123" relabels the button "123".
        BottomPicker.buildBottomPicker(this, lineModels, 0, new BottomPicker.OnItemPickListener() {
            @Override
            public void onPick(int position, String item) {
                binding.btnBottm.setText(item);
            }
        });
    }

    /**
     * 提示
     */
    private void dialog() {
        // Title and button labels come from string resources, while the message is a literal.
        new AlertDialog(this).builder().setTitle(
                getResources().getString(R.string.tip)).setMsg(
                "我是内容")
                .setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }


    /**
     * 个人信息
     */
    private void onMinePage(boolean show) {
        // An enabled image means this tab is not selected yet, so tapping the already selected tab
        // changes nothing and commits no transaction.
        if (binding.ivMine.isEnabled()) {
            binding.ivWorkBench.setEnabled(true);
            binding.tvWorkBench.setTextColor(getResources().getColor(R.color.normal_main_text_icon_color));
            binding.ivMine.setEnabled(false);
            binding.tvMine.setTextColor(getResources().getColor(R.color.main_bottom_tab_text_select_color));
            // The `show` flag lets a caller restyle the tabs without switching fragments; both
            // listeners in this class pass true.
            if (show) {
               showFragment(1, null);
            }
        }
    }

    /**
     * 工作台
     */
    private void onWorkBenchPage(boolean show) {

        // Mirror of `onMinePage`: disabling the workbench image marks it selected and re-enables
        // the mine tab.
        if (binding.ivWorkBench.isEnabled()) {
            binding.ivWorkBench.setEnabled(false);
            binding.tvWorkBench.setTextColor(getResources().getColor(R.color.main_bottom_tab_text_select_color));
            binding.ivMine.setEnabled(true);
            binding.tvMine.setTextColor(getResources().getColor(R.color.normal_main_text_icon_color));
            if (show) {
                showFragment(0, null);
            }
        }

    }

    /**
     * Both fragments stay null until their tab is first shown, and are then kept so later switches
     * show them again.
     */
    Fragment mWorkBenchFragment;
    Fragment mMineFragment;
    /**
     * Being static, this value is shared by every instance of the activity and outlives activity
     * recreation.
     */
    private static int currentFragment;
    private FragmentManager fragmentManager;

    /**
     * Tag 0 is the workbench fragment and 1 is mine; any other tag just hides both. An existing
     * fragment is shown again rather than recreated; a new one is added to the content frame, and the
     * bundle is applied only when mine is first created.
     */
    private void showFragment(int tag, Bundle bundle) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        currentFragment = tag;
        // Hiding first leaves at most one fragment visible once the show or add below is applied
        // in the same transaction.
        hideFragments(transaction);
        switch (tag) {
            case 0:
                if (mWorkBenchFragment != null) {
                    transaction.show(mWorkBenchFragment);
                } else {
                    mWorkBenchFragment = new Fragment();
                    transaction.add(R.id.fl_example_content, mWorkBenchFragment);
                }
                break;
            case 1:
                if (mMineFragment != null) {
                    transaction.show(mMineFragment);
                } else {
                    mMineFragment = new Fragment();
                    if (bundle != null) {
                        mMineFragment.setArguments(bundle);
                    }
                    transaction.add(R.id.fl_example_content, mMineFragment);
                }
                break;

            default:
                break;
        }
        // Unlike `commit`, this does not throw once the activity state is saved; a switch made
        // then may be missing after the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Null checks skip fragments that have not been created, so the first call hides nothing.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (mWorkBenchFragment != null) {
            fragmentTransaction.hide(mWorkBenchFragment);
        }
        if (mMineFragment != null) {
            fragmentTransaction.hide(mMineFragment);
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

}
