/*
 * Gives typed access to the views of the my_matter_item_layout resource: text views for the item's
 * details, a separator view and a ConstraintLayout Group. The static inflate overloads inflate
 * that layout, and bind wraps a view that is already inflated; both return a concrete subclass
 * instance through ViewDataBinding. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes the component as an
 * Object. The view fields are final and are set once by the constructor from whatever the subclass
 * passes.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

public abstract class MyMatterItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView communityInfoTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final Group houseGroup;

  @NonNull
  public final TextView houseInfoTv;

  @NonNull
  public final TextView matterItemCommunityInfoTv;

  @NonNull
  public final TextView matterItemContentTv;

  @NonNull
  public final TextView matterItemHouseInfoTv;

  @NonNull
  public final View matterItemLineView;

  @NonNull
  public final TextView matterItemOrderCodeTv;

  @NonNull
  public final TextView matterItemStateTv;

  @NonNull
  public final TextView matterItemTimeTv;

  @NonNull
  public final TextView matterItemTypeTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Arguments map to fields by position, so a subclass must pass the views in exactly this order;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected MyMatterItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView communityInfoTv, TextView contentTv, Group houseGroup, TextView houseInfoTv,
      TextView matterItemCommunityInfoTv, TextView matterItemContentTv,
      TextView matterItemHouseInfoTv, View matterItemLineView, TextView matterItemOrderCodeTv,
      TextView matterItemStateTv, TextView matterItemTimeTv, TextView matterItemTypeTv,
      TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityInfoTv = communityInfoTv;
    this.contentTv = contentTv;
    this.houseGroup = houseGroup;
    this.houseInfoTv = houseInfoTv;
    this.matterItemCommunityInfoTv = matterItemCommunityInfoTv;
    this.matterItemContentTv = matterItemContentTv;
    this.matterItemHouseInfoTv = matterItemHouseInfoTv;
    this.matterItemLineView = matterItemLineView;
    this.matterItemOrderCodeTv = matterItemOrderCodeTv;
    this.matterItemStateTv = matterItemStateTv;
    this.matterItemTimeTv = matterItemTimeTv;
    this.matterItemTypeTv = matterItemTypeTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static MyMatterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MyMatterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<MyMatterItemLayoutBinding>inflateInternal(inflater, R.layout.my_matter_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyMatterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MyMatterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the item view has no parent layout parameters until a
    // container adds it.
    return ViewDataBinding.<MyMatterItemLayoutBinding>inflateInternal(inflater, R.layout.my_matter_item_layout, null, false, component);
  }

  public static MyMatterItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MyMatterItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from my_matter_item_layout; the layout id is passed
    // so that the matching binding class can be chosen.
    return (MyMatterItemLayoutBinding)bind(component, view, R.layout.my_matter_item_layout);
  }
}
