/*
 * Declares the view fields of the house management screen laid out by activity_manager_house: a
 * header binding, an ImageView, two TextViews, a RecyclerView and a LinearLayout named addPerson.
 * Static inflate and bind methods build an instance. The shorter overloads supply the default
 * DataBindingComponent to the deprecated ones, which call the ViewDataBinding helpers.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivityManagerHouseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addPerson;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final ImageView managerHouseIv;

  @NonNull
  public final RecyclerView managerHouseMemberRv;

  @NonNull
  public final TextView tvBuildingName;

  @NonNull
  public final TextView tvHouseName;

  /**
   * Stores each view as passed. The fields are final, so the set of views is fixed once the
   * binding is built.
   */
  protected ActivityManagerHouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addPerson, IncludeLayoutActivityHeadBinding headBar,
      ImageView managerHouseIv, RecyclerView managerHouseMemberRv, TextView tvBuildingName,
      TextView tvHouseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPerson = addPerson;
    this.headBar = headBar;
    this.managerHouseIv = managerHouseIv;
    this.managerHouseMemberRv = managerHouseMemberRv;
    this.tvBuildingName = tvBuildingName;
    this.tvHouseName = tvHouseName;
  }

  @NonNull
  public static ActivityManagerHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout params apply and the caller must add the
    // returned root.
    return ViewDataBinding.<ActivityManagerHouseBinding>inflateInternal(inflater, R.layout.activity_manager_house, null, false, component);
  }

  @NonNull
  public static ActivityManagerHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root during inflation.
    return ViewDataBinding.<ActivityManagerHouseBinding>inflateInternal(inflater, R.layout.activity_manager_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of the base bind helper for this layout id to this class.
    return (ActivityManagerHouseBinding)bind(component, view, R.layout.activity_manager_house);
  }
}
