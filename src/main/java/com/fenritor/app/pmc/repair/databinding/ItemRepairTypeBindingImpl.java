/*
 * Concrete binding for item_repair_type that writes the bound Door's data name into the TextView
 * at slot 1. setRepairTypeModel, or setVariable with BR.repairTypeModel, stores the model, sets
 * dirty bit 0x1, notifies observers and schedules a rebind. executeBindings copies and clears the
 * flags under the object's lock. If bit 0x1 or 0x2 was set, it reads getDataName and sets the
 * text. invalidateAll sets bit 0x2, so the text is refreshed even when the model has not changed.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenritor.app.common.ui.widget.WrapHeightGridView;
import com.fenritor.app.library.workorder.model.Door;
import com.fenritor.app.pmc.repair.BR;
import com.fenritor.app.pmc.repair.R;

public class ItemRepairTypeBindingImpl extends ItemRepairTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the grid is looked up by id; slots 0 and 1 are filled by mapBindings from binding
        // tags in the layout.
        sViewsWithIds.put(R.id.gv_repair_type_icons, 2);
    }
    // views
    @NonNull
    private final TextView mboundView1;

    public ItemRepairTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRepairTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WrapHeightGridView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Clears the tags on the root and on the text view once both have been captured from the
        // mapped array.
        this.llItemRepairType.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first rebind set the text even if no model is ever assigned; in that case the
        // text is set from a null name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so it replaces any pending 0x1. Both bits fall inside
                // the 0x3 mask, so the text is still refreshed.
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
        // Any other id leaves the model untouched, and false tells the caller this layout has no
        // such variable.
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
            // Set under the same lock that executeBindings uses to read and reset the flags, so
            // the bit goes either into the current pass or into the rebind requested below.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the property change first; the TextView is updated later by the
        // requested rebind, not here.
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
            // Copy first, then clear: a model set while the views are being updated marks fresh
            // bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String repairTypeModelDataName = null;
        Door repairTypeModel = mRepairTypeModel;

        // 0x3 covers both the model bit and the invalidate bit. Right after construction the flags
        // are 0x2, so this block runs and, with no model, the name stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (repairTypeModel != null) {
                    // read repairTypeModel.dataName
                    repairTypeModelDataName = repairTypeModel.getDataName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask; a null model or a null data name passes null to the
            // adapter.
            TextViewBindingAdapter.setText(this.mboundView1, repairTypeModelDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repairTypeModel
        flag 1 (0x2L): null
    flag mapping end*/
}
