/*
 * Typed binding for the item_select_city layout, exposing one TextView and a bindable CityModel
 * variable. The subclass passes the text view into the constructor and implements the abstract
 * setCityModel to store the model and schedule a rebind. getCityModel returns the stored model,
 * which stays null until setCityModel runs. Each inflate and bind overload delegates to
 * ViewDataBinding's inflateInternal or bind with R.layout.item_select_city, using
 * DataBindingUtil's default component when none is given.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

public abstract class ItemSelectCityBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once from the subclass's mapped bindings.
   */
  @NonNull
  public final android.widget.TextView itemCityTv;

  /**
   * Exposed as a bindable property; changes are announced with
   * notifyPropertyChanged(BR.cityModel).
   */
  @Bindable
  protected com.fenritor.app.library.member.model.CityModel mCityModel;

  /**
   * Stores the text view already cast from the bindings array by the subclass.
   */
  protected ItemSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemCityTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCityTv = itemCityTv;
  }

  /**
   * Implementations must update mCityModel and mark the binding dirty, or the displayed city name
   * goes stale.
   */
  public abstract void setCityModel(@Nullable com.fenritor.app.library.member.model.CityModel cityModel);

  @Nullable
  public com.fenritor.app.library.member.model.CityModel getCityModel() {
    return mCityModel;
  }

  /**
   * root contributes only layout params unless attachToRoot is true, in which case the view is
   * added to it.
   */
  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCityBinding>inflateInternal(inflater, R.layout.item_select_city, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so no container layout params apply.
   */
  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCityBinding>inflateInternal(inflater, R.layout.item_select_city, null, false, component);
  }

  public static ItemSelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of an inflated item_select_city layout.
   */
  @Deprecated
  public static ItemSelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectCityBinding)bind(component, view, R.layout.item_select_city);
  }
}
