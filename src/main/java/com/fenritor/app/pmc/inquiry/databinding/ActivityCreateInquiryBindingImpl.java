/*
 * Binds the create-inquiry layout by finding the root LinearLayout, the included header and the
 * WorkOrderLayout in the inflated tree. It keeps the header's bindings in step with its own.
 * mapBindings fills a three-slot array whose indexes come from sIncludes and sViewsWithIds, and
 * the private constructor passes those slots to the parent. One dirty-flag word records pending
 * work: invalidateAll and onChangeHeadBar set it, executeBindings clears it, and invalidateAll and
 * executeBindings also call through to headBar.
 */
package com.fenritor.app.pmc.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;
import com.fenritor.app.pmc.inquiry.BR;

public class ActivityCreateInquiryBindingImpl extends ActivityCreateInquiryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root. The header is included at slot 1 under it and inquiry_layout takes
        // slot 2, so the array needs 3 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_layout_activity_head"}, new int[]{1}, new int[]{
                R.layout.include_layout_activity_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenritor.app.pmc.inquiry.R.id.inquiry_layout, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCreateInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityCreateInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the header binding as field 0, which matches the single
        // case in onFieldChange.
        super(bindingComponent, root, 1
                , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
                , (com.fenritor.app.common.view.WorkOrderLayout) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.headBar);
        setRootTag(root);
        // Marking everything dirty here makes the first pass bind both this layout and the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only flag 1 (0x2) is set here; the header is invalidated separately on the next
            // line.
            mDirtyFlags = 0x2L;
        }
        headBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // A header change reported with BR._all sets flag 0; specific field ids are
                // ignored.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): null
        flag mapping end*/
}
