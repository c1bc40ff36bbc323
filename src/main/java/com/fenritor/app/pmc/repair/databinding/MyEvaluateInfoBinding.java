/*
 * Entry points for creating the binding of my_evaluate_info. The inflate overloads either attach
 * to a parent or inflate detached. The bind overloads wrap an existing view. Each path hands
 * R.layout.my_evaluate_info to ViewDataBinding, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * View holder for my_evaluate_info.
 */
public abstract class MyEvaluateInfoBinding extends ViewDataBinding {
  protected MyEvaluateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyEvaluateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the view is added to root; if false root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyEvaluateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyEvaluateInfoBinding>inflateInternal(inflater, R.layout.my_evaluate_info, root, attachToRoot, component);
  }

  @NonNull
  public static MyEvaluateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyEvaluateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root layout_ attributes yield no layout parameters until the
    // caller adds the view somewhere.
    return ViewDataBinding.<MyEvaluateInfoBinding>inflateInternal(inflater, R.layout.my_evaluate_info, null, false, component);
  }

  public static MyEvaluateInfoBinding bind(@NonNull View view) {
    // For a view already inflated from my_evaluate_info, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyEvaluateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this layout's binding class.
    return (MyEvaluateInfoBinding)bind(component, view, R.layout.my_evaluate_info);
  }
}
