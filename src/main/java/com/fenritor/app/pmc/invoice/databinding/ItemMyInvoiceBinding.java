/*
 * Declares the view handles and a bindable InvoiceModel for one row of the invoice list, plus
 * static entry points that inflate item_my_invoice or bind an existing row view. setInvoice is
 * abstract so that the subclass can record the new model, mark itself dirty and schedule a rebind.
 * getInvoice only returns the stored model, which is null until setInvoice is called.
 */
package com.fenritor.app.pmc.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.member.model.InvoiceModel;
import com.fenritor.app.pmc.invoice.R;

public abstract class ItemMyInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView editInvoice;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final LinearLayout leftToDelete;

  @Bindable
  protected InvoiceModel mInvoice;

  protected ItemMyInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editInvoice, LinearLayout itemBg, LinearLayout leftToDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInvoice = editInvoice;
    this.itemBg = itemBg;
    this.leftToDelete = leftToDelete;
  }

  /**
   * A null argument is allowed; the row then binds default values.
   */
  public abstract void setInvoice(@Nullable InvoiceModel invoice);

  @Nullable
  public InvoiceModel getInvoice() {
    return mInvoice;
  }

  @NonNull
  public static ItemMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_my_invoice with the given component. When attachToRoot is true, the row is
    // added to root.
    return ViewDataBinding.<ItemMyInvoiceBinding>inflateInternal(inflater, R.layout.item_my_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the row is created detached; a list adapter usually
    // supplies the parent instead.
    return ViewDataBinding.<ItemMyInvoiceBinding>inflateInternal(inflater, R.layout.item_my_invoice, null, false, component);
  }

  public static ItemMyInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_my_invoice.
    return (ItemMyInvoiceBinding)bind(component, view, R.layout.item_my_invoice);
  }
}
