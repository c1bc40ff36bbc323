/*
 * Binds example_fragment by mapping its views into the typed fields and keeping the included
 * page-state binding in step with this one. The constructor fills a four-slot array with
 * mapBindings and casts the slots into the fields. It then calls invalidateAll, which marks both
 * bindings dirty and schedules a bind. The page-state binding is the only observed field, at local
 * id 0. executeBindings clears the flags and runs the page-state binding's pending work; lifecycle
 * owner and invalidation are passed on to it.
 */
package com.fenritor.app.pmc.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.example.BR;
import com.fenritor.app.pmc.example.R;

public class ExampleFragmentBindingImpl extends ExampleFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the four-slot array is the root LinearLayout, and slot 1 receives the binding
        // of layout_list_page_state.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_page_state"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.layout_list_page_state});
        // swipe_refresh maps to slot 2 and repairs_list to slot 3; the constructor below passes
        // them in the opposite order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.repairs_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ExampleFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExampleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local id 0 for pageState, the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.fenritor.app.common.databinding.LayoutListPageStateBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Makes pageState a contained binding so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.pageState);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the root; setRootTag then tags the root with this binding so
        // bind(view) can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; 0x2 is a catch-all bit that only
                // invalidateAll sets.
                mDirtyFlags = 0x2L;
        }
        // The page-state binding tracks its own dirty state, so it must be invalidated on its own
        // as well.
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
        // Pending work in the included binding makes this one report pending too.
        if (pageState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing anything and returns true; this class has no
        // variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner so both observe with one lifecycle.
        pageState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageState((com.fenritor.app.common.databinding.LayoutListPageStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageState(com.fenritor.app.common.databinding.LayoutListPageStateBinding PageState, int fieldId) {
        // For example, fieldId BR._all sets bit 0x1 and returns true; any other fieldId leaves the
        // flags alone and returns false.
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
        synchronized(this) {
            // Flags are cleared before the included binding runs, so a change arriving during that
            // run sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(pageState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageState
        flag 1 (0x2L): null
    flag mapping end*/
}
