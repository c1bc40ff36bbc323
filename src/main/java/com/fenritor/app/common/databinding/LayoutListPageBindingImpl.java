/*
 * Connects the layout_list_page root FrameLayout to its three included sub-layouts and keeps their
 * rebinds in step with its own. Construction maps the view tree once into a four-slot array, hands
 * the includes to the base class, registers them as contained bindings and marks everything dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to all
 * three nested bindings. onFieldChange records a change in a nested binding as one bit of
 * mDirtyFlags. The layout has no variables of its own, so a rebind only clears the flags and runs
 * the children.
 */
package com.fenritor.app.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.BR;
import com.fenritor.app.common.R;

public class LayoutListPageBindingImpl extends LayoutListPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Four slots: the root at index 0 plus one per include; setIncludes places layout_empty,
        // layout_load_failed and layout_loading under slot 0 at indexes 1, 2 and 3, and the
        // private constructor reads them back by those same indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty", "layout_load_failed", "layout_loading"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_empty, R.layout.layout_load_failed, R.layout.layout_loading});
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutListPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 4 entries laid out as sIncludes
        // describes; sViewsWithIds is null, so no further views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutListPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, the three nested bindings, matching onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3
            , (com.fenritor.app.common.databinding.LayoutEmptyBinding) bindings[1]
            , (com.fenritor.app.common.databinding.LayoutLoadFailedBinding) bindings[2]
            , (com.fenritor.app.common.databinding.LayoutLoadingBinding) bindings[3]
            );
        // Registering each child as contained makes this binding its container, so a rebind the
        // child requests is scheduled through this parent.
        setContainedBinding(this.empty);
        setContainedBinding(this.loadFailed);
        setContainedBinding(this.loading);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // setRootTag stores this binding on the root view so a later DataBindingUtil lookup on
        // that view returns it instead of building another.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pending-bindings pass runs all three children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any bits already set with the catch-all 0x8; any
                // non-zero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x8L;
        }
        empty.invalidateAll();
        loadFailed.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each child in order; the first pending
        // one answers true, and false means neither this binding nor any child has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        if (loadFailed.hasPendingBindings()) {
            return true;
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down gives each nested binding the same owner as this one for
        // lifecycle-aware sources.
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
        loadFailed.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the nested bindings: 0 empty, 1 loadFailed, 2 loading;
        // any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((com.fenritor.app.common.databinding.LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeLoadFailed((com.fenritor.app.common.databinding.LayoutLoadFailedBinding) object, fieldId);
            case 2 :
                return onChangeLoading((com.fenritor.app.common.databinding.LayoutLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(com.fenritor.app.common.databinding.LayoutEmptyBinding Empty, int fieldId) {
        // Only a BR._all notification, meaning the whole child changed, sets bit 0x1 and returns
        // true; a change to one field of the child returns false and is left to the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadFailed(com.fenritor.app.common.databinding.LayoutLoadFailedBinding LoadFailed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(com.fenritor.app.common.databinding.LayoutLoadingBinding Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before running the children, so a change flagged while they
            // execute leaves a bit set for another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings immediately, in the order empty,
        // loadFailed, loading.
        executeBindingsOn(empty);
        executeBindingsOn(loadFailed);
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): loadFailed
        flag 2 (0x4L): loading
        flag 3 (0x8L): null
    flag mapping end*/
}
