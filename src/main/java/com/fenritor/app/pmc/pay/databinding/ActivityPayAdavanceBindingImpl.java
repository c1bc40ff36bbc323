/*
 * Concrete binding for activity_pay_adavance. The static tables tell mapBindings to place one
 * include and six id-bearing views into an eight-slot array, which the private constructor casts
 * into the superclass fields. There are no expressions of its own. mDirtyFlags only records
 * pending work, and invalidation, lifecycle and execution are forwarded to the single nested
 * binding headBar.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.pay.BR;

public class ActivityPayAdavanceBindingImpl extends ActivityPayAdavanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 for the root, 1 for the header include, 2 to 7 for the views. This must
        // equal the 8 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root in slot 0 holds the header include, which is stored in slot 1 and becomes
        // headBar.
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        // Each slot must match its cast below, for example advance_pay_btn goes to slot 7, which
        // is cast to ImageView and becomes advancePayBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.tv_divide_name, 2);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.tv_house_name, 3);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.pay_advance_list, 4);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.submit_layout, 5);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.total_amount, 6);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.advance_pay_btn, 7);
    }

    public ActivityPayAdavanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPayAdavanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for headBar, the only case that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the header as a contained binding, so its changes reach onFieldChange.
        setContainedBinding(this.headBar);
        // The root from slot 0 is exposed as rootLayout, so its mapping tag is cleared through
        // that field rather than through a private copy.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2 and schedules the first pass.
        invalidateAll();
    }

    /**
     * With only one child here, the catch-all bit is bit 1 (0x2) rather than 0x4. Setting it keeps
     * hasPendingBindings true until the next execution.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if own bits are set or if the header still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field id 0 exists, so every other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0. Example: 0x2 becomes 0x3 and the call returns true. Other field
     * ids cause no rebind.
     */
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock first, so that a header change during execution sets its bit
     * again, then runs the header's own bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): null
    flag mapping end*/
}
