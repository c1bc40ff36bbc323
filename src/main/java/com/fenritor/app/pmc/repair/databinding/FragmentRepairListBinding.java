/*
 * Abstract holder for a layout whose one named view is a SwipeRefreshLayout, set once through the
 * constructor. Static inflate methods build the tree from fragment_repair_list and bind wraps an
 * inflated one; each call ends in ViewDataBinding, which picks the concrete subclass.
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
 * View holder for fragment_repair_list.
 */
public abstract class FragmentRepairListBinding extends ViewDataBinding {
  /**
   * Final and non-null, assigned by the subclass from the mapped view tree.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  protected FragmentRepairListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    // Passes the observed-field count from the subclass to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only lends layout params.
    return ViewDataBinding.<FragmentRepairListBinding>inflateInternal(inflater, R.layout.fragment_repair_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRepairListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached anywhere.
    return ViewDataBinding.<FragmentRepairListBinding>inflateInternal(inflater, R.layout.fragment_repair_list, null, false, component);
  }

  public static FragmentRepairListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepairListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from fragment_repair_list.
    return (FragmentRepairListBinding)bind(component, view, R.layout.fragment_repair_list);
  }
}
