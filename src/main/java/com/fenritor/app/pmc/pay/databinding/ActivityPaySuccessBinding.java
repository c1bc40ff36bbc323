/*
 * Gives typed access to the activity_pay_success layout: two buttons, a countdown text and the
 * included header binding. Static factories inflate the layout or bind an existing view. Overloads
 * without a component call their deprecated twins with DataBindingUtil's default component, and
 * those twins pass the layout id to ViewDataBinding to create the concrete subclass that fills the
 * final fields.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button backToMain;

  @NonNull
  public final Button continuePay;

  @NonNull
  public final TextView countDown;

  /**
   * headBar is the nested binding of the included header layout, so its own views are reached
   * through it.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  /**
   * Stores views located by the subclass; _localFieldCount is forwarded so the base class knows
   * how many local fields it observes.
   */
  protected ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backToMain, Button continuePay, TextView countDown,
      IncludeLayoutActivityHeadBinding headBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToMain = backToMain;
    this.continuePay = continuePay;
    this.countDown = countDown;
    this.headBar = headBar;
  }

  /**
   * With attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaySuccessBinding>inflateInternal(inflater, com.fenritor.app.pmc.pay.R.layout.activity_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false inflate a detached tree.
    return ViewDataBinding.<ActivityPaySuccessBinding>inflateInternal(inflater, com.fenritor.app.pmc.pay.R.layout.activity_pay_success, null, false, component);
  }

  public static ActivityPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a general ViewDataBinding for this layout id.
    return (ActivityPaySuccessBinding)bind(component, view, com.fenritor.app.pmc.pay.R.layout.activity_pay_success);
  }
}
