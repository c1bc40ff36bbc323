/*
 * Concrete binding for activity_my_house. The static tables tell mapBindings to place two includes
 * and the list into a four-slot array, which the private constructor casts into the superclass
 * fields. It has no expressions of its own. mDirtyFlags records pending work, and invalidation,
 * lifecycle and execution are forwarded to headBar and empty.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.pay.BR;

public class ActivityMyHouseBindingImpl extends ActivityMyHouseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 for the root container, 1 and 2 for the includes, and 3 for the list. This
        // must equal the 4 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The root in slot 0 holds both includes. The header goes to slot 1 and the empty-state
        // layout to slot 2, matching the casts in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head", "layout_empty"},
            new int[] {1, 2},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head, com.fenritor.app.common.R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // my_house_list is the only id-bearing view and fills slot 3.
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.my_house_list, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 for headBar and 1 for empty, as onFieldChange expects.
        super(bindingComponent, root, 2
            , (com.fenritor.app.common.databinding.LayoutEmptyBinding) bindings[2]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers both nested bindings, so that their changes are reported through
        // onFieldChange.
        setContainedBinding(this.empty);
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used during mapping from the root container.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x4 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Bit 2 (0x4) belongs to no child and only marks that a full rebind is due. Both children are
     * invalidated before requestRebind, so that one pass covers all three.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        headBar.invalidateAll();
        empty.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if own bits are set or if either child still has pending work.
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
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and value without storing them, and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id: 0 for the header, 1 for the empty-state layout, false for
     * anything else.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
            case 1 :
                return onChangeEmpty((com.fenritor.app.common.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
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
     * Only BR._all sets bit 1 (0x2). Example: 0x1 becomes 0x3 and the call returns true. Other
     * field ids return false.
     */
    private boolean onChangeEmpty(com.fenritor.app.common.databinding.LayoutEmptyBinding Empty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Resets the flags under the lock before running the children, so that a change made during
     * execution schedules another pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBar);
        executeBindingsOn(empty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): empty
        flag 2 (0x4L): null
    flag mapping end*/
}
