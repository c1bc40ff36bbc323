/*
 * Typed handle for complain_common_layout that exposes only the root. Every inflate and bind
 * overload funnels into inflateInternal or bind with R.layout.complain_common_layout, differing
 * only in parent, attach flag and binding component.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.complain.R;

/**
 * View holder for complain_common_layout.
 */
public abstract class ComplainCommonLayoutBinding extends ViewDataBinding {
  /**
   * The only state passed up is the observed-field count, which the implementation sets to 0.
   */
  protected ComplainCommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComplainCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplainCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a root is given and attachToRoot is false, the root is used only to build the new
    // view's layout params.
    return ViewDataBinding.<ComplainCommonLayoutBinding>inflateInternal(inflater, R.layout.complain_common_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ComplainCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplainCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComplainCommonLayoutBinding>inflateInternal(inflater, R.layout.complain_common_layout, null, false, component);
  }

  public static ComplainCommonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplainCommonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from this layout, whose binding is this type's
    // implementation.
    return (ComplainCommonLayoutBinding)bind(component, view, R.layout.complain_common_layout);
  }
}
