/*
 * Typed binding for the item_home_top_icon layout, with no view fields or variables. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind, called with
 * R.layout.item_home_top_icon. The overloads that take no component fill in DataBindingUtil's
 * default component before delegating. Per-layout behaviour lives in the
 * ItemHomeTopIconBindingImpl subclass.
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

public abstract class ItemHomeTopIconBinding extends ViewDataBinding {
  /**
   * The layout exposes no views, so only the component, the root and the local field count reach
   * ViewDataBinding.
   */
  protected ItemHomeTopIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static ItemHomeTopIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTopIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTopIconBinding>inflateInternal(inflater, R.layout.item_home_top_icon, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no container supplies layout params.
   */
  @NonNull
  public static ItemHomeTopIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTopIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTopIconBinding>inflateInternal(inflater, R.layout.item_home_top_icon, null, false, component);
  }

  public static ItemHomeTopIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an inflated item_home_top_icon layout.
   */
  @Deprecated
  public static ItemHomeTopIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeTopIconBinding)bind(component, view, R.layout.item_home_top_icon);
  }
}
