/*
 * Gives typed access to the layout_page view tree and its three nested bindings, for the empty,
 * load-failed and loading sub-layouts. The static inflate and bind overloads that omit a component
 * substitute DataBindingUtil's default component and forward to the overload that takes one. Those
 * overloads are the only ones that call into ViewDataBinding. The concrete subclass fills the
 * three fields through the protected constructor.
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

public abstract class LayoutPageBinding extends ViewDataBinding {
  @NonNull
  public final com.fenritor.app.common.databinding.LayoutEmptyBinding empty;

  @NonNull
  public final com.fenritor.app.common.databinding.LayoutLoadFailedBinding loadFailed;

  @NonNull
  public final com.fenritor.app.common.databinding.LayoutLoadingBinding loading;

  /**
   * _localFieldCount is how many observed fields the base class tracks; the concrete subclass
   * passes 3, one per nested binding, in the order empty, loadFailed, loading.
   */
  protected LayoutPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.fenritor.app.common.databinding.LayoutEmptyBinding empty,
      com.fenritor.app.common.databinding.LayoutLoadFailedBinding loadFailed,
      com.fenritor.app.common.databinding.LayoutLoadingBinding loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.loadFailed = loadFailed;
    this.loading = loading;
  }

  @NonNull
  public static LayoutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only lends layout parameters; inflateInternal creates the
    // binding registered for R.layout.layout_page, so the result is this type.
    return ViewDataBinding.<LayoutPageBinding>inflateInternal(inflater, R.layout.layout_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPageBinding>inflateInternal(inflater, R.layout.layout_page, null, false, component);
  }

  @NonNull
  public static LayoutPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the layout_page id, so the cast holds only for a view from that
    // layout.
    return (LayoutPageBinding)bind(component, view, R.layout.layout_page);
  }
}
