/*
 * Gives typed access to the views of the activity_my_car layout, along with static factories that
 * either inflate that layout or attach to a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * hand R.layout.activity_my_car to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * concrete subclass fills the public final fields through the protected constructor, so every
 * field is set once and never reassigned.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of activity_my_car.
 */
public abstract class ActivityMyCarBinding extends ViewDataBinding {
  @NonNull
  public final Button addCar;

  @NonNull
  public final RecyclerView carList;

  /**
   * headBar is a nested binding for an included layout, not a View, so the header's own views are
   * reached through its fields.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView rvHouseParking;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvHouseParking;

  /**
   * _localFieldCount tells the superclass how many observed fields the subclass tracks; this
   * constructor only stores the views it is handed.
   */
  protected ActivityMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addCar, RecyclerView carList, IncludeLayoutActivityHeadBinding headBar, RecyclerView rvHouseParking, TextView tvCarNum, TextView tvHouseParking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCar = addCar;
    this.carList = carList;
    this.headBar = headBar;
    this.rvHouseParking = rvHouseParking;
    this.tvCarNum = tvCarNum;
    this.tvHouseParking = tvHouseParking;
  }

  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so callers that never set a component
    // get the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the new view is left unattached.
    return ViewDataBinding.<ActivityMyCarBinding>inflateInternal(inflater, R.layout.activity_my_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view carries no
    // parent-derived layout parameters.
    return ViewDataBinding.<ActivityMyCarBinding>inflateInternal(inflater, R.layout.activity_my_car, null, false, component);
  }

  public static ActivityMyCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout's id and casts the result to this
    // type.
    return (ActivityMyCarBinding)bind(component, view, R.layout.activity_my_car);
  }
}
