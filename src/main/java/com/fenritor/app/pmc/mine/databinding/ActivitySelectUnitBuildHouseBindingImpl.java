/*
 * Connects the unit, building and house selection layout to its views and keeps its two included
 * bindings, the head bar and the empty-state layout, refreshed with it. mapBindings fills a 5-slot
 * array: both includes sit under the root, in slots 1 and 2, and the RecyclerView and GridView are
 * found by id in slots 3 and 4. Dirty bits are set under the object's lock and cleared in
 * executeBindings, which then runs both included bindings.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;

public class ActivitySelectUnitBuildHouseBindingImpl extends ActivitySelectUnitBuildHouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A single setIncludes call lists both layouts included directly under the root (slot 0),
        // with the head layout in slot 1 and the empty layout in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head", "layout_empty"},
            new int[] {1, 2},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head, com.fenritor.app.common.R.layout.layout_empty});
        // These slot numbers must match the constructor's casts: rv goes to 3 and gv to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.gv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectUnitBuildHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectUnitBuildHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed fields use local ids 0 for buildHouseEmptyLayout and 1 for headBar, so
        // this order is the reverse of the one in invalidateAll and executeBindings.
        super(bindingComponent, root, 2
            , (com.fenritor.app.common.databinding.LayoutEmptyBinding) bindings[2]
            , (android.widget.GridView) bindings[4]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks both included bindings as contained in this one.
        setContainedBinding(this.buildHouseEmptyLayout);
        setContainedBinding(this.headBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 belongs to no field; it only keeps mDirtyFlags non-zero until the next
                // pass.
                mDirtyFlags = 0x4L;
        }
        headBar.invalidateAll();
        buildHouseEmptyLayout.invalidateAll();
        requestRebind();
    }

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
        // The result is false only when this binding and both included bindings are clean.
        if (buildHouseEmptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables declared, any id is reported as set and the value is ignored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
        buildHouseEmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the empty layout and id 1 is the head bar, matching the flag mapping
        // below.
        switch (localFieldId) {
            case 0 :
                return onChangeBuildHouseEmptyLayout((com.fenritor.app.common.databinding.LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBuildHouseEmptyLayout(com.fenritor.app.common.databinding.LayoutEmptyBinding BuildHouseEmptyLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        // Only a whole-object change (BR._all) on the head bar sets bit 1.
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
        synchronized(this) {
            // The bits are cleared without being read because no view here depends on them.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBar);
        executeBindingsOn(buildHouseEmptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buildHouseEmptyLayout
        flag 1 (0x2L): headBar
        flag 2 (0x4L): null
    flag mapping end*/
}
