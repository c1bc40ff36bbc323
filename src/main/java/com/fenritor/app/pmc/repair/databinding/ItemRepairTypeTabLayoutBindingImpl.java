/*
 * Concrete binding for item_repair_type_tab_layout whose single TextView is the root and shows the
 * bound Door's data name. Assigning the model sets dirty bit 0x1, fires a property change and
 * schedules a rebind. invalidateAll sets bit 0x2. executeBindings copies and clears the flags
 * under the object's lock, then sets the text whenever either bit was set.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenritor.app.library.workorder.model.Door;
import com.fenritor.app.pmc.repair.BR;

public class ItemRepairTypeTabLayoutBindingImpl extends ItemRepairTypeTabLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No lookups by id are needed, because the only view is the root in slot 0.
        sViewsWithIds = null;
    }

    public ItemRepairTypeTabLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRepairTypeTabLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // The root doubles as tvTabName, so clearing its tag here clears the root's mapping tag.
        this.tvTabName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; since 0x2 lies inside the 0x3 mask, the text
                // is still rewritten on the next pass.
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
        // Only BR.repairTypeModel is handled; any other id returns false and changes nothing.
        if (BR.repairTypeModel == variableId) {
            setRepairTypeModel((Door) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepairTypeModel(@Nullable Door RepairTypeModel) {
        this.mRepairTypeModel = RepairTypeModel;
        synchronized(this) {
            // Taken under the lock executeBindings uses to read and reset the flags, so this
            // change lands either in the running pass or in the next one.
            mDirtyFlags |= 0x1L;
        }
        // Fires the property change before the rebind; the text itself changes only when
        // executeBindings runs.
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
            // Reset while holding the lock, so bits set by a concurrent setRepairTypeModel after
            // this point survive for the next pass.
            mDirtyFlags = 0;
        }
        Door repairTypeModel = mRepairTypeModel;
        String repairTypeModelDataName = null;

        // With flags 0x1 or 0x2 (or both), the name is read; with a null model it stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (repairTypeModel != null) {
                    // read repairTypeModel.dataName
                    repairTypeModelDataName = repairTypeModel.getDataName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, after the constructor the flags are 0x2 and no model is set, so null is
            // passed for the tab name.
            TextViewBindingAdapter.setText(this.tvTabName, repairTypeModelDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repairTypeModel
        flag 1 (0x2L): null
    flag mapping end*/
}
