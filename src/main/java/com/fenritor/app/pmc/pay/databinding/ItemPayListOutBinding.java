/*
 * Holds the views of the item_pay_list_out layout together with its FeeOweModel.PaymentListBean.
 * The layout is one charge group with a nested RecyclerView of periods. The subclass hands the
 * eight views in through the constructor and implements setListOut. The static inflate and bind
 * methods create the binding for this layout id or attach it to an existing view.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fenritor.app.library.member.model.FeeOweModel;
import com.fenritor.app.pmc.pay.R;

/**
 * Binding for item_pay_list_out. One charge group of the unpaid bills, with its periods in pay_list_in
 */
public abstract class ItemPayListOutBinding extends ViewDataBinding {
  /**
   * Public view fields are set once by the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout carSpaceLayout;

  @NonNull
  public final TextView parkNumTxt;

  @NonNull
  public final RecyclerView payListIn;

  @NonNull
  public final LinearLayout showLessLayout;

  @NonNull
  public final LinearLayout showMoreLayout;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView totalOweAmount;

  @NonNull
  public final TextView tvOnlyShouju;

  /**
   * Written by setListOut; it is null until then, and getListOut returns it as is.
   */
  @Bindable
  protected FeeOweModel.PaymentListBean mListOut;

  /**
   * Three LinearLayouts and three TextViews share types here, so the subclass must pass arguments
   * in exactly this order. A swapped pair still compiles but binds the wrong view.
   */
  protected ItemPayListOutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout carSpaceLayout, TextView parkNumTxt, RecyclerView payListIn, LinearLayout showLessLayout, LinearLayout showMoreLayout, ImageView titleImg, TextView totalOweAmount, TextView tvOnlyShouju) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carSpaceLayout = carSpaceLayout;
    this.parkNumTxt = parkNumTxt;
    this.payListIn = payListIn;
    this.showLessLayout = showLessLayout;
    this.showMoreLayout = showMoreLayout;
    this.titleImg = titleImg;
    this.totalOweAmount = totalOweAmount;
    this.tvOnlyShouju = tvOnlyShouju;
  }

  public abstract void setListOut(@Nullable FeeOweModel.PaymentListBean listOut);

  @Nullable
  public FeeOweModel.PaymentListBean getListOut() {
    return mListOut;
  }

  @NonNull
  public static ItemPayListOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayListOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPayListOutBinding>inflateInternal(inflater, R.layout.item_pay_list_out, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayListOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayListOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the view.
    return ViewDataBinding.<ItemPayListOutBinding>inflateInternal(inflater, R.layout.item_pay_list_out, null, false, component);
  }

  public static ItemPayListOutBinding bind(@NonNull View view) {
    // Binds an existing view that was inflated from item_pay_list_out.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayListOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPayListOutBinding)bind(component, view, R.layout.item_pay_list_out);
  }
}
