/*
 * Concrete binding that copies mReceptNo into a text view. mapBindings collects the inflated tree
 * into three slots: the root LinearLayout at 0, the receipt text view at 1 and copyRecept at 2. A
 * long bitmask records what changed: setReceptNo ORs in 0x1 and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the mask under the object lock before it applies the text.
 * A value set while a rebind runs therefore sets its bit again and is picked up by the next pass.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.pay.BR;
import com.fenritor.app.pmc.pay.R;

public class LayoutNoChangeInvoiceBindingImpl extends LayoutNoChangeInvoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only copy_recept has an id mapped here, to slot 2; slots 0 and 1 are located through the
        // binding tags in the layout, which are cleared below once found.
        sViewsWithIds.put(R.id.copy_recept, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutNoChangeInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count and must equal the highest index used below plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutNoChangeInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        // The -1 start value is replaced straight away by invalidateAll, which assigns 0x2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first rebind so the text view is filled even if setReceptNo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending 0x1 bit is dropped; 0x2
                // alone still passes the 0x3 test and rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 or 0x2, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.receptNo return false, so a generic caller can tell the variable does
        // not belong to this layout.
        if (BR.receptNo == variableId) {
            setReceptNo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceptNo(@Nullable java.lang.String ReceptNo) {
        this.mReceptNo = ReceptNo;
        synchronized(this) {
            // The bit must be set before requestRebind, or the scheduled pass would find a zero
            // mask and skip the text update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.receptNo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, with a local field count of 0, so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock makes each change be applied exactly once, even
            // when setters run on another thread.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String receptNo = mReceptNo;
        // 0x3 is 0x1 | 0x2. For example, after setReceptNo("A1") the mask is 0x1 and 0x1 & 0x3 is
        // 1, so the text is set; after invalidateAll the mask is 0x2, and the text is set as well.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null receptNo is passed through too, clearing the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, receptNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receptNo
        flag 1 (0x2L): null
    flag mapping end*/
}
