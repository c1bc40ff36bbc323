/*
 * Inflates item_complain_type_icon, or attaches to a view made from it, and returns the typed
 * binding that ViewDataBinding selects for that layout id. Overloads without a component use
 * DataBindingUtil's default and delegate to the deprecated overloads, which pass
 * R.layout.item_complain_type_icon to inflateInternal. bind follows the same pattern for existing
 * views. No view fields or variables are declared here.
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
 * View holder for item_complain_type_icon.
 */
public abstract class ItemComplainTypeIconBinding extends ViewDataBinding {
  /**
   * Exposed only to subclasses; callers obtain instances through inflate or bind.
   */
  protected ItemComplainTypeIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemComplainTypeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainTypeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only lends layout params to the inflated view.
    return ViewDataBinding.<ItemComplainTypeIconBinding>inflateInternal(inflater, R.layout.item_complain_type_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComplainTypeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainTypeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComplainTypeIconBinding>inflateInternal(inflater, R.layout.item_complain_type_icon, null, false, component);
  }

  public static ItemComplainTypeIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplainTypeIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_complain_type_icon.
    return (ItemComplainTypeIconBinding)bind(component, view, R.layout.item_complain_type_icon);
  }
}
