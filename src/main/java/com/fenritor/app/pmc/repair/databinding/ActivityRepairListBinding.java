/*
 * Holds typed references to the repair list layout: the included head bar binding, an included
 * list page state binding, a RecyclerView and a SwipeRefreshLayout. Static factories either
 * inflate R.layout.activity_repair_list or bind an existing view. Each non-deprecated overload
 * fills in DataBindingUtil's default component and hands off to the deprecated form that takes an
 * explicit component. A concrete subclass supplies the four references through the protected
 * constructor.
 */
package com.fenritor.app.pmc.repair.databinding;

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
import com.fenritor.app.pmc.repair.R;

public abstract class ActivityRepairListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final LayoutListPageStateBinding pageState;

  @NonNull
  public final RecyclerView repairList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Two of the parameters are bindings of included layouts rather than views, and the subclass
   * supplies them from its mapped array.
   */
  protected ActivityRepairListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, LayoutListPageStateBinding pageState,
      RecyclerView repairList, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.pageState = pageState;
    this.repairList = repairList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters, and attachToRoot decides whether the inflated root
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairListBinding>inflateInternal(inflater, R.layout.activity_repair_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is left detached, and the caller adds it to a hierarchy.
    return ViewDataBinding.<ActivityRepairListBinding>inflateInternal(inflater, R.layout.activity_repair_list, null, false, component);
  }

  public static ActivityRepairListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding that is built for the view, and the result is cast to this
    // type.
    return (ActivityRepairListBinding)bind(component, view, R.layout.activity_repair_list);
  }
}
