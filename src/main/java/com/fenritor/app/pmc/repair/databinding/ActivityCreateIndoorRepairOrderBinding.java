/*
 * Abstract binding for activity_create_indoor_repair_order. It exposes the included head bar
 * binding and a WorkOrderLayout as public final fields. Callers get an instance from the static
 * inflate or bind methods, which pass that layout id to ViewDataBinding.inflateInternal or bind.
 * The overloads without a component substitute DataBindingUtil.getDefaultComponent().
 * ActivityCreateIndoorRepairOrderBindingImpl sets the fields once through the protected
 * constructor.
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
 * View holder for activity_create_indoor_repair_order.
 */
public abstract class ActivityCreateIndoorRepairOrderBinding extends ViewDataBinding {
  /**
   * headBar is a binding of its own for an included layout, not a plain view, so its views are
   * reached through it.
   */
  @NonNull
  public final com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final com.fenritor.app.common.view.WorkOrderLayout indoorRepairLayout;

  /**
   * The subclass passes 1 as _localFieldCount, the slot in which it watches headBar.
   */
  protected ActivityCreateIndoorRepairOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar,
      com.fenritor.app.common.view.WorkOrderLayout indoorRepairLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.indoorRepairLayout = indoorRepairLayout;
  }

  @NonNull
  public static ActivityCreateIndoorRepairOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateIndoorRepairOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. The type argument decides the
    // cast of the result.
    return ViewDataBinding.<ActivityCreateIndoorRepairOrderBinding>inflateInternal(inflater, R.layout.activity_create_indoor_repair_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateIndoorRepairOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateIndoorRepairOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached.
    return ViewDataBinding.<ActivityCreateIndoorRepairOrderBinding>inflateInternal(inflater, R.layout.activity_create_indoor_repair_order, null, false, component);
  }

  public static ActivityCreateIndoorRepairOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateIndoorRepairOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_create_indoor_repair_order.
    return (ActivityCreateIndoorRepairOrderBinding)bind(component, view, R.layout.activity_create_indoor_repair_order);
  }
}
