/*
 * Renders one selectable fee row from a FeeOweModel.ListBean. The month and total receivable
 * amount go into two text views, and the selected flag drives payCheck. Views come from a
 * five-slot array built in the constructor. setPayIn or invalidateAll mark mDirtyFlags and request
 * a rebind. executeBindings reads and clears those flags under the lock and rewrites the texts and
 * the checkbox whenever either bit is set.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.pay.BR;
import com.fenritor.app.pmc.pay.R;

public class ItemChoosePayBindingImpl extends ItemChoosePayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only payCircle is located by id (slot 4); payCheck in slot 1 is bound to data, so it is
        // found by tag like the other bound views.
        sViewsWithIds.put(R.id.pay_circle, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemChoosePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChoosePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor argument order must match the superclass parameters, checkbox first,
        // then the text view.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // payCheck needs its tag cleared too, because it is one of the data-bound views.
        this.payCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough for a full refresh, since executeBindings checks the
                // combined mask 0x3.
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
            variableSet = false;
        }
            // Returns false for any id other than BR.payIn, so an unrelated variable is ignored.
            return variableSet;
    }

    public void setPayIn(@Nullable com.fenritor.app.library.member.model.FeeOweModel.ListBean PayIn) {
        this.mPayIn = PayIn;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings reading and clearing it at the
            // same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payIn);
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
            // Clearing the flags before reading the model lets a later setPayIn schedule another
            // pass rather than be lost.
            mDirtyFlags = 0;
        }
        com.fenritor.app.library.member.model.FeeOweModel.ListBean payIn = mPayIn;
        java.lang.Boolean payInSelected = null;
        boolean safeUnboxPayInSelected = false;
        java.lang.String payInTotalReceivableAmount = null;
        java.lang.String payInMonth = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null payIn or a null selected value, safeUnbox yields false and the
                // checkbox is unchecked.
                if (payIn != null) {
                    // read payIn.selected
                    payInSelected = payIn.getSelected();
                    // read payIn.totalReceivableAmount
                    payInTotalReceivableAmount = payIn.getTotalReceivableAmount();
                    // read payIn.month
                    payInMonth = payIn.getMonth();
                }


                // read ViewDataBinding.safeUnbox(payIn.selected)
                safeUnboxPayInSelected = androidx.databinding.ViewDataBinding.safeUnbox(payInSelected);
        }
        // Assigns the amount string as-is, with no formatting or suffix, unlike the advance row.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, payInMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, payInTotalReceivableAmount);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.payCheck, safeUnboxPayInSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payIn
        flag 1 (0x2L): null
    flag mapping end*/
}
