/*
 * Fills one charge-period row from a FeeOweModel.ListBean, writing its cost date course and its
 * total receivable amount into two text views. No view is looked up by id: mapBindings finds the
 * root and both text views by their binding tags. Setting payIn raises dirty bit 0x1 and
 * invalidateAll raises 0x2. executeBindings takes and clears the bits under the lock and writes
 * both strings when either bit is set.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.pay.BR;
import com.fenritor.app.pmc.pay.R;

public class ItemPayInBindingImpl extends ItemPayInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all three views are reached through binding tags and none by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPayInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, then the two bound text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPayInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields and no views are passed up, since the base constructor takes no views.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root after the lookup tags are cleared.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2, so the next pass writes both texts even if payIn
                // was never set.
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
        if (BR.payIn == variableId) {
            setPayIn((com.fenritor.app.library.member.model.FeeOweModel.ListBean) variable);
        }
        else {
            // Other ids are refused with false; a payIn of another type would throw
            // ClassCastException at the cast above.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayIn(@Nullable com.fenritor.app.library.member.model.FeeOweModel.ListBean PayIn) {
        this.mPayIn = PayIn;
        synchronized(this) {
            // ORed so that a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payIn);
        // Observers of this binding hear of the payIn change before the rebind is scheduled.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared in the same locked step in which it is read, so a change during the pass
            // queues another one.
            mDirtyFlags = 0;
        }
        com.fenritor.app.library.member.model.FeeOweModel.ListBean payIn = mPayIn;
        java.lang.String payInCostDateCourse = null;
        java.lang.String payInTotalReceivableAmount = null;

        // Both strings are read together. For example, flags 0x1 give 0x1 & 0x3 = 1, so both views
        // are rewritten even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null payIn leaves both strings null, which blanks both views.
                if (payIn != null) {
                    // read payIn.getCostDateCourse
                    payInCostDateCourse = (payIn.getCostDateCourse());
                    // read payIn.getTotalReceivableAmount
                    payInTotalReceivableAmount = (payIn.getTotalReceivableAmount());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, payInCostDateCourse);
            // TextViewBindingAdapter.setText skips the write when the amount text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, payInTotalReceivableAmount);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payIn
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
