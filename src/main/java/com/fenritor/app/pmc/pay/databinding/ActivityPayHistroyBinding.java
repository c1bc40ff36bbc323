/*
 * Gives typed access to the activity_pay_histroy layout: its header and page-state included
 * bindings, its list, and the year selector views. Static factories inflate the layout or bind an
 * existing view. Each overload without a component calls its deprecated twin with
 * DataBindingUtil's default component, and that twin passes the layout id to ViewDataBinding to
 * build the concrete subclass.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;

public abstract class ActivityPayHistroyBinding extends ViewDataBinding {
  /**
   * headBar and pageState are nested bindings of included layouts, so their inner views are
   * reached through them.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final LayoutListPageStateBinding pageState;

  @NonNull
  public final RecyclerView payHistroyList;

  @NonNull
  public final LinearLayout selectYear;

  @NonNull
  public final TextView year;

  /**
   * Stores the views located by the subclass; _localFieldCount tells the base class how many local
   * fields it observes.
   */
  protected ActivityPayHistroyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, LayoutListPageStateBinding pageState,
      RecyclerView payHistroyList, LinearLayout selectYear, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.pageState = pageState;
    this.payHistroyList = payHistroyList;
    this.selectYear = selectYear;
    this.year = year;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ActivityPayHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayHistroyBinding>inflateInternal(inflater, com.fenritor.app.pmc.pay.R.layout.activity_pay_histroy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the inflated tree without a parent.
    return ViewDataBinding.<ActivityPayHistroyBinding>inflateInternal(inflater, com.fenritor.app.pmc.pay.R.layout.activity_pay_histroy, null, false, component);
  }

  public static ActivityPayHistroyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayHistroyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, hence the cast.
    return (ActivityPayHistroyBinding)bind(component, view, com.fenritor.app.pmc.pay.R.layout.activity_pay_histroy);
  }
}
