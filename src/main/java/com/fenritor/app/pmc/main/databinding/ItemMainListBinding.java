/*
 * Typed binding for the item_main_list layout, with no view fields or variables. Each inflate and
 * bind overload forwards to ViewDataBinding's inflateInternal or bind with
 * R.layout.item_main_list. The component-free overloads substitute DataBindingUtil's default
 * component and call the deprecated variants. The concrete work is done by the
 * ItemMainListBindingImpl subclass.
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

public abstract class ItemMainListBinding extends ViewDataBinding {
  /**
   * No views are exposed, so the constructor only hands component, root and local field count to
   * ViewDataBinding.
   */
  protected ItemMainListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root only provides layout params unless attachToRoot is true, in which case the view is added
   * to it.
   */
  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainListBinding>inflateInternal(inflater, R.layout.item_main_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no layout params from a container.
   */
  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMainListBinding>inflateInternal(inflater, R.layout.item_main_list, null, false, component);
  }

  public static ItemMainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated item_main_list layout for the cast to hold.
   */
  @Deprecated
  public static ItemMainListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainListBinding)bind(component, view, R.layout.item_main_list);
  }
}
