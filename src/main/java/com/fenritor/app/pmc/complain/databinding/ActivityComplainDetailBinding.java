/*
 * Typed access to the activity_complain_detail layout, which holds a WorkOrderDetailLayout and an
 * included header bar. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and each bind overload ends in ViewDataBinding.bind. The library then builds the
 * concrete instance and fills the two final fields through the protected constructor. Overloads
 * that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.view.WorkOrderDetailLayout;
import com.fenritor.app.pmc.complain.R;

public abstract class ActivityComplainDetailBinding extends ViewDataBinding {
  @NonNull
  public final WorkOrderDetailLayout detailLayout;

  /**
   * A nested binding for the included header, not a View; the header's views are reached through
   * it.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  /**
   * Subclasses must pass detailLayout before headBar, which is the alphabetical field order and
   * not the position of the views in the layout.
   */
  protected ActivityComplainDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WorkOrderDetailLayout detailLayout,
      IncludeLayoutActivityHeadBinding headBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLayout = detailLayout;
    this.headBar = headBar;
  }

  @NonNull
  public static ActivityComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed straight through as the binding component; null means no custom
    // component.
    return ViewDataBinding.<ActivityComplainDetailBinding>inflateInternal(inflater, R.layout.activity_complain_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attachToRoot is false and the root gets no layout params from a parent, so
    // the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainDetailBinding>inflateInternal(inflater, R.layout.activity_complain_detail, null, false, component);
  }

  public static ActivityComplainDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view inflated from activity_complain_detail; the cast fails for a binding
    // of any other layout.
    return (ActivityComplainDetailBinding)bind(component, view, R.layout.activity_complain_detail);
  }
}
