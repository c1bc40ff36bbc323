/*
 * Declares typed references to the views of the activity_choose_pay layout. These are the included
 * head bar, a RecyclerView, a select-all checkbox, a submit area with a total amount and pay
 * button, and two name text views. No bindable variables are declared. The static inflate and bind
 * methods resolve to ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.pay.R;

public abstract class ActivityChoosePayBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final ImageView payBtn;

  @NonNull
  public final RecyclerView payListOut;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvDivideName;

  @NonNull
  public final TextView tvHouseName;

  /**
   * Fields are assigned once here from the subclass's mapped view array and are final afterwards.
   */
  protected ActivityChoosePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, ImageView payBtn, RecyclerView payListOut,
      CheckBox selectAll, LinearLayout submitLayout, TextView totalAmount, TextView tvDivideName,
      TextView tvHouseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.payBtn = payBtn;
    this.payListOut = payListOut;
    this.selectAll = selectAll;
    this.submitLayout = submitLayout;
    this.totalAmount = totalAmount;
    this.tvDivideName = tvDivideName;
    this.tvHouseName = tvHouseName;
  }

  @NonNull
  public static ActivityChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoosePayBinding>inflateInternal(inflater, R.layout.activity_choose_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return ViewDataBinding.<ActivityChoosePayBinding>inflateInternal(inflater, R.layout.activity_choose_pay, null, false, component);
  }

  public static ActivityChoosePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoosePayBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the view tree is mapped as activity_choose_pay.
    return (ActivityChoosePayBinding)bind(component, view, R.layout.activity_choose_pay);
  }
}
