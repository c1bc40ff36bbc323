/*
 * Binds one tab item's TextView, tvTabName, to a Door model and shows the text that getDataName()
 * returns. Callers hand in the model through setRepairTypeModel or setVariable. Each change sets a
 * bit in the dirty mask and asks for a rebind. executeBindings later reads and clears the mask
 * under the object lock, then writes the text. The mask is the only state shared between the
 * setters and the binding pass, and synchronized(this) guards every read and write of it.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.complain.BR;

public class ItemComplainTypeTabLayoutBindingImpl extends ItemComplainTypeTabLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemComplainTypeTabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array with one slot because no id map or includes are given, and
        // slot 0 is the root TextView that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemComplainTypeTabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag on the bound view now that mapBindings has found it, then ties this
        // binding to the root. invalidateAll runs last so the first pass sees the view field
        // already assigned.
        this.tvTabName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) marks a new model and bit 1 (0x2) marks a full refresh. Assigning
                // 0x2 rather than OR-ing it throws away the all-ones starting value.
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
        // Only the repairTypeModel id is accepted. Any other id leaves the model untouched and
        // returns false.
        if (BR.repairTypeModel == variableId) {
            setRepairTypeModel((com.fenritor.app.library.workorder.model.Door) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepairTypeModel(@Nullable com.fenritor.app.library.workorder.model.Door RepairTypeModel) {
        this.mRepairTypeModel = RepairTypeModel;
        synchronized(this) {
            // The dirty bit is set before the rebind is requested, so the pass that requestRebind
            // schedules sees this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.repairTypeModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritor.app.library.workorder.model.Door repairTypeModel = mRepairTypeModel;
        java.lang.String repairTypeModelDataName = null;

        // Mask 0x3 covers both bits: after setRepairTypeModel the snapshot is 0x1, and after
        // invalidateAll it is 0x2, so either one recomputes the text. A null model leaves
        // repairTypeModelDataName null, and null is what reaches setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (repairTypeModel != null) {
                    // read repairTypeModel.dataName
                    repairTypeModelDataName = repairTypeModel.getDataName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTabName, repairTypeModelDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repairTypeModel
        flag 1 (0x2L): null
    flag mapping end*/
}
