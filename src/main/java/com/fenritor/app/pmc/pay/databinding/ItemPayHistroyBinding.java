/*
 * Declares the typed binding for the item_pay_histroy row. A subclass hands in three TextViews
 * once, and the pay-history model is held for that subclass to render. Every static inflate and
 * bind overload resolves the layout by its resource id through the data binding library, using the
 * default component unless one is passed.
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
import com.fenritor.app.library.member.model.PayHistroyModel;
import com.fenritor.app.pmc.pay.R;

/**
 * Binding for item_pay_histroy. One paid order of the history list: time, amount and kind, with the house bound from payHistroy
 */
public abstract class ItemPayHistroyBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemPayTime;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView payTypeTxt;

  /**
   * Protected so the subclass can read and write it. getPayHistroy returns it as it is, possibly
   * null.
   */
  @Bindable
  protected PayHistroyModel mPayHistroy;

  protected ItemPayHistroyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemPayTime, TextView payAmount, TextView payTypeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPayTime = itemPayTime;
    this.payAmount = payAmount;
    this.payTypeTxt = payTypeTxt;
  }

  public abstract void setPayHistroy(@Nullable PayHistroyModel payHistroy);

  @Nullable
  public PayHistroyModel getPayHistroy() {
    return mPayHistroy;
  }

  @NonNull
  public static ItemPayHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPayHistroyBinding>inflateInternal(inflater, R.layout.item_pay_histroy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<ItemPayHistroyBinding>inflateInternal(inflater, R.layout.item_pay_histroy, null, false, component);
  }

  public static ItemPayHistroyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayHistroyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_pay_histroy.
    return (ItemPayHistroyBinding)bind(component, view, R.layout.item_pay_histroy);
  }
}
