/*
 * Exposes four text views of the repair pay item layout as final fields, named by their ids tv_t1
 * to tv_t4, and gives the static inflate and bind overloads for R.layout.item_repair_pay. Each
 * overload without a component argument forwards to one with the default component from
 * DataBindingUtil.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

public abstract class ItemRepairPayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvT1;

  @NonNull
  public final android.widget.TextView tvT2;

  @NonNull
  public final android.widget.TextView tvT3;

  @NonNull
  public final android.widget.TextView tvT4;

  protected ItemRepairPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvT1,
      android.widget.TextView tvT2,
      android.widget.TextView tvT3,
      android.widget.TextView tvT4) {
    // The local field count goes to ViewDataBinding; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
  }

  @NonNull
  public static ItemRepairPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new item is not added to root; root, if given, only shapes its
    // layout parameters.
    return ViewDataBinding.<ItemRepairPayBinding>inflateInternal(inflater, R.layout.item_repair_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepairPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item has no container layout parameters until it is placed.
    return ViewDataBinding.<ItemRepairPayBinding>inflateInternal(inflater, R.layout.item_repair_pay, null, false, component);
  }

  @NonNull
  public static ItemRepairPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an item_repair_pay inflation.
    return (ItemRepairPayBinding)bind(component, view, R.layout.item_repair_pay);
  }
}
