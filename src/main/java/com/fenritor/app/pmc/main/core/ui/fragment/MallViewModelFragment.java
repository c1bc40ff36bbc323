/*
 * Hosts the mall tab: a two-page ViewPager2 with swiping turned off, switched by two header
 * buttons, plus a popup list of areas. setUpView builds both adapters, setUpData refills the area
 * list whenever a MALL_AREA_LIST event is posted on LiveEventBus, and setUpListener wires the
 * buttons. The recommend button opens the area popup only when tapped while its page is already
 * chosen; tapping the good-goods button resets that state. Picking an area posts it through
 * LiveDataBusUtils, shows its shop name on the button, marks it selected in aList and closes the
 * popup.
 */
package com.fenritor.app.pmc.main.core.ui.fragment;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.base.BaseViewModelFragment;
import com.fenritor.app.common.utils.LiveDataBusUtils;
import com.fenritor.app.library.mall.model.AreaListModel;
import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.adapter.MallAreaAdapter;
import com.fenritor.app.pmc.main.core.ui.adapter.MallPageAdapter;
import com.fenritor.app.pmc.main.core.viewmodel.MallTabViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.FragmentMallBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MallViewModelFragment extends BaseViewModelFragment<FragmentMallBinding, MallTabViewModel> {

    private MallPageAdapter mAdapter;

    /**
     * False at start and after each good-goods tap; the first recommend tap sets it, so the next
     * recommend tap opens the area popup.
     */
    private boolean isShowArea = false;

    private MallAreaAdapter aAdapter;

    /**
     * Read by the popup to scroll to the selected row and rewritten when an area is picked.
     */
    private List<AreaListModel> aList;

    public static MallViewModelFragment newInstance() {
        return new MallViewModelFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall;
    }

    @Override
    protected MallTabViewModel initViewModel() {
        return new ViewModelProvider(
                this, new ViewModelFactory()).get(MallTabViewModel.class);
    }

    @Override
    protected void setUpView() {
        aList = new ArrayList<>();
        // Swiping is turned off so the pager changes page through the header buttons.
        binding.mallVp2.setUserInputEnabled(false);
        mAdapter = new MallPageAdapter(this);
        binding.mallVp2.setAdapter(mAdapter);

        // BR.aModel is the binding variable id handed to the area row adapter.
        aAdapter = new MallAreaAdapter(requireContext(),BR.aModel);
    }

    @Override
    protected void setUpData() {
        // Clears and refills the same aList instance so the popup code keeps reading current data;
        // the raw List type means the elements are treated as AreaListModel.
        LiveEventBus.get("MALL_AREA_LIST",List.class).observe(this,list->{
            aList.clear();
            aList.addAll(list);
            aAdapter.setDataList(aList);
        });
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        binding.mallGoodGoodsLl.setOnClickListener(v ->{
            isShowArea = false;
            //切换成好物精选
            binding.mallGoodGoodsTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_orange_color));
            binding.mallGoodGoodsTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.mallGoodGoodsIv.setVisibility(View.VISIBLE);
            binding.mallRecommendTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_color1));
            binding.mallRecommendTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.mallRecommendIv.setVisibility(View.GONE);
            binding.mallVp2.setCurrentItem(0,false);
        });
        binding.mallRecommendLl.setOnClickListener(v ->{
            // The default label becomes the whole-country string on the first switch; a label
            // already showing a picked shop name is kept.
            if (Objects.equals(binding.mallRecommendTv.getText().toString(), getResources().getString(R.string.area_recommend))){
                binding.mallRecommendTv.setText(getResources().getString(R.string.whole_country));
            }
            binding.mallRecommendTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_orange_color));
            binding.mallRecommendTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.mallRecommendIv.setVisibility(View.VISIBLE);
            binding.mallGoodGoodsTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_color1));
            binding.mallGoodGoodsTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.mallGoodGoodsIv.setVisibility(View.GONE);
            binding.mallVp2.setCurrentItem(1,false);

            // A first tap only switches the page and sets the flag; a second tap in a row opens
            // the popup.
            if (isShowArea){
                showPop();
            }else {
                isShowArea = true;
            }
        });
    }

    private void showPop(){

        // A one-element array lets the item-click lambda below reach a window that is created
        // after the array, since lambdas can capture only effectively final locals.
        final PopupWindow[] popupWindow = new PopupWindow[1];

        //加载弹出窗口的布局
        View popupView = getLayoutInflater().inflate(R.layout.mall_area_list_layout, null);

        RecyclerView recyclerView = popupView.findViewById(R.id.mall_area_list_rv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(aAdapter);
        int size = aList.size();
        // Scrolls toward each selected row, so with one selected area at index 7 the popup opens
        // with row 7 in view.
        for (int i=0;i<size;i++){
            if (aList.get(i).getSelect()){
                recyclerView.smoothScrollToPosition(i);
            }
        }

        //设置弹出窗口的宽度和高度
        int width = getResources().getDimensionPixelSize(R.dimen.dp_168);
        int height = getResources().getDimensionPixelSize(R.dimen.dp_216);
        popupWindow[0] = new PopupWindow(popupView, width, height);

        //设置弹出窗口的内容视图
        popupWindow[0].setContentView(popupView);

        //设置弹出窗口的其他属性
        popupWindow[0].setOutsideTouchable(true);
        // Outside-touchable together with focusable and a non-null background lets a tap outside
        // the popup or the back key dismiss it.
        popupWindow[0].setFocusable(true);
        popupWindow[0].setElevation(5);
        popupWindow[0].setBackgroundDrawable(new ColorDrawable());
        // Detaching the shared adapter lets the dismissed list be released.
        popupWindow[0].setOnDismissListener(() -> recyclerView.setAdapter(null));

        //显示弹出窗口
        popupWindow[0].showAsDropDown(
                binding.mallRecommendLl,0,0, Gravity.END);

        // The click handler is replaced each time the popup opens, so it always closes the window
        // from the current opening.
        aAdapter.setOnItemClick((view, model) -> {
            LiveDataBusUtils.postSelectMallAreaModel(model);

            // The button label takes the picked shop name, which the recommend click then keeps
            // because it no longer equals the default label.
            binding.mallRecommendTv.setText(model.getShopName());
            int size1 = aList.size();
            for (int i=0;i<size1;i++){
                // Sets the flag only where the id matches the picked model's id and clears it
                // everywhere else; notifyDataSetChanged then redraws every row.
                aList.get(i).setSelect(Objects.equals(model.getId(), aList.get(i).getId()));
            }
            aAdapter.notifyDataSetChanged();
            popupWindow[0].dismiss();
        });
    }


}
