/*
 * Shows an InvoiceModel in the two EditTexts of layout_person_invoice: getIdentification goes to
 * invoiceTitle and getEmail to personInvoiceEmail. setInvoice and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock and
 * writes both fields when either bit was set. The same lock guards every access to the flags, so
 * calls from several threads do not lose an update.
 */
package com.fenritor.app.pmc.invoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.invoice.BR;
import com.fenritor.app.pmc.invoice.R;

public class LayoutPersonInvoiceBindingImpl extends LayoutPersonInvoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutPersonInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3-slot array holds the root LinearLayout at 0, invoiceTitle at 1 and
        // personInvoiceEmail at 2. They are found without an id table, since sViewsWithIds is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPersonInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.invoiceTitle.setTag(null);
        this.personInvoiceEmail.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. It replaces any pending 0x1, since the pass treats
                // both bits the same.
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
        // Only BR.invoice is handled; any other id returns false, and a value that is not an
        // InvoiceModel fails the cast.
        if (BR.invoice == variableId) {
            setInvoice((com.fenritor.app.library.member.model.InvoiceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInvoice(@Nullable com.fenritor.app.library.member.model.InvoiceModel Invoice) {
        this.mInvoice = Invoice;
        synchronized(this) {
            // Example: with flags at 0 this makes them 0x1, so hasPendingBindings turns true and
            // the next pass rewrites both fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.invoice);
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
            // Clearing here, before the views are written, means a setInvoice during the pass sets
            // the bit again and is bound on the next pass.
            mDirtyFlags = 0;
        }
        com.fenritor.app.library.member.model.InvoiceModel invoice = mInvoice;
        java.lang.String invoiceIdentification = null;
        java.lang.String invoiceEmail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, so both fields are given null.
                if (invoice != null) {
                    // read invoice.getIdentification
                    invoiceIdentification = (invoice.getIdentification());
                    // read invoice.getEmail
                    invoiceEmail = (invoice.getEmail());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceTitle, invoiceIdentification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personInvoiceEmail, invoiceEmail);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invoice
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
