/*
 * Abstract binding for the layout_invoice_opened layout, with no view fields beyond its root.
 * Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with that layout
 * id. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritor.app.pmc.pay.R;

/**
 * Binding for layout_invoice_opened. The "invoice issued" row of a payment
 */
public abstract class LayoutInvoiceOpenedBinding extends ViewDataBinding {
  /**
   * No views are passed in, and LayoutInvoiceOpenedBindingImpl gives 0 as the local field count.
   */
  protected LayoutInvoiceOpenedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutInvoiceOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvoiceOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. The type argument decides the
    // cast of the result.
    return ViewDataBinding.<LayoutInvoiceOpenedBinding>inflateInternal(inflater, R.layout.layout_invoice_opened, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInvoiceOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvoiceOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root view.
    return ViewDataBinding.<LayoutInvoiceOpenedBinding>inflateInternal(inflater, R.layout.layout_invoice_opened, null, false, component);
  }

  public static LayoutInvoiceOpenedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInvoiceOpenedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated layout_invoice_opened.
    return (LayoutInvoiceOpenedBinding)bind(component, view, R.layout.layout_invoice_opened);
  }
}
