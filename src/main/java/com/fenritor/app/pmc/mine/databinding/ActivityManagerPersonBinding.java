/*
 * Declares the views and one bindable variable of the person management screen laid out by
 * activity_manager_person. The views are a header binding, a Button named addCar, three
 * RecyclerViews and two TextViews. The HouseModel is held in mHouseModel; the abstract
 * setHouseModel, which a subclass implements, sets it, and getHouseModel reads it back. Static
 * inflate and bind methods build an instance, and the short overloads supply the default
 * DataBindingComponent.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivityManagerPersonBinding extends ViewDataBinding {
  @NonNull
  public final Button addCar;

  @NonNull
  public final RecyclerView carList;

  @NonNull
  public final RecyclerView carSpaceList;

  @Bindable
  protected HouseModel mHouseModel;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView rvTenement;

  @NonNull
  public final TextView tvDivideName;

  @NonNull
  public final TextView tvHouseName;

  /**
   * Stores only the views and leaves mHouseModel null.
   */
  protected ActivityManagerPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addCar, RecyclerView carList, RecyclerView carSpaceList,
      IncludeLayoutActivityHeadBinding headBar, RecyclerView rvTenement, TextView tvDivideName,
      TextView tvHouseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCar = addCar;
    this.carList = carList;
    this.carSpaceList = carSpaceList;
    this.headBar = headBar;
    this.rvTenement = rvTenement;
    this.tvDivideName = tvDivideName;
    this.tvHouseName = tvHouseName;
  }

  /**
   * Declared abstract, so each concrete binding decides how the value reaches mHouseModel, which
   * getHouseModel returns.
   */
  public abstract void setHouseModel(@Nullable HouseModel houseModel);

  @Nullable
  public HouseModel getHouseModel() {
    return mHouseModel;
  }

  @NonNull
  public static ActivityManagerPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityManagerPersonBinding>inflateInternal(inflater, R.layout.activity_manager_person, null, false, component);
  }

  @NonNull
  public static ActivityManagerPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as above, except the caller picks the parent and whether to attach.
    return ViewDataBinding.<ActivityManagerPersonBinding>inflateInternal(inflater, R.layout.activity_manager_person, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result for this layout id to this class.
    return (ActivityManagerPersonBinding)bind(component, view, R.layout.activity_manager_person);
  }
}
