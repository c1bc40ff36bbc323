/*
 * Gives typed access to the item_pay_in layout and its one model, a FeeOweModel.ListBean. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id.
 * The subclass's setPayIn stores the model in mPayIn and schedules a rebind.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritor.app.library.member.model.FeeOweModel;
import com.fenritor.app.pmc.pay.R;

/**
 * Binding for item_pay_in. One period of a confirmed or paid charge: the period and its amount, bound from payIn
 */
public abstract class ItemPayInBinding extends ViewDataBinding {
  /**
   * Null until setPayIn runs, and getPayIn returns it as stored.
   */
  @Bindable
  protected FeeOweModel.ListBean mPayIn;

  protected ItemPayInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPayIn(@Nullable FeeOweModel.ListBean payIn);

  @Nullable
  public FeeOweModel.ListBean getPayIn() {
    return mPayIn;
  }

  @NonNull
  public static ItemPayInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPayInBinding>inflateInternal(inflater, R.layout.item_pay_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the row comes back detached and no parent layout
    // parameters are applied.
    return ViewDataBinding.<ItemPayInBinding>inflateInternal(inflater, R.layout.item_pay_in, null, false, component);
  }

  public static ItemPayInBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_pay_in instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPayInBinding)bind(component, view, R.layout.item_pay_in);
  }
}
