/*
 * Holds typed references to the views of the screen for choosing a unit, building and house, and
 * provides static ways to inflate or bind its layout. The fields are set once by a subclass
 * constructor: headBar and buildHouseEmptyLayout are bindings of included layouts, and gv and rv
 * are a GridView and a RecyclerView. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Every path passes
 * R.layout.activity_select_unit_build_house to ViewDataBinding to build the concrete binding.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.databinding.LayoutEmptyBinding;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivitySelectUnitBuildHouseBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBinding buildHouseEmptyLayout;

  @NonNull
  public final GridView gv;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding as the number of observed fields.
   */
  protected ActivitySelectUnitBuildHouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyBinding buildHouseEmptyLayout, GridView gv,
      IncludeLayoutActivityHeadBinding headBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildHouseEmptyLayout = buildHouseEmptyLayout;
    this.gv = gv;
    this.headBar = headBar;
    this.rv = rv;
  }

  @NonNull
  public static ActivitySelectUnitBuildHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectUnitBuildHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivitySelectUnitBuildHouseBinding>inflateInternal(inflater, R.layout.activity_select_unit_build_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectUnitBuildHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectUnitBuildHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySelectUnitBuildHouseBinding>inflateInternal(inflater, R.layout.activity_select_unit_build_house, null, false, component);
  }

  public static ActivitySelectUnitBuildHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectUnitBuildHouseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_select_unit_build_house.
    return (ActivitySelectUnitBuildHouseBinding)bind(component, view, R.layout.activity_select_unit_build_house);
  }
}
