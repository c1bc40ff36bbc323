/*
 * Declares the data binding for the edit-invoice screen layout, exposing the header bar, person,
 * company and default sections, the save button and a type text view. Unlike the add-screen
 * binding, the invoice type here is a plain TextView rather than an included section. Every
 * inflate and bind overload resolves to R.layout.activity_edit_invoice, and the deprecated
 * overloads take an explicit component.
 */
package com.fenritor.app.pmc.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.invoice.R;

public abstract class ActivityEditInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCompanyInvoiceBinding companyInvoice;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final LayoutInvoiceDefaultBinding invoiceDefault;

  @NonNull
  public final LayoutPersonInvoiceBinding personInvoice;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView tvType;

  /**
   * Receives views already located by a subclass; the fields are final and set once here, so they
   * cannot be swapped after construction.
   */
  protected ActivityEditInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCompanyInvoiceBinding companyInvoice, IncludeLayoutActivityHeadBinding headBar,
      LayoutInvoiceDefaultBinding invoiceDefault, LayoutPersonInvoiceBinding personInvoice,
      Button saveBtn, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyInvoice = companyInvoice;
    this.headBar = headBar;
    this.invoiceDefault = invoiceDefault;
    this.personInvoice = personInvoice;
    this.saveBtn = saveBtn;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityEditInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to root or only
    // takes root's layout parameters.
    return ViewDataBinding.<ActivityEditInvoiceBinding>inflateInternal(inflater, R.layout.activity_edit_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<ActivityEditInvoiceBinding>inflateInternal(inflater, R.layout.activity_edit_invoice, null, false, component);
  }

  public static ActivityEditInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_edit_invoice.
    return (ActivityEditInvoiceBinding)bind(component, view, R.layout.activity_edit_invoice);
  }
}
