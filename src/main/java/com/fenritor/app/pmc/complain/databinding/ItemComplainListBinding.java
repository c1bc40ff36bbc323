/*
 * Gives typed access to the item_complain_list layout through eight public view references (six
 * TextViews, a LinearLayout and an ImageView) and one bindable WorkOrderRecordModel. A concrete
 * subclass, picked by ViewDataBinding from the layout id, passes the mapped views into the
 * constructor. That subclass also implements setComplainList, which writes the model field that
 * getComplainList returns. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default and forward to the deprecated ones, which use
 * R.layout.item_complain_list.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.complain.R;

/**
 * View holder for item_complain_list.
 */
public abstract class ItemComplainListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView complainItemCommunityInfoTv;

  @NonNull
  public final android.widget.TextView complainItemContentTv;

  @NonNull
  public final android.widget.TextView complainItemHouseInfoTv;

  @NonNull
  public final android.widget.TextView complainItemOrderCodeTv;

  @NonNull
  public final android.widget.TextView complainItemStateTv;

  @NonNull
  public final android.widget.TextView complainItemTimeTv;

  @NonNull
  public final android.widget.LinearLayout houseGroup;

  @NonNull
  public final android.widget.ImageView ivTime;

  @Bindable
  protected com.fenritor.app.library.workorder.model.WorkOrderRecordModel mComplainList;

  /**
   * The views are stored exactly as received, so which mapped view lands in which field is fixed
   * by the subclass's argument order, not here.
   */
  protected ItemComplainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView complainItemCommunityInfoTv,
      android.widget.TextView complainItemContentTv,
      android.widget.TextView complainItemHouseInfoTv,
      android.widget.TextView complainItemOrderCodeTv,
      android.widget.TextView complainItemStateTv,
      android.widget.TextView complainItemTimeTv,
      android.widget.LinearLayout houseGroup,
      android.widget.ImageView ivTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complainItemCommunityInfoTv = complainItemCommunityInfoTv;
    this.complainItemContentTv = complainItemContentTv;
    this.complainItemHouseInfoTv = complainItemHouseInfoTv;
    this.complainItemOrderCodeTv = complainItemOrderCodeTv;
    this.complainItemStateTv = complainItemStateTv;
    this.complainItemTimeTv = complainItemTimeTv;
    this.houseGroup = houseGroup;
    this.ivTime = ivTime;
  }

  /**
   * The concrete binding stores the value in mComplainList, marks it dirty and schedules a rebind;
   * passing null clears the model.
   */
  public abstract void setComplainList(@Nullable com.fenritor.app.library.workorder.model.WorkOrderRecordModel complainList);

  @Nullable
  public com.fenritor.app.library.workorder.model.WorkOrderRecordModel getComplainList() {
    return mComplainList;
  }

  @NonNull
  public static ItemComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params; with true, the inflated item is
    // added to it.
    return ViewDataBinding.<ItemComplainListBinding>inflateInternal(inflater, R.layout.item_complain_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComplainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComplainListBinding>inflateInternal(inflater, R.layout.item_complain_list, null, false, component);
  }

  public static ItemComplainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplainListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving the binding class from R.layout.item_complain_list, so the
    // view should come from that layout.
    return (ItemComplainListBinding)bind(component, view, R.layout.item_complain_list);
  }
}
