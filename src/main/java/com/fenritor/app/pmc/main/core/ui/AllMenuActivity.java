/*
 * Shows the home menu entries for the user's current divide in a four-column grid. Those are the
 * entries under parent code "sy", with the "shop" entry dropped and the rest ordered by module
 * sort. initViews sets up the adapter, then initData requests the modules. The LiveData observer
 * passes each non-null list through rangeMenu into the adapter. Tapping an entry routes by its
 * inner link path. The pay and repair routes first require at least one verified house; otherwise
 * a binding prompt appears.
 */
package com.fenritor.app.pmc.main.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.BR;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.MenuModel;
import com.fenritor.app.library.member.net.request.GetModuleRequest;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.viewmodel.HomeTabViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.ActivityAllMenuBinding;
import com.fenritor.app.pmc.main.databinding.ItemAllMenuBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/AllM")
public class AllMenuActivity extends BaseHeadViewModelActivity<ActivityAllMenuBinding, HomeTabViewModel> implements ItemClickListener<MenuModel> {
    /**
     * Injected by ARouter under the same path. getModule and checkHouse call it directly, so
     * injection must happen before initData runs.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;
    RVBindingAdapter<ItemAllMenuBinding, MenuModel> menuAdapter;

    @Override
    protected HomeTabViewModel initViewModel() {
        // The model is stored in the inherited viewModel field as well as returned, and getModule
        // relies on that field.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(HomeTabViewModel.class);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_menu;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("全部");
        // The adapter receives BR.menu as the item binding variable. onBindItem adds no extra
        // binding logic.
        menuAdapter = new RVBindingAdapter<ItemAllMenuBinding, MenuModel>(AllMenuActivity.this, BR.menu) {

            @Override
            public int getLayoutId() {
                return R.layout.item_all_menu;
            }

            @Override
            public void onBindItem(ItemAllMenuBinding binding, MenuModel item, int position) {

            }
        };
        // Lays items out four per row, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AllMenuActivity.this, 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.menuList.setLayoutManager(gridLayoutManager);
        binding.menuList.setAdapter(menuAdapter);
        menuAdapter.setOnItemClick(this::onItemClicked);
    }

    @Override
    public void onItemClicked(View view, MenuModel menuModel) {
        jumpByMenu(menuModel);
    }

    @Override
    protected void initData() {
        super.initData();
        getModule();
    }


    private void jumpByMenu(MenuModel menuModel) {

        // Entries with no inner link path ignore taps, and unmatched paths fall through the switch
        // without navigating.
        if (menuModel.getInnerLinkPath() == null) return;
        switch (menuModel.getInnerLinkPath()) {
            case "pay":
                if (checkHouse()) {
                    ARouter.getInstance().build("/pay/MyHouseActivity").navigation();
                }
                break;
            case "indoor":
                if (checkHouse()) {
                    ARouter.getInstance().build("/repair/IndoorRepairActivity").navigation();
                }
                break;
            case "outdoor":
                if (checkHouse()) {
                    ARouter.getInstance().build("/repair/CreateOutdoorRepairActivity").navigation();
                }
                break;
            // External web entries skip the house check and pass the outer link and module name to
            // the web view.
            case "custom":
                ARouter.getInstance().build("/webview/X5WebViewActivity")
                        .withString("webUrl", menuModel.getOutLinkPath())
                        .withString("webUrlTitle", menuModel.getModuleName()).navigation();
                break;
        }
    }

    private boolean checkHouse() {
        // 先获取已认证信息
        List<HouseModel> houses = userModuleService.getHousesVerify();

        // A null or empty list of verified houses shows the prompt and returns false, so the
        // caller skips navigation. "去绑定" opens house selection, and the cancel handler does
        // nothing further.
        if (houses == null || houses.size() == 0) {
            new AlertDialog(this).builder()
                    .setTitle("提示")
                    .setMsg("请先绑定房产并通过认证，体验更多服务")
                    .setPositiveButton("去绑定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance().build("/mine/SelectHouseActivity").navigation();
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .show();
            return false;
        }

        return true;

    }

    /**
     * 获取模块信息
     */
    private void getModule() {
        GetModuleRequest moduleRequest = new GetModuleRequest();
        // The divide returned by the service is dereferenced directly, and its id scopes the
        // module query.
        String divideId = userModuleService.getDivide().getId();
        moduleRequest.setDivideId(divideId);
        moduleRequest.setParentCode("sy");
        // The observer runs on every emission. Null lists are ignored, and each non-null list
        // replaces the adapter's data.
        viewModel.getModule(moduleRequest).observe(this, menuModelList -> {
            if (menuModelList != null) {
                menuAdapter.setDataList(rangeMenu(menuModelList));
            }
        });
    }

    /**
     * 筛选出商铺菜单
     */
    private MenuModel selectShopMenu(List<MenuModel> menuModelList) {
        for (MenuModel menuModel : menuModelList) {
            // The scan stops at the first entry whose inner link path is null. For example,
            // [A(null), B("shop")] returns null, so B is not removed.
            if (menuModel.getInnerLinkPath() == null) return null;
            if (menuModel.getInnerLinkPath().equals("shop")) {
                return menuModel;

            }
        }

        return null;
    }


    private List<MenuModel> rangeMenu(List<MenuModel> menuModelList) {
        List<MenuModel> list = new ArrayList<>();

        // Removes only the first matching entry, in place. When the search returns null and the
        // list holds no null element, nothing is removed.
        menuModelList.remove(selectShopMenu(menuModelList));
        //冒泡排序
        for (int i = 0; i < menuModelList.size() - 1; i++) {
            for (int j = 0; j < menuModelList.size() - i - 1; j++) {
                if (menuModelList.get(j).getModuleSort() > menuModelList.get(j + 1).getModuleSort()) {
                    MenuModel tempItem = menuModelList.get(j);

                    menuModelList.set(j, menuModelList.get(j + 1));
                    menuModelList.set(j + 1, tempItem);
                }
            }
        }
        // Returns the caller's own list, now filtered and sorted, rather than a copy.
        return menuModelList;
    }
}
