/*
 * Holds the single CheckBox of layout_invoice_default and offers static ways to inflate that
 * layout or bind an already inflated view. Each overload ends in inflateInternal or bind with
 * R.layout.layout_invoice_default. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.pmc.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritor.app.pmc.invoice.R;

/**
 * Binding for layout_invoice_default. The "make this the default title" box
 */
public abstract class LayoutInvoiceDefaultBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbNotification;

  /**
   * Only a subclass creates instances, handing in the CheckBox it found in the view tree; the
   * final field is set once.
   */
  protected LayoutInvoiceDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNotification = cbNotification;
  }

  @NonNull
  public static LayoutInvoiceDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvoiceDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInvoiceDefaultBinding>inflateInternal(inflater, R.layout.layout_invoice_default, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInvoiceDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvoiceDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutInvoiceDefaultBinding>inflateInternal(inflater, R.layout.layout_invoice_default, null, false, component);
  }

  public static LayoutInvoiceDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInvoiceDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_invoice_default.
    return (LayoutInvoiceDefaultBinding)bind(component, view, R.layout.layout_invoice_default);
  }
}
