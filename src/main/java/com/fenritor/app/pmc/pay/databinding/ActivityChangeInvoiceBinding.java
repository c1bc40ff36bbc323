/*
 * Declares typed view references for the activity_change_invoice layout: the confirm button, the
 * included head bar and four included invoice sections, plus a bindable receptNo string. The
 * static inflate and bind methods all resolve to ViewDataBinding.inflateInternal or bind with that
 * layout id. The variants without a component argument pass DataBindingUtil.getDefaultComponent().
 * A concrete subclass fills the fields and implements setReceptNo.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.pay.R;

public abstract class ActivityChangeInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final LayoutEtoInvoiceCompanyBinding invoiceCompany;

  @NonNull
  public final LayoutEtoInvoiceDefaultBinding invoiceDefault;

  @NonNull
  public final LayoutEtoInvoicePersonBinding invoicePerson;

  @NonNull
  public final LayoutEtoInvoiceTypeBinding invoiceType;

  /**
   * Holds the last value given to setReceptNo. It is read by getReceptNo and by the subclass when
   * it refreshes the bound text.
   */
  @Bindable
  protected String mReceptNo;

  /**
   * The subclass passes the number of child objects it observes, five here for the included
   * bindings.
   */
  protected ActivityChangeInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmBtn, IncludeLayoutActivityHeadBinding headBar,
      LayoutEtoInvoiceCompanyBinding invoiceCompany, LayoutEtoInvoiceDefaultBinding invoiceDefault,
      LayoutEtoInvoicePersonBinding invoicePerson, LayoutEtoInvoiceTypeBinding invoiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.headBar = headBar;
    this.invoiceCompany = invoiceCompany;
    this.invoiceDefault = invoiceDefault;
    this.invoicePerson = invoicePerson;
    this.invoiceType = invoiceType;
  }

  /**
   * The subclass implementation also marks the value dirty and schedules a rebind.
   */
  public abstract void setReceptNo(@Nullable String receptNo);

  @Nullable
  public String getReceptNo() {
    return mReceptNo;
  }

  @NonNull
  public static ActivityChangeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeInvoiceBinding>inflateInternal(inflater, R.layout.activity_change_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned unattached, with no
    // parent to supply layout params.
    return ViewDataBinding.<ActivityChangeInvoiceBinding>inflateInternal(inflater, R.layout.activity_change_invoice, null, false, component);
  }

  public static ActivityChangeInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the view tree is mapped as activity_change_invoice.
    return (ActivityChangeInvoiceBinding)bind(component, view, R.layout.activity_change_invoice);
  }
}
