package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

/**
 * Holder for a single-image advertising item layout, with no variables.
 */
public abstract class AdvertisingItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView advertisingItemIv;

  protected AdvertisingItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView advertisingItemIv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once in the constructor and never changed afterwards.
    this.advertisingItemIv = advertisingItemIv;
  }

  @NonNull
  public static AdvertisingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AdvertisingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<AdvertisingItemLayoutBinding>inflateInternal(inflater, R.layout.advertising_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdvertisingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AdvertisingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the item's root layout params are applied only once it is attached.
    return ViewDataBinding.<AdvertisingItemLayoutBinding>inflateInternal(inflater, R.layout.advertising_item_layout, null, false, component);
  }

  @NonNull
  public static AdvertisingItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static AdvertisingItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an advertising_item_layout for this cast to hold.
    return (AdvertisingItemLayoutBinding)bind(component, view, R.layout.advertising_item_layout);
  }
}
