/*
 * Builds the home screen from the module list passed in its arguments. moduleConfig matches each
 * module code against string resources to fill the shortcut tabs, the notice ticker, the my-matter
 * flipper and the housekeeper entry, and hides any section whose module is absent. Data arrives as
 * LiveData from HomeTabViewModel and is observed here; each result toggles empty views and starts
 * or stops flipping. The isFirst flag is set by moduleConfig and cleared by onPause and swipe
 * refresh, and while it is set freshData skips reloading. A scheduled task advances the top banner
 * every five seconds, and the app bar offset swaps and fades the toolbars and decides whether
 * pull-to-refresh is enabled.
 */
package com.fenritor.app.pmc.main.core.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.BaseViewModelFragment;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.constants.DataConstants;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.dialog.CommonTipDialog;
import com.fenritor.app.common.ui.widget.CustomRippleDrawable;
import com.fenritor.app.common.utils.AppRouterUtil;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.common.utils.DimensionConvert;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.common.utils.HttpUrlUtil;
import com.fenritor.app.common.utils.ShareUtil;
import com.fenritor.app.common.utils.UniSDKUtil;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.library.member.model.EvaRouter;
import com.fenritor.app.library.member.model.ExerciseModel;
import com.fenritor.app.library.member.model.HomeMyMatterModel;
import com.fenritor.app.library.member.model.MenuModel;
import com.fenritor.app.library.member.model.NoticeModel;
import com.fenritor.app.library.member.net.request.NoticeListPageRequest;
import com.fenritor.app.library.uc.user.model.Children;
import com.fenritor.app.library.workorder.model.AdvertisementInfo;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.adapter.HomeBannerAdapter;
import com.fenritor.app.pmc.main.core.ui.adapter.HomeCommunityNoticeAdapter;
import com.fenritor.app.pmc.main.core.ui.adapter.HomeMyMatterAdapter;
import com.fenritor.app.pmc.main.core.viewmodel.HomeTabViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.FragmentHomeBinding;
import com.fenritor.app.pmc.main.databinding.ItemCommunityPlanBinding;
import com.prinero.lifelib.domain.CoreModel;
import com.prinero.lifelib.smartentry.util.CommonTextUtils;
import com.prinero.lifelib.lib.utils.DipPixelUtils;
import com.prinero.lifelib.smartentry.util.LogUtils;
import com.prinero.lifelib.lib.utils.MD5;
import com.prinero.lifelib.lib.utils.PreferencesUtil;
import com.prinero.lifelib.smartentry.activity.SmartEntryMainActivity;
import com.prinero.lifelib.utils.DialogUtil;
import com.prinero.lifelib.utils.ShortCutUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talleno.cchenglib.OEHelper;
import com.talleno.cchenglib.TallenoDoorActivity;
import com.torsano.accesscontrol.DeviceProxy;
import com.torsano.core.TalleNoSDK;
import com.torsano.core.callback.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import net.brilator.greatwall.tools.ThreadPoolUtils;

/**
 * 首页
 */
public class HomeViewModelFragment extends BaseViewModelFragment<FragmentHomeBinding, HomeTabViewModel> implements AppBarLayout.OnOffsetChangedListener {
    private final String TAG = getClass().getSimpleName();
    /**
     * Filled by HomeViewModelFragment$$ARouter$$Autowired, which resolves the /user/service route.
     * Every token, user, mobile, account and divide lookup in this class goes through this
     * service.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;
    /**
     * Router of the pending cycle evaluation. getCycleEvaDialog sets it whenever an evaluation is
     * not waiting, and the evaluate button and the reminder dialog read it.
     */
    EvaRouter evaRouter;
    RVBindingAdapter<ItemCommunityPlanBinding, ExerciseModel> communityPlanAdapter;
    /**
     * Bundle key under which newInstance stores the module list and from which onCreate reads it
     * back.
     */
    private static final String ARG_PARAM1 = "param1";

    private final List<MenuModel> menuModels = new ArrayList<>();
    private SparseArray<CountDownTimer> countDownCounters;
    private HomeCommunityNoticeAdapter noticeAdapter;
    /**
     * Latest notice list from getMainNote. onStart uses its size to decide whether to resume the
     * notice ticker.
     */
    private List<NoticeModel> noticeModels;
    /**
     * Top-level home modules. The list starts empty, so moduleConfig builds nothing when no
     * arguments were set; onCreate replaces it with the list stored in the arguments.
     */
    private ArrayList<Children> cList = new ArrayList<>();
    /**
     * Notice module found by moduleConfig. Its out link is opened by both the notice item click
     * and the notice header click, and when it is non-null freshData reloads the notices.
     */
    private Children noticeChildren;
    /**
     * My-matter module found by moduleConfig. When it is non-null, freshData reloads the matter
     * list.
     */
    private Children myMatterChildren;
    private Children activityChildren;
    /**
     * Children of the super housekeeper module, passed to PropertyServiceActivity on click. If
     * this is null or empty, the click shows a toast instead of navigating.
     */
    private ArrayList<Children> superHousekeeperList;

    /**
     * True from moduleConfig until onPause or a swipe refresh. While it is true, freshData returns
     * without loading, so a call right after setup does not repeat the loads that moduleConfig
     * already started.
     */
    private boolean isFirst = false;

