/*
 * Concrete binding for activity_my_access_control. It locates eight views and keeps one dirty bit.
 * The id table places the views in slots 1 to 8 of a nine-slot array, with the ConstraintLayout
 * root in slot 0. The constructor casts each slot into its inherited field and schedules a first
 * pass. With no includes, variables or observed fields, binding clears the flag and changes no
 * view.
 */
package com.fenritor.app.pmc.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

public class ActivityMyAccessControlBindingImpl extends ActivityMyAccessControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of this table, not field names. For example,
        // tips_login_top_end_bg_iv is slot 1 and becomes the last constructor argument.
        sViewsWithIds.put(R.id.tips_login_top_end_bg_iv, 1);
        sViewsWithIds.put(R.id.my_access_control_set_tv, 2);
        sViewsWithIds.put(R.id.my_access_control_tv, 3);
        sViewsWithIds.put(R.id.my_access_control_area_tv, 4);
        sViewsWithIds.put(R.id.my_access_control_code_bg_iv, 5);
        sViewsWithIds.put(R.id.my_access_control_code_iv, 6);
        sViewsWithIds.put(R.id.my_access_control_advertising_gv, 7);
        sViewsWithIds.put(R.id.my_access_control_close_iv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyAccessControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the root plus the eight mapped ids, and it must match the highest slot plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyAccessControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no fields are observed. Each cast picks its slot number,
        // for example bindings[7] for the GalleryView.
        super(bindingComponent, root, 0
            , (com.fenritor.app.common.view.GalleryView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Slot 0 is the root, which is expected to be a ConstraintLayout, or the cast fails.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag. requestRebind schedules the pass that clears it.
                mDirtyFlags = 0x1L;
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
            // True is returned for any id, although there is nothing to store.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, and no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
