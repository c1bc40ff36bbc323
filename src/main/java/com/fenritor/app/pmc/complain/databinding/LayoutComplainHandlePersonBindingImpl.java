/*
 * Concrete binding for layout_complain_handle_person. It finds three id-marked views and the
 * CardView root, and accepts both a repair model and an activity through setVariable. Neither
 * variable reaches any view: each setter only stores its reference, and executeBindings only
 * clears the dirty mask.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.complain.BR;
import com.fenritor.app.pmc.complain.R;

public class LayoutComplainHandlePersonBindingImpl extends LayoutComplainHandlePersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids go to slots 1 through 3 with slot 0 left for the root, so the array size of 4 passed
        // to mapBindings is the highest index plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.handle_user, 1);
        sViewsWithIds.put(R.id.call_phone, 2);
        sViewsWithIds.put(R.id.tv_handle_result, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutComplainHandlePersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutComplainHandlePersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // callPhone comes from slot 2 and handleUser from slot 1 because the parent constructor's
        // parameter order differs from the slot order. Swapping them would fail the casts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root CardView is cast from slot 0. Its tag is cleared before setRootTag links this
        // binding to it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mask counts as pending, because executeBindings resets it without
                // reading which bits are set.
                mDirtyFlags = 0x4L;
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
        // The two ids are checked in turn. An unknown id returns false, so callers can tell the
        // variable was not taken.
        if (BR.repair == variableId) {
            setRepair((com.fenritor.app.library.workorder.model.ComplainDetailModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.fenritor.app.pmc.complain.core.ui.ComplainDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepair(@Nullable com.fenritor.app.library.workorder.model.ComplainDetailModel Repair) {
        // Only stores the model. No dirty bit or rebind request follows, since nothing in
        // executeBindings reads it.
        this.mRepair = Repair;
    }
    public void setActivity(@Nullable com.fenritor.app.pmc.complain.core.ui.ComplainDetailActivity Activity) {
        // Stores the activity reference in the same way, with no effect on the views.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with hasPendingBindings, which reads the same mask
            // under the same lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
