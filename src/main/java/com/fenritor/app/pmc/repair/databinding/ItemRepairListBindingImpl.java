/*
 * Binds one row of the repair list. The constructor calls mapBindings, which walks the inflated
 * tree into a nine-slot array: slot 0 holds the root LinearLayout and slots 1 to 8 hold the views
 * whose ids sViewsWithIds lists. Those views are handed to the base class. setRepairList stores
 * the only variable, a WorkOrderRecordModel, and sets bit 0x1 of mDirtyFlags, while invalidateAll
 * sets 0x2. executeBindings clears the flags without writing to any view, and hasPendingBindings
 * reports true until it has run.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.repair.BR;

public class ItemRepairListBindingImpl extends ItemRepairListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slot indexes in the bindings array, not view ids. Index 0 is kept for
        // the root, so the highest index, 8, plus one gives the array size 9 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.repair_item_state_tv, 1);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.repair_item_order_code_tv, 2);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.iv_time, 3);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.repair_item_community_info_tv, 4);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.house_group, 5);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.repair_item_house_info_tv, 6);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.repair_item_time_tv, 7);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.repair_item_content_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRepairListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRepairListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first view
        // passed is slot 5, house_group, and the last is slot 7, the time text. The 0 is the
        // number of observable fields this binding watches.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: 0x2 is the flag with no variable behind
                // it. After construction the flags are 0x2, so a rebind is pending even before any
                // model is set.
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
        // Any other id leaves the binding unchanged and returns false. A matching id with an
        // object of another type fails in the cast.
        if (BR.repairList == variableId) {
            setRepairList((com.fenritor.app.library.workorder.model.WorkOrderRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepairList(@Nullable com.fenritor.app.library.workorder.model.WorkOrderRecordModel RepairList) {
        this.mRepairList = RepairList;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll. Straight after construction the flags
            // go from 0x2 to 0x3, and executeBindings later resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.repairList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repairList
        flag 1 (0x2L): null
    flag mapping end*/
}
