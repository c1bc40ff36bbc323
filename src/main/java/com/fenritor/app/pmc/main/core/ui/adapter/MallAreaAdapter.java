/*
 * Binds area rows through the RVBindingAdapter base, which takes the row layout from getLayoutId
 * and the binding variable id from the constructor.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.content.Context;

import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.library.mall.model.AreaListModel;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.databinding.MallAreaListItemLayoutBinding;

public class MallAreaAdapter extends RVBindingAdapter<MallAreaListItemLayoutBinding, AreaListModel> {

    public MallAreaAdapter(Context context, int vModelId) {
        super(context, vModelId);
    }

    @Override
    public void onBindItem(MallAreaListItemLayoutBinding binding, AreaListModel areaListModel, int position) {
        // The text view's selected state follows the model's flag; the fragment sets that flag for
        // the tapped area's id.
        binding.mallAreaListItemTv.setSelected(areaListModel.getSelect());
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_area_list_item_layout;
    }
}
