/*
 * Binds the pageState int to the root FrameLayout of layout_list_page_state and keeps the nested
 * list-page binding in step. setPageState stores the value, sets its dirty bit and schedules a
 * rebind. executeBindings later snapshots and clears the flags. When the pageState bit or the
 * full-invalidation bit is set, it passes the root view and the value to
 * PageUIStateAdapter.page_list_state, and in every pass it then runs the nested page binding.
 * Changes reported by the nested binding set their own bit through onFieldChange.
 */
package com.fenritor.app.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.BR;
import com.fenritor.app.common.R;

public class LayoutListPageStateBindingImpl extends LayoutListPageStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Two slots: the root at 0 and the included layout_list_page at 1, read back as the page
        // field.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_page"},
            new int[] {1},
            new int[] {R.layout.layout_list_page});
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutListPageStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutListPageStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the page binding, matching onFieldChange case 0.
        super(bindingComponent, root, 1
            , (com.fenritor.app.common.databinding.LayoutListPageBinding) bindings[1]
            );
        setContainedBinding(this.page);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind applies pageState even if setPageState is never called: invalidateAll
        // sets 0x4, 0x4 & 0x6 is non-zero, and the adapter receives the default 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask tested in executeBindings, so a full invalidation
                // always re-runs the state adapter.
                mDirtyFlags = 0x4L;
        }
        page.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (page.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.pageState is accepted; the int cast unboxes the value, so a null throws
        // NullPointerException and a non-Integer throws ClassCastException.
        if (BR.pageState == variableId) {
            setPageState((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageState(int PageState) {
        this.mPageState = PageState;
        synchronized(this) {
            // ORing keeps a pending page change (0x1) or full invalidation (0x4) alongside the new
            // pageState bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of the new value before the rebind that pushes it into
        // the view is queued.
        notifyPropertyChanged(BR.pageState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        page.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePage((com.fenritor.app.common.databinding.LayoutListPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePage(com.fenritor.app.common.databinding.LayoutListPageBinding Page, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setPageState arriving mid-pass sets a
            // fresh bit for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pageState = mPageState;

        // 0x6 covers pageState (0x2) and full invalidation (0x4); for example flags 0x1, a change
        // reported only by page, give 0x1 & 0x6 = 0, so the adapter is skipped and only page is
        // rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.fenritor.app.common.ui.binding.PageUIStateAdapter.page_list_state(this.mboundView0, pageState);
        }
        // Runs in every pass after any adapter call, whether or not bit 0x1 was set.
        executeBindingsOn(page);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): pageState
        flag 2 (0x4L): null
    flag mapping end*/
}
