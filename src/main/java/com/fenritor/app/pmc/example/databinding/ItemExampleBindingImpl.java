/*
 * Concrete binding for item_example: a LinearLayout root with two TextViews, the first showing the
 * model's content and the second its state name. Setting the model or invalidating raises bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, then reads the model once and pushes both strings. No ids are mapped, so the three views
 * are reached only through their positions in the bindings array.
 */
package com.fenritor.app.pmc.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.example.BR;
import com.fenritor.app.pmc.example.R;

public class ItemExampleBindingImpl extends ItemExampleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemExampleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are collected from the inflated tree; sIncludes and sViewsWithIds are both
        // null because the layout has no included layouts and no views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExampleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves the 0x2 bit set, so the first executeBindings writes both TextViews even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits collapse to 0x2, which still lies
                // inside the 0x3 mask, so every expression is recomputed.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing, which tells the caller this
        // layout does not use that id.
        if (BR.complainList == variableId) {
            setComplainList((com.fenritor.app.library.workorder.model.WorkOrderRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComplainList(@Nullable com.fenritor.app.library.workorder.model.WorkOrderRecordModel ComplainList) {
        this.mComplainList = ComplainList;
        synchronized(this) {
            // 0x1 marks the model as changed; it is ORed in so a pending 0x2 from invalidateAll is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.complainList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter running meanwhile raises fresh
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritor.app.library.workorder.model.WorkOrderRecordModel complainList = mComplainList;
        java.lang.String complainListContent = null;
        java.lang.String complainListStateName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both strings null, and setText with null shows empty text,
                // so clearing the model blanks both views.
                if (complainList != null) {
                    // read complainList.content
                    complainListContent = complainList.getContent();
                    // read complainList.stateName
                    complainListStateName = complainList.getStateName();
                }
        }
        // Uses the same 0x3 mask as the read above: either bit (model changed, or invalidated)
        // rewrites both views together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, complainListContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, complainListStateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): complainList
        flag 1 (0x2L): null
    flag mapping end*/
}
