/*
 * Declares the binding for layout_change_invoice: one named text view, a nullable receipt-number
 * string variable, and static factories that inflate the layout or bind an existing view. Each
 * factory passes the layout id to ViewDataBinding so the matching concrete subclass is built, and
 * data then flows in through setReceptNo.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.pay.R;

public abstract class LayoutChangeInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeInvoice;

  /**
   * Only the subclass's setReceptNo writes this. Null is allowed, and getReceptNo returns null
   * before any set.
   */
  @Bindable
  protected String mReceptNo;

  protected LayoutChangeInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeInvoice = changeInvoice;
  }

  public abstract void setReceptNo(@Nullable String receptNo);

  @Nullable
  public String getReceptNo() {
    return mReceptNo;
  }

  @NonNull
  public static LayoutChangeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChangeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and attachToRoot decides whether the view is added to
    // it.
    return ViewDataBinding.<LayoutChangeInvoiceBinding>inflateInternal(inflater, R.layout.layout_change_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChangeInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChangeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<LayoutChangeInvoiceBinding>inflateInternal(inflater, R.layout.layout_change_invoice, null, false, component);
  }

  public static LayoutChangeInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChangeInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a layout_change_invoice layout.
    return (LayoutChangeInvoiceBinding)bind(component, view, R.layout.layout_change_invoice);
  }
}
