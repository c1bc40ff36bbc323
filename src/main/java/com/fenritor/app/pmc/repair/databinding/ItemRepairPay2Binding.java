/*
 * Abstract view binding for the item_repair_pay2 layout: it keeps references to two TextViews and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated sibling, which hands R.layout.item_repair_pay2 to ViewDataBinding. The concrete
 * subclass finds the views and supplies them through the protected constructor.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.repair.R;

public abstract class ItemRepairPay2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT4;

  /**
   * Receives views the subclass has already located; _localFieldCount goes to ViewDataBinding as
   * the number of observable local fields to track.
   */
  protected ItemRepairPay2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvT1, TextView tvT4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvT1 = tvT1;
    this.tvT4 = tvT4;
  }

  @NonNull
  public static ItemRepairPay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairPay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRepairPay2Binding>inflateInternal(inflater, R.layout.item_repair_pay2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepairPay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairPay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<ItemRepairPay2Binding>inflateInternal(inflater, R.layout.item_repair_pay2, null, false, component);
  }

  public static ItemRepairPay2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepairPay2Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_repair_pay2, because the binding is looked up by that
    // layout id before the cast.
    return (ItemRepairPay2Binding)bind(component, view, R.layout.item_repair_pay2);
  }
}
