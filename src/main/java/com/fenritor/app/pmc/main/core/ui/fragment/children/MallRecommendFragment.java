/*
 * Shows recommended shop categories for the area as a vertical tab strip beside a product list,
 * with a gallery view above the list. Categories come from getAreaShopClassifyList, and the
 * products of a category are requested only when its tab is clicked. After building the tabs,
 * setClassifyView asks the tab layout to select position 0. As in MallGoodGoodsFragment, a null
 * "NULL_DATA" event turns the shared decoration's end-of-list footer on, a tab click turns it off,
 * and tapping a product opens the topic detail page.
 */
package com.fenritor.app.pmc.main.core.ui.fragment.children;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.base.BaseViewModelFragment;
import com.fenritor.app.common.utils.UniSDKUtil;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.library.mall.model.AreaListModel;
import com.fenritor.app.library.mall.model.RecommendClassifyModel;
import com.fenritor.app.library.workorder.model.AdvertisementInfo;
import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.adapter.MallGoodGoodsAdapter;
import com.fenritor.app.pmc.main.core.viewmodel.MallTabViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.FragmentMallRecommendBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 小区超市-推荐
 */
public class MallRecommendFragment extends BaseViewModelFragment<FragmentMallRecommendBinding, MallTabViewModel> {

    /**
     * Keys under which newInstance stores its arguments and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private MallGoodGoodsAdapter mAdapter;
    private MallGoodsItemDecoration goodsItemDecoration;

    public MallRecommendFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MallRecommendFragment.
     */
    public static MallRecommendFragment newInstance(String param1, String param2) {
        // Values go through the arguments Bundle so they are still there after the framework
        // recreates the fragment.
        MallRecommendFragment fragment = new MallRecommendFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the bare constructor; both fields
        // then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_recommend;
    }

    @Override
    protected MallTabViewModel initViewModel() {
        // Scoped to this fragment, so this fragment's MallTabViewModel is separate from the one in
        // MallGoodGoodsFragment.
        return new ViewModelProvider(this, new ViewModelFactory()).get(MallTabViewModel.class);
    }

    @Override
    protected void setUpView() {
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.mallRecommendRv.setLayoutManager(manager);
        //添加item分割线
        DividerItemDecoration decoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        // getDrawable can return null; the divider then keeps its default drawable.
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.item_space);
        if (drawable != null) {
            decoration.setDrawable(drawable);
        }
        binding.mallRecommendRv.addItemDecoration(decoration);

        //添加自定义 item分割线
        goodsItemDecoration = new MallGoodsItemDecoration(requireContext());
        // Its footer offset is added on top of the divider's spacing for the last item.
        binding.mallRecommendRv.addItemDecoration(goodsItemDecoration);
        binding.mallRecommendRv.setHasFixedSize(true);

        // Rows are bound through the BR.gModel variable, and the diff callback lets submitList
        // update only the changed rows.
        mAdapter = new MallGoodGoodsAdapter(requireContext(), BR.gModel, Util.mDiffCallback());
        binding.mallRecommendRv.setAdapter(mAdapter);
        binding.mallGalleryView.setOccupancyBg(R.mipmap.ic_qcp_title_img);
    }

    @Override
    protected void setUpData() {
        //列表为空
        LiveEventBus.get("NULL_DATA").observe(this, ld -> {
            // Only a null payload marks the end of the data; any non-null value is ignored.
            if (ld == null) {
                //无更多数据
                goodsItemDecoration.showBottomView(true);
                // Rebinding the last row makes RecyclerView fetch the decoration offsets again and
                // redraw, so the footer appears.
                mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
            }
        });
        // Only the categories are requested here; product lists follow from tab selection.
        getAreaShopClassifyList();
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        mAdapter.setOnItemClick((view, model) -> {
            // Values are concatenated as they are into the query string: groupId from the tapped
            // model, then the user's mobile and the divide's saasid.
            String url = "pages/topic/topicDetails/topicDetails" +
                    "?groupId=" + model.getId() +
                    "&phone=" + viewModel.getUserModuleService().getUser().getMobile() +
                    "&communityId=" + viewModel.getUserModuleService().getDivide().getSaasid();
            UniSDKUtil.startUrl(requireContext(), url);
        });

    }

    /**
     * set adv data
     *
     * @param model ad info model
     */
    private void setAdvImg(AreaListModel model) {
        //设置 广告位
        List<AdvertisementInfo> imgList = new ArrayList<>();
        // Builds a one-element list, so the gallery always gets exactly one entry, carrying only
        // the photo URL.
        AdvertisementInfo info = new AdvertisementInfo();
        info.setPhotoUrl(model.getImageUrl());
        imgList.add(info);
        binding.mallGalleryView.setData(imgList);
    }

    private void getAreaShopClassifyList() {
        viewModel.getAreaShopClassifyList().observe(this, areaClassifyList -> {
            // A null or empty response leaves the existing tabs in place, unlike
            // MallGoodGoodsFragment, which clears them on an empty list.
            if (areaClassifyList != null && areaClassifyList.size() != 0) {
                setClassifyView(areaClassifyList);
            }
        });
    }

    /**
     * Set TabLayout to the classification
     *
     * @param classifyList classifyList
     */
    private void setClassifyView(List<RecommendClassifyModel> classifyList) {
        // Old tabs are removed first so a repeated response does not duplicate them.
        binding.mallTabLayout.mRemoveAllView();
        int count = classifyList.size();
        for (int i = 0; i < count; i++) {
            binding.mallTabLayout.tabAddView(classifyList.get(i).getClassifyName(), i);
        }
        // The listener captures classifyList, so a position maps to the list that built the tabs.
        binding.mallTabLayout.setVerticalTabLayoutOnClick(position -> {
            goodsItemDecoration.showBottomView(false);
            getAreaShopList(classifyList.get(position).getClassifyId());
        });
        // Comes after the tabs and the listener exist. No list is requested directly in this
        // method.
        binding.mallTabLayout.setDefaultClick(0);

    }

    private void getAreaShopList(String classifyId) {
        // binding.pageState goes to the view model with the request, and each emitted list
        // replaces the adapter's content.
        viewModel.getAreaShopList(classifyId, binding.pageState).observe(this, model -> {
            mAdapter.submitList(model);
        });
    }
}
