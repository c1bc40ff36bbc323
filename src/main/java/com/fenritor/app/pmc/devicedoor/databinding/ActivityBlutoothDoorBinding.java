/*
 * Typed holder for the views of the activity_blutooth_door layout. The static inflate and bind
 * methods go through ViewDataBinding, which creates the concrete ActivityBlutoothDoorBindingImpl
 * and fills these final fields through the protected constructor.
 */
package com.fenritor.app.pmc.devicedoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.devicedoor.R;

public abstract class ActivityBlutoothDoorBinding extends ViewDataBinding {
  @NonNull
  public final GridView gvPmIcons;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final TextView ivAllKey;

  @NonNull
  public final ImageView ivShark;

  @NonNull
  public final TextView ivUseInfo;

  @NonNull
  public final TextView tv;

  /**
   * _localFieldCount is the number of observed fields. The Impl passes 1, for headBar.
   */
  protected ActivityBlutoothDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gvPmIcons, IncludeLayoutActivityHeadBinding headBar, TextView ivAllKey,
      ImageView ivShark, TextView ivUseInfo, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvPmIcons = gvPmIcons;
    this.headBar = headBar;
    this.ivAllKey = ivAllKey;
    this.ivShark = ivShark;
    this.ivUseInfo = ivUseInfo;
    this.tv = tv;
  }

  @NonNull
  public static ActivityBlutoothDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlutoothDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is also added to root.
    return ViewDataBinding.<ActivityBlutoothDoorBinding>inflateInternal(inflater, R.layout.activity_blutooth_door, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlutoothDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlutoothDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters that a parent would supply are not applied.
    return ViewDataBinding.<ActivityBlutoothDoorBinding>inflateInternal(inflater, R.layout.activity_blutooth_door, null, false, component);
  }

  public static ActivityBlutoothDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlutoothDoorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_blutooth_door layout.
    return (ActivityBlutoothDoorBinding)bind(component, view, R.layout.activity_blutooth_door);
  }
}
