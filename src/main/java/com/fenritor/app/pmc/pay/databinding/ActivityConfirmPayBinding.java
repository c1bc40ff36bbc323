/*
 * Typed holder for the views of the activity_confirm_pay layout. It exposes two payment radio
 * buttons, the confirm button, two lists, the labels and the show-more row as final fields, plus
 * the nested bindings of the two included layouts. The static inflate and bind factories all end
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_confirm_pay. Those calls build
 * the concrete subclass, which locates each view and hands it to the protected constructor.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.pay.R;

public abstract class ActivityConfirmPayBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton aliPayRadio;

  @NonNull
  public final Button confirmPayBtn;

  @NonNull
  public final RecyclerView conrimAdvanceList;

  @NonNull
  public final RecyclerView conrimPayList;

  @NonNull
  public final TextView divideName;

  /**
   * A nested binding for the included invoice layout, not a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutEtoInvoiceBinding etoInvoice;

  /**
   * A nested binding for the shared header layout of the common module.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final RelativeLayout showMore;

  @NonNull
  public final ImageView showMoreImg;

  @NonNull
  public final TextView showMoreTxt;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final RadioButton wechatPayRadio;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The concrete class
   * passes 2, one for each nested binding. Every view argument is stored once and never
   * reassigned.
   */
  protected ActivityConfirmPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton aliPayRadio, Button confirmPayBtn, RecyclerView conrimAdvanceList,
      RecyclerView conrimPayList, TextView divideName, LayoutEtoInvoiceBinding etoInvoice,
      IncludeLayoutActivityHeadBinding headBar, TextView houseName, RelativeLayout showMore,
      ImageView showMoreImg, TextView showMoreTxt, TextView totalAmount,
      RadioButton wechatPayRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayRadio = aliPayRadio;
    this.confirmPayBtn = confirmPayBtn;
    this.conrimAdvanceList = conrimAdvanceList;
    this.conrimPayList = conrimPayList;
    this.divideName = divideName;
    this.etoInvoice = etoInvoice;
    this.headBar = headBar;
    this.houseName = houseName;
    this.showMore = showMore;
    this.showMoreImg = showMoreImg;
    this.showMoreTxt = showMoreTxt;
    this.totalAmount = totalAmount;
    this.wechatPayRadio = wechatPayRadio;
  }

  /**
   * Uses the process-wide default binding component. attachToRoot decides whether the inflated
   * tree is added to root or only uses root for its layout parameters.
   */
  @NonNull
  public static ActivityConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, and the library returns the binding generated for that layout, so the
    // generic call yields this type.
    return ViewDataBinding.<ActivityConfirmPayBinding>inflateInternal(inflater, R.layout.activity_confirm_pay, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent-derived layout parameters until it
   * is attached.
   */
  @NonNull
  public static ActivityConfirmPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmPayBinding>inflateInternal(inflater, R.layout.activity_confirm_pay, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, for example one set with
   * setContentView, instead of inflating again.
   */
  public static ActivityConfirmPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks the binding up by layout id; the cast holds because that id maps to this
    // class.
    return (ActivityConfirmPayBinding)bind(component, view, R.layout.activity_confirm_pay);
  }
}
