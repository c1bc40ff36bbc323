/*
 * Entry points for creating the binding of layout_report_repairs_info. Two inflate overloads take
 * a parent and attach flag, and two inflate detached. Both bind overloads work on an existing
 * view. Every path passes R.layout.layout_report_repairs_info to ViewDataBinding, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.repair.R;

/**
 * View holder for layout_report_repairs_info.
 */
public abstract class LayoutReportRepairsInfoBinding extends ViewDataBinding {
  protected LayoutReportRepairsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutReportRepairsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReportRepairsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReportRepairsInfoBinding>inflateInternal(inflater, R.layout.layout_report_repairs_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReportRepairsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReportRepairsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root layout_ attributes are not turned into layout parameters,
    // so the caller must supply them when adding the view.
    return ViewDataBinding.<LayoutReportRepairsInfoBinding>inflateInternal(inflater, R.layout.layout_report_repairs_info, null, false, component);
  }

  public static LayoutReportRepairsInfoBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, for example one inflated without
    // data binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReportRepairsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this layout's binding class.
    return (LayoutReportRepairsInfoBinding)bind(component, view, R.layout.layout_report_repairs_info);
  }
}
