/*
 * Declares the typed handle for the create-complaint layout. The work-order form view and the
 * header include are exposed as final fields, set once through the constructor by the implementing
 * subclass. The static inflate and bind overloads all resolve through
 * R.layout.activity_create_complain, so the binding returned is the one registered for that
 * layout.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.complain.R;

/**
 * View holder for activity_create_complain.
 */
public abstract class ActivityCreateComplainBinding extends ViewDataBinding {
  @NonNull
  public final com.fenritor.app.common.view.WorkOrderLayout complainLayout;

  @NonNull
  public final com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar;

  /**
   * _localFieldCount is the number of observed included bindings or observables; the
   * implementation passes 1, for the header.
   */
  protected ActivityCreateComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.fenritor.app.common.view.WorkOrderLayout complainLayout,
      com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complainLayout = complainLayout;
    this.headBar = headBar;
  }

  @NonNull
  public static ActivityCreateComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(), so a default
    // binding component set for the whole app applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateComplainBinding>inflateInternal(inflater, R.layout.activity_create_complain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false for attach, the view is inflated detached, and no parent's layout
    // params are applied to it.
    return ViewDataBinding.<ActivityCreateComplainBinding>inflateInternal(inflater, R.layout.activity_create_complain, null, false, component);
  }

  public static ActivityCreateComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateComplainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the view came from
    // activity_create_complain.
    return (ActivityCreateComplainBinding)bind(component, view, R.layout.activity_create_complain);
  }
}
