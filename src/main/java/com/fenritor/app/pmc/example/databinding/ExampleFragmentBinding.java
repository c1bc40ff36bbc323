/*
 * Gives typed access to example_fragment: the binding of an included list page-state layout, a
 * RecyclerView and the SwipeRefreshLayout around it. inflate builds the tree from
 * R.layout.example_fragment, and bind wraps a root view that already exists. When no component is
 * given, both use DataBindingUtil's default component. The subclass passes each view to the
 * protected constructor, which assigns each final field once.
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

public abstract class ExampleFragmentBinding extends ViewDataBinding {
  /**
   * This is the binding of the included layout_list_page_state layout, not a View; its views are
   * reached through its own fields.
   */
  @NonNull
  public final com.fenritor.app.common.databinding.LayoutListPageStateBinding pageState;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView repairsList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size the table of observed local fields.
   */
  protected ExampleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fenritor.app.common.databinding.LayoutListPageStateBinding pageState, androidx.recyclerview.widget.RecyclerView repairsList, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageState = pageState;
    this.repairsList = repairsList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ExampleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and the inflated root joins it only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ExampleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExampleFragmentBinding>inflateInternal(inflater, R.layout.example_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ExampleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root to a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static ExampleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExampleFragmentBinding>inflateInternal(inflater, R.layout.example_fragment, null, false, component);
  }

  public static ExampleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to ExampleFragmentBinding, so view should be the root of example_fragment.
   */
  @Deprecated
  public static ExampleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExampleFragmentBinding)bind(component, view, R.layout.example_fragment);
  }
}
