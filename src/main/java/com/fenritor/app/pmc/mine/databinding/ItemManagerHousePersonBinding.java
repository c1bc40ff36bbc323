/*
 * Declares the views of the item_manager_house_person layout: two text views, a plain View and a
 * delete image, but no bindable variable and no setter. The inflate overloads without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * inflateInternal with R.layout.item_manager_house_person. bind wraps a view that is already
 * inflated. Callers fill and react to these views directly, since there is nothing to bind data
 * into.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of item_manager_house_person.
 */
public abstract class ItemManagerHousePersonBinding extends ViewDataBinding {
  @NonNull
  public final TextView etMobile;

  @NonNull
  public final TextView etNames;

  /**
   * Typed as a plain View, so it exposes only what View offers without a cast.
   */
  @NonNull
  public final View housePersonItemView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The subclass must pass etMobile, etNames, housePersonItemView and ivDelete in exactly this
   * order.
   */
  protected ItemManagerHousePersonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView etMobile, TextView etNames, View housePersonItemView, ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.etNames = etNames;
    this.housePersonItemView = housePersonItemView;
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static ItemManagerHousePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagerHousePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class generated for
    // item_manager_house_person.
    return ViewDataBinding.<ItemManagerHousePersonBinding>inflateInternal(inflater, R.layout.item_manager_house_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManagerHousePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagerHousePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemManagerHousePersonBinding>inflateInternal(inflater, R.layout.item_manager_house_person, null, false, component);
  }

  public static ItemManagerHousePersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManagerHousePersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_manager_house_person.
    return (ItemManagerHousePersonBinding)bind(component, view, R.layout.item_manager_house_person);
  }
}
