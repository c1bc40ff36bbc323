/*
 * Holds typed references to the views of the activity_property_service layout: a head bar include,
 * two text views, a round head image, two clickable images and a recycler view. It also declares
 * two bindable variables. One is a house model whose data fills the texts and which the call
 * action receives. The other is a screen object that receives clicks. The subclass implements the
 * setters and the view updates, while the static overloads here inflate or attach an instance for
 * that layout id.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.PropertyServiceActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPropertyServiceBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final TextView propertyServiceAddressTv;

  @NonNull
  public final ImageView propertyServiceCallIv;

  @NonNull
  public final CircleImageView propertyServiceHeadIv;

  @NonNull
  public final TextView propertyServiceNameTv;

  @NonNull
  public final RecyclerView propertyServiceRv;

  @NonNull
  public final ImageView propertyServiceSwitchIv;

  /**
   * Source for the name and address texts and the argument passed to the call action. It may be
   * null, in which case the subclass shows a fixed fallback string.
   */
  @Bindable
  protected GetTelByHouseIdsModel mHouseKeep;

  /**
   * Click target: the switch and call images call its methods at tap time, and a tap does nothing
   * while this is null.
   */
  @Bindable
  protected PropertyServiceActivity mClick;

  /**
   * Arguments arrive in the order the subclass reads them from its binding array. Swapping two
   * views of the same type, such as the two TextViews or the two ImageViews, would still compile
   * but would bind the wrong view.
   */
  protected ActivityPropertyServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeLayoutActivityHeadBinding headBar,
      TextView propertyServiceAddressTv, ImageView propertyServiceCallIv,
      CircleImageView propertyServiceHeadIv, TextView propertyServiceNameTv,
      RecyclerView propertyServiceRv, ImageView propertyServiceSwitchIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.propertyServiceAddressTv = propertyServiceAddressTv;
    this.propertyServiceCallIv = propertyServiceCallIv;
    this.propertyServiceHeadIv = propertyServiceHeadIv;
    this.propertyServiceNameTv = propertyServiceNameTv;
    this.propertyServiceRv = propertyServiceRv;
    this.propertyServiceSwitchIv = propertyServiceSwitchIv;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind, so the texts update on
   * the next pass.
   */
  public abstract void setHouseKeep(@Nullable GetTelByHouseIdsModel houseKeep);

  @Nullable
  public GetTelByHouseIdsModel getHouseKeep() {
    return mHouseKeep;
  }

  /**
   * The subclass stores the screen object without touching the listeners, which read it only when
   * a tap happens.
   */
  public abstract void setClick(@Nullable PropertyServiceActivity click);

  @Nullable
  public PropertyServiceActivity getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPropertyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers without a custom component share the
    // four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the
    // inflated tree.
    return ViewDataBinding.<ActivityPropertyServiceBinding>inflateInternal(inflater, R.layout.activity_property_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPropertyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root, so the caller must attach getRoot() to a parent.
    return ViewDataBinding.<ActivityPropertyServiceBinding>inflateInternal(inflater, R.layout.activity_property_service, null, false, component);
  }

  public static ActivityPropertyServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropertyServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_property_service.
    return (ActivityPropertyServiceBinding)bind(component, view, R.layout.activity_property_service);
  }
}
