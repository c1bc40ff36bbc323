/*
 * Abstract holder for an item layout: eight views sit in final public fields set by the
 * constructor, and one @Bindable WorkOrderRecordModel field holds the item's data. Subclasses
 * implement setRepairList, while getRepairList reads the field back; inflate builds a tree from
 * item_repair_list and bind wraps an inflated one, both through ViewDataBinding.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.repair.R;

/**
 * View holder for item_repair_list.
 */
public abstract class ItemRepairListBinding extends ViewDataBinding {
  /**
   * Held as a LinearLayout, not a plain View, so its container methods are reachable.
   */
  @NonNull
  public final android.widget.LinearLayout houseGroup;

  @NonNull
  public final android.widget.ImageView ivTime;

  @NonNull
  public final android.widget.TextView repairItemCommunityInfoTv;

  @NonNull
  public final android.widget.TextView repairItemContentTv;

  @NonNull
  public final android.widget.TextView repairItemHouseInfoTv;

  @NonNull
  public final android.widget.TextView repairItemOrderCodeTv;

  @NonNull
  public final android.widget.TextView repairItemStateTv;

  @NonNull
  public final android.widget.TextView repairItemTimeTv;

  /**
   * Protected so the concrete subclass can store the model; null until a model is set.
   */
  @Bindable
  protected com.fenritor.app.library.workorder.model.WorkOrderRecordModel mRepairList;

  /**
   * Views arrive in field-name order, so a subclass must match each position to its declared type.
   */
  protected ItemRepairListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout houseGroup,
      android.widget.ImageView ivTime,
      android.widget.TextView repairItemCommunityInfoTv,
      android.widget.TextView repairItemContentTv,
      android.widget.TextView repairItemHouseInfoTv,
      android.widget.TextView repairItemOrderCodeTv,
      android.widget.TextView repairItemStateTv,
      android.widget.TextView repairItemTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.houseGroup = houseGroup;
    this.ivTime = ivTime;
    this.repairItemCommunityInfoTv = repairItemCommunityInfoTv;
    this.repairItemContentTv = repairItemContentTv;
    this.repairItemHouseInfoTv = repairItemHouseInfoTv;
    this.repairItemOrderCodeTv = repairItemOrderCodeTv;
    this.repairItemStateTv = repairItemStateTv;
    this.repairItemTimeTv = repairItemTimeTv;
  }

  /**
   * Implemented by the subclass; null is allowed by the annotation.
   */
  public abstract void setRepairList(@Nullable com.fenritor.app.library.workorder.model.WorkOrderRecordModel repairList);

  @Nullable
  public com.fenritor.app.library.workorder.model.WorkOrderRecordModel getRepairList() {
    // Returns null if no model has been set yet.
    return mRepairList;
  }

  @NonNull
  public static ItemRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the item is not added to root, which only lends layout params.
    return ViewDataBinding.<ItemRepairListBinding>inflateInternal(inflater, R.layout.item_repair_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepairListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is inflated detached.
    return ViewDataBinding.<ItemRepairListBinding>inflateInternal(inflater, R.layout.item_repair_list, null, false, component);
  }

  public static ItemRepairListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepairListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from item_repair_list.
    return (ItemRepairListBinding)bind(component, view, R.layout.item_repair_list);
  }
}
