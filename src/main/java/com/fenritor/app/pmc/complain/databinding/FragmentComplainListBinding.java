/*
 * Returns a typed binding for the fragment_complain_list layout, either by inflating it or by
 * attaching to a view already inflated from it; ViewDataBinding picks the concrete class from the
 * layout id. Calls that omit the component pass DataBindingUtil's default one on to the deprecated
 * overloads. All six methods end in inflateInternal or bind with R.layout.fragment_complain_list.
 * The class adds no view fields or variables to what ViewDataBinding keeps.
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
 * View holder for fragment_complain_list.
 */
public abstract class FragmentComplainListBinding extends ViewDataBinding {
  /**
   * Only subclasses can call this; outside code gets instances through inflate or bind.
   */
  protected FragmentComplainListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComplainListBinding>inflateInternal(inflater, R.layout.fragment_complain_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComplainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates a detached root that has no layout params from a
    // parent.
    return ViewDataBinding.<FragmentComplainListBinding>inflateInternal(inflater, R.layout.fragment_complain_list, null, false, component);
  }

  public static FragmentComplainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplainListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentComplainListBinding)bind(component, view, R.layout.fragment_complain_list);
  }
}
