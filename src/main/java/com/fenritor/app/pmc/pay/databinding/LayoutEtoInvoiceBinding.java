/*
 * Declares the binding for layout_eto_invoice, which groups a checkbox, a selection container and
 * three included sub-layouts (type, person and company), each exposed through its own binding. It
 * has no variables of its own. The static factories inflate the layout or bind an existing root,
 * and the concrete subclass coordinates the included bindings.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.pay.R;

public abstract class LayoutEtoInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbIfInvoice;

  @NonNull
  public final LinearLayout etoInvoiceSelect;

  /**
   * The three included bindings are created together with this one. Callers set their variables on
   * them directly, for example setInvoice on invoiceCompany.
   */
  @NonNull
  public final LayoutEtoInvoiceCompanyBinding invoiceCompany;

  @NonNull
  public final LayoutEtoInvoicePersonBinding invoicePerson;

  @NonNull
  public final LayoutEtoInvoiceTypeBinding invoiceType;

  protected LayoutEtoInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbIfInvoice, LinearLayout etoInvoiceSelect,
      LayoutEtoInvoiceCompanyBinding invoiceCompany, LayoutEtoInvoicePersonBinding invoicePerson,
      LayoutEtoInvoiceTypeBinding invoiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbIfInvoice = cbIfInvoice;
    this.etoInvoiceSelect = etoInvoiceSelect;
    this.invoiceCompany = invoiceCompany;
    this.invoicePerson = invoicePerson;
    this.invoiceType = invoiceType;
  }

  @NonNull
  public static LayoutEtoInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEtoInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and attachToRoot decides whether the view is added to
    // it.
    return ViewDataBinding.<LayoutEtoInvoiceBinding>inflateInternal(inflater, R.layout.layout_eto_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEtoInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEtoInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a container.
    return ViewDataBinding.<LayoutEtoInvoiceBinding>inflateInternal(inflater, R.layout.layout_eto_invoice, null, false, component);
  }

  public static LayoutEtoInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEtoInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a layout_eto_invoice layout.
    return (LayoutEtoInvoiceBinding)bind(component, view, R.layout.layout_eto_invoice);
  }
}
