/*
 * Implements the add-invoice screen binding, which has no variables of its own. It coordinates
 * five included child bindings: header bar, invoice type, person, company and default. It locates
 * views once at construction and registers each child as contained, so a child's change reaches
 * onFieldChange and marks this binding dirty. Invalidation, pending checks, lifecycle owner and
 * execution are forwarded to every child. mDirtyFlags, guarded by synchronizing on this, holds one
 * bit per child plus one bit for a full invalidation.
 */
package com.fenritor.app.pmc.invoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.invoice.BR;

public class ActivityAddInvoiceBindingImpl extends ActivityAddInvoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all: 0 is the root RelativeLayout, 1 is the LinearLayout holding
        // the includes, 2 to 6 are the included layouts in the order listed, and 7 is the save
        // button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_layout_activity_head", "layout_invoice_type", "layout_person_invoice", "layout_company_invoice", "layout_invoice_default"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head, com.fenritor.app.pmc.invoice.R.layout.layout_invoice_type, com.fenritor.app.pmc.invoice.R.layout.layout_person_invoice, com.fenritor.app.pmc.invoice.R.layout.layout_company_invoice, com.fenritor.app.pmc.invoice.R.layout.layout_invoice_default});
        sViewsWithIds = new android.util.SparseIntArray();
        // save_btn is found by its id rather than by a binding tag, and it lands in slot 7.
        sViewsWithIds.put(com.fenritor.app.pmc.invoice.R.id.save_btn, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAddInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the eight-element array used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of locally observed fields, one per included binding. The casts must
        // match the slot numbers set in sIncludes; for example, slot 5 is the company layout.
        super(bindingComponent, root, 5
            , (com.fenritor.app.pmc.invoice.databinding.LayoutCompanyInvoiceBinding) bindings[5]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[2]
            , (com.fenritor.app.pmc.invoice.databinding.LayoutInvoiceDefaultBinding) bindings[6]
            , (com.fenritor.app.pmc.invoice.databinding.LayoutInvoiceTypeBinding) bindings[3]
            , (com.fenritor.app.pmc.invoice.databinding.LayoutPersonInvoiceBinding) bindings[4]
            , (android.widget.Button) bindings[7]
            );
        setContainedBinding(this.companyInvoice);
        setContainedBinding(this.headBar);
        setContainedBinding(this.invoiceDefault);
        setContainedBinding(this.invoiceType);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.personInvoice);
        // Tags the root with this binding so that bind and DataBindingUtil.getBinding can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 5 (0x20), the full-refresh bit, which replaces any child bits
                // already set rather than adding to them.
                mDirtyFlags = 0x20L;
        }
        headBar.invalidateAll();
        invoiceType.invalidateAll();
        personInvoice.invalidateAll();
        companyInvoice.invalidateAll();
        invoiceDefault.invalidateAll();
        // Schedules one executeBindings pass instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked under the lock first; the children are then asked in
            // turn, stopping at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBar.hasPendingBindings()) {
            return true;
        }
        if (invoiceType.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything and reports it as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so that LiveData inside each included layout is observed with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
        invoiceType.setLifecycleOwner(lifecycleOwner);
        personInvoice.setLifecycleOwner(lifecycleOwner);
        companyInvoice.setLifecycleOwner(lifecycleOwner);
        invoiceDefault.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 4 follow the child order headBar, invoiceType, personInvoice,
        // companyInvoice, invoiceDefault; for example, id 3 casts to the company binding and sets
        // bit 0x8. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
            case 1 :
                return onChangeInvoiceType((com.fenritor.app.pmc.invoice.databinding.LayoutInvoiceTypeBinding) object, fieldId);
            case 2 :
                return onChangePersonInvoice((com.fenritor.app.pmc.invoice.databinding.LayoutPersonInvoiceBinding) object, fieldId);
            case 3 :
                return onChangeCompanyInvoice((com.fenritor.app.pmc.invoice.databinding.LayoutCompanyInvoiceBinding) object, fieldId);
            case 4 :
                return onChangeInvoiceDefault((com.fenritor.app.pmc.invoice.databinding.LayoutInvoiceDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the child's bit; any narrower field id
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceType(com.fenritor.app.pmc.invoice.databinding.LayoutInvoiceTypeBinding InvoiceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonInvoice(com.fenritor.app.pmc.invoice.databinding.LayoutPersonInvoiceBinding PersonInvoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompanyInvoice(com.fenritor.app.pmc.invoice.databinding.LayoutCompanyInvoiceBinding CompanyInvoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceDefault(com.fenritor.app.pmc.invoice.databinding.LayoutInvoiceDefaultBinding InvoiceDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during this pass marks
            // the binding dirty again for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBar);
        executeBindingsOn(invoiceType);
        executeBindingsOn(personInvoice);
        executeBindingsOn(companyInvoice);
        executeBindingsOn(invoiceDefault);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Head_bar
        flag 1 (0x2L): invoice_type
        flag 2 (0x4L): person_invoice
        flag 3 (0x8L): company_invoice
        flag 4 (0x10L): invoice_default
        flag 5 (0x20L): null
    flag mapping end*/
}
