/*
 * Tracks what needs refreshing for the invoice-change layout in a bitmask, mDirtyFlags.
 * setReceptNo, invalidateAll and change callbacks from the five included bindings each set a bit
 * and request a rebind. executeBindings later takes and clears the mask under the lock. It sets
 * the receptNo text only when its bit or the invalidateAll bit is set, then runs the pending
 * bindings of every included layout. Lifecycle owner and pending-binding checks are passed down to
 * the same five children.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.pay.BR;

public class ActivityChangeInvoiceBindingImpl extends ActivityChangeInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. Slot 0 is the root LinearLayout and slot 1 the TextView
        // showing receptNo. Slots 2 to 6 are the included layouts, in the order listed below, and
        // slot 7 is the confirm button.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head", "layout_eto_invoice_type", "layout_eto_invoice_person", "layout_eto_invoice_company", "layout_eto_invoice_default"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head,
                com.fenritor.app.pmc.pay.R.layout.layout_eto_invoice_type,
                com.fenritor.app.pmc.pay.R.layout.layout_eto_invoice_person,
                com.fenritor.app.pmc.pay.R.layout.layout_eto_invoice_company,
                com.fenritor.app.pmc.pay.R.layout.layout_eto_invoice_default});
        sViewsWithIds = new SparseIntArray();
        // Only confirm_btn is looked up by id; the other slots are located through tags set in the
        // layout.
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.confirm_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Starts with every bit set, so the first executeBindings call refreshes everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangeInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of eight entries, indexed by
        // the slot numbers in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangeInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, matching the five constants INVOICE_PERSON
        // to INVOICE_COMPANY.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[7]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[2]
            , (com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoiceCompanyBinding) bindings[5]
            , (com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoiceDefaultBinding) bindings[6]
            , (com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoicePersonBinding) bindings[4]
            , (com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoiceTypeBinding) bindings[3]
            );
        // Registering each included binding as contained means a rebind it requests is passed up
        // to this binding.
        setContainedBinding(this.headBar);
        setContainedBinding(this.invoiceCompany);
        setContainedBinding(this.invoiceDefault);
        setContainedBinding(this.invoicePerson);
        setContainedBinding(this.invoiceType);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to locate this view during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidateAll bit. It replaces any pending bits, and executeBindings
                // treats it as a reason to reset the receptNo text.
                mDirtyFlags = 0x40L;
        }
        headBar.invalidateAll();
        invoiceType.invalidateAll();
        invoicePerson.invalidateAll();
        invoiceCompany.invalidateAll();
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
        if (headBar.hasPendingBindings()) {
            return true;
        }
        if (invoiceType.hasPendingBindings()) {
            return true;
        }
        if (invoicePerson.hasPendingBindings()) {
            return true;
        }
        if (invoiceCompany.hasPendingBindings()) {
            return true;
        }
        if (invoiceDefault.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the receptNo variable is accepted; any other id returns false and changes nothing.
        // A non-String value throws ClassCastException at the cast.
        if (BR.receptNo == variableId) {
            setReceptNo((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReceptNo(@Nullable String ReceptNo) {
        this.mReceptNo = ReceptNo;
        synchronized(this) {
            // Bit 0x20 marks receptNo dirty; notifyPropertyChanged informs this binding's
            // listeners before the rebind is queued.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.receptNo);
        super.requestRebind();
    }

    /**
     * Local field ids used by onFieldChange; each maps to one dirty bit, e.g. INVOICE_DEFAULT (3)
     * to 0x8.
     */
    private static final int INVOICE_PERSON = 0;
    private static final int HEAD_BAR = 1;
    private static final int INVOICE_TYPE = 2;
    private static final int INVOICE_DEFAULT = 3;
    private static final int INVOICE_COMPANY = 4;

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to every included binding so their observers follow the same lifecycle.
        headBar.setLifecycleOwner(lifecycleOwner);
        invoiceType.setLifecycleOwner(lifecycleOwner);
        invoicePerson.setLifecycleOwner(lifecycleOwner);
        invoiceCompany.setLifecycleOwner(lifecycleOwner);
        invoiceDefault.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case INVOICE_PERSON :
                return onChangeInvoicePerson((com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoicePersonBinding) object, fieldId);
            case HEAD_BAR :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
            case INVOICE_TYPE :
                return onChangeInvoiceType((com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoiceTypeBinding) object, fieldId);
            case INVOICE_DEFAULT :
                return onChangeInvoiceDefault((com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoiceDefaultBinding) object, fieldId);
            case INVOICE_COMPANY :
                return onChangeInvoiceCompany((com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoiceCompanyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvoicePerson(com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoicePersonBinding InvoicePerson, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty; a single-property change
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceType(com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoiceTypeBinding InvoiceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceDefault(com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoiceDefaultBinding InvoiceDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceCompany(com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoiceCompanyBinding InvoiceCompany, int fieldId) {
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
        // Flags are copied and zeroed inside the lock, so bits set while the views update are kept
        // for the next pass instead of lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String receptNo = mReceptNo;
        // Mask 0x60 is receptNo (0x20) plus the invalidateAll bit (0x40). After setReceptNo alone,
        // dirtyFlags is 0x20 and the text is set. After only an invoicePerson change, dirtyFlags
        // is 0x1, the test gives 0 and the text is left alone.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, receptNo);
        }
        // Included layouts run their own pending bindings on every pass, whatever bits were set
        // here.
        executeBindingsOn(headBar);
        executeBindingsOn(invoiceType);
        executeBindingsOn(invoicePerson);
        executeBindingsOn(invoiceCompany);
        executeBindingsOn(invoiceDefault);
    }
    /* flag mapping
        flag 0 (0x1L): invoicePerson
        flag 1 (0x2L): headBar
        flag 2 (0x4L): invoiceType
        flag 3 (0x8L): invoiceDefault
        flag 4 (0x10L): invoiceCompany
        flag 5 (0x20L): receptNo
        flag 6 (0x40L): null
    flag mapping end*/
}
