/*
 * Binds the edit-invoice screen's view tree to four nested bindings (head bar, person invoice,
 * company invoice, default invoice), a save button and a type text view, and keeps their rebinds
 * in step. The public constructor resolves every view in one pass through mapBindings, guided by
 * the static include and ID tables. The private constructor then hands the results to the parent,
 * links each nested binding to this one and marks everything dirty. A single mDirtyFlags long,
 * read and written while synchronized on this, records which child changed: onFieldChange sets
 * bits, hasPendingBindings reads them, and executeBindings clears them before running each child's
 * bindings.
 */
package com.fenritor.app.pmc.invoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.invoice.BR;

public class ActivityEditInvoiceBindingImpl extends ActivityEditInvoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 8 matches the array size passed to mapBindings. Slots 0 and 1 hold the
        // root and the LinearLayout, slots 2 to 5 the included layouts, and slots 6 and 7 the
        // views found by ID.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Index 1 is the container that holds the includes. The three parallel arrays pair each
        // include name with its bindings slot and layout resource, so layout_person_invoice lands
        // in slot 3 and is cast to LayoutPersonInvoiceBinding below.
        sIncludes.setIncludes(1, 
            new String[] {"include_layout_activity_head", "layout_person_invoice", "layout_company_invoice", "layout_invoice_default"},
            new int[] {2, 3, 4, 5},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head,
                com.fenritor.app.pmc.invoice.R.layout.layout_person_invoice,
                com.fenritor.app.pmc.invoice.R.layout.layout_company_invoice,
                com.fenritor.app.pmc.invoice.R.layout.layout_invoice_default});
        // These views are found by resource ID, not by binding tag: tv_type goes to slot 6 and
        // save_btn to slot 7, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenritor.app.pmc.invoice.R.id.tv_type, 6);
        sViewsWithIds.put(com.fenritor.app.pmc.invoice.R.id.save_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEditInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per nested binding, matching the four cases in
        // onFieldChange and flag bits 0x1 to 0x8. The arguments follow the parent constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 4
            , (com.fenritor.app.pmc.invoice.databinding.LayoutCompanyInvoiceBinding) bindings[4]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[2]
            , (com.fenritor.app.pmc.invoice.databinding.LayoutInvoiceDefaultBinding) bindings[5]
            , (com.fenritor.app.pmc.invoice.databinding.LayoutPersonInvoiceBinding) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Links the included binding to this one so that its rebind requests are routed through
        // this parent.
        setContainedBinding(this.companyInvoice);
        setContainedBinding(this.headBar);
        setContainedBinding(this.invoiceDefault);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding marker that mapBindings used to find this view, which frees the tag
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.personInvoice);
        // Stores this binding on the root view so that later lookups on that view return it.
        setRootTag(root);
        // Must run last, because invalidateAll dereferences all four nested bindings assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the catch-all bit. Plain assignment replaces any partial bits,
                // since everything will rebind anyway.
                mDirtyFlags = 0x10L;
        }
        headBar.invalidateAll();
        personInvoice.invalidateAll();
        companyInvoice.invalidateAll();
        invoiceDefault.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each child in turn, stopping at the first child with
        // pending work.
        if (headBar.hasPendingBindings()) {
            return true;
        }
        if (personInvoice.hasPendingBindings()) {
            return true;
        }
        if (companyInvoice.hasPendingBindings()) {
            return true;
        }
        if (invoiceDefault.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
        personInvoice.setLifecycleOwner(lifecycleOwner);
        companyInvoice.setLifecycleOwner(lifecycleOwner);
        invoiceDefault.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 map to flag bits 0x1, 0x2, 0x4 and 0x8. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
            case 1 :
                return onChangePersonInvoice((com.fenritor.app.pmc.invoice.databinding.LayoutPersonInvoiceBinding) object, fieldId);
            case 2 :
                return onChangeCompanyInvoice((com.fenritor.app.pmc.invoice.databinding.LayoutCompanyInvoiceBinding) object, fieldId);
            case 3 :
                return onChangeInvoiceDefault((com.fenritor.app.pmc.invoice.databinding.LayoutInvoiceDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true; a change to a single
        // property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonInvoice(com.fenritor.app.pmc.invoice.databinding.LayoutPersonInvoiceBinding PersonInvoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompanyInvoice(com.fenritor.app.pmc.invoice.databinding.LayoutCompanyInvoiceBinding CompanyInvoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceDefault(com.fenritor.app.pmc.invoice.databinding.LayoutInvoiceDefaultBinding InvoiceDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed under the lock before the children bind, so a bit set during the
            // child passes survives for the next pass.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings immediately, in the same order that invalidateAll
        // uses.
        executeBindingsOn(headBar);
        executeBindingsOn(personInvoice);
        executeBindingsOn(companyInvoice);
        executeBindingsOn(invoiceDefault);
    }
    /**
     * Reports every variable id as handled without storing anything; this binding holds no
     * variables of its own.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): personInvoice
        flag 2 (0x4L): companyInvoice
        flag 3 (0x8L): invoiceDefault
        flag 4 (0x10L): null
    flag mapping end*/
}
