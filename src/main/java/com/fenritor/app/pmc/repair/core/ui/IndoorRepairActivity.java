/*
 * Loads a repair-category tree from the bundled asset repair_main.json and shows the children of
 * the "indoor" node's first child as sections in a vertical RecyclerView, with a TabLayout kept in
 * step with it. Tapping a tab scrolls the list to that section, and a scroll started by touch
 * moves the tab indicator to the first visible section. Tapping an icon inside a section builds a
 * CreateClientRepairOrderRequest from three category levels and routes to the create screen.
 * Typing in the search box rebuilds copyModels from models, and fresh() redraws both tabs and list
 * from copyModels.
 */
package com.fenritor.app.pmc.repair.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.library.workorder.model.Door;
import com.fenritor.app.library.workorder.net.request.CreateClientRepairOrderRequest;
import com.fenritor.app.pmc.repair.BR;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.core.ui.adapter.RepairIconAdapter;
import com.fenritor.app.pmc.repair.core.viewmodel.IndoorRepairViewModel;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModelFactory;
import com.fenritor.app.pmc.repair.databinding.ActivityIndoorRepairBinding;
import com.fenritor.app.pmc.repair.databinding.ItemRepairTypeBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

@Route(path = "/repair/IndoorRepairActivity")
public class IndoorRepairActivity extends BaseHeadViewModelActivity<ActivityIndoorRepairBinding, IndoorRepairViewModel> implements TextWatcher {
    RVBindingAdapter<ItemRepairTypeBinding, Door> iconAdapter;
    Gson gson = new Gson();
    /**
     * The unfiltered sections; the search always filters from this list, never from copyModels.
     */
    List<Door> models = new ArrayList<>();
    Door parentModel;
    /**
     * The sections currently shown; tab index and adapter position both come from this list, so
     * they match one to one.
     */
    List<Door> copyModels = new ArrayList<>();
    /**
     * Last first-visible position seen during a touch-started scroll, starting at 0, so the tab
     * indicator is only moved when the first visible section changes.
     */
    int lastPos;
    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("户内报修");
        // Only a true value closes the screen; the observer is bound to this activity's lifecycle.
        LiveEventBus.get("POST_CREATE_REPAIR_SUCCESS", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean){
                finish();
            }
        });
        Door repairTree=  gson.fromJson(readRepairTypeJson(this),new TypeToken<Door>(){}.getType());
        // If several children carry the key "indoor", the last one wins; if none does, models
        // stays an empty list and parentModel stays null.
        for (Door door:repairTree.getChildren()){
            if (door.getDataKey().equals("indoor")){
               // Only the first child of the indoor node is used: it becomes category level 1 and
               // its children become the sections.
               models = door.getChildren().get(0).getChildren();
               parentModel = door.getChildren().get(0);
            }
        }
        // copyModels starts as the same list object as models; a search later replaces it with a
        // new list instead of changing it.
        copyModels = models;
        if (iconAdapter==null) {
            iconAdapter = new RVBindingAdapter<ItemRepairTypeBinding, Door>(this, BR.repairTypeModel) {
                @Override
                public void onBindItem(ItemRepairTypeBinding binding, Door model,int position) {
                    // the last section fills the list height so it can scroll to the top
                    if (position ==copyModels.size()-1){
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.height = IndoorRepairActivity.this.binding.rvRepairType.getHeight();
                        binding.llItemRepairType.setLayoutParams(params);
                    }else {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        binding.llItemRepairType.setLayoutParams(params);
                    }
                    // A new grid adapter is made on every bind; this local shadows the iconAdapter
                    // field.
                    RepairIconAdapter iconAdapter= new RepairIconAdapter(getBaseContext());
                    binding.gvRepairTypeIcons.setAdapter(iconAdapter);
                    iconAdapter.setData(model.getChildren());
                    // The listener is replaced on every bind so it captures the model of the
                    // section now shown in this view.
                    binding.gvRepairTypeIcons.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int positn, long id) {
                            // Example: parentModel gives level 1, the section model gives level 2,
                            // and the tapped icon at positn gives level 3; after a search the
                            // model is the filtered copy, so positn indexes the same children the
                            // grid shows.
                            CreateClientRepairOrderRequest request = new CreateClientRepairOrderRequest();
                            request.getBizData().setLineKey(parentModel.getExpand().getMajorLine().getKey());
                            request.getBizData().setLineName(parentModel.getExpand().getMajorLine().getName());
                            request.getBizData().setCateLv1(parentModel.getDataName());
                            request.getBizData().setCateLv1Id(parentModel.getDataKey());
                            request.getBizData().setCateLv2(model.getDataName());
                            request.getBizData().setCateLv2Id(model.getDataKey());
                            request.getBizData().setCateLv3(model.getChildren().get(positn).getDataName());
                            request.getBizData().setCateLv3Id(model.getChildren().get(positn).getDataKey());
                            ARouter.getInstance().build("/repair/CreateIndoorRepairActivity")
                                    .withObject("KEY_CREATE_REPAIR_REQUEST", request)
                                    .navigation();
                        }
                    });

                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_repair_type;
                }
            };
            // manager is assigned here because the scroll listener reads
            // findFirstVisibleItemPosition() from it.
            manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            binding.rvRepairType.setLayoutManager(manager);
            binding.rvRepairType.setAdapter(iconAdapter);
        }
        // Both sync listeners are attached before fresh() adds the tabs, and the text watcher
        // comes last so filtering only starts once the list is filled.
        scrollListener();
        moveRecycleViewToPosition();
        fresh();
        binding.etSearch.addTextChangedListener(this);
    }


    @Override
    protected IndoorRepairViewModel initViewModel() {
        return new ViewModelProvider(this, new RepairViewModelFactory()).get(IndoorRepairViewModel.class);
    }

    private void fresh(){
        // Tabs are rebuilt in copyModels order, one per section, so a tab position can be passed
        // straight to smoothScrollToPosition and back.
        binding.rvTab.removeAllTabs();
        for (Door door:copyModels){
            binding.rvTab.addTab(binding.rvTab.newTab().setText(door.getDataName()));
        }
        // Moves only the indicator to the first tab; the list itself is not scrolled here.
        binding.rvTab.setScrollPosition(0, 0f, true);
        iconAdapter.setDataList(copyModels);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_indoor_repair;
    }


    /**
     * Returns the whole asset as text, or null when opening or reading it fails; the exception is
     * printed, not thrown.
     */
    public static String readRepairTypeJson(Context context) {
        try {
            InputStream in = context.getAssets().open("repair_main.json");
            return convertStreamToString(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String convertStreamToString(InputStream is) {
        String ret = null;
        try {
            // The delimiter \A matches only at the start of input, so next() returns the entire
            // stream as one token; an empty stream gives no token and null is returned.
            Scanner scanner = new Scanner(is, "UTF-8").useDelimiter("\\A");
            if (scanner.hasNext()) {
                ret = scanner.next();
            }
            is.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return ret;
    }


    /**
     * Set on the first touch and never cleared here, so from then on every scroll, including one
     * started by a tab tap, updates the indicator; before any touch, no scroll moves it.
     */
    private boolean isRecyclerScroll = false;//是否是点击滑动

    /**
     * Item的自动获取焦点
     */
    private void scrollListener() {
        binding.rvRepairType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //点击屏幕时，需要让右侧Recycler自动获取当前屏幕所展示的第一个Item位置
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    isRecyclerScroll=true;
                }
                // Returning false leaves the touch to the RecyclerView, so scrolling still works.
                return false;
            }
        });
        //根据当前接口所展示的Item位置，让其在左侧对应的位置获取焦点
        binding.rvRepairType.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isRecyclerScroll) {
                    // Example: lastPos is 0 and section 2 becomes the first visible item, so the
                    // indicator moves to tab 2; setScrollPosition does not select the tab, so no
                    // new smooth scroll is started.
                    int first = manager.findFirstVisibleItemPosition();
                    if (lastPos != first) {
                        binding.rvTab.setScrollPosition(first, 0f, true);//如果下拉到不一样的position，就左侧获取焦点，position没有变化就不理
                    }
                    lastPos = first;
                }
            }
        });
    }
    private LinearLayoutManager manager;
    private ViewTreeObserver.OnGlobalLayoutListener listener;

    //设置左侧点击事件
    public void moveRecycleViewToPosition() {
        binding.rvTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                //如果tab被选中，让右侧的RecyclerView平滑向注册滑动
                binding.rvRepairType.smoothScrollToPosition(tab.getPosition());

            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {
                // Tapping the tab already selected scrolls back to its section, for example after
                // the user has scrolled away from it.
                binding.rvRepairType.smoothScrollToPosition(tab.getPosition());
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        // Example: a section with children named "pipe" and "lamp" and the text "pi" is kept as a
        // clone holding only "pipe"; a section with no match is dropped. Empty text matches every
        // name, so each section with at least one child comes back.
        copyModels = new ArrayList<>();
        for (Door door:models){
            List<Door> matches = new ArrayList<>();
            for (Door child:door.getChildren()){
                if (child.getDataName().contains(text)){
                    matches.add(child);
                }
            }
            if (matches.size() != 0) {
                // The matches are set on the result of clone(), not on door, so the section in
                // models keeps its children.
                Door filtered=door.clone();
                filtered.setChildren(matches);
                copyModels.add(filtered);
            }
        }
        fresh();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
