/*
 * Holds typed references to the views of R.layout.activity_repari_pay: the included head bar
 * binding, two image views, two relative layouts, a card view, a RecyclerView and three text
 * views. Static factories either inflate that layout or bind a view already inflated from it. Each
 * short overload adds DataBindingUtil's default component and calls a deprecated form that takes
 * the component explicitly. A concrete subclass supplies every reference through the protected
 * constructor, and the fields are final, so they never change after construction.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.repair.R;

public abstract class ActivityRepariPayBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final CardView pay;

  @NonNull
  public final RecyclerView rcCl;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RelativeLayout rlZfb;

  @NonNull
  public final TextView tvFy;

  @NonNull
  public final TextView tvPayFy;

  @NonNull
  public final TextView tvZf;

  /**
   * Stores each argument in the final field of the same name. The concrete subclass decides which
   * mapped view goes into each parameter, so the parameter order must match its casts.
   */
  protected ActivityRepariPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, ImageView ivWx, ImageView ivZfb, CardView pay,
      RecyclerView rcCl, RelativeLayout rlWx, RelativeLayout rlZfb, TextView tvFy,
      TextView tvPayFy, TextView tvZf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.pay = pay;
    this.rcCl = rcCl;
    this.rlWx = rlWx;
    this.rlZfb = rlZfb;
    this.tvFy = tvFy;
    this.tvPayFy = tvPayFy;
    this.tvZf = tvZf;
  }

  @NonNull
  public static ActivityRepariPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepariPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view mapping happen in inflateInternal. When attachToRoot is true, the new
    // root is added to the given parent.
    return ViewDataBinding.<ActivityRepariPayBinding>inflateInternal(inflater, R.layout.activity_repari_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepariPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepariPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must place the
    // returned root itself.
    return ViewDataBinding.<ActivityRepariPayBinding>inflateInternal(inflater, R.layout.activity_repari_pay, null, false, component);
  }

  public static ActivityRepariPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepariPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is created for the view; the result is cast to this
    // type.
    return (ActivityRepariPayBinding)bind(component, view, R.layout.activity_repari_pay);
  }
}
