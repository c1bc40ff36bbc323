/*
 * Declares the binding for the item_pay_out layout: three named views as final fields, one
 * nullable payment-entry variable, and static factories that either inflate the layout or attach
 * to a view that is already inflated. Every factory passes the layout id to ViewDataBinding, which
 * builds the matching concrete subclass; callers then push data through setPayOut.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.library.member.model.FeeOweModel;
import com.fenritor.app.pmc.pay.R;

public abstract class ItemPayOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView carNum;

  @NonNull
  public final LinearLayout carSpaceLayout;

  @NonNull
  public final RecyclerView payInList;

  /**
   * Holds the row's payment entry. Only the subclass's setPayOut writes it, and it may stay null,
   * in which case getPayOut returns null.
   */
  @Bindable
  protected FeeOweModel.PaymentListBean mPayOut;

  protected ItemPayOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carNum, LinearLayout carSpaceLayout, RecyclerView payInList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNum = carNum;
    this.carSpaceLayout = carSpaceLayout;
    this.payInList = payInList;
  }

  public abstract void setPayOut(@Nullable FeeOweModel.PaymentListBean payOut);

  @Nullable
  public FeeOweModel.PaymentListBean getPayOut() {
    return mPayOut;
  }

  @NonNull
  public static ItemPayOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and attachToRoot decides whether the inflated view is
    // also added to it.
    return ViewDataBinding.<ItemPayOutBinding>inflateInternal(inflater, R.layout.item_pay_out, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ItemPayOutBinding>inflateInternal(inflater, R.layout.item_pay_out, null, false, component);
  }

  public static ItemPayOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_pay_out layout, because the result of bind is cast to
    // this type.
    return (ItemPayOutBinding)bind(component, view, R.layout.item_pay_out);
  }
}
