/*
 * Typed holder for the activity_pay_adavance layout. It exposes the advance list, the submit row
 * with its total and button, the two name labels and the root container as fields, plus the
 * header's nested binding. The static inflate and bind factories go through ViewDataBinding with
 * R.layout.activity_pay_adavance, and the concrete subclass supplies the located views to the
 * protected constructor.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityPayAdavanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView advancePayBtn;

  /**
   * A nested binding for the shared header include, not a view.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView payAdvanceList;

  /**
   * Set by the concrete class from slot 0, which is the layout's root view, so it is the same view
   * the binding's getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvDivideName;

  @NonNull
  public final TextView tvHouseName;

  /**
   * The subclass passes 1 as _localFieldCount, because the header is the only watched nested
   * binding.
   */
  protected ActivityPayAdavanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView advancePayBtn, IncludeLayoutActivityHeadBinding headBar,
      RecyclerView payAdvanceList, LinearLayout rootLayout, LinearLayout submitLayout,
      TextView totalAmount, TextView tvDivideName, TextView tvHouseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advancePayBtn = advancePayBtn;
    this.headBar = headBar;
    this.payAdvanceList = payAdvanceList;
    this.rootLayout = rootLayout;
    this.submitLayout = submitLayout;
    this.totalAmount = totalAmount;
    this.tvDivideName = tvDivideName;
    this.tvHouseName = tvHouseName;
  }

  @NonNull
  public static ActivityPayAdavanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new tree joins root or only
    // borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayAdavanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the generated binding class, which is returned as this type.
    return ViewDataBinding.<ActivityPayAdavanceBinding>inflateInternal(inflater, R.layout.activity_pay_adavance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayAdavanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayAdavanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayAdavanceBinding>inflateInternal(inflater, R.layout.activity_pay_adavance, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating again.
   */
  public static ActivityPayAdavanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayAdavanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, and that id maps to this class, so the cast holds.
    return (ActivityPayAdavanceBinding)bind(component, view, R.layout.activity_pay_adavance);
  }
}
