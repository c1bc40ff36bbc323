/*
 * Declares the data binding for the add-invoice screen layout, exposing its header bar, four
 * included invoice sections and save button as non-null fields. Every static inflate and bind
 * method resolves to R.layout.activity_add_invoice. The overloads without a component pass
 * DataBindingUtil's default component, and the overloads that take a component are deprecated. A
 * concrete subclass supplies the binding logic.
 */
package com.fenritor.app.pmc.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.invoice.R;

public abstract class ActivityAddInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCompanyInvoiceBinding companyInvoice;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final LayoutInvoiceDefaultBinding invoiceDefault;

  @NonNull
  public final LayoutInvoiceTypeBinding invoiceType;

  @NonNull
  public final LayoutPersonInvoiceBinding personInvoice;

  @NonNull
  public final Button saveBtn;

  /**
   * Receives views already found in the inflated layout; _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected ActivityAddInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCompanyInvoiceBinding companyInvoice, IncludeLayoutActivityHeadBinding headBar,
      LayoutInvoiceDefaultBinding invoiceDefault, LayoutInvoiceTypeBinding invoiceType,
      LayoutPersonInvoiceBinding personInvoice, Button saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyInvoice = companyInvoice;
    this.headBar = headBar;
    this.invoiceDefault = invoiceDefault;
    this.invoiceType = invoiceType;
    this.personInvoice = personInvoice;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ActivityAddInvoiceBinding>inflateInternal(inflater, R.layout.activity_add_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityAddInvoiceBinding>inflateInternal(inflater, R.layout.activity_add_invoice, null, false, component);
  }

  public static ActivityAddInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes the view came from
    // activity_add_invoice.
    return (ActivityAddInvoiceBinding)bind(component, view, R.layout.activity_add_invoice);
  }
}
