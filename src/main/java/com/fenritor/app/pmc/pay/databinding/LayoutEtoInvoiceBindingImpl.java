/*
 * Concrete binding for layout_eto_invoice whose only work is coordinating its three included
 * bindings. It registers them as contained bindings and as local fields 0 to 2, so a change
 * reported by any of them sets one bit in mDirtyFlags. Invalidation, pending-binding checks and
 * the lifecycle owner are each forwarded to all three children. executeBindings binds no views
 * itself: it clears the flags and asks each child to run its own pending bindings, in the order
 * type, person, company.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenritor.app.pmc.pay.BR;
import com.fenritor.app.pmc.pay.R;

public class LayoutEtoInvoiceBindingImpl extends LayoutEtoInvoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The includes sit inside the view at slot 1 (the selection container) and take slots 2, 3 and
    // 4, in the order the layout names are listed. The checkbox takes slot 5, making six slots in
    // all.
    sIncludes.setIncludes(1, 
            new String[] {"layout_eto_invoice_type", "layout_eto_invoice_person", "layout_eto_invoice_company"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_eto_invoice_type, R.layout.layout_eto_invoice_person, R.layout.layout_eto_invoice_company});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cb_if_invoice, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutEtoInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutEtoInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three local fields are the included bindings, and their indices are the values
    // onFieldChange switches on.
    super(bindingComponent, root, 3
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoiceCompanyBinding) bindings[4]
        , (com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoicePersonBinding) bindings[3]
        , (com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoiceTypeBinding) bindings[2]
        );
    // Clears the binding tag on the container that holds the includes, as is done for the root
    // below.
    this.etoInvoiceSelect.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of each child, so a child's rebind request is routed
    // through this one instead of scheduling its own pass.
    setContainedBinding(this.invoiceCompany);
    setContainedBinding(this.invoicePerson);
    setContainedBinding(this.invoiceType);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is the full-invalidate bit. The children are invalidated as well, so the next
        // pass rewrites their views too.
        mDirtyFlags = 0x8L;
    }
    invoiceType.invalidateAll();
    invoicePerson.invalidateAll();
    invoiceCompany.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Any child with pending work makes the whole group pending. The children are checked in the
    // same order executeBindings runs them.
    if (invoiceType.hasPendingBindings()) {
        return true;
    }
    if (invoicePerson.hasPendingBindings()) {
        return true;
    }
    if (invoiceCompany.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding ties any LiveData in the included layouts to the same lifecycle as this binding.
    invoiceType.setLifecycleOwner(lifecycleOwner);
    invoicePerson.setLifecycleOwner(lifecycleOwner);
    invoiceCompany.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInvoicePerson((com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoicePersonBinding) object, fieldId);
      case 1 :
        return onChangeInvoiceType((com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoiceTypeBinding) object, fieldId);
      case 2 :
        return onChangeInvoiceCompany((com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoiceCompanyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInvoicePerson(com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoicePersonBinding InvoicePerson, int fieldId) {
    // Only a whole-binding change (BR._all) is recorded. Any other field id returns false and sets
    // no bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInvoiceType(com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoiceTypeBinding InvoiceType, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInvoiceCompany(com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoiceCompanyBinding InvoiceCompany, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being read, because no view here depends on them. Each child
      // decides from its own state whether it has work to do.
      mDirtyFlags = 0;
    }
    // batch finished
    executeBindingsOn(invoiceType);
    executeBindingsOn(invoicePerson);
    executeBindingsOn(invoiceCompany);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): invoicePerson
      flag 1 (0x2L): invoiceType
      flag 2 (0x4L): invoiceCompany
      flag 3 (0x8L): null
    flag mapping end*/
}
