/*
 * Binding type for home_my_matter_item_layout. It exposes no child views and serves only as the
 * typed entry point for inflating or binding that layout. Inflate overloads that omit a component
 * supply DataBindingUtil's default and end in inflateInternal with this layout's id. The bind
 * overloads end in the inherited three-argument bind.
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

public abstract class HomeMyMatterItemLayoutBinding extends ViewDataBinding {
  /**
   * With no view fields to set, only the component, root and local field count reach the base
   * class.
   */
  protected HomeMyMatterItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeMyMatterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMyMatterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<HomeMyMatterItemLayoutBinding>inflateInternal(inflater, R.layout.home_my_matter_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMyMatterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMyMatterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the root element's layout parameters are not applied against
    // any container.
    return ViewDataBinding.<HomeMyMatterItemLayoutBinding>inflateInternal(inflater, R.layout.home_my_matter_item_layout, null, false, component);
  }

  public static HomeMyMatterItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMyMatterItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base binding type.
    return (HomeMyMatterItemLayoutBinding)bind(component, view, R.layout.home_my_matter_item_layout);
  }
}
