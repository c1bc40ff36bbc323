/*
 * Entry points for creating the binding of layout_handle_person. Each inflate overload and bind
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.layout_handle_person, and the
 * registered mapper supplies the concrete subclass. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). No view fields or variables are declared, so the binding
 * exposes only its root.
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
 * View holder for layout_handle_person.
 */
public abstract class LayoutHandlePersonBinding extends ViewDataBinding {
  protected LayoutHandlePersonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHandlePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHandlePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHandlePersonBinding>inflateInternal(inflater, R.layout.layout_handle_person, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHandlePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHandlePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates a detached view. The layout's root layout_ attributes are
    // then not turned into layout parameters.
    return ViewDataBinding.<LayoutHandlePersonBinding>inflateInternal(inflater, R.layout.layout_handle_person, null, false, component);
  }

  public static LayoutHandlePersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHandlePersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given selecting this layout's binding class for the view.
    return (LayoutHandlePersonBinding)bind(component, view, R.layout.layout_handle_person);
  }
}
