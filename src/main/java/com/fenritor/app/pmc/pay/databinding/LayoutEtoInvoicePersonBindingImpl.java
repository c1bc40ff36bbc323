/*
 * Fills two EditText fields of an inflated layout from an InvoiceModel: the email and the
 * identification. The constructor maps the view tree into a four-slot array, passes slots 1 to 3
 * to the parent fields and slot 0 to mboundView0, then marks the binding dirty. setInvoice stores
 * the model and sets bit 0x1, and invalidateAll sets bit 0x2. Both request a rebind, and
 * executeBindings later takes and clears the flags before copying the model's values into the
 * fields. Every read and write of mDirtyFlags happens under synchronized(this), so a bit set from
 * another thread is kept for the next pass.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.pay.BR;
import com.fenritor.app.pmc.pay.R;

public class LayoutEtoInvoicePersonBindingImpl extends LayoutEtoInvoicePersonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only person_type_select is looked up by id, into slot 3. The root and the two EditText
        // fields fill slots 0 to 2 through their binding tags, so mapBindings needs room for index
        // 3.
        sViewsWithIds.put(R.id.person_type_select, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutEtoInvoicePersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one more than the highest slot index used, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutEtoInvoicePersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the two bound fields have their tags cleared once they are mapped.
        this.mboundView0.setTag(null);
        this.invoiceEmail.setTag(null);
        this.invoiceTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed. 0x2 alone still passes the 0x3 mask test
                // in executeBindings, so a full refresh rewrites both fields even when no invoice
                // was ever set.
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
        // Any id other than BR.invoice returns false and stores nothing. A value of another type
        // fails the cast with a ClassCastException.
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
            // The bit is ORed in, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.invoice);
        // requestRebind schedules executeBindings rather than running it. Several setInvoice calls
        // before that pass collapse into one update with the latest model.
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
            // The snapshot and the reset happen in one locked step. A setInvoice that lands during
            // the view updates sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so both texts come from the same model.
        com.fenritor.app.library.member.model.InvoiceModel invoice = mInvoice;
        java.lang.String invoiceEmail = null;
        java.lang.String invoiceIdentification = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null invoice both strings stay null, and both fields are emptied.
                if (invoice != null) {
                    // read invoice.getEmail
                    invoiceEmail = (invoice.getEmail());
                    // read invoice.getIdentification
                    invoiceIdentification = (invoice.getIdentification());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceEmail, invoiceEmail);
            // The identification value goes into the field named invoiceTitle.
            // TextViewBindingAdapter.setText skips the write when the shown text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceTitle, invoiceIdentification);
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
