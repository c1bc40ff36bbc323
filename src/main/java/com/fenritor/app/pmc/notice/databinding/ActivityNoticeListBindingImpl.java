/*
 * Wires the notice list screen's view tree into the binding. It maps the inflated views into a
 * five-slot array, passes the two included layouts and the two views with ids to the parent
 * constructor, and keeps the root LinearLayout itself. The layout binds no expressions of its own.
 * Its work is to forward invalidation, rebinding and the lifecycle owner to the header and
 * page-state child bindings. A bitmask of dirty flags, guarded by the instance lock, records which
 * child changed or whether everything must be redone, and executeBindings clears it before running
 * the children's pending bindings.
 */
package com.fenritor.app.pmc.notice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.notice.BR;
import com.fenritor.app.pmc.notice.R;

public class ActivityNoticeListBindingImpl extends ActivityNoticeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and includes the header at slot 1 and the page state at slot 2. The
        // two views with ids take slots 3 and 4, which gives the count of 5 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head", "layout_list_page_state"},
            new int[] {1, 2},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head, com.fenritor.app.common.R.layout.layout_list_page_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.notice_list_out, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNoticeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves observer slots 0 and 1. setContainedBinding below fills them
        // with headBar and pageState, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.fenritor.app.common.databinding.LayoutListPageStateBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        setContainedBinding(this.headBar);
        setContainedBinding(this.pageState);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag is cleared, then the root is tagged with this binding so that a
        // later bind() on the view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit. The children are invalidated after the lock is
                // released, so their own locks are never taken while this one is held.
                mDirtyFlags = 0x4L;
        }
        headBar.invalidateAll();
        pageState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first. A clean parent still reports pending work when either
            // include has changes not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBar.hasPendingBindings()) {
            return true;
        }
        if (pageState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that LiveData expressions inside the includes observe the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
        pageState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is headBar and slot 1 is pageState, as reserved in the constructor. Any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
            case 1 :
                return onChangePageState((com.fenritor.app.common.databinding.LayoutListPageStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true to request a rebind.
        // A change to a single property of the include returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageState(com.fenritor.app.common.databinding.LayoutListPageStateBinding PageState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run. A change raised while they bind therefore
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBar);
        executeBindingsOn(pageState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): pageState
        flag 2 (0x4L): null
    flag mapping end*/
}
