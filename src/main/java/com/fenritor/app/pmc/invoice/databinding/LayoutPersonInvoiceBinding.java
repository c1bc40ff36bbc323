/*
 * Exposes the two EditTexts of layout_person_invoice, the title and the e-mail, together with the
 * InvoiceModel that feeds them. mInvoice is kept here for getInvoice. setInvoice is left to the
 * subclass, which also marks the binding dirty. The static helpers inflate or bind the layout, and
 * those without a component pass DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for layout_person_invoice. A person's invoice title and e-mail, bound from invoice
 */
public abstract class LayoutPersonInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText invoiceTitle;

  @NonNull
  public final EditText personInvoiceEmail;

  @Bindable
  protected InvoiceModel mInvoice;

  protected LayoutPersonInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText invoiceTitle, EditText personInvoiceEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceTitle = invoiceTitle;
    this.personInvoiceEmail = personInvoiceEmail;
  }

  /**
   * Implementations must store the model in mInvoice and request a rebind so that the fields show
   * it.
   */
  public abstract void setInvoice(@Nullable InvoiceModel invoice);

  @Nullable
  public InvoiceModel getInvoice() {
    // Returns whatever was last set, including null.
    return mInvoice;
  }

  @NonNull
  public static LayoutPersonInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPersonInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPersonInvoiceBinding>inflateInternal(inflater, R.layout.layout_person_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPersonInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPersonInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller adds the root view.
    return ViewDataBinding.<LayoutPersonInvoiceBinding>inflateInternal(inflater, R.layout.layout_person_invoice, null, false, component);
  }

  public static LayoutPersonInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPersonInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of layout_person_invoice.
    return (LayoutPersonInvoiceBinding)bind(component, view, R.layout.layout_person_invoice);
  }
}
