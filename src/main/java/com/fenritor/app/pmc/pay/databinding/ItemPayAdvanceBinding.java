/*
 * Declares the typed binding for the item_pay_advance layout and exposes its eight views for
 * direct use. These are a checkbox, a car number text, two LinearLayouts, a change-amount text, a
 * SelectAmountView, a unit-price editor and a unit-price text. It also holds one bindable
 * PayAdvanceModel. Static inflate and bind methods create the binding from the layout or from an
 * existing view. The overloads without a component pass DataBindingUtil.getDefaultComponent(), and
 * a subclass supplies setPayAdvance.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.ui.widget.SelectAmountView;
import com.fenritor.app.library.member.model.PayAdvanceModel;
import com.fenritor.app.pmc.pay.R;

/**
 * Every view reference is public and final, so callers read the views from the binding without
 * their own findViewById calls.
 */
public abstract class ItemPayAdvanceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox advanceCheck;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final LinearLayout carSpaceLayout;

  @NonNull
  public final TextView changeAmount;

  @NonNull
  public final LinearLayout llMonth;

  /**
   * Declared with the app's own widget type, so the layout must contain that class for the cast in
   * the subclass to succeed.
   */
  @NonNull
  public final SelectAmountView selectAmount;

  /**
   * The only editable view exposed here; reading its text is left to the caller.
   */
  @NonNull
  public final EditText unitPriceEdit;

  @NonNull
  public final TextView unitPriceTxt;

  /**
   * Returned by getPayAdvance; only the subclass's setPayAdvance is meant to write it.
   */
  @Bindable
  protected PayAdvanceModel mPayAdvance;

  /**
   * The parameter list includes two LinearLayouts and four TextViews, so a subclass must pass them
   * in exactly this order or same-typed views get swapped without a compile error.
   */
  protected ItemPayAdvanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox advanceCheck, TextView carNum, LinearLayout carSpaceLayout, TextView changeAmount,
      LinearLayout llMonth, SelectAmountView selectAmount, EditText unitPriceEdit,
      TextView unitPriceTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceCheck = advanceCheck;
    this.carNum = carNum;
    this.carSpaceLayout = carSpaceLayout;
    this.changeAmount = changeAmount;
    this.llMonth = llMonth;
    this.selectAmount = selectAmount;
    this.unitPriceEdit = unitPriceEdit;
    this.unitPriceTxt = unitPriceTxt;
  }

  /**
   * The implementation is expected to store the model in mPayAdvance and schedule a rebind.
   */
  public abstract void setPayAdvance(@Nullable PayAdvanceModel payAdvance);

  @Nullable
  public PayAdvanceModel getPayAdvance() {
    return mPayAdvance;
  }

  @NonNull
  public static ItemPayAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemPayAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on item_pay_advance being a data-binding layout that maps to this class.
    return (ItemPayAdvanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_advance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemPayAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller adds the returned root to a container.
    return (ItemPayAdvanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_advance, null, false, component);
  }

  public static ItemPayAdvanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  public static ItemPayAdvanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_pay_advance layout.
    return (ItemPayAdvanceBinding)bind(component, view, R.layout.item_pay_advance);
  }
}
