/*
 * Data-binding base type for the activity_my_access_control layout. It holds eight view references
 * as final fields: a GalleryView, three TextViews and four ImageViews. The layout declares no
 * variables, so the type holds views only and has no getters or setters. The subclass constructor
 * receives views already found by mapBindings and stores each one once. The static inflate and
 * bind overloads follow one pattern: those without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones pass
 * R.layout.activity_my_access_control to ViewDataBinding, which builds the concrete instance.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.view.GalleryView;
import com.fenritor.app.pmc.main.R;

public abstract class ActivityMyAccessControlBinding extends ViewDataBinding {
  @NonNull
  public final GalleryView myAccessControlAdvertisingGv;

  @NonNull
  public final TextView myAccessControlAreaTv;

  @NonNull
  public final ImageView myAccessControlCloseIv;

  @NonNull
  public final ImageView myAccessControlCodeBgIv;

  @NonNull
  public final ImageView myAccessControlCodeIv;

  @NonNull
  public final TextView myAccessControlSetTv;

  @NonNull
  public final TextView myAccessControlTv;

  @NonNull
  public final ImageView tipsLoginTopEndBgIv;

  /**
   * The parameters are in field name order, not layout order. The subclass maps each one from its
   * slot number.
   */
  protected ActivityMyAccessControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GalleryView myAccessControlAdvertisingGv, TextView myAccessControlAreaTv,
      ImageView myAccessControlCloseIv, ImageView myAccessControlCodeBgIv,
      ImageView myAccessControlCodeIv, TextView myAccessControlSetTv, TextView myAccessControlTv,
      ImageView tipsLoginTopEndBgIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myAccessControlAdvertisingGv = myAccessControlAdvertisingGv;
    this.myAccessControlAreaTv = myAccessControlAreaTv;
    this.myAccessControlCloseIv = myAccessControlCloseIv;
    this.myAccessControlCodeBgIv = myAccessControlCodeBgIv;
    this.myAccessControlCodeIv = myAccessControlCodeIv;
    this.myAccessControlSetTv = myAccessControlSetTv;
    this.myAccessControlTv = myAccessControlTv;
    this.tipsLoginTopEndBgIv = tipsLoginTopEndBgIv;
  }

  @NonNull
  public static ActivityMyAccessControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the common entry point. It delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAccessControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the view tree stays
    // detached.
    return ViewDataBinding.<ActivityMyAccessControlBinding>inflateInternal(inflater, R.layout.activity_my_access_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAccessControlBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAccessControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add binding.getRoot() to a parent.
    return ViewDataBinding.<ActivityMyAccessControlBinding>inflateInternal(inflater, R.layout.activity_my_access_control, null, false, component);
  }

  public static ActivityMyAccessControlBinding bind(@NonNull View view) {
    // This binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAccessControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view came from activity_my_access_control.
    return (ActivityMyAccessControlBinding)bind(component, view, R.layout.activity_my_access_control);
  }
}
