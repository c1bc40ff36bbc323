/*
 * Typed access to the activity_complain_list layout: an included header bar, an included list
 * page-state block, a RecyclerView and a SwipeRefreshLayout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The data binding library therefore supplies the concrete instance and
 * fills the four final fields through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.pmc.complain.R;

public abstract class ActivityComplainListBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header, not a View.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  /**
   * A second nested binding, for the included page-state layout; its views are reached through
   * this object rather than directly.
   */
  @NonNull
  public final LayoutListPageStateBinding pageState;

  /**
   * The RecyclerView itself; the caller must supply its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView repairsList;

  /**
   * Refresh gestures and the refreshing indicator are handled through this view; the binding sets
   * no listener on it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Subclasses pass the two nested bindings and the two views in alphabetical field order; all
   * four are final and must not be null.
   */
  protected ActivityComplainListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeLayoutActivityHeadBinding headBar,
      LayoutListPageStateBinding pageState, RecyclerView repairsList,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.pageState = pageState;
    this.repairsList = repairsList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed through unchanged; a null value means no custom binding component.
    return ViewDataBinding.<ActivityComplainListBinding>inflateInternal(inflater, R.layout.activity_complain_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent layout params until
    // the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainListBinding>inflateInternal(inflater, R.layout.activity_complain_list, null, false, component);
  }

  public static ActivityComplainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of activity_complain_list; the result is cast to this type, so a view
    // from any other layout does not yield one.
    return (ActivityComplainListBinding)bind(component, view, R.layout.activity_complain_list);
  }
}
