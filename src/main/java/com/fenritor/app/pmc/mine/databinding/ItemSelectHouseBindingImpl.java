/*
 * Maps the root RelativeLayout and five views found by id into the base class fields of the
 * item_select_house binding. A HouseModel passed through setHouseModel or setVariable is only
 * stored: no dirty bit is set, and a binding pass just clears the flags. Every view's content
 * therefore comes from code using the exposed fields, while invalidateAll and hasPendingBindings
 * keep the usual dirty-flag bookkeeping around the empty pass.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;

public class ItemSelectHouseBindingImpl extends ItemSelectHouseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids take slots 1 to 5 and the root takes slot 0, so the six-slot mapping covers all
        // views.
        sViewsWithIds.put(R.id.ll_delete, 1);
        sViewsWithIds.put(R.id.ll_main, 2);
        sViewsWithIds.put(R.id.divideName, 3);
        sViewsWithIds.put(R.id.buildingName, 4);
        sViewsWithIds.put(R.id.iv_waite_identity, 5);
    }

    private long mDirtyFlags = -1L;

    public ItemSelectHouseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSelectHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 4 buildingName, 3 divideName, 5 ivWaiteIdentity, 1 llDelete, 2 llMain and 0
        // llScroll.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[0]
        );
        // Only the root carried a binding tag to clear.
        this.llScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh, which here only causes an empty pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false, so the caller can tell the variable does not belong here.
        if (BR.houseModel == variableId) {
            setHouseModel((HouseModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHouseModel(HouseModel houseModel) {
        // Stores the reference only: no flag is set, no property change is notified and no rebind
        // is requested, and executeBindings reads nothing from the model.
        this.mHouseModel = houseModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass clears the flags and writes no view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
