/*
 * Gives typed access to example_demo_fragment, whose only named view is a RecyclerView, rv.
 * inflate builds the tree from R.layout.example_demo_fragment, and bind wraps a root view that
 * already exists. Overloads without a component use DataBindingUtil's default component. The
 * subclass passes rv to the protected constructor, which stores it once.
 */
package com.fenritor.app.pmc.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.example.R;

public abstract class ExampleDemoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ExampleDemoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ExampleDemoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and the inflated root is attached to it only when attachToRoot is
   * true.
   */
  @NonNull
  @Deprecated
  public static ExampleDemoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExampleDemoFragmentBinding>inflateInternal(inflater, R.layout.example_demo_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ExampleDemoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root in a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static ExampleDemoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExampleDemoFragmentBinding>inflateInternal(inflater, R.layout.example_demo_fragment, null, false, component);
  }

  public static ExampleDemoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to ExampleDemoFragmentBinding, so view should be the root of
   * example_demo_fragment.
   */
  @Deprecated
  public static ExampleDemoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExampleDemoFragmentBinding)bind(component, view, R.layout.example_demo_fragment);
  }
}
