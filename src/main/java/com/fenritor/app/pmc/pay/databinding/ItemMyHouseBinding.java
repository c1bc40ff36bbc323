/*
 * Declares the typed binding for the item_my_house layout. It exposes three TextViews, houseCode,
 * payAdvanceBtn and payBtn, and one bindable HouseModel. Static inflate and bind methods build the
 * binding from the layout or from an already-inflated view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to ViewDataBinding.inflateInternal or bind.
 * The concrete subclass implements setHousePay.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.pay.R;

public abstract class ItemMyHouseBinding extends ViewDataBinding {
  /**
   * Located by id and handed over by the subclass, which never writes text to it.
   */
  @NonNull
  public final TextView houseCode;

  /**
   * Exposed so callers can wire actions; the bound model does not change it.
   */
  @NonNull
  public final TextView payAdvanceBtn;

  /**
   * Like payAdvanceBtn, it receives no data from the binding itself.
   */
  @NonNull
  public final TextView payBtn;

  /**
   * Written by the subclass's setHousePay, which then schedules a refresh of the name text.
   */
  @Bindable
  protected HouseModel mHousePay;

  /**
   * The three views share a type, so a subclass that swaps arguments still compiles but binds the
   * wrong views.
   */
  protected ItemMyHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView houseCode, TextView payAdvanceBtn, TextView payBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.houseCode = houseCode;
    this.payAdvanceBtn = payAdvanceBtn;
    this.payBtn = payBtn;
  }

  /**
   * A null model is accepted; the shown name then becomes empty.
   */
  public abstract void setHousePay(@Nullable HouseModel housePay);

  @Nullable
  public HouseModel getHousePay() {
    return mHousePay;
  }

  @NonNull
  public static ItemMyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemMyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.item_my_house producing this binding type.
    return (ItemMyHouseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_house, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemMyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a view without a parent; the caller is responsible for attaching it.
    return (ItemMyHouseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_house, null, false, component);
  }

  public static ItemMyHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  public static ItemMyHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_my_house layout for the cast to succeed.
    return (ItemMyHouseBinding)bind(component, view, R.layout.item_my_house);
  }
}
