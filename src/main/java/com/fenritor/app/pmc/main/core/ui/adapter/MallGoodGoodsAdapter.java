/*
 * Renders paged goods rows through the RVPageListAdapter base, which uses the given DiffUtil
 * callback to compare old and new items. It calls onBindItem for each row, where the shop image is
 * loaded by URL and the original price is struck through.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.content.Context;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.fenritor.app.base.adapter.RVPageListAdapter;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.library.mall.model.GoodGoodsModel;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.databinding.MallListItemLayoutBinding;

public class MallGoodGoodsAdapter extends RVPageListAdapter<MallListItemLayoutBinding, GoodGoodsModel> {

    private Context mContext;

    public MallGoodGoodsAdapter(Context context, int vModelId, @NonNull DiffUtil.ItemCallback<GoodGoodsModel> diffCallback) {
        super(context, vModelId, diffCallback);
        mContext = context;
    }

    @Override
    public void onBindItem(MallListItemLayoutBinding binding, GoodGoodsModel item, GoodGoodsModel previous) {
        // GlideUtil loads the item's image URL into the head image view of the row.
        GlideUtil.loadUrl(binding.mallListShopHeadIv,item.getImageUrl());
        // setFlags replaces every existing paint flag, so ANTI_ALIAS_FLAG is passed together with
        // the strike-through flag to keep the crossed-out price smooth.
        binding.mallListItemOriginalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                | Paint.ANTI_ALIAS_FLAG);
        binding.mallListShopShareLl.setOnClickListener(new ClickProxy(v ->{

        }));

    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_list_item_layout;
    }


}
