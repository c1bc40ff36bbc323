/*
 * Exposes mall_area_list_item_layout as a typed binding, with a public handle to its TextView and
 * a bindable AreaListModel variable. Callers get an instance from inflate or bind and then pass a
 * model to setAModel. The concrete subclass stores the model and schedules a rebind, and getAModel
 * returns the stored value. Each public factory adds DataBindingUtil's default component and calls
 * the overload that gives R.layout.mall_area_list_item_layout to the library.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

public abstract class MallAreaListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mallAreaListItemTv;

  @Bindable
  protected com.fenritor.app.library.mall.model.AreaListModel mAModel;

  protected MallAreaListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView mallAreaListItemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mallAreaListItemTv = mallAreaListItemTv;
  }

  /**
   * Implementations store the model in mAModel and request a rebind so the TextView catches up on
   * the next binding pass.
   */
  public abstract void setAModel(@Nullable com.fenritor.app.library.mall.model.AreaListModel aModel);

  @Nullable
  public com.fenritor.app.library.mall.model.AreaListModel getAModel() {
    return mAModel;
  }

  @NonNull
  public static MallAreaListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallAreaListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate calls this overload; it uses root as the parent and attaches only
    // if attachToRoot is true.
    return ViewDataBinding.<MallAreaListItemLayoutBinding>inflateInternal(inflater, R.layout.mall_area_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MallAreaListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallAreaListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view has no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<MallAreaListItemLayoutBinding>inflateInternal(inflater, R.layout.mall_area_list_item_layout, null, false, component);
  }

  public static MallAreaListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallAreaListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MallAreaListItemLayoutBinding)bind(component, view, R.layout.mall_area_list_item_layout);
  }
}
