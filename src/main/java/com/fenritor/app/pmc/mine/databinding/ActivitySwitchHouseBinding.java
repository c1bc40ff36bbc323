/*
 * Holds typed references to the house-switching screen's views and provides static ways to inflate
 * or bind its layout. The fields are set once by a subclass constructor: headBar and pageState are
 * bindings of included layouts, and hintTv, rv and swipeRefresh are plain views. Overloads without
 * a component use DataBindingUtil.getDefaultComponent(). Every path passes
 * R.layout.activity_switch_house to ViewDataBinding to build the concrete binding.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivitySwitchHouseBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final LayoutListPageStateBinding pageState;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding as the number of observed fields.
   */
  protected ActivitySwitchHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, TextView hintTv,
      LayoutListPageStateBinding pageState, RecyclerView rv, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.hintTv = hintTv;
    this.pageState = pageState;
    this.rv = rv;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivitySwitchHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivitySwitchHouseBinding>inflateInternal(inflater, R.layout.activity_switch_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySwitchHouseBinding>inflateInternal(inflater, R.layout.activity_switch_house, null, false, component);
  }

  public static ActivitySwitchHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_switch_house.
    return (ActivitySwitchHouseBinding)bind(component, view, R.layout.activity_switch_house);
  }
}
