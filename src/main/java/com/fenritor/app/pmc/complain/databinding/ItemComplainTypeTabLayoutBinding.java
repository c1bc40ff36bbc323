/*
 * Typed access to the tab-item layout: the inflate and bind helpers create the binding for
 * R.layout.item_complain_type_tab_layout and return it as this type. Callers then hand a Door to
 * setRepairTypeModel, which the concrete subclass implements. The getter reads back the protected
 * field that the subclass fills. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.workorder.model.Door;
import com.fenritor.app.pmc.complain.R;

/**
 * Binding for R.layout.item_complain_type_tab_layout. Its root is the tab's TextView, which shows
 * the Door model's name.
 */
public abstract class ItemComplainTypeTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabName;

  @Bindable
  protected Door mRepairTypeModel;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding; the subclass passes the TextView it
   * found in the inflated layout.
   */
  protected ItemComplainTypeTabLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabName = tvTabName;
  }

  public abstract void setRepairTypeModel(@Nullable Door repairTypeModel);

  @Nullable
  public Door getRepairTypeModel() {
    return mRepairTypeModel;
  }

  @NonNull
  public static ItemComplainTypeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainTypeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is only laid out against root's parameters and is not added
    // to it.
    return ViewDataBinding.<ItemComplainTypeTabLayoutBinding>inflateInternal(inflater, R.layout.item_complain_type_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComplainTypeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainTypeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root TextView is detached and the caller must
    // add it somewhere.
    return ViewDataBinding.<ItemComplainTypeTabLayoutBinding>inflateInternal(inflater, R.layout.item_complain_type_tab_layout, null, false, component);
  }

  public static ItemComplainTypeTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the TextView root of an item_complain_type_tab_layout layout.
   */
  @Deprecated
  public static ItemComplainTypeTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding type.
    return (ItemComplainTypeTabLayoutBinding)bind(component, view, R.layout.item_complain_type_tab_layout);
  }
}
