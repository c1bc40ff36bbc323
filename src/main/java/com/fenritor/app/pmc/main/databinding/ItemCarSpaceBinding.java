/*
 * Abstract binding for the item_car_space layout, with one CarSpaceModel variable and no view
 * fields of its own. Each inflate overload resolves to inflateInternal with item_car_space and
 * varies only the parent, attach flag and component. bind wraps a view already inflated from that
 * layout.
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

import com.fenritor.app.library.member.model.CarSpaceModel;
import com.fenritor.app.pmc.main.R;

public abstract class ItemCarSpaceBinding extends ViewDataBinding {
  @Bindable
  protected CarSpaceModel mCar;

  protected ItemCarSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding decides whether setting the model refreshes any view.
   */
  public abstract void setCar(@Nullable CarSpaceModel Car);

  @Nullable
  public CarSpaceModel getCar() {
    return mCar;
  }

  @NonNull
  public static ItemCarSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root still
    // supplies the layout params.
    return ViewDataBinding.<ItemCarSpaceBinding>inflateInternal(inflater, R.layout.item_car_space, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<ItemCarSpaceBinding>inflateInternal(inflater, R.layout.item_car_space, null, false, component);
  }

  public static ItemCarSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_car_space.
    return (ItemCarSpaceBinding)bind(component, view, R.layout.item_car_space);
  }
}
