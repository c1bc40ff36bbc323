/*
 * Binding type for item_home_pm_icon. It exposes no child views and is only the typed entry point
 * for inflating or binding that layout. Inflate overloads without a component supply
 * DataBindingUtil's default and end in inflateInternal with this layout's id. The bind overloads
 * end in the inherited three-argument bind.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

public abstract class ItemHomePmIconBinding extends ViewDataBinding {
  /**
   * With no view fields, only the component, root and local field count reach the base class.
   */
  protected ItemHomePmIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomePmIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePmIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemHomePmIconBinding>inflateInternal(inflater, R.layout.item_home_pm_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePmIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePmIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the returned root is left for the caller to place.
    return ViewDataBinding.<ItemHomePmIconBinding>inflateInternal(inflater, R.layout.item_home_pm_icon, null, false, component);
  }

  public static ItemHomePmIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePmIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-type result of the inherited bind to this class.
    return (ItemHomePmIconBinding)bind(component, view, R.layout.item_home_pm_icon);
  }
}
