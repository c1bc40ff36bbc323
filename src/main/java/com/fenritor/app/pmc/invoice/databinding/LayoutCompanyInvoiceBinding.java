/*
 * Holds the seven EditText handles of the company-invoice form and a bindable InvoiceModel, along
 * with static entry points that inflate layout_company_invoice or bind an existing view.
 * ActivityEditInvoiceBindingImpl casts its slot 4 to this type and keeps it as the companyInvoice
 * nested binding. The form fields are set once through the protected constructor. The model
 * changes only through the abstract setInvoice, and each inflate or bind overload without a
 * component uses the default component.
 */
package com.fenritor.app.pmc.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.member.model.InvoiceModel;
import com.fenritor.app.pmc.invoice.R;

public abstract class LayoutCompanyInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText bankCount;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final EditText companyAddress;

  @NonNull
  public final EditText companyEmail;

  @NonNull
  public final EditText companyInvoiceTitle;

  @NonNull
  public final EditText companyPhone;

  @NonNull
  public final EditText taxPayNum;

  @Bindable
  protected InvoiceModel mInvoice;

  /**
   * Each EditText must come from the inflated layout_company_invoice, because the fields are final
   * and cannot be reassigned later.
   */
  protected LayoutCompanyInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bankCount, EditText bankName, EditText companyAddress, EditText companyEmail,
      EditText companyInvoiceTitle, EditText companyPhone, EditText taxPayNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCount = bankCount;
    this.bankName = bankName;
    this.companyAddress = companyAddress;
    this.companyEmail = companyEmail;
    this.companyInvoiceTitle = companyInvoiceTitle;
    this.companyPhone = companyPhone;
    this.taxPayNum = taxPayNum;
  }

  /**
   * Accepts null. A subclass decides how the model reaches the form fields.
   */
  public abstract void setInvoice(@Nullable InvoiceModel invoice);

  @Nullable
  public InvoiceModel getInvoice() {
    return mInvoice;
  }

  @NonNull
  public static LayoutCompanyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCompanyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces the company-invoice form.
    return ViewDataBinding.<LayoutCompanyInvoiceBinding>inflateInternal(inflater, R.layout.layout_company_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCompanyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCompanyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutCompanyInvoiceBinding>inflateInternal(inflater, R.layout.layout_company_invoice, null, false, component);
  }

  public static LayoutCompanyInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCompanyInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view was inflated from layout_company_invoice.
    return (LayoutCompanyInvoiceBinding)bind(component, view, R.layout.layout_company_invoice);
  }
}
