/*
 * Builds the personal "mine" screen, made of a zoomable header, a vertical list of menu rows and a
 * three-tab shortcut strip. newInstance puts the row list and an index into the fragment
 * arguments, onCreate copies them into mList and menuSize, and setUpView binds mList to the list
 * and builds the tabs. Taps on rows, tabs and header views go to other screens through ARouter
 * paths, or open a uni-app page through UniSDKUtil. onResume refreshes the avatar, name and phone
 * from the user service every time the fragment resumes.
 */
package com.fenritor.app.pmc.main.core.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.fenritor.app.base.BaseViewModelFragment;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.common.ui.widget.CustomRippleDrawable;
import com.fenritor.app.common.ui.widget.ZoomScrollView;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.common.utils.UniSDKUtil;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.model.Children;
import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.itemDecoration.MineItemDecoration;
import com.fenritor.app.pmc.main.core.viewmodel.MineTabViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.FragmentMineBinding;
import com.fenritor.app.pmc.main.databinding.ItemMySecLayoutBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MineViewModelFragment extends BaseViewModelFragment<FragmentMineBinding, MineTabViewModel> {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Menu rows bound to the list adapter. The empty default stays only when the fragment has no
     * arguments.
     */
    private ArrayList<Children> mList = new ArrayList<>();
    /**
     * Created in setUpView and null before it runs.
     */
    RVBindingAdapter<ItemMySecLayoutBinding, Children> outMenuAdapter;

    /**
     * Read by titleItemJump and onResume, which call getUser() on it directly, so it must be set
     * before either runs.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;
    /**
     * imgArr and txtArr are parallel arrays indexed by tab position. setTitleItem loops to
     * imgArr.length and reads txtArr[i] at the same index, so txtArr needs at least as many
     * entries. Index 0, 1 and 2 match the cases in titleItemJump.
     */
    private int[] imgArr = new int[]{
            R.mipmap.ic_my_order,R.mipmap.ic_my_house,
            R.mipmap.ic_my_after_sale
    };
    private String[] txtArr = new String[]{
            "我的订单","我的房屋","我的售后"
    };
    /**
     * Default used when no arguments were given. Every house-selection jump sends menuSize-1 as
     * KEY_INDEX, so the default 2 sends 1.
     */
    private int menuSize = 2;
    /**
     * Stores the list and the int in the arguments bundle rather than in fields, so they are
     * restored when the system recreates the fragment.
     */
    public static MineViewModelFragment newInstance(ArrayList<Children> param1,int param2) {
        MineViewModelFragment fragment = new MineViewModelFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mList = getArguments().getParcelableArrayList(ARG_PARAM1);
            menuSize = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void setUpView() {
        // Sets the header as the view that zooms while the scroll view is pulled. The refresh
        // callback is empty, so a pull changes only the zoom.
        binding.pzView.setZoomView(binding.rvHead);
        binding.pzView.getfresh(new ZoomScrollView.Mycallback() {
            @Override
            public void refresh() {

            }
        });
        // Each row is bound through the BR.children data-binding variable. onBindItem adds only
        // the ripple background and the icon.
        outMenuAdapter = new RVBindingAdapter<ItemMySecLayoutBinding, Children>(requireActivity(), BR.children) {
            @Override
            public void onBindItem(ItemMySecLayoutBinding binding, Children item, int position) {
                binding.llPersonal.setBackground(new CustomRippleDrawable());
                // A non-empty titleIcon is loaded from its URL, and the fallback icon is shown if
                // that load fails.
                if(!TextUtils.isEmpty(item.getTitleIcon())){
                    Glide.with(requireActivity())
                            .load(item.getTitleIcon())
                            .error(R.drawable.ic_mine_shoporder)
                            .into(binding.itemMenuImg);
                } else {
                    // Clearing first cancels any Glide load still pending for this recycled row,
                    // so it cannot later overwrite the fallback image.
                    Glide.with(requireActivity()).clear(binding.itemMenuImg);
                    binding.itemMenuImg.setImageResource(R.drawable.ic_mine_shoporder);
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_my_sec_layout;
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.myFirRec.setLayoutManager(linearLayoutManager);
        binding.myFirRec.addItemDecoration(new MineItemDecoration(requireContext()));
        binding.myFirRec.setAdapter(outMenuAdapter);
        outMenuAdapter.setDataList(mList);
        // Rows are routed by their inner link path. Unknown or null paths do nothing.
        outMenuAdapter.setOnItemClick((view, child) -> {
            if (child.getInnerLinkPath() == null) return;
            switch (child.getInnerLinkPath()) {
                // Opens house selection with the same KEY_INDEX as the house tab and the bind
                // button in checkVerifyHouse.
                case "prinero://CHouse/myHouseList":
                    //我的房屋
                    ARouter.getInstance()
                            .build("/mine/SelectHouseActivity")
                            .withInt("KEY_INDEX",menuSize-1)
                            .navigation();
                    break;
                // Hands this row's own child entries to the work-order screen as its list.
                case "prinero://CMine/orderCategory":
                    //我的订单
                    ARouter.getInstance()
                            .build("/mine/PropertyWorkOrderActivity")
                            .withParcelableArrayList("KEY_PROPERTY_WORK_ORDER_LIST", child.getChildren())
                            .navigation();
                    break;
                case "prinero://CMine/setting":
                    //设置
                    ARouter.getInstance()
                            .build("/mine/SettingActivity")
                            .navigation();
                    break;
                // Uses the row's outLinkPath as the page address, so the inner path only chooses
                // the web view route.
                case "prinero://WebView":
                    ARouter.getInstance()
                            .build("/webview/TokenX5WebViewActivity")
                            .withString("webUrl", child.getOutLinkPath())
                            .navigation();
                    break;
                case "prinero://CMine/aboutUs":
                    //关于我们
                    ARouter.getInstance()
                            .build("/mine/AboutUsActivity")
                            .navigation();
                    break;
                default:

            }
        });
        // Tabs are built after the list. Until this runs, the tab strip is empty.
        setTitleItem();
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // The info layout and the head icon both open the personal info screen. Only the head icon
        // and setting listeners are wrapped in ClickProxy.
        binding.mineUserInfoCLayout.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/mine/PersonalInfoActivity")
                    .navigation();
        });
        binding.setting.setOnClickListener(new ClickProxy(v -> {
            ARouter.getInstance()
                    .build("/mine/SettingActivity")
                    .navigation();
        }));

        binding.headIcon.setOnClickListener( new ClickProxy(v -> {
            ARouter.getInstance()
                    .build("/mine/PersonalInfoActivity")
                    .navigation();
        }));
    }

    /**
     * Returns true when the view model reports at least one verified house. Otherwise it shows a
     * dialog whose positive button opens house selection, and it returns false at once without
     * waiting for the user's choice.
     */
    private boolean checkVerifyHouse() {
        List<HouseModel> houses = viewModel.getVerifyHouse();
        if (houses == null || houses.size() == 0) {
            new AlertDialog(requireActivity()).builder().setTitle("提示")
                    .setMsg("请先绑定房产并通过认证，体验更多服务")
                    .setPositiveButton("去绑定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance()
                                    .build("/mine/SelectHouseActivity")
                                    .withInt("KEY_INDEX",menuSize-1)
                                    .navigation();
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            return;
                        }
                    }).show();
            return false;
        }
        return true;
    }

    @Override
    protected void setUpData() {

    }

    private void setTitleItem() {
        // Removing existing tabs first keeps repeated calls from stacking duplicate tabs.
        binding.myTitleItemTl.removeAllTabs();
        for (int i = 0; i < imgArr.length; i++) {
            TabLayout.Tab tab = binding.myTitleItemTl.newTab();
            tab.setCustomView(R.layout.my_title_item_layout);
            View customView = tab.getCustomView();
            if (customView != null) {
                ImageView iv = customView.findViewById(R.id.my_title_item_iv);
                iv.setImageResource(imgArr[i]);
                TextView tv = customView.findViewById(R.id.my_title_item_tv);
                tv.setText(txtArr[i]);
                tv.setSelected(false);
                ViewGroup.LayoutParams layoutParams = customView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                customView.setLayoutParams(layoutParams);
            }
            binding.myTitleItemTl.addTab(tab);
        }
        // The listener is attached after all tabs are added, so TabLayout's automatic selection of
        // the first added tab does not trigger a jump while building. Reselection also jumps, so
        // tapping the current tab again still navigates.
        binding.myTitleItemTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                titleItemJump(position);

            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                titleItemJump(position);
            }
        });
    }

    /**
     * Orders and after-sale need a logged-in user and do nothing without one. The mobile number is
     * appended to the query string as it is.
     */
    private void titleItemJump(int position) {
        String msg;
        // Positions follow imgArr order: 0 for orders, 1 for houses and 2 for after-sale. Any
        // other position does nothing.
        switch (position) {
            case 2:
                //售后
                //跳转到uniapp
                if (userModuleService.getUser() == null) {
                    break;
                }
                msg = "/pages/topic/afterSale/afterSale?phone="+userModuleService.getUser().getMobile();
                UniSDKUtil.startUrl(requireContext(),msg);
                break;
            // The house screen opens without the logged-in check that orders and after-sale need.
            case 1:
                //我的房屋
                ARouter.getInstance()
                        .build("/mine/SelectHouseActivity")
                        .withInt("KEY_INDEX",menuSize-1)
                        .navigation();
                break;
            case 0:
                //订单
                //跳转到uniapp
                if (userModuleService.getUser() == null) {
                    break;
                }
                msg = "/pages/topic/orderList/orderList?phone="+userModuleService.getUser().getMobile();
                UniSDKUtil.startUrl(requireContext(),msg);
                break;
        }
    }

    /**
     * Runs on every resume, so changes made in the personal info screen appear on return. With no
     * user, the fields keep whatever they showed before.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (userModuleService.getUser() == null) {
            return;
        }
        // An empty photo skips loading, and the head image keeps its previous content.
        if(!TextUtils.isEmpty(userModuleService.getUser().getPhoto())) {
            if (userModuleService.getUser().getPhoto().contains("http")) {
                GlideUtil.loadHead(binding.headIcon, userModuleService.getUser().getPhoto());
            } else {
                GlideUtil.loadHead(binding.headIcon, userModuleService.getUser().getPhoto());
            }
        }
        binding.mineNicknameTv.setText(userModuleService.getUser().getFullname());
        binding.minePhoneTv.setText(userModuleService.getUser().getMobile());
    }

    @Override
    protected MineTabViewModel initViewModel() {
        // A new factory is made on each call. ViewModelProvider scoped to this fragment still
        // returns the same MineTabViewModel for as long as the fragment lives.
        ViewModelFactory factory = new ViewModelFactory();
        return new ViewModelProvider(this, factory).get(MineTabViewModel.class);
    }


}
