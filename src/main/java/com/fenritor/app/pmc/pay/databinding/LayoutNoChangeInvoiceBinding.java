/*
 * Declares the data-binding class for the layout_no_change_invoice layout. It exposes the
 * copyRecept text view and a bindable receipt-number string; the setter for that string is left to
 * a subclass. The inflate and bind helpers all resolve to ViewDataBinding.inflateInternal or bind
 * with R.layout.layout_no_change_invoice. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutNoChangeInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyRecept;

  @Bindable
  protected String mReceptNo;

  protected LayoutNoChangeInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyRecept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyRecept = copyRecept;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the text
   * appears on the next frame rather than at once.
   */
  public abstract void setReceptNo(@Nullable String receptNo);

  @Nullable
  public String getReceptNo() {
    return mReceptNo;
  }

  @NonNull
  public static LayoutNoChangeInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoChangeInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated view joins root is decided by attachToRoot alone; root may still supply
    // layout parameters when it is not null.
    return ViewDataBinding.<LayoutNoChangeInvoiceBinding>inflateInternal(inflater, R.layout.layout_no_change_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoChangeInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoChangeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view with no parent layout parameters,
    // which the caller adds to a container later.
    return ViewDataBinding.<LayoutNoChangeInvoiceBinding>inflateInternal(inflater, R.layout.layout_no_change_invoice, null, false, component);
  }

  public static LayoutNoChangeInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoChangeInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_no_change_invoice, because the binding is looked up by that
    // layout id and cast to this type.
    return (LayoutNoChangeInvoiceBinding)bind(component, view, R.layout.layout_no_change_invoice);
  }
}
