/*
 * Declares the single text-view field and a bindable HouseParkingModel slot for the
 * item_house_parking layout, and offers static factories for it. The overloads that take no
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * call inflateInternal with R.layout.item_house_parking. bind wraps a view that is already
 * inflated. The concrete subclass provides setHouseParking.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritor.app.library.uc.user.model.HouseParkingModel;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of item_house_parking.
 */
public abstract class ItemHouseParkingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvParkingName;

  @Bindable
  protected HouseParkingModel mHouseParking;

  /**
   * Only one view, tvParkingName, is exposed; the root is reached through the ViewDataBinding
   * base.
   */
  protected ItemHouseParkingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvParkingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvParkingName = tvParkingName;
  }

  public abstract void setHouseParking(@Nullable HouseParkingModel houseParking);

  @Nullable
  public HouseParkingModel getHouseParking() {
    return mHouseParking;
  }

  @NonNull
  public static ItemHouseParkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseParkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to instantiate for the inflated
    // view.
    return ViewDataBinding.<ItemHouseParkingBinding>inflateInternal(inflater, R.layout.item_house_parking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHouseParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseParkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view with no parent and no attachment; the caller adds the root where it is
    // needed.
    return ViewDataBinding.<ItemHouseParkingBinding>inflateInternal(inflater, R.layout.item_house_parking, null, false, component);
  }

  public static ItemHouseParkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHouseParkingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_house_parking.
    return (ItemHouseParkingBinding)bind(component, view, R.layout.item_house_parking);
  }
}
