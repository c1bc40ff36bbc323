/*
 * Declares typed references to the work order layout's views and the factory methods that inflate
 * that layout or attach to an existing one. A subclass looks up the views, and the protected
 * constructor sets each public final field once from them, in parameter order. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.work_order_layout, and the
 * bind overloads end in ViewDataBinding.bind with the same layout id. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.widget.ForbidEmojiEditText;

public abstract class WorkOrderLayoutBinding extends ViewDataBinding {
  public final CardView anonymousCv;

  public final CheckBox cbNotification;

  /**
   * Held as a ViewStubProxy rather than a view because this section may not be inflated yet, so
   * there is no view to point at directly. Code reaches it through the proxy.
   */
  public final ViewStubProxy complainBasicInfoView;

  public final EditText complainContentEt;

  /**
   * Like complainBasicInfoView, a second lazily inflated section reached only through its proxy.
   */
  public final ViewStubProxy complainHandleInfoView;

  public final TextView complainImgNumTv;

  public final RecyclerView complainImgRv;

  public final View complainLineView0;

  public final ImageView complainSelectPersonnelIv;

  public final LinearLayout complainSelectPersonnelLayout;

  public final TextView complainSelectPersonnelTv;

  public final View complainSelectPersonnelView;

  public final TextView complainTipTv0;

  public final TextView complainTipTv1;

  public final TextView complainTxtNumTv;

  public final LinearLayout complainVoiceInputLayout;

  public final TextView complainWyPersonnelTv;

  public final TextView complainWyServiceTv;

  public final TextView cycleEvaTv;

  public final LinearLayout cycleEvaluateLl;

  public final TextView house;

  public final TextView house2;

  public final LinearLayout llCheck;

  /**
   * Typed as ForbidEmojiEditText rather than EditText, as is phone, so callers can use that
   * class's own methods without a cast. complainContentEt is a plain EditText.
   */
  public final ForbidEmojiEditText name;

  public final LinearLayout nameLayout;

  public final View nameLine;

  public final ForbidEmojiEditText phone;

  public final LinearLayout phoneLayout;

  public final View phoneLine;

  public final TextView repairTypeTv;

  public final CardView selectComplainTypeCv;

  public final ImageView selectHouseGoIv;

  public final RelativeLayout selectHouseLayout;

  public final LinearLayout selectHouseLayout2;

  public final TextView selectHouseTv0;

  public final LinearLayout selectLb;

  public final CardView selectRepairTypeCv;

  public final LinearLayout selectWxfw;

  public final Button submitBtn;

  public final CardView subscribeTimeCv;

  public final TextView subscribeTimeTv;

  public final TextView tvHouseName;

  public final CardView userInfoCardView;

  public final TextView wxfw;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed local
   * fields from it. The view parameters must arrive in exactly this order, because each is stored
   * in the field of the same name and subclasses pass them by position.
   */
  protected WorkOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView anonymousCv, CheckBox cbNotification, ViewStubProxy complainBasicInfoView,
      EditText complainContentEt, ViewStubProxy complainHandleInfoView, TextView complainImgNumTv,
      RecyclerView complainImgRv, View complainLineView0, ImageView complainSelectPersonnelIv,
      LinearLayout complainSelectPersonnelLayout, TextView complainSelectPersonnelTv,
      View complainSelectPersonnelView, TextView complainTipTv0, TextView complainTipTv1,
      TextView complainTxtNumTv, LinearLayout complainVoiceInputLayout,
      TextView complainWyPersonnelTv, TextView complainWyServiceTv, TextView cycleEvaTv,
      LinearLayout cycleEvaluateLl, TextView house, TextView house2, LinearLayout llCheck,
      ForbidEmojiEditText name, LinearLayout nameLayout, View nameLine,
      ForbidEmojiEditText phone, LinearLayout phoneLayout, View phoneLine, TextView repairTypeTv,
      CardView selectComplainTypeCv, ImageView selectHouseGoIv,
      RelativeLayout selectHouseLayout, LinearLayout selectHouseLayout2,
      TextView selectHouseTv0, LinearLayout selectLb, CardView selectRepairTypeCv,
      LinearLayout selectWxfw, Button submitBtn, CardView subscribeTimeCv,
      TextView subscribeTimeTv, TextView tvHouseName, CardView userInfoCardView, TextView wxfw) {
    // The base constructor runs first. Each final view field below is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.anonymousCv = anonymousCv;
    this.cbNotification = cbNotification;
    this.complainBasicInfoView = complainBasicInfoView;
    this.complainContentEt = complainContentEt;
    this.complainHandleInfoView = complainHandleInfoView;
    this.complainImgNumTv = complainImgNumTv;
    this.complainImgRv = complainImgRv;
    this.complainLineView0 = complainLineView0;
    this.complainSelectPersonnelIv = complainSelectPersonnelIv;
    this.complainSelectPersonnelLayout = complainSelectPersonnelLayout;
    this.complainSelectPersonnelTv = complainSelectPersonnelTv;
    this.complainSelectPersonnelView = complainSelectPersonnelView;
    this.complainTipTv0 = complainTipTv0;
    this.complainTipTv1 = complainTipTv1;
    this.complainTxtNumTv = complainTxtNumTv;
    this.complainVoiceInputLayout = complainVoiceInputLayout;
    this.complainWyPersonnelTv = complainWyPersonnelTv;
    this.complainWyServiceTv = complainWyServiceTv;
    this.cycleEvaTv = cycleEvaTv;
    this.cycleEvaluateLl = cycleEvaluateLl;
    this.house = house;
    this.house2 = house2;
    this.llCheck = llCheck;
    this.name = name;
    this.nameLayout = nameLayout;
    this.nameLine = nameLine;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.phoneLine = phoneLine;
    this.repairTypeTv = repairTypeTv;
    this.selectComplainTypeCv = selectComplainTypeCv;
    this.selectHouseGoIv = selectHouseGoIv;
    this.selectHouseLayout = selectHouseLayout;
    this.selectHouseLayout2 = selectHouseLayout2;
    this.selectHouseTv0 = selectHouseTv0;
    this.selectLb = selectLb;
    this.selectRepairTypeCv = selectRepairTypeCv;
    this.selectWxfw = selectWxfw;
    this.submitBtn = submitBtn;
    this.subscribeTimeCv = subscribeTimeCv;
    this.subscribeTimeTv = subscribeTimeTv;
    this.tvHouseName = tvHouseName;
    this.userInfoCardView = userInfoCardView;
    this.wxfw = wxfw;
  }

  @NonNull
  public static WorkOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkOrderLayoutBinding>inflateInternal(inflater, R.layout.work_order_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WorkOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WorkOrderLayoutBinding>inflateInternal(inflater, R.layout.work_order_layout, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated work_order_layout, since the lookup is
   * keyed by that layout id.
   */
  public static WorkOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (WorkOrderLayoutBinding)bind(component, view, R.layout.work_order_layout);
  }
}
