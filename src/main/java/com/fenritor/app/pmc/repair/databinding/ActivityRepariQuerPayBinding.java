/*
 * Abstract holder for a layout built around a CircleCountDownView, an ImageView, two
 * LinearLayouts, three TextViews and an included head bar, each kept in a final public field set
 * by the constructor. The static inflate overloads create the tree from activity_repari_quer_pay
 * and bind wraps one already inflated, both returning whatever concrete subclass ViewDataBinding
 * resolves for that layout.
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
 * View holder for activity_repari_quer_pay.
 */
public abstract class ActivityRepariQuerPayBinding extends ViewDataBinding {
  /**
   * A custom view from this module's core.view package, held by its concrete type.
   */
  @NonNull
  public final com.fenritor.app.pmc.repair.core.view.CircleCountDownView cp;

  /**
   * Nested binding of the included head layout; its views are reached through it, not through this
   * class.
   */
  @NonNull
  public final com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final android.widget.ImageView ivTp;

  @NonNull
  public final android.widget.LinearLayout llDd;

  @NonNull
  public final android.widget.LinearLayout llZt;

  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tv2;

  @NonNull
  public final android.widget.TextView tv3;

  /**
   * Parameters come in field-name order; a subclass must pass views matching each declared type.
   */
  protected ActivityRepariQuerPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.fenritor.app.pmc.repair.core.view.CircleCountDownView cp,
      com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar,
      android.widget.ImageView ivTp,
      android.widget.LinearLayout llDd,
      android.widget.LinearLayout llZt,
      android.widget.TextView tv1,
      android.widget.TextView tv2,
      android.widget.TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cp = cp;
    this.headBar = headBar;
    this.ivTp = ivTp;
    this.llDd = llDd;
    this.llZt = llZt;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @NonNull
  public static ActivityRepariQuerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepariQuerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // params.
    return ViewDataBinding.<ActivityRepariQuerPayBinding>inflateInternal(inflater, R.layout.activity_repari_quer_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepariQuerPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepariQuerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent: the tree is inflated detached.
    return ViewDataBinding.<ActivityRepariQuerPayBinding>inflateInternal(inflater, R.layout.activity_repari_quer_pay, null, false, component);
  }

  public static ActivityRepariQuerPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepariQuerPayBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_repari_quer_pay tree for the cast to hold.
    return (ActivityRepariQuerPayBinding)bind(component, view, R.layout.activity_repari_quer_pay);
  }
}
