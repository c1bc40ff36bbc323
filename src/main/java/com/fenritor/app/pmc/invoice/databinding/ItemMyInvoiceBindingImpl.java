/*
 * Renders one InvoiceModel as a list row: a type icon, the identification text, a default marker
 * and a text view filled according to the model. setInvoice stores the model, sets its dirty bit
 * and requests a rebind. executeBindings snapshots and clears the flags, reads three properties
 * from the model once, and passes them to binding adapters. There are no nested bindings or
 * observed fields, so onFieldChange always returns false and only setInvoice or invalidateAll
 * trigger a rebind.
 */
package com.fenritor.app.pmc.invoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.invoice.BR;

public class ItemMyInvoiceBindingImpl extends ItemMyInvoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 are found by ID, while slots 1 to 4 are tagged views that executeBindings
        // fills.
        sViewsWithIds.put(com.fenritor.app.pmc.invoice.R.id.item_bg, 5);
        sViewsWithIds.put(com.fenritor.app.pmc.invoice.R.id.edit_invoice, 6);
        sViewsWithIds.put(com.fenritor.app.pmc.invoice.R.id.left_to_delete, 7);
    }
    // views
    @NonNull
    private final com.fenritor.app.common.ui.widget.SwipeItemLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMyInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange is empty.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (com.fenritor.app.common.ui.widget.SwipeItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the catch-all bit that forces every view to bind.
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
        // Only BR.invoice is recognised; any other id returns false to tell the caller it was not
        // handled.
        if (BR.invoice == variableId) {
            setInvoice((com.fenritor.app.library.member.model.InvoiceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoice(@Nullable com.fenritor.app.library.member.model.InvoiceModel Invoice) {
        // The field is assigned before the flag and the rebind request, so the pass that follows
        // reads the new model.
        this.mInvoice = Invoice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.invoice);
        // Calls the base requestRebind to schedule executeBindings, which the flag set above will
        // let through.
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
            // Copies and zeroes the flags under the lock, so a setInvoice that arrives during
            // binding sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritor.app.library.member.model.InvoiceModel invoice = mInvoice;
        // These defaults are used when invoice is null: type 0, null identification text and not
        // default.
        int invoiceType = 0;
        java.lang.String invoiceIdentification = null;
        boolean invoiceDefault = false;

        // 0x3 covers both the invoice bit (0x1) and the catch-all bit (0x2). For example, after
        // construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the row binds its defaults
        // even before any invoice is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // The null check keeps the default values for an unset model instead of
                // dereferencing it.
                if (invoice != null) {
                    // read invoice.type
                    invoiceType = invoice.getType();
                    // read invoice.default
                    invoiceDefault = invoice.isDefault();
                    // read invoice.identification
                    invoiceIdentification = invoice.getIdentification();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenritor.app.common.ui.binding.InvoiceAdapter.typeImg(this.mboundView1, invoiceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, invoiceIdentification);
            com.fenritor.app.common.ui.binding.InvoiceAdapter.defaultByType(this.mboundView3, invoiceDefault);
            // Unlike the three adapters above, showByType receives the whole model, which may be
            // null.
            com.fenritor.app.common.ui.binding.InvoiceAdapter.showByType(this.mboundView4, invoice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invoice
        flag 1 (0x2L): null
    flag mapping end*/
}
