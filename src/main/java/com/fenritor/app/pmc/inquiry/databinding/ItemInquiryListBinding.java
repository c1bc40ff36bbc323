/*
 * Declares the binding for one inquiry list row: it keeps a final reference to each view with an
 * id in item_inquiry_list and a bindable WorkOrderRecordModel, and leaves storing that model to
 * the concrete subclass. The static inflate methods create the row view and its binding from that
 * layout, while bind attaches a binding to a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one.
 */
package com.fenritor.app.pmc.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.pmc.inquiry.R;

public abstract class ItemInquiryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView communityInfoTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final Group houseGroup;

  @NonNull
  public final TextView houseInfoTv;

  @NonNull
  public final TextView inquiryItemCommunityInfoTv;

  @NonNull
  public final TextView inquiryItemContentTv;

  @NonNull
  public final TextView inquiryItemHouseInfoTv;

  @NonNull
  public final View inquiryItemLineView;

  @NonNull
  public final TextView inquiryItemOrderCodeTv;

  @NonNull
  public final TextView inquiryItemStateTv;

  @NonNull
  public final TextView inquiryItemTimeTv;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout typeLl;

  /**
   * Holds the row's record; the subclass's setter writes it and getComplainList reads it back, and
   * it is null until set.
   */
  @Bindable
  protected WorkOrderRecordModel mComplainList;

  /**
   * Each view is assigned once here from the slot array the subclass built, so the public fields
   * keep the same views for the life of the binding.
   */
  protected ItemInquiryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView communityInfoTv, TextView contentTv, Group houseGroup, TextView houseInfoTv,
      TextView inquiryItemCommunityInfoTv, TextView inquiryItemContentTv,
      TextView inquiryItemHouseInfoTv, View inquiryItemLineView, TextView inquiryItemOrderCodeTv,
      TextView inquiryItemStateTv, TextView inquiryItemTimeTv, ImageView ivTime, TextView timeTv,
      LinearLayout typeLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityInfoTv = communityInfoTv;
    this.contentTv = contentTv;
    this.houseGroup = houseGroup;
    this.houseInfoTv = houseInfoTv;
    this.inquiryItemCommunityInfoTv = inquiryItemCommunityInfoTv;
    this.inquiryItemContentTv = inquiryItemContentTv;
    this.inquiryItemHouseInfoTv = inquiryItemHouseInfoTv;
    this.inquiryItemLineView = inquiryItemLineView;
    this.inquiryItemOrderCodeTv = inquiryItemOrderCodeTv;
    this.inquiryItemStateTv = inquiryItemStateTv;
    this.inquiryItemTimeTv = inquiryItemTimeTv;
    this.ivTime = ivTime;
    this.timeTv = timeTv;
    this.typeLl = typeLl;
  }

  public abstract void setComplainList(@Nullable WorkOrderRecordModel ComplainList);

  @Nullable
  public WorkOrderRecordModel getComplainList() {
    return mComplainList;
  }

  @NonNull
  public static ItemInquiryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent is used only for layout parameters, and the caller adds
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInquiryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInquiryListBinding>inflateInternal(inflater, R.layout.item_inquiry_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInquiryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInquiryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInquiryListBinding>inflateInternal(inflater, R.layout.item_inquiry_list, null, false, component);
  }

  /**
   * The view is expected to be the root of an item_inquiry_list layout, since the layout id passed
   * on is fixed.
   */
  public static ItemInquiryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInquiryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInquiryListBinding)bind(component, view, R.layout.item_inquiry_list);
  }
}
