/*
 * Gives typed access to the layout_load_failed view tree, which exposes no views or variables,
 * only static factories. Each overload without a component fills in DataBindingUtil's default
 * component and delegates. The overloads that take a component either inflate layout_load_failed
 * through inflateInternal or wrap a view already inflated from it.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

public abstract class LayoutLoadFailedBinding extends ViewDataBinding {
  /**
   * Takes no nested bindings; the concrete subclass passes a local field count of 0, since nothing
   * is observed.
   */
  protected LayoutLoadFailedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutLoadFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadFailedBinding>inflateInternal(inflater, R.layout.layout_load_failed, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadFailedBinding>inflateInternal(inflater, R.layout.layout_load_failed, null, false, component);
  }

  @NonNull
  public static LayoutLoadFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadFailedBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding registered for layout_load_failed, so the view must come from that
    // layout for this cast to hold.
    return (LayoutLoadFailedBinding)bind(component, view, R.layout.layout_load_failed);
  }
}
