/*
 * Abstract binding for activity_create_success. It holds the included head bar binding and two
 * TextViews named leftBtn and rightBtn as public final fields. The static inflate and bind methods
 * end in ViewDataBinding.inflateInternal or bind with that layout id. The short overloads fill in
 * DataBindingUtil.getDefaultComponent(). A subclass sets the fields once through the protected
 * constructor.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.repair.R;

/**
 * View holder for activity_create_success.
 */
public abstract class ActivityCreateSuccessBinding extends ViewDataBinding {
  /**
   * headBar is the binding of an included layout, and its views are reached through it.
   */
  @NonNull
  public final com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar;

  /**
   * Typed as TextView, not Button, like rightBtn.
   */
  @NonNull
  public final android.widget.TextView leftBtn;

  @NonNull
  public final android.widget.TextView rightBtn;

  /**
   * The fields are final, so the views given here stay fixed for the binding's life.
   */
  protected ActivityCreateSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar,
      android.widget.TextView leftBtn,
      android.widget.TextView rightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
  }

  @NonNull
  public static ActivityCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. The type argument decides the
    // cast of the result.
    return ViewDataBinding.<ActivityCreateSuccessBinding>inflateInternal(inflater, R.layout.activity_create_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached, and the caller adds it.
    return ViewDataBinding.<ActivityCreateSuccessBinding>inflateInternal(inflater, R.layout.activity_create_success, null, false, component);
  }

  public static ActivityCreateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_create_success.
    return (ActivityCreateSuccessBinding)bind(component, view, R.layout.activity_create_success);
  }
}
