/*
 * Shows a vertical tab strip of product group categories beside a vertical product list, and loads
 * the list of the first category as soon as the categories arrive. setUpView creates the adapter
 * and the shared MallGoodsItemDecoration, and setUpData and setUpListener use both, so setUpView
 * must run first. A "SELECT_AREA_USER_MODULE" bus event reloads the categories. A null "NULL_DATA"
 * event switches the decoration's end-of-list footer on, and a tab click switches it off again.
 * Tapping a product opens a topic detail page through UniSDKUtil.
 */
package com.fenritor.app.pmc.main.core.ui.fragment.children;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.BaseViewModelFragment;
import com.fenritor.app.common.utils.UniSDKUtil;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.library.mall.model.GroupCategoryModel;
import com.fenritor.app.library.uc.user.model.AppMenuModel;
import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.adapter.MallGoodGoodsAdapter;
import com.fenritor.app.pmc.main.core.viewmodel.MallTabViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.FragmentMallGoodGoodsBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.utils.Log;

import java.util.List;

/**
 * 小区超市-对应Fragment
 */
public class MallGoodGoodsFragment extends BaseViewModelFragment<FragmentMallGoodGoodsBinding, MallTabViewModel> {

    /**
     * Keys under which newInstance stores its two strings in the arguments Bundle and onCreate
     * reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Both fields are created in setUpView and stay null until then.
     */
    private MallGoodGoodsAdapter mAdapter;
    private MallGoodsItemDecoration goodsItemDecoration;

    public MallGoodGoodsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MallGoodGoodsFragment.
     */
    public static MallGoodGoodsFragment newInstance(String param1, String param2) {
        // Values go through the arguments Bundle rather than constructor fields, so they are still
        // there when the framework recreates the fragment with the empty constructor.
        MallGoodGoodsFragment fragment = new MallGoodGoodsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the bare constructor instead of
        // newInstance; both fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_good_goods;
    }

    /**
     * set layout view
     */
    @SuppressLint("LongLogTag")
    @Override
    protected void setUpView() {
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.mallGoodGoodsRv.setLayoutManager(manager);
        //添加item分割线
        DividerItemDecoration decoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        // getDrawable can return null; the divider then keeps its default drawable.
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.item_space);
        if (drawable != null) {
            decoration.setDrawable(drawable);
        }
        // RecyclerView adds up the offsets of every decoration, so the footer height from
        // MallGoodsItemDecoration comes on top of this divider's spacing.
        binding.mallGoodGoodsRv.addItemDecoration(decoration);
        //添加自定义 item分割线
        goodsItemDecoration = new MallGoodsItemDecoration(requireContext());
        binding.mallGoodGoodsRv.addItemDecoration(goodsItemDecoration);
        binding.mallGoodGoodsRv.setHasFixedSize(true);

        // BR.gModel is the binding variable each row is bound to, and the diff callback lets
        // submitList update only the rows that changed.
        mAdapter = new MallGoodGoodsAdapter(requireContext(), BR.gModel, Util.mDiffCallback());
        binding.mallGoodGoodsRv.setAdapter(mAdapter);

    }

    /**
     * set data and request data
     */
    @Override
    protected void setUpData() {

        //社区地区选择发生变化
        LiveEventBus.get("SELECT_AREA_USER_MODULE", AppMenuModel.class).observe(this, appMenuModel -> {
            //更新页面数据
            Log.e("MallFragment", "setUpData--> ");
            // A change of community invalidates the current categories, so the whole chain runs
            // again: categories, then the first category's products.
            getAllClassifyList();
        });

        //列表为空
        LiveEventBus.get("NULL_DATA").observe(this, ld -> {
            // Only a null payload marks the end of the data; any non-null value is ignored.
            if (ld == null) {
                //无更多数据
                goodsItemDecoration.showBottomView(true);
                // Rebinding the last row makes RecyclerView ask the decoration for offsets and
                // draw again, so the footer space and text appear without a full refresh.
                mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
            }
        });
        getAllClassifyList();
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        mAdapter.setOnItemClick((view, model) -> {
            // Values are concatenated as they are, e.g. id 12 gives
            // "pages/topic/topicDetails/topicDetails?groupId=12&phone=<mobile>&communityId=<saasid>".
            String url = "pages/topic/topicDetails/topicDetails" +
                    "?groupId=" + model.getId() +
                    "&phone=" + viewModel.getUserModuleService().getUser().getMobile() +
                    "&communityId=" + viewModel.getUserModuleService().getDivide().getSaasid();

            Log.e("GoodFragment", "UserModel---> " + JSONObject.toJSONString(viewModel.getUserModuleService().getCurUser()));
            UniSDKUtil.startUrl(requireContext(), url);
        });

    }

    /**
     * init viewModel
     *
     * @return self viewModel
     */
    @Override
    protected MallTabViewModel initViewModel() {
        // The provider is scoped to this fragment, so each fragment instance gets its own
        // MallTabViewModel, kept across configuration changes.
        return new ViewModelProvider(this, new ViewModelFactory()).get(MallTabViewModel.class);
    }

    private void getAllClassifyList() {
        // A null response is ignored. An empty list still goes through setClassifyView, which
        // clears the tabs, but no product list is requested.
        viewModel.getAllClassifyList().observe(this, goodGoodsListResponse -> {
            if (goodGoodsListResponse != null) {
                setClassifyView(goodGoodsListResponse);
                //默认获取第一个
                if (!goodGoodsListResponse.isEmpty()) {
                    // Only the first category is loaded automatically; the others wait for a tab
                    // click.
                    getGoodGoodsList(goodGoodsListResponse.get(0).getId());
                }
            }
        });
    }

    /**
     * Set TabLayout to the classification
     *
     * @param classifyList classifyList
     */
    @SuppressLint("LongLogTag")
    private void setClassifyView(List<GroupCategoryModel> classifyList) {
        // Old tabs are removed first so a reload after an area change does not add duplicates.
        binding.mallTabSlv.mRemoveAllView();
        int count = classifyList.size();
        for (int i = 0; i < count; i++) {
            binding.mallTabSlv.tabAddView(classifyList.get(i).getName(), i);
        }
        // The listener captures this classifyList, so a tab position always maps to the list that
        // built the tabs; a reload replaces both together.
        binding.mallTabSlv.setVerticalTabLayoutOnClick(position -> {
            // The footer is hidden before the new category loads, so it does not show under the
            // new list until a null "NULL_DATA" event arrives for it.
            goodsItemDecoration.showBottomView(false);
            getGoodGoodsList(classifyList.get(position).getId());
        });
    }

    private void getGoodGoodsList(String id) {
        // binding.pageState is handed to the view model with the request, and every list it emits
        // replaces the adapter's content.
        viewModel.getClassifyShopList(id, binding.pageState).observe(this, pagedList -> {
            Log.e("MallFragment", "getGoodGoodsList--> " + JSONObject.toJSONString(pagedList));
            mAdapter.submitList(pagedList);
        });
    }
}
