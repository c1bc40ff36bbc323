/*
 * Abstract binding for the item_repair_type layout exposing a WrapHeightGridView, the root
 * LinearLayout and one bindable Door variable. The subclass implements setRepairTypeModel to store
 * the Door and schedule a rebind. getRepairTypeModel only reads the stored field, so it returns
 * null until a model is set. Static inflate and bind helpers pass the default DataBindingComponent
 * to ViewDataBinding together with R.layout.item_repair_type.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.ui.widget.WrapHeightGridView;
import com.fenritor.app.library.workorder.model.Door;
import com.fenritor.app.pmc.repair.R;

public abstract class ItemRepairTypeBinding extends ViewDataBinding {
  @NonNull
  public final WrapHeightGridView gvRepairTypeIcons;

  @NonNull
  public final LinearLayout llItemRepairType;

  /**
   * Holds the last Door given to setRepairTypeModel; the subclass reads it when it rebinds.
   */
  @Bindable
  protected Door mRepairTypeModel;

  protected ItemRepairTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WrapHeightGridView gvRepairTypeIcons, LinearLayout llItemRepairType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvRepairTypeIcons = gvRepairTypeIcons;
    this.llItemRepairType = llItemRepairType;
  }

  /**
   * The shown implementation accepts null and stores it, which later leads to a null text on the
   * bound view.
   */
  public abstract void setRepairTypeModel(@Nullable Door repairTypeModel);

  @Nullable
  public Door getRepairTypeModel() {
    return mRepairTypeModel;
  }

  @NonNull
  public static ItemRepairTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, a non-null root is only used
    // to build layout parameters.
    return ViewDataBinding.<ItemRepairTypeBinding>inflateInternal(inflater, R.layout.item_repair_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepairTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root get no parent-built layout
    // parameters until the caller adds the view.
    return ViewDataBinding.<ItemRepairTypeBinding>inflateInternal(inflater, R.layout.item_repair_type, null, false, component);
  }

  public static ItemRepairTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepairTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_repair_type, because the binding is looked up by that
    // layout id before the cast.
    return (ItemRepairTypeBinding)bind(component, view, R.layout.item_repair_type);
  }
}
