/*
 * Holds typed references to the views of the activity_my_matter layout: an included head bar, an
 * included list page state, a swipe refresh container and a recycler view. It also carries one
 * nullable bindable model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The concrete subclass supplies the
 * constructor arguments and the setter body.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.pmc.main.R;

public abstract class ActivityMyMatterBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView matterList;

  @NonNull
  public final LayoutListPageStateBinding pageState;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Backing field for the complainList variable; the subclass setter writes it and getComplainList
   * returns it unchanged.
   */
  @Bindable
  protected WorkOrderRecordModel mComplainList;

  /**
   * _localFieldCount tells the base how many child objects the subclass observes. The view
   * references are final, so they are fixed once construction ends.
   */
  protected ActivityMyMatterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, RecyclerView matterList,
      LayoutListPageStateBinding pageState, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.matterList = matterList;
    this.pageState = pageState;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setComplainList(@Nullable WorkOrderRecordModel complainList);

  @Nullable
  public WorkOrderRecordModel getComplainList() {
    return mComplainList;
  }

  @NonNull
  public static ActivityMyMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component, so calls that don't
    // name a component all take one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated and which binding type comes back. With a
    // non-null root and attachToRoot false, root only provides layout params.
    return ViewDataBinding.<ActivityMyMatterBinding>inflateInternal(inflater, R.layout.activity_my_matter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false inflate the tree detached, so the caller must add getRoot()
    // to a parent itself.
    return ViewDataBinding.<ActivityMyMatterBinding>inflateInternal(inflater, R.layout.activity_my_matter, null, false, component);
  }

  public static ActivityMyMatterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMatterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base finds or creates the binding for an already inflated view by layout id. The cast
    // holds only when view came from activity_my_matter.
    return (ActivityMyMatterBinding)bind(component, view, R.layout.activity_my_matter);
  }
}
