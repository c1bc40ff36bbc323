/*
 * Fills the title, price and original price TextViews of mall_list_item_layout from a
 * GoodGoodsModel. A static id table tells mapBindings where to put the head ImageView and the
 * share LinearLayout, which carry ids but take no bound values. setGModel sets dirty bit 0x1 and
 * asks for a rebind, while invalidateAll sets bit 0x2. executeBindings swaps the flags out under
 * the lock and, when either bit is present, rewrites all three texts together.
 */
package com.fenritor.app.pmc.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;

public class MallListItemLayoutBindingImpl extends MallListItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the head image goes to 4 and the share
        // layout to 5, after the root at 0 and the three TextViews at 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mall_list_shop_head_iv, 4);
        sViewsWithIds.put(R.id.mall_list_shop_share_ll, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MallListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 title, 2 price, 3 original price, 4 head image, 5 share layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MallListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and the three TextViews; the image and share views are
        // left untouched here.
        this.mallListItemTitleTv.setTag(null);
        this.mallListItemPriceTv.setTag(null);
        this.mallListItemOriginalPriceTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass whether or not a model was ever set, since it also passes
                // the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.gModel is handled; a value of another type makes the cast throw, and any other
        // id returns false with no change.
        if (BR.gModel == variableId) {
            setGModel((com.fenritor.app.library.mall.model.GoodGoodsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGModel(@Nullable com.fenritor.app.library.mall.model.GoodGoodsModel GModel) {
        this.mGModel = GModel;
        synchronized(this) {
            // OR keeps other pending bits, so 0x2 from construction and 0x1 from this call make
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gModel);
        // Only schedules the view update; the texts change later in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are reset, so a model set mid-pass leaves bit 0x1 behind and
        // is shown by a later pass.
        com.fenritor.app.library.mall.model.GoodGoodsModel gModel = mGModel;
        java.lang.String mallListItemTitleTvText = null;
        java.lang.String mallListItemPriceTvText = null;
        java.lang.String mallListItemOriginalPriceTvText = null;

        // Example: flags 0x1 after setGModel give 0x1 & 0x3 = 0x1, so the texts are written; flags
        // 0 skip every view.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all three strings stay null, and all three TextViews are
                // cleared in the same pass.
                if (gModel != null) {
                    // read gModel.title
                    mallListItemTitleTvText = gModel.getTitle();
                    // read gModel.price
                    mallListItemPriceTvText = gModel.getPrice();
                    // read gModel.originalPrice
                    mallListItemOriginalPriceTvText = gModel.getOriginalPrice();
                }
            // TextViewBindingAdapter.setText leaves a view alone when the new text equals what it
            // already shows, so rebinding an unchanged model does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mallListItemTitleTv, mallListItemTitleTvText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mallListItemPriceTv, mallListItemPriceTvText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mallListItemOriginalPriceTv, mallListItemOriginalPriceTvText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
