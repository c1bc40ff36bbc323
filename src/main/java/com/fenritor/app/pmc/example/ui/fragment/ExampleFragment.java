/*
 * Menu fragment that lists demo entries and opens the chosen demo screen through ARouter. `init`
 * creates a data-binding adapter and attaches it to the recycler view. It then fills `list`
 * according to the "fragmentTag" argument and hands the list to the adapter. Each entry is either
 * a section header or a clickable row that carries a route path. A click navigates only for rows.
 */
package com.fenritor.app.pmc.example.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.common.ui.fragment.BaseViewModelFragment;
import com.fenritor.app.pmc.example.BR;
import com.fenritor.app.pmc.example.R;
import com.fenritor.app.pmc.example.databinding.ExampleDemoFragmentBinding;
import com.fenritor.app.pmc.example.databinding.ItemExampleDemoBinding;
import com.fenritor.app.pmc.example.model.MainDemoModel;
import com.fenritor.app.pmc.example.viewModel.ExampleViewModel;
import com.fenritor.app.pmc.example.viewModel.ExampleViewModelFactory;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class ExampleFragment extends BaseViewModelFragment<ExampleDemoFragmentBinding, ExampleViewModel> {

    /**
     * Rebuilt on every `init`; the adapter receives this same list instance.
     */
    List<MainDemoModel> list = new ArrayList<>();

    public static ExampleFragment newInstance(Bundle bundle) {
        ExampleFragment tabFragment = new ExampleFragment();
        tabFragment.setArguments(bundle);
        // The bundle must not be null, because `getString` is called on it for logging.
        Logger.d("setBundle->" + bundle.getString("fragmentTag"));
        return tabFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.example_demo_fragment;
    }

    @Override
    protected void init() {
        super.init();

        // Items are bound to the layout's `demo` variable (`BR.demo`).
        adapter = new RVBindingAdapter<ItemExampleDemoBinding, MainDemoModel>(getActivity(), BR.demo) {

            @Override
            public void onBindItem(ItemExampleDemoBinding binding, MainDemoModel model, int position) {
                // `getItem()` true marks a clickable row, drawn white with main-colour text; false
                // marks a section header, drawn with the page background colour.
                if (model.getItem()) {
                    binding.ll.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.tv.setTextColor(getResources().getColor(R.color.main_color));
                } else {
                    binding.ll.setBackgroundColor(getResources().getColor(R.color.activity_bg_color));
                    binding.tv.setTextColor(getResources().getColor(R.color.normal_main_text_icon_color));
                }
            }

            @Override
            public int getLayoutId() {
                return com.fenritor.app.pmc.example.R.layout.item_example_demo;
            }

        };
        adapter.setOnItemClick(new ItemClickListener<MainDemoModel>() {
                    @Override
                    public void onItemClicked(View v, MainDemoModel item) {
                        // Headers are stored with a null router, so only rows with `getItem()`
                        // true ever reach `build`.
                        if (item.getItem()){
                            ARouter.getInstance().build(item.getRouter())
                                    .navigation();
                        }
                    }
                });


        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(adapter);

        // Clearing first keeps a repeated `init` from appending a second copy of the menu.
        list.clear();
        // Tags "1" to "4" select a menu, and any other tag leaves the list empty. A missing tag
        // makes `equals` throw. For example, tag "2" yields three rows that all route to
        // "/example/httpExample".
        if (getFragmentTag().equals("1")) {
            addList(false,"基础组件",null);
            addList(true,"UIButton,基本cell","/example/exampleUI");
            addList(false,"列表",null);
            addList(true,"列表实现","/example/exampleList");
        } else if (getFragmentTag().equals("2")) {
            addList(true,"普通请求","/example/httpExample");
            addList(true,"扩展请求","/example/httpExample");
            addList(true,"自定义URL请求","/example/httpExample");
        } else if (getFragmentTag().equals("3")) {
            addList(false,"自定义控件",null);
            addList(true,"基础功能","/example/exampleCusView");
            addList(false,"图片",null);
            addList(true,"图片加载","/example/examplePic");
            addList(true,"拍照及图片上传","/example/examplePic");
        } else if (getFragmentTag().equals("4")) {
            addList(false,"统计",null);
            addList(true,"埋点统计","/example/exampleCounts");
        }

        adapter.setDataList(list);
    }

    /**
     * Appends one entry; pass false with a null router for a header, or true with a route path for
     * a clickable row.
     */
    private void addList(boolean item,String name,String router){
        MainDemoModel model = new MainDemoModel();
        model.setItem(item);
        model.setName(name);
        model.setRouter(router);
        list.add(model);
    }

    protected String getFragmentTag() {
        // Relies on arguments set through `newInstance`; without them `getArguments()` is null and
        // this throws.
        return getArguments().getString("fragmentTag");
    }

    @Override
    protected ExampleViewModel initViewModel() {
        ExampleViewModelFactory factory = new ExampleViewModelFactory();
        return new ViewModelProvider(this, factory).get(ExampleViewModel.class);
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpData() {

    }

    RVBindingAdapter<ItemExampleDemoBinding, MainDemoModel> adapter;
}
