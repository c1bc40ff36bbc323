/*
 * Holds the views of layout_eto_invoice_person, which are the title and e-mail fields and a
 * type-select layout, along with the InvoiceModel they are bound from. A subclass passes the views
 * into the constructor and implements setInvoice. The static inflate and bind overloads create the
 * binding for this layout id.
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

/**
 * Binding for layout_eto_invoice_person. A person's invoice title and e-mail, bound from invoice
 */
public abstract class LayoutEtoInvoicePersonBinding extends ViewDataBinding {
  /**
   * Public view fields, each assigned once in the constructor.
   */
  @NonNull
  public final EditText invoiceEmail;

  @NonNull
  public final EditText invoiceTitle;

  @NonNull
  public final RelativeLayout personTypeSelect;

  /**
   * Null until setInvoice runs, and getInvoice returns it unchanged.
   */
  @Bindable
  protected InvoiceModel mInvoice;

  /**
   * invoiceEmail and invoiceTitle are both EditText, so swapping them in the subclass call still
   * compiles but binds each name to the other's view.
   */
  protected LayoutEtoInvoicePersonBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText invoiceEmail, EditText invoiceTitle, RelativeLayout personTypeSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceEmail = invoiceEmail;
    this.invoiceTitle = invoiceTitle;
    this.personTypeSelect = personTypeSelect;
  }

  public abstract void setInvoice(@Nullable InvoiceModel invoice);

  @Nullable
  public InvoiceModel getInvoice() {
    return mInvoice;
  }

  @NonNull
  public static LayoutEtoInvoicePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEtoInvoicePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEtoInvoicePersonBinding>inflateInternal(inflater, R.layout.layout_eto_invoice_person, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEtoInvoicePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEtoInvoicePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<LayoutEtoInvoicePersonBinding>inflateInternal(inflater, R.layout.layout_eto_invoice_person, null, false, component);
  }

  public static LayoutEtoInvoicePersonBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from layout_eto_invoice_person.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEtoInvoicePersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEtoInvoicePersonBinding)bind(component, view, R.layout.layout_eto_invoice_person);
  }
}
