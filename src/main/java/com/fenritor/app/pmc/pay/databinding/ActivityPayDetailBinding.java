/*
 * Gives typed access to every view and included-layout binding of the activity_pay_detail layout.
 * It also offers static factories that either inflate that layout or attach to a view that is
 * already inflated. Each factory without a component argument calls its deprecated twin with
 * DataBindingUtil's default component. The twin passes the layout id to ViewDataBinding, which
 * builds the concrete subclass and fills these fields. The fields are final and set once in the
 * constructor, so callers read them right after inflation.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;

public abstract class ActivityPayDetailBinding extends ViewDataBinding {
  /**
   * changeInvoice, copyInvoice and openedInvoice are nested bindings of included layouts, not
   * views. Views inside those layouts are reached through the nested binding, not directly from
   * this class.
   */
  @NonNull
  public final LayoutChangeInvoiceBinding changeInvoice;

  @NonNull
  public final Button contact;

  @NonNull
  public final LayoutNoChangeInvoiceBinding copyInvoice;

  /**
   * downInvoice, downReceipt, failInvoice and openeingInvoice are typed only as View, so code that
   * needs a narrower widget type must cast them itself.
   */
  @NonNull
  public final View downInvoice;

  @NonNull
  public final View downReceipt;

  @NonNull
  public final View failInvoice;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LayoutInvoiceOpenedBinding openedInvoice;

  @NonNull
  public final View openeingInvoice;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView payDesc;

  @NonNull
  public final RecyclerView payDetailList;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView showMoreTxt;

  @NonNull
  public final TextView totalAmount;

  /**
   * Stores the views that the subclass has already located. _localFieldCount goes to the base
   * class, which tracks that many observed local fields.
   */
  protected ActivityPayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutChangeInvoiceBinding changeInvoice, Button contact,
      LayoutNoChangeInvoiceBinding copyInvoice, View downInvoice, View downReceipt,
      View failInvoice, IncludeLayoutActivityHeadBinding headBar, ImageView ivLogo,
      LayoutInvoiceOpenedBinding openedInvoice, View openeingInvoice, TextView orderId,
      TextView payDesc, RecyclerView payDetailList, TextView payTime, TextView payType,
      TextView showMoreTxt, TextView totalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeInvoice = changeInvoice;
    this.contact = contact;
    this.copyInvoice = copyInvoice;
    this.downInvoice = downInvoice;
    this.downReceipt = downReceipt;
    this.failInvoice = failInvoice;
    this.headBar = headBar;
    this.ivLogo = ivLogo;
    this.openedInvoice = openedInvoice;
    this.openeingInvoice = openeingInvoice;
    this.orderId = orderId;
    this.payDesc = payDesc;
    this.payDetailList = payDetailList;
    this.payTime = payTime;
    this.payType = payType;
    this.showMoreTxt = showMoreTxt;
    this.totalAmount = totalAmount;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayDetailBinding>inflateInternal(inflater, com.fenritor.app.pmc.pay.R.layout.activity_pay_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false create the view tree detached from any parent.
    return ViewDataBinding.<ActivityPayDetailBinding>inflateInternal(inflater, com.fenritor.app.pmc.pay.R.layout.activity_pay_detail, null, false, component);
  }

  /**
   * For a view tree that was inflated from activity_pay_detail by other means.
   */
  public static ActivityPayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding looked up by layout id, hence the cast.
    return (ActivityPayDetailBinding)bind(component, view, com.fenritor.app.pmc.pay.R.layout.activity_pay_detail);
  }
}
