/*
 * Builds the binding for switch_house_item_layout. A static table assigns five view ids to slots 1
 * to 5, and mapBindings fills those slots plus slot 0, the root. The constructor passes the slots
 * to the parent, attaches the binding to the root and marks it for a full rebind. The house model
 * is stored through setVariable or setHouseModel. The flags are read and cleared under the
 * instance lock shared with invalidateAll and hasPendingBindings.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;

public class SwitchHouseItemLayoutBindingImpl extends SwitchHouseItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold these views and slot 0 holds the root, so mapBindings below is asked
        // for 6 entries.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.switch_house_item_iv, 2);
        sViewsWithIds.put(R.id.switch_house_item_name_tv, 3);
        sViewsWithIds.put(R.id.switch_house_item_default_layout, 4);
        sViewsWithIds.put(R.id.switch_house_item_default_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SwitchHouseItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SwitchHouseItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts take the slots in parameter
        // order, for example slot 2, the icon, becomes the fourth view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root loses its tag, and setRootTag then attaches this binding to it, so a later bind
        // on the same view finds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation flag. The houseModel flag, 0x1, is left clear.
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
        // Any id other than BR.houseModel returns false. A value of the wrong type under this id
        // throws ClassCastException at the cast.
        if (BR.houseModel == variableId) {
            setHouseModel((com.fenritor.app.library.member.model.HouseModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model in the parent's field, where getHouseModel reads it back.
     */
    public void setHouseModel(@Nullable com.fenritor.app.library.member.model.HouseModel houseModel) {
        this.mHouseModel = houseModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked block keeps a concurrent invalidateAll from being
            // half overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritor.app.library.member.model.HouseModel houseModel = mHouseModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): houseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
