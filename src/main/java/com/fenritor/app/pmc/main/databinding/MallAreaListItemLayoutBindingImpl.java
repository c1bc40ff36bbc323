/*
 * Shows an AreaListModel's shop name in the TextView of mall_area_list_item_layout. setAModel, or
 * setVariable with BR.aModel, stores the model, sets dirty bit 0x1, notifies observers and
 * requests a rebind. executeBindings takes and clears the flags under the instance lock. When bit
 * 0x1 or the invalidate bit 0x2 is set, it writes the name into the TextView. mDirtyFlags is the
 * state shared between the setters and the binding pass.
 */
package com.fenritor.app.pmc.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;

public class MallAreaListItemLayoutBindingImpl extends MallAreaListItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MallAreaListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 is the root LinearLayout and 1 is the TextView handed up to the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MallAreaListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both bound views have their tags cleared once mapping has located them.
        this.mallAreaListItemTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and is kept apart from the model bit 0x1; either
                // bit passes the 0x3 test in executeBindings.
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
        // Only BR.aModel is accepted, and a value of another type makes the cast throw
        // ClassCastException; any other id changes nothing and returns false.
        if (BR.aModel == variableId) {
            setAModel((com.fenritor.app.library.mall.model.AreaListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAModel(@Nullable com.fenritor.app.library.mall.model.AreaListModel AModel) {
        this.mAModel = AModel;
        synchronized(this) {
            // OR keeps any bit already pending; for example, 0x2 left by invalidateAll stays, so
            // the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.aModel);
        // Only schedules the update; the TextView changes later in executeBindings, not inside
        // this setter.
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
        // The field is read after the flags are reset, so a model set during the pass also leaves
        // bit 0x1 behind for a further pass.
        com.fenritor.app.library.mall.model.AreaListModel aModel = mAModel;
        java.lang.String mallAreaListItemTvText = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the text is
        // written even without a model; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the text null, which clears the TextView instead of keeping
                // the previous name.
                if (aModel != null) {
                    // read aModel.shopName
                    mallAreaListItemTvText = aModel.getShopName();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mallAreaListItemTv, mallAreaListItemTvText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
