/*
 * Binds the activity_switch_house layout into the fields of ActivitySwitchHouseBinding and tracks
 * pending work in a three-bit dirty mask. mapBindings fills 6 slots: the root LinearLayout at 0,
 * two included bindings at 1 (headBar) and 2 (pageState), and views with ids at 3 to 5. The
 * private constructor casts those slots into the superclass. The layout declares no variables, so
 * most work forwards to the two included bindings. Their order matters: local field 0 is headBar
 * and 1 is pageState, matching flags 0x1L and 0x2L.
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

public class ActivitySwitchHouseBindingImpl extends ActivitySwitchHouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 6 must match the count passed to mapBindings, or the slots read in the
        // constructor would not exist.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit under slot 0. The names, slot indexes and layout ids are parallel
        // arrays, so include_layout_activity_head goes to slot 1 and layout_list_page_state to
        // slot 2.
        sIncludes.setIncludes(0,
            new String[] {"include_layout_activity_head", "layout_list_page_state"},
            new int[] {1, 2},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head, com.fenritor.app.common.R.layout.layout_list_page_state});
        // Each id maps to the slot the constructor reads; for example, rv goes to slot 5, which is
        // cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hint_tv, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySwitchHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySwitchHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count because two included bindings are observed, with ids 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.fenritor.app.common.databinding.LayoutListPageStateBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Both includes are registered as contained, so their rebinds run inside this binding's
        // pass.
        setContainedBinding(this.headBar);
        setContainedBinding(this.pageState);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that bind() on the same view finds it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the flag mapped to no field, which marks the whole binding dirty; each
                // include is invalidated through its own call.
                mDirtyFlags = 0x4L;
        }
        headBar.invalidateAll();
        pageState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, checked headBar first and then pageState, even if
        // this binding's own flags are clear.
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
        // No variables exist, so any id returns true without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
        pageState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local field id: 0 routes to headBar and 1 to pageState; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
            case 1 :
                return onChangePageState((com.fenritor.app.common.databinding.LayoutListPageStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        // Only BR._all marks the header dirty, setting 0x1L; other field ids return false, so no
        // rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageState(com.fenritor.app.common.databinding.LayoutListPageStateBinding PageState, int fieldId) {
        // Same rule as for the header, but it sets 0x2L for pageState.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock lets changes made during the pass set flags for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs both includes' pending bindings now, headBar first and then pageState.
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
