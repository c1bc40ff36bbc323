/*
 * Inflates or attaches the complain_evaluate_info layout and returns a typed binding for it,
 * leaving ViewDataBinding to choose the concrete subclass from the layout id. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take one. Each path ends in inflateInternal or bind with
 * R.layout.complain_evaluate_info. No views or variables are declared, so the binding exposes only
 * its root.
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
 * View holder for complain_evaluate_info.
 */
public abstract class ComplainEvaluateInfoBinding extends ViewDataBinding {
  /**
   * The field count goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected ComplainEvaluateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComplainEvaluateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplainEvaluateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ComplainEvaluateInfoBinding>inflateInternal(inflater, R.layout.complain_evaluate_info, root, attachToRoot, component);
  }

  @NonNull
  public static ComplainEvaluateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplainEvaluateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComplainEvaluateInfoBinding>inflateInternal(inflater, R.layout.complain_evaluate_info, null, false, component);
  }

  public static ComplainEvaluateInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplainEvaluateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComplainEvaluateInfoBinding)bind(component, view, R.layout.complain_evaluate_info);
  }
}
