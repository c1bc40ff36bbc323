/*
 * Declares the binding for layout_eto_invoice_company: seven text input fields and one selection
 * container as final views, a nullable InvoiceModel variable, and static factories that inflate
 * the layout or bind an existing root. Every factory passes the layout id to ViewDataBinding so
 * the matching concrete subclass is built. Data arrives through setInvoice, and what the user
 * types can be read back through the public view fields.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.member.model.InvoiceModel;
import com.fenritor.app.pmc.pay.R;

public abstract class LayoutEtoInvoiceCompanyBinding extends ViewDataBinding {
  /**
   * All eight views are final and assigned once in the constructor, so they stay tied to the
   * inflated layout for the binding's whole lifetime.
   */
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
  public final RelativeLayout companyTypeSelect;

  @NonNull
  public final EditText taxPayNum;

  /**
   * Only the subclass's setInvoice writes this, and getInvoice returns null until it has been
   * called.
   */
  @Bindable
  protected InvoiceModel mInvoice;

  protected LayoutEtoInvoiceCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText bankCount, EditText bankName, EditText companyAddress,
      EditText companyEmail, EditText companyInvoiceTitle, EditText companyPhone,
      RelativeLayout companyTypeSelect, EditText taxPayNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCount = bankCount;
    this.bankName = bankName;
    this.companyAddress = companyAddress;
    this.companyEmail = companyEmail;
    this.companyInvoiceTitle = companyInvoiceTitle;
    this.companyPhone = companyPhone;
    this.companyTypeSelect = companyTypeSelect;
    this.taxPayNum = taxPayNum;
  }

  public abstract void setInvoice(@Nullable InvoiceModel invoice);

  @Nullable
  public InvoiceModel getInvoice() {
    return mInvoice;
  }

  @NonNull
  public static LayoutEtoInvoiceCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEtoInvoiceCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and attachToRoot decides whether the inflated view is
    // added to it.
    return ViewDataBinding.<LayoutEtoInvoiceCompanyBinding>inflateInternal(inflater, R.layout.layout_eto_invoice_company, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEtoInvoiceCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEtoInvoiceCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view.
    return ViewDataBinding.<LayoutEtoInvoiceCompanyBinding>inflateInternal(inflater, R.layout.layout_eto_invoice_company, null, false, component);
  }

  public static LayoutEtoInvoiceCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEtoInvoiceCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a layout_eto_invoice_company layout.
    return (LayoutEtoInvoiceCompanyBinding)bind(component, view, R.layout.layout_eto_invoice_company);
  }
}
