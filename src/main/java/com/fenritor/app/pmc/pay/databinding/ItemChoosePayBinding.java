/*
 * Declares the typed binding for the item_choose_pay layout. It exposes a CheckBox named payCheck,
 * a TextView named payCircle, and one bindable FeeOweModel.ListBean. Static inflate and bind
 * methods create an instance from the layout or from an existing view. The overloads without a
 * component hand DataBindingUtil.getDefaultComponent() to the overloads that take one, and those
 * delegate to ViewDataBinding. The subclass implements setPayIn.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.member.model.FeeOweModel;
import com.fenritor.app.pmc.pay.R;

public abstract class ItemChoosePayBinding extends ViewDataBinding {
  /**
   * Its checked state is driven by the bound item, and it is also exposed so callers can attach
   * their own listeners.
   */
  @NonNull
  public final CheckBox payCheck;

  /**
   * Exposed for direct access; the binding logic never writes to this view.
   */
  @NonNull
  public final TextView payCircle;

  /**
   * Holds the row's item for getPayIn; the subclass's setPayIn writes it and triggers a rebind of
   * the month, amount and checkbox.
   */
  @Bindable
  protected FeeOweModel.ListBean mPayIn;

  protected ItemChoosePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox payCheck, TextView payCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payCheck = payCheck;
    this.payCircle = payCircle;
  }

  /**
   * A null value is accepted and leaves the checkbox unchecked and both texts empty.
   */
  public abstract void setPayIn(@Nullable FeeOweModel.ListBean payIn);

  @Nullable
  public FeeOweModel.ListBean getPayIn() {
    return mPayIn;
  }

  @NonNull
  public static ItemChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if the application never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on item_choose_pay being a data-binding layout that maps to this class.
    return (ItemChoosePayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChoosePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a parent are not applied and the caller
    // attaches the root.
    return (ItemChoosePayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_pay, null, false, component);
  }

  public static ItemChoosePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  public static ItemChoosePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of an inflated item_choose_pay layout; otherwise the lookup
    // cannot produce this type.
    return (ItemChoosePayBinding)bind(component, view, R.layout.item_choose_pay);
  }
}
