/*
 * Typed holder for the activity_blutooth_door_list layout, which exposes the grid and the included
 * head bar. The static inflate and bind methods delegate to ViewDataBinding, which returns the
 * concrete ActivityBlutoothDoorListBindingImpl.
 */
package com.fenritor.app.pmc.devicedoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.devicedoor.R;

public abstract class ActivityBlutoothDoorListBinding extends ViewDataBinding {
  @NonNull
  public final GridView gvPmIcons;

  /**
   * Binding of the included head layout, not a View.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  /**
   * The Impl passes 1 as _localFieldCount, for the observed headBar.
   */
  protected ActivityBlutoothDoorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridView gvPmIcons, IncludeLayoutActivityHeadBinding headBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvPmIcons = gvPmIcons;
    this.headBar = headBar;
  }

  @NonNull
  public static ActivityBlutoothDoorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlutoothDoorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityBlutoothDoorListBinding>inflateInternal(inflater, R.layout.activity_blutooth_door_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlutoothDoorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlutoothDoorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters from a parent are applied.
    return ViewDataBinding.<ActivityBlutoothDoorListBinding>inflateInternal(inflater, R.layout.activity_blutooth_door_list, null, false, component);
  }

  public static ActivityBlutoothDoorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlutoothDoorListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_blutooth_door_list layout.
    return (ActivityBlutoothDoorListBinding)bind(component, view, R.layout.activity_blutooth_door_list);
  }
}
