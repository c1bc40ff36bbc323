/*
 * Entry points for creating the binding of repair_base_info. The inflate overloads take either a
 * parent and attach flag or no parent at all. The bind overloads wrap an existing view. Each
 * resolves through ViewDataBinding with R.layout.repair_base_info, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.repair.R;

/**
 * View holder for repair_base_info.
 */
public abstract class RepairBaseInfoBinding extends ViewDataBinding {
  protected RepairBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RepairBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root supplies only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepairBaseInfoBinding>inflateInternal(inflater, R.layout.repair_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static RepairBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is detached, and the layout's root layout_ attributes produce no
    // layout parameters.
    return ViewDataBinding.<RepairBaseInfoBinding>inflateInternal(inflater, R.layout.repair_base_info, null, false, component);
  }

  public static RepairBaseInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from repair_base_info, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this layout's binding class.
    return (RepairBaseInfoBinding)bind(component, view, R.layout.repair_base_info);
  }
}