    /**
     * Stores the module list as a parcelable array list under ARG_PARAM1. onCreate restores it,
     * and because it sits in the arguments bundle it comes back when the fragment is recreated.
     */
    public static HomeViewModelFragment newInstance(ArrayList<Children> param1) {
        HomeViewModelFragment fragment = new HomeViewModelFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, cList keeps its empty list. With arguments, it takes whatever list is
        // stored under ARG_PARAM1.
        if (getArguments() != null) {
            cList = getArguments().getParcelableArrayList(ARG_PARAM1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void setUpView() {
        // moduleConfig adds the tabs before the tab listener is attached. TabLayout selects the
        // first tab it adds, so attaching the listener first would fire onTabSelected and navigate
        // as soon as the screen is set up.
        moduleConfig();

        // Each tab carries its Children module as its tag. The module's inner link path picks a
        // screen, a door flow, a web page or a mini-app, and paths not listed do nothing.
        binding.includeAppBar.homeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Children children = (Children) tab.getTag();
                // Tabs without a tag or without an inner link path are ignored.
                if (children == null || children.getInnerLinkPath() == null) return;
                switch (children.getInnerLinkPath()) {
                    case "prinero://CEntrance/brilator":
                        ARouter.getInstance().build("/main/MyAccessControlActivity")
                                .navigation();
                        break;
                    case "prinero://CEntrance/TCDoor":
                        TCConfig();
                        break;
                    case "prinero://CEntrance/01Door":
                        OEConfig();
                        break;
                    case "prinero://CInnerRepair/createRepair":
                        ARouter.getInstance().build("/repair/CreateIndoorRepairActivity")
                                .navigation();
                        break;
                    case "prinero://COutRepair/createRepair":
                        ARouter.getInstance().build("/repair/CreateOutdoorRepairActivity")
                                .navigation();
                        break;
                    case "prinero://CComplaint/createOrder":
                        ARouter.getInstance().build("/complain/CreateComplainActivity")
                                .navigation();
                        break;
                    case "prinero://CEnquiry/createEnquiry":
                        ARouter.getInstance().build("/inquiry/CreateInquiryActivity")
                                .navigation();
                        break;
                    // WebView tabs get their URL from wkTcdoorCl, which signs the link for one
                    // module code and otherwise returns the out link as is.
                    case "prinero://WebView":
                        ARouter.getInstance()
                                .build("/webview/TokenX5WebViewActivity")
                                .withString("webUrl", wkTcdoorCl(children))
                                .navigation();
                        break;
                    case "prinero://Uni":
                        // An empty module param leaves no app id to parse, so only a toast is
                        // shown.
                        if (TextUtils.isEmpty(children.getModuleParam())) {
                            ToastUtil.show(requireContext(), "没有链接");
                            return;
                        }
                        // The param text is parsed as a JSON object. Its uniId names the app that
                        // UniSDKUtil.startUniApp opens, together with the user's token, the user
                        // and the module's out link path.
                        JSONObject object = JSONObject.parseObject(JSON.toJSON(children.getModuleParam()).toString());
                        Log.e(TAG, "uinId--> " + object.getString("uniId"));
                        UniSDKUtil.startUniApp(requireContext(),
                                object.getString("uniId"),
                                userModuleService.getToken(),
                                userModuleService.getUser(),
                                children.getOutLinkPath());
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.e(TAG, "unSelected--> " + tab.getPosition());
            }

            // Repeats onTabSelected's routing. The first added tab starts out selected, and a tab
            // stays selected after it opens a screen, so tapping it again lands here instead of in
            // onTabSelected.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Children children = (Children) tab.getTag();
                if (children == null || children.getInnerLinkPath() == null) return;
                switch (children.getInnerLinkPath()) {
                    case "prinero://CEntrance/brilator":
                        ARouter.getInstance().build("/main/MyAccessControlActivity")
                                .navigation();
                        break;
                    case "prinero://CEntrance/TCDoor":
                        TCConfig();
                        break;
                    case "prinero://CEntrance/01Door":
                        OEConfig();
                        break;
                    case "prinero://CInnerRepair/createRepair":
                        ARouter.getInstance().build("/repair/CreateIndoorRepairActivity")
                                .navigation();
                        break;
                    case "prinero://COutRepair/createRepair":
                        ARouter.getInstance().build("/repair/CreateOutdoorRepairActivity")
                                .navigation();
                        break;
                    case "prinero://CComplaint/createOrder":
                        ARouter.getInstance().build("/complain/CreateComplainActivity")
                                .navigation();
                        break;
                    case "prinero://CEnquiry/createEnquiry":
                        ARouter.getInstance().build("/inquiry/CreateInquiryActivity")
                                .navigation();
                        break;
                    case "prinero://WebView":
                        ARouter.getInstance()
                                .build("/webview/TokenX5WebViewActivity")
                                .withString("webUrl", wkTcdoorCl(children))
                                .navigation();
                        break;
                    case "prinero://Uni":
                        if (TextUtils.isEmpty(children.getModuleParam())) {
                            ToastUtil.show(requireContext(), "没有链接");
                            return;
                        }
                        JSONObject object = JSONObject.parseObject(JSON.toJSON(children.getModuleParam()).toString());
                        Log.e(TAG, "uinId--> " + object.getString("uniId"));
                        UniSDKUtil.startUniApp(requireContext(),
                                object.getString("uniId"),
                                userModuleService.getToken(),
                                userModuleService.getUser(),
                                children.getOutLinkPath());
                        break;
                }
            }
        });

        // mList starts empty so that onResume can check its size before any matter data has
        // arrived.
        mList = new ArrayList<>();
        binding.homeMyMatterMoreTv.setOnClickListener(v ->
                ARouter.getInstance().build("/main/MyMatterActivity").navigation());
        mAdapter = new HomeMyMatterAdapter(requireActivity());
        binding.homeMyMatterXmv.setAdapter(mAdapter);
        // position indexes mList. The item's router inner path picks the detail screen, and every
        // route passes the item's process instance id and task id. Paths not listed do nothing.
        mAdapter.setOnItemClickListener((view, position) ->
        {
            switch (mList.get(position).getAppRouter().getInnerLinkPath()) {
                case "prinero://CComplaint/orderDetail":
                    ARouter.getInstance().build("/complain/ComplainDetailActivity")
                            .withString("KEY_PROINSTID", mList.get(position).getProcInstId())
                            .withString("taskId", mList.get(position).getTaskId())
                            .navigation();
                    break;
                case "prinero://CEnquiry/enquiryDetail":
                    ARouter.getInstance().build("/inquiry/InquiryDetailActivity")
                            .withString("KEY_PROINSTID", mList.get(position).getProcInstId())
                            .withString("taskId", mList.get(position).getTaskId())
                            .navigation();
                    break;
                case "prinero://CInnerRepair/repairDetail":
                    // Both repair paths open the same detail screen; KEY_BX_AREA_ID tells it
                    // whether the repair is indoor or outdoor.
                    ARouter.getInstance().build("/repair/RepairDetailActivity")
                            .withString("KEY_PROINSTID", mList.get(position).getProcInstId())
                            .withString("taskId", mList.get(position).getTaskId())
                            .withString("KEY_BX_AREA_ID", "indoor")
                            .navigation();
                    break;
                case "prinero://COutRepair/repairDetail":
                    ARouter.getInstance().build("/repair/RepairDetailActivity")
                            .withString("KEY_PROINSTID", mList.get(position).getProcInstId())
                            .withString("taskId", mList.get(position).getTaskId())
                            .withString("KEY_BX_AREA_ID", "outdoor")
                            .navigation();
                    break;
            }
        });

        binding.homeSuperHousekeeperLayout.setForeground(new CustomRippleDrawable());
        // Opens the property service screen with the housekeeper children stored by moduleConfig.
        // If the module is missing or has no children, a toast is shown instead.
        binding.homeSuperHousekeeperLayout.setOnClickListener(new ClickProxy(v -> {
            if (superHousekeeperList == null || superHousekeeperList.size() < 1) {
                ToastUtil.show(requireContext(), "超级管家数据为空");
                return;
            }

            ARouter.getInstance().build("/main/PropertyServiceActivity")
                    .withParcelableArrayList("KEY_SUPER_HOUSE_KEEPER_LIST", superHousekeeperList)
                    .navigation();
        }));
        binding.includeAppBar.scan.setOnClickListener(v -> {
            // 开启扫描二维码Activity
            ARouter.getInstance().build("/common/ScannerActivity").navigation();
        });

        // Second scan button with the same action as the first. Like the second city selector
        // below, it belongs to one of the two toolbar layouts that onOffsetChanged switches
        // between.
        binding.includeAppBar.scan1.setOnClickListener(v -> {
            // 开启扫描二维码Activity
            ARouter.getInstance().build("/common/ScannerActivity").navigation();
        });
        noticeAdapter = new HomeCommunityNoticeAdapter(requireActivity());
        binding.includeAppBar.mvCommunityNotice.setAdapter(noticeAdapter);
        // Every notice item opens the notice module's single out link, not a page for that notice.
        // noticeChildren is non-null whenever this adapter holds data, because getMainNote only
        // runs after noticeChildren has been assigned.
        noticeAdapter.setOnItemClickListener((view, position) ->
                ARouter.getInstance()
                        .build("/webview/TokenX5WebViewActivity")
                        .withString("webUrl", noticeChildren.getOutLinkPath())
                        .navigation());
        // The fragment is its own offset listener; onOffsetChanged does the toolbar work.
        binding.includeAppBar.appBar.addOnOffsetChangedListener(this);
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The spinner is cleared at once. Resetting isFirst lets freshData reload the notices,
            // the matters and the evaluation state.
            binding.swipeRefresh.setRefreshing(false);
            //刷新
            Log.e(TAG, "setOnRefreshListener--> 刷新");
            isFirst = false;
            freshData();
        });
        //设置小区
        binding.includeAppBar.llSelectedCity.setForeground(new CustomRippleDrawable());
        // Opens area selection and passes /main/HomeTabViewModelActivity under
        // KEY_SWITCHER_DIVIDE_PATH. onResume later writes the current area name into both city
        // labels.
        binding.includeAppBar.llSelectedCity.setOnClickListener(new ClickProxy(v ->
                ARouter.getInstance().build("/mine/SelectAreaActivity")
                        .withString("KEY_SWITCHER_DIVIDE_PATH", "/main/HomeTabViewModelActivity")
                        .navigation()));

        binding.includeAppBar.llSelectedCity1.setForeground(new CustomRippleDrawable());
        binding.includeAppBar.llSelectedCity1.setOnClickListener(new ClickProxy(v ->
                ARouter.getInstance().build("/mine/SelectAreaActivity")
                        .withString("KEY_SWITCHER_DIVIDE_PATH", "/main/HomeTabViewModelActivity")
                        .navigation()));

        // The evaluate icon slides the evaluation panel out, or back in if it is already out.
        binding.homeServiceEvaluateIv.setOnClickListener(v -> {
            accessControlAnim();
        });
        binding.homeServiceEvaluateTv.setBackground(new CustomRippleDrawable());
        // Relies on evaRouter having been set by getCycleEvaDialog. An empty out link shows a
        // toast, and only a WebView inner path navigates.
        binding.homeServiceEvaluateTv.setOnClickListener(new ClickProxy(view -> {
            if (TextUtils.isEmpty(evaRouter.getOutLinkPath())) {
                ToastUtil.show(requireContext(), "跳转链接为空");
                return;
            }
            if (evaRouter.getInnerLinkPath().equals("prinero://WebView")) {
                ARouter.getInstance().build("/webview/TokenX5WebViewActivity")
                        .withString("webUrl", evaRouter.getOutLinkPath())
                        .navigation();
            }
        }));
        // Loaded here directly because freshData skips it while isFirst is still set from
        // moduleConfig.
        getCycleEvaDialog();
    }

    /**
     * For module code wkyysh, fills the URL's brace placeholders in order: the first with the
     * user's mobile, the second with an MD5 of the mobile, the part of the URL before '?' and a
     * fixed suffix. For example, a/p?u={x}&s={y} has base a/p; {x} becomes the mobile and {y} the
     * hash. Other modules get their out link unchanged. Any exception, including a null module or
     * more than two placeholders, returns an empty string.
     */
    public String wkTcdoorCl(Children children) {
        try {
            if (children != null && "wkyysh".equals(children.getModuleCode())) {
                String cstmrId = userModuleService.getUser().getMobile();
                String url = children.getOutLinkPath();
                // If the URL has no '?', the end index is 0 and the base is empty.
                String baseUrl = url.substring(0, url.indexOf("?") > -1 ? url.indexOf("?") : 0);
                //用户id、加密串
                String[] param = {cstmrId, MD5.md5(cstmrId + baseUrl + "SIGN_SALT_PLACEHOLDER")};
                // Splitting on '&' gives one part per query pair. The first part still holds the
                // path and the '?', which does not matter because only braces are searched.
                String[] queryParts = url.split("&");
                int paramIndex = 0;
                String placeholder = "";
                for (String part : queryParts) {
                    if (part.indexOf("{") > -1) {
                        // Takes the text from '{' through the next '}' inclusive. String.replace
                        // then swaps every occurrence of that text in the URL, not only the first.
                        placeholder = part.substring((part.indexOf("{")), part.indexOf("}") + 1);
                        url = url.replace(placeholder, param[paramIndex]);
                        paramIndex++;
                    }
                }
                return url;
            } else {
                return children.getOutLinkPath();
            }
        } catch (Exception exception) {
            return "";
        }
    }

    /**
     * 模块配置
     */
    private void moduleConfig() {
        // Set before any load starts, so freshData stays idle until onPause or a swipe refresh
        // clears the flag.
        isFirst = true;
        List<String> moduleList = new ArrayList<>();
        // Each module code is compared with string resources. Codes that match nothing are only
        // recorded in moduleList and build no section.
        for (Children children : cList) {
            moduleList.add(children.getModuleCode());
            if (children.getModuleCode().equals(getString(R.string.home_notice))) {
                this.noticeChildren = children;
                // noticeChildren is assigned before getMainNote runs, so the notice clicks and
                // freshData can rely on it once notice data is shown.
                getMainNote();
            } else if (children.getModuleCode().equals(getString(R.string.home_commonly_used))) {
                ArrayList<Children> childrenList = children.getChildren();
                if (childrenList != null && childrenList.size() > 0) {
                    // Builds one custom tab per child, with the icon loaded by Glide from its URL,
                    // the child's name as the label, and the child itself as the tag the tab
                    // listener routes on.
                    for (int i = 0, size = childrenList.size(); i < size; i++) {
                        TabLayout.Tab tab = binding.includeAppBar.homeTabLayout.newTab();
                        tab.setCustomView(R.layout.item_home_top_icon);
                        if (tab.getCustomView() != null) {
                            ImageView itemIv = tab.getCustomView().findViewById(R.id.iv_home_top_icon);
                            TextView itemTv = tab.getCustomView().findViewById(R.id.tv_home_top_icon);
                            GlideUtil.loadUrl(itemIv, childrenList.get(i).getTitleIcon());
                            itemTv.setText(childrenList.get(i).getName());
                        }
                        tab.setTag(childrenList.get(i));
                        binding.includeAppBar.homeTabLayout.addTab(tab);
                    }
                }
            } else if (children.getModuleCode().equals(getString(R.string.home_my_matter))) {
                binding.homeMyMatterHeadTv.setText(children.getName());
                myMatterChildren = children;
                // The matter load starts only after myMatterChildren is set, matching the null
                // check in freshData.
                getHomeMyMatter();
            } else if (children.getModuleCode().equals(getString(R.string.home_super_housekeeper))) {
                binding.homeSuperHousekeeperNameTv.setText(children.getName());
                // Only stored here; the housekeeper click handler hands this list on.
                superHousekeeperList = children.getChildren();
            }
        }
        // The tab background height is set once for each section that is present. With notices
        // alone it is 60 dp; with shortcut tabs present the later 175 dp call wins.
        if (moduleList.contains(getString(R.string.home_notice))) {
            binding.includeAppBar.noticeListLayout.setVisibility(View.VISIBLE);
            setTabIvBgHeight(getResources().getDimensionPixelSize(R.dimen.dp_60));
        } else {
            binding.includeAppBar.noticeListLayout.setVisibility(View.GONE);
            binding.includeAppBar.noticeLineView.setVisibility(View.GONE);
        }
        if (moduleList.contains(getString(R.string.home_commonly_used))) {
            binding.includeAppBar.homeTabLayout.setVisibility(View.VISIBLE);
            setTabIvBgHeight(getResources().getDimensionPixelSize(R.dimen.dp_175));
        } else {
            binding.includeAppBar.homeTabLayout.setVisibility(View.GONE);
            binding.includeAppBar.noticeLineView.setVisibility(View.GONE);
        }
        // The shared card is hidden only when both the notice list and the tab row are gone.
        if (binding.includeAppBar.noticeListLayout.getVisibility() == View.GONE
                && binding.includeAppBar.homeTabLayout.getVisibility() == View.GONE) {
            binding.includeAppBar.noticeAndCyCv.setVisibility(View.GONE);
        } else {
            binding.includeAppBar.noticeAndCyCv.setVisibility(View.VISIBLE);
        }
        if (moduleList.contains(getString(R.string.home_my_matter))) {
            binding.homeMyMatterLayout.setVisibility(View.VISIBLE);
        } else {
            binding.homeMyMatterLayout.setVisibility(View.GONE);
        }

        if (moduleList.contains(getString(R.string.home_super_housekeeper))) {
            binding.homeSuperHousekeeperLayout.setVisibility(View.VISIBLE);
        } else {
            binding.homeSuperHousekeeperLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Created lazily by accessControlAnim and then reused. start and reverse both run the same
     * slide between 0 and -60 dp.
     */
    private ObjectAnimator evAnimator;

    /**
     * True while the evaluate panel is slid out. Only the animator's end callback sets it, so an
     * interrupted run leaves the old value in place.
     */
    boolean isEject = false;

    /**
     * Toggles the slide: it starts forward when the panel is not out and reverses otherwise. For
     * example, if dp_60 is 180 px, the panel's translationX moves from 0 to -180 px over 600 ms,
     * and the end callback then sets isEject to true.
     */
    private void accessControlAnim() {
        Log.e("HomeFragment", "accessControlAnim---> isEject " + isEject);
        if (evAnimator == null) {
            Log.e("HomeFragment", "accessControlAnim---> null");
            int dimension = getResources().getDimensionPixelSize(R.dimen.dp_60);
            Log.e("HomeFragment", "accessControlAnim---> end " + dimension);
            evAnimator = ObjectAnimator.ofFloat(binding.homeServiceEvaluateLl, "translationX", 0F, -dimension);
            evAnimator.setDuration(600);
            evAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    // isReverse tells which way the run went: a forward run sets isEject to true
                    // and a reverse run sets it to false.
                    isEject = !isReverse;
                }
            });
        }
        if (!isEject) {
            evAnimator.start();
        } else {
            evAnimator.reverse();
        }
    }

    /**
     * 刷新数据
     */
    private void freshData() {
        // Returns at once while isFirst is set. Otherwise it reloads only the sections whose
        // module exists, and always reloads the evaluation state.
        if (isFirst) return;
        if (noticeChildren != null) {
            Log.e(TAG, "freshData---> 11111");
            getMainNote();
        }
        if (myMatterChildren != null) {
            Log.e(TAG, "freshData---> 22222");
            getHomeMyMatter();
        }
        getCycleEvaDialog();
    }

    /**
     * Changes only the height of the tab background image and keeps its other constraint
     * parameters.
     */
    private void setTabIvBgHeight(int dimension) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.includeAppBar.homeTabBgIv.getLayoutParams();
        layoutParams.height = dimension;
        binding.includeAppBar.homeTabBgIv.setLayoutParams(layoutParams);
    }

    /**
     * Rebuilds the banner. A null list gives one default image and a hidden indicator row.
     * Otherwise each ad gets one image and one 15x4 dp indicator with a 9 dp left margin, and the
     * first indicator is checked. The method ends by restarting the five-second page timer.
     */
    private void setTopBanner(List<AdvertisementInfo> advertisementInfos) {
        List<ImageView> lists = new ArrayList<>();
        // Cleared first so that a reload does not stack indicators left over from an earlier call.
        binding.includeAppBar.rgBanner.removeAllViews();
        if (advertisementInfos == null) {
            ImageView iv = new ImageView(getContext());
            iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            iv.setImageResource(R.mipmap.home_defultbanner);
            iv.setAdjustViewBounds(true);
            lists.add(iv);
            binding.includeAppBar.rgBanner.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < advertisementInfos.size(); i++) {
                ImageView iv = new ImageView(getContext());
                iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                if (advertisementInfos.get(i).getPhotoUrl() != null) {
                    // Values that start with http are loaded as given; any other value is treated
                    // as a path and passed to HttpUrlUtil.getImageServerUrl.
                    if (advertisementInfos.get(i).getPhotoUrl().startsWith("http") || advertisementInfos.get(i).getPhotoUrl().startsWith("https")) {
                        GlideUtil.loadUrl(iv, advertisementInfos.get(i).getPhotoUrl());
                    } else {
                        GlideUtil.loadUrl(iv, HttpUrlUtil.getImageServerUrl(advertisementInfos.get(i).getPhotoUrl()));
                    }
                }
                iv.setAdjustViewBounds(true);
                lists.add(iv);
                binding.includeAppBar.rgBanner.setVisibility(View.VISIBLE);
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setButtonDrawable(R.color.transparent);
                radioButton.setBackgroundResource(R.drawable.home_banner_indicator_selector);
                RadioGroup.LayoutParams childParams = new RadioGroup.LayoutParams(DimensionConvert.dip2px(requireActivity(), 15), DimensionConvert.dip2px(requireActivity(), 4));
                childParams.leftMargin = DimensionConvert.dip2px(requireActivity(), 9);
                binding.includeAppBar.rgBanner.addView(radioButton, childParams);
            }
            // Checks the first indicator so that it matches the first page shown.
            RadioButton rb = (RadioButton) binding.includeAppBar.rgBanner.getChildAt(0);
            rb.setChecked(true);
        }
        binding.includeAppBar.banner.setAdapter(new HomeBannerAdapter(lists));
        binding.includeAppBar.banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position is taken modulo the indicator count, so page 5 with three ads
                // checks indicator index 2.
                RadioButton rb = (RadioButton) binding.includeAppBar.rgBanner.getChildAt(position % binding.includeAppBar.rgBanner.getChildCount());
                rb.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //banner滚动
        initTimer();
    }

    private HomeMyMatterAdapter mAdapter;
    private List<HomeMyMatterModel> mList;

    private void getActivityList() {
        viewModel.getActivityList().observe(requireActivity(), homeActivityModels -> {
            if (homeActivityModels == null || homeActivityModels.size() == 0) {
                homeActivityModels = new ArrayList<>();

                binding.homeCommunityActivitiesMoreTv.setVisibility(View.GONE);
                binding.rvCommunityPlan.setVisibility(View.GONE);
                binding.homePlanEmptyCv.setVisibility(View.VISIBLE);
            } else {
                binding.homeCommunityActivitiesMoreTv.setVisibility(View.VISIBLE);
                binding.rvCommunityPlan.setVisibility(View.VISIBLE);
                binding.homePlanEmptyCv.setVisibility(View.GONE);
            }
            communityPlanAdapter.setDataList(homeActivityModels);
        });
    }

    /**
     * Requests page 0 of the user's matters by account and shows them three to a flipper page.
     * Flipping runs only when there is more than one page.
     */
    private void getHomeMyMatter() {
        PageBean pageBean = new PageBean();
        pageBean.setPage(0);
        viewModel.getHomeMyMatterRequest().setPageBean(pageBean);
        viewModel.getHomeMyMatterRequest().setPhone(userModuleService.getUser().getAccount());
        viewModel.getHomeMyMatter().observe(this, homeMyMatterModels -> {
            Log.e(TAG, "getHomeMyMatter--> " + JSONObject.toJSONString(homeMyMatterModels));
            if (homeMyMatterModels == null || homeMyMatterModels.size() < 1) {
                binding.homeMyMatterXmv.setVisibility(View.GONE);
                binding.homeWorkOrderEmptyTv.setVisibility(View.VISIBLE);
            } else {
                // With three or more items, the flipper height is set to 220 dp; with fewer, it
                // keeps its current height.
                if (homeMyMatterModels.size() >= 3) {
                    ViewGroup.LayoutParams layoutParams = binding.homeMyMatterXmv.getLayoutParams();
                    layoutParams.height = DipPixelUtils.dip2px(requireContext(), 220);
                    binding.homeMyMatterXmv.setLayoutParams(layoutParams);
                }
                binding.homeWorkOrderEmptyTv.setVisibility(View.GONE);
                binding.homeMyMatterXmv.setVisibility(View.VISIBLE);
                if (mList.size() > 0)
                    mList.clear();
                // mList now holds the server list, which the item click listener and onResume both
                // read.
                mList = homeMyMatterModels;
                // 每页三条
                List<List<HomeMyMatterModel>> mData = new ArrayList<>();
                List<HomeMyMatterModel> childList = null;
                for (int i = 0, size = mList.size(); i < size; i++) {
                    if (i % 3 == 0) {
                        if (childList != null) {
                            mData.add(childList);
                        }
                        childList = new ArrayList<>();
                    }
                    childList.add(mList.get(i));
                    if (i == mList.size() - 1) {
                        mData.add(childList);
                    }
                }
                binding.homeMyMatterXmv.setItemCount(1);
                mAdapter.setData(mData);
                if (mData.size() > 1) {
                    binding.homeMyMatterXmv.startFlipping();
                } else {
                    binding.homeMyMatterXmv.stopFlipping();
                }
            }
        });
    }

    @Override
    protected void setUpData() {
        // Creates countDownCounters first, then requests the top banner ads.
        countDownCounters = new SparseArray<>();
        getAdvertising();
    }

    private void getAdvertising() {
        // Requests the ads for the top banner position key. Only the first advertising model's
        // infos are shown, and a missing or empty list falls back to the default image.
        viewModel.getAdvertisingList(getString(R.string.home_top_banner)).observe(this, advertisingModels -> {
            Log.e("HomeFragment", "getAdvertising---> " + JSONObject.toJSONString(advertisingModels));
            if (advertisingModels == null || advertisingModels.size() < 1) {
                setTopBanner(null);
            } else {
                if (advertisingModels.get(0).getAdvertisementInfos() == null
                        || advertisingModels.get(0).getAdvertisementInfos().size() < 1) {
                    setTopBanner(null);
                } else {
                    setTopBanner(advertisingModels.get(0).getAdvertisementInfos());
                }
            }
        });
    }

    /**
     * Requests the notices for the current divide id. It shows at most the first five, or the
     * empty text when there are none.
     */
    private void getMainNote() {
        NoticeListPageRequest request = new NoticeListPageRequest();
        request.setCommunityId(userModuleService.getDivide().getDivideId());
        viewModel.getNoticeList(request).observe(this, houseInfoModels -> {
            this.noticeModels = houseInfoModels;
            if (noticeModels == null || noticeModels.size() == 0) {
                binding.includeAppBar.homeCommunityEmptyTv.setVisibility(View.VISIBLE);
                binding.includeAppBar.mvCommunityNotice.setVisibility(View.GONE);
            } else {
                binding.includeAppBar.homeCommunityEmptyTv.setVisibility(View.GONE);
                binding.includeAppBar.mvCommunityNotice.setVisibility(View.VISIBLE);
                if (noticeModels.size() <= 5) {
                    noticeAdapter.setData(noticeModels);
                } else {
                    noticeAdapter.setData(noticeModels.subList(0, 5));
                }
            }
            // Flipping stops only for exactly one notice. Every other count, including none,
            // starts it.
            if (noticeModels != null && noticeModels.size() == 1) {
                binding.includeAppBar.mvCommunityNotice.stopFlipping();
            } else {
                binding.includeAppBar.mvCommunityNotice.startFlipping();
            }
        });
    }

    /**
     * Observed on the view lifecycle. A null result or waitingEval 1 hides the evaluate panel.
     * Otherwise the panel is shown, pulled back in if it was slid out, and evaRouter is updated.
     * When hint and waitingEval are both 0, a reminder dialog also opens.
     */
    private void getCycleEvaDialog() {
        viewModel.getCycleEvaInfo().observe(getViewLifecycleOwner(), homeDialogModel -> {
            Log.e(TAG, "homeDialogModel-------> " + homeDialogModel);
            if (homeDialogModel == null) {
                binding.homeServiceEvaluateLl.setVisibility(View.GONE);
            } else {
                if (homeDialogModel.getWaitingEval() == 1) {
                    binding.homeServiceEvaluateLl.setVisibility(View.GONE);
                } else {
                    if (isEject) {
                        accessControlAnim();
                    }
                    evaRouter = homeDialogModel.getAppRouter();
                    binding.homeServiceEvaluateLl.setVisibility(View.VISIBLE);
                    if (homeDialogModel.getHint() == 0 && homeDialogModel.getWaitingEval() == 0) {
                        CommonTipDialog dialog = new CommonTipDialog(requireContext(), new CommonTipDialog.ConfirmOnClickListener() {
                            @Override
                            public void confirmOnClick() {
                                // Confirm navigates only for a WebView inner path, opening the
                                // evaluation's out link.
                                if (evaRouter.getInnerLinkPath().equals("prinero://WebView")) {
                                    ARouter.getInstance().build("/webview/TokenX5WebViewActivity")
                                            .withString("webUrl", evaRouter.getOutLinkPath())
                                            .navigation();
                                }
                            }

                            @Override
                            public void cancelOnClick(AlertDialog dialog) {
                                // Cancel sends the do-not-remind request for this community and
                                // evaluation id, then dismisses the dialog.
                                cycleEvaNotTip(homeDialogModel.getCommunityId(), homeDialogModel.getId());
                                dialog.dismiss();
                            }
                        });
                        if (!dialog.isShowing()) {
                            dialog.setContentTv(String.format("《%s》已开始，快去评价吧～", homeDialogModel.getEvalName()));
                            dialog.show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the do-not-remind request through the view model; the observer receives the returned
     * flag and does nothing with it.
     */
    final void cycleEvaNotTip(String id, String homeDialogId) {
        viewModel.cycleEvaNotTip(id, homeDialogId).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending route in DataConstants.WEBURL is followed once and then cleared, whether or
        // not the navigation throws.
        if (DataConstants.WEBURL != null) {
            try {
                ARouter.getInstance().build(DataConstants.WEBURL).navigation();
                DataConstants.WEBURL = null;
            } catch (Exception exception) {
                DataConstants.WEBURL = null;
            }
        }
        // Both city labels show the current divide name, so an area chosen on the selection screen
        // appears on return.
        binding.includeAppBar.tvSelectedCity.setText(userModuleService.getDivide().getDivName());
        binding.includeAppBar.tvSelectedCity1.setText(userModuleService.getDivide().getDivName());

        // More than three items means at least two flipper pages, so flipping restarts. Three or
        // fewer fit on one page, so flipping is stopped after a 3 s delay.
        if (mList.size() > 0) {
            if (mList.size() > 3) {
                binding.homeMyMatterXmv.startFlipping();
            } else {
                binding.homeMyMatterXmv.postDelayed(() -> {
                    binding.homeMyMatterXmv.stopFlipping();
                }, 3000);
            }
        }
        // Does nothing while isFirst is still set from moduleConfig.
        freshData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing isFirst lets the next onResume reload the data; a slid-out evaluate panel is
        // also pulled back in.
        isFirst = false;
        if (isEject) accessControlAnim();
    }

    @Override
    protected HomeTabViewModel initViewModel() {
        // Scoped to this fragment and built by ViewModelFactory, so the same view model is
        // returned for as long as the fragment lives.
        return new ViewModelProvider(this,
                new ViewModelFactory()).get(HomeTabViewModel.class);
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // The notice header opens the notice module's out link, or shows a toast when no notice
        // module was configured.
        binding.includeAppBar.noticeListLayout.setOnClickListener(new ClickProxy(v -> {
            if (noticeChildren == null) {
                ToastUtil.show(requireContext(), "没有更多通知公告了");
                return;
            }
            ARouter.getInstance()
                    .build("/webview/TokenX5WebViewActivity")
                    .withString("webUrl", noticeChildren.getOutLinkPath())
                    .navigation();
        }));
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        /**
         * 控制SwipeRefreshLayout的enable启用和禁用
         *
         * 偏移取绝对值，为0即已滑到顶部，此时开启刷新功能
         */
        int absoulteValue = Math.abs(verticalOffset);
        // Enabled only when the absolute offset is exactly 0.
        binding.swipeRefresh.setEnabled(absoulteValue == 0);

        // Example with a scroll range of 400, so half is 200. Offset -100 keeps the open toolbar
        // with alpha 255*100/200 = 127. Offset -300 shows the closed toolbar with alpha
        // 255*(400-300)/200 = 127, and the content background alpha is 255*300/400 = 191. With a
        // range of 0 the ratios are 0/0, which is NaN and casts to alpha 0.
        int maxOffsets = appBarLayout.getTotalScrollRange();
        int half = maxOffsets / 2;
        if (absoulteValue <= half) {
            binding.includeAppBar.llToolbarOpen.setVisibility(View.VISIBLE);
            binding.includeAppBar.llToolbarClose.setVisibility(View.GONE);
            // The open toolbar's background grows more opaque as the bar collapses toward half of
            // its range.
            binding.includeAppBar.bgToolbarOpen.setBackgroundColor(Color.argb((int) (255 * ((float) absoulteValue / (float) half)), 0xFC, 0xFF, 0xFF));
        } else {
            binding.includeAppBar.llToolbarClose.setVisibility(View.VISIBLE);
            binding.includeAppBar.llToolbarOpen.setVisibility(View.GONE);
            // The closed toolbar's background starts nearly opaque just past half of the range and
            // reaches alpha 0 at full collapse.
            binding.includeAppBar.bgToolbarClose.setBackgroundColor(Color.argb((int) (255 * ((float) (maxOffsets - absoulteValue) / (float) half)), 0xFF, 0xFF, 0xFF));
        }
        int alpha = (int) (255 * ((float) absoulteValue / (float) maxOffsets));
        binding.includeAppBar.bgContent.setBackgroundColor(Color.argb(alpha, 0xFF, 0xFF, 0xFF));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes the notice ticker only for two or more notices, matching getMainNote, which
        // stops it for a single notice.
        if (noticeModels != null && noticeModels.size() > 1) {
            binding.includeAppBar.mvCommunityNotice.startFlipping();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //跳转其他页面时停止轮播
        binding.includeAppBar.mvCommunityNotice.stopFlipping();
        // The matter flipper stops as well; onResume decides whether to restart it.
        binding.homeMyMatterXmv.stopFlipping();
    }

    /**
     * Handle to the banner task. initTimer cancels and replaces it, and onDestroyView cancels it.
     */
    private ScheduledFuture<?> bannerTimer;

    /** One timer turns the banner: a new banner load replaces the running one. */
    private void initTimer() {
        if (bannerTimer != null) bannerTimer.cancel(false);
        // The first step runs after 5 s and then every 5 s. Posting to the banner view makes
        // setCurrentItem run on the UI thread.
        bannerTimer = ThreadPoolUtils.scheduleAtFixedRate(() -> {
            binding.includeAppBar.banner.post(() -> {
                // Each step moves one page forward; onPageSelected maps that page to an indicator
                // using a modulo.
                binding.includeAppBar.banner.setCurrentItem(binding.includeAppBar.banner.getCurrentItem() + 1);
            });
        }, 5000, 5000, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view is destroyed so the task stops posting to this banner.
        if (bannerTimer != null) bannerTimer.cancel(false);
        super.onDestroyView();
    }

    /**
     * Opens SmartEntryMainActivity in a new task with the user's mobile as the phone extra. An
     * empty mobile shows a toast instead.
     */
    private void TCConfig() {
        String mobile = userModuleService.getUser().getMobile();
        if (!CommonTextUtils.isEmpty(mobile)) {
            Intent intent = new Intent();
            intent.setClass(requireContext(), SmartEntryMainActivity.class);
            intent.putExtra("phone", mobile);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            ToastUtil.show(requireContext(), "手机号为空");
        }
    }

    /**
     * With a non-empty mobile, registers a share callback, shows loading and refreshes the door
     * SDK info for that mobile. On success it may start the device service and then opens
     * TallenoDoorActivity. Known error codes map to string resources, and any other error shows
     * the server message. An empty mobile does nothing.
     */
    private void OEConfig() {
        String mobile = userModuleService.getUser().getMobile();
        if (!CommonTextUtils.isEmpty(mobile)) {
            OEHelper.setShareListener((context, type, prineroContent) -> {
                // Renders the text under the prineroContent key as a bitmap at size 40 and shares
                // it from the calling context, which the cast requires to be a
                // TallenoDoorActivity.
                Bitmap b = Util.textAsBitmap(prineroContent.get("prineroContent"), 40);
                TallenoDoorActivity tallenoDoorActivity = (TallenoDoorActivity) context;
                ShareUtil.share(tallenoDoorActivity, b);
            });
            viewModel.showLoading();
            TalleNoSDK.getInstance(requireActivity()).refreshInfo(mobile, results -> {
                Log.d("TAG", JSONObject.toJSONString(results));
                // Loading is hidden before any branch runs, so every result ends the spinner.
                viewModel.hideLoading();
                if (results.isSuccess()) {
                    // The device service starts only when the core model's IoT open-door flag is
                    // false; its result code is only logged.
                    if (!CoreModel.getInstance().isIOTOpenDoor()) {
                        LogUtils.d("isIOTOpenDoor", "false");
                        int result = DeviceProxy.getInstance(requireActivity()).startDeviceService(null);
                        LogUtils.d("isIOTOpenDoor", "code:" + result);
                    }
                    LogUtils.i("TalleNoSDK refreshInfo", "refreshInfo Success");
                    requireActivity().startActivity(new Intent(requireActivity(), TallenoDoorActivity.class));
                } else if ("500".equals(results.getCode())) {
                    ToastUtil.show(requireContext(), getResources().getString(R.string.oe_code_500_text));
                } else if ("403".equals(results.getCode())) {
                    ToastUtil.show(requireContext(), getResources().getString(R.string.oe_code_403_text));
                } else if ("430".equals(results.getCode())
                        || "400".equals(results.getCode())) {
                    ToastUtil.show(requireContext(), getResources().getString(R.string.oe_code_430_400_text));
                } else if ("432".equals(results.getCode())
                        || "435".equals(results.getCode())
                        || "437".equals(results.getCode())) {
                    ToastUtil.show(requireContext(), getResources().getString(R.string.oe_code_432_435_437_text));
                } else {
                    ToastUtil.show(requireContext(), results.getMessage());
                }
            });
        }
    }

    /**
     * Skips the question when the createShortCut preference is set or a shortcut already exists,
     * and opens the door screen directly. Otherwise a three-choice dialog appears: the first
     * choice adds a shortcut and sets the preference without opening anything, the second opens
     * the door screen, and the third sets the preference and opens the door screen.
     */
    private void showShortCutDialog(Activity activity, String name, Class mClass) {
        if (PreferencesUtil.getFieldBooleanValue(activity, "createShortCut") || ShortCutUtil.hasShortcut(activity)) {
            startTcOrOeActivity(mClass);
        } else {
            DialogUtil.showThreeDialog(activity,
                    activity.getString(com.prinero.lifelib.R.string.openDoor_oneKey_tip3), activity.getString(com.prinero.lifelib.R.string.openDoor_oneKey_first),
                    activity.getString(com.prinero.lifelib.R.string.openDoor_oneKey_second),
                    activity.getString(com.prinero.lifelib.R.string.openDoor_oneKey_three),
                    v -> {
                        //一键开门
                        PreferencesUtil.setFieldBooleanValue(getContext(), "createShortCut", true);
                        ShortCutUtil.addShortCut(activity, name);
                    },
                    v -> {
                        // 开门
                        startTcOrOeActivity(mClass);
                    },
                    v -> {
                        //不在询问
                        PreferencesUtil.setFieldBooleanValue(activity, "createShortCut", true);
                        startTcOrOeActivity(mClass);
                    });
        }
    }

    /**
     * A null class routes to the door app through AppRouterUtil with the user's mobile, and does
     * nothing when the mobile is empty. Any other class is started as an activity.
     */
    private void startTcOrOeActivity(Class mClass) {
        if (mClass == null) {
            String mobile = userModuleService.getUser().getMobile();
            if (!CommonTextUtils.isEmpty(mobile)) {
                AppRouterUtil.goTcAppActivity(requireActivity(), mobile);
            }
        } else {
            requireActivity().startActivity(new Intent(requireActivity(), mClass));
        }
    }

    /**
     * Same branches and results as startTcOrOeActivity: a null class routes by mobile, and any
     * other class is started directly.
     */
    private void showDialog(Class mClass) {
        if (mClass == null) {
            String mobile = userModuleService.getUser().getMobile();
            if (!CommonTextUtils.isEmpty(mobile)) {
                AppRouterUtil.goTcAppActivity(requireActivity(), mobile);
            }
        } else {
            requireActivity().startActivity(new Intent(requireActivity(), mClass));
        }
    }
}
