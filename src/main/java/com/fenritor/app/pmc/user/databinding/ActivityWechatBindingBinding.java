/*
 * Declares the view fields of the WeChat binding screen and the static ways to obtain one. The
 * inflate overloads create the views from activity_wechat_binding, and the bind overloads wrap a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones that take it. ActivityWechatBindingBindingImpl supplies every
 * view from its slot array.
 */
package com.fenritor.app.pmc.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.user.R;

/**
 * Holds the views of activity_wechat_binding (the WeChat binding screen). Every field is set once
 * in the constructor.
 */
public abstract class ActivityWechatBindingBinding extends ViewDataBinding {
  @NonNull
  public final Button bindBtn;

  @NonNull
  public final EditText bindCode;

  @NonNull
  public final EditText bindPhone;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView loginAccountClearImg;

  @NonNull
  public final TextView sendCodeTv;

  @NonNull
  public final TextView tvWechatName;

  /**
   * Views must come in the order declared here. bindCode and bindPhone are both EditTexts,
   * ivWechat and loginAccountClearImg are both ImageViews, and sendCodeTv and tvWechatName are
   * both TextViews, so swapping either member of a pair still compiles and wires the wrong view.
   * _localFieldCount is the number of observables watched; the subclass passes 0.
   */
  protected ActivityWechatBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bindBtn, EditText bindCode, EditText bindPhone, ImageView ivWechat,
      ImageView loginAccountClearImg, TextView sendCodeTv, TextView tvWechatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindBtn = bindBtn;
    this.bindCode = bindCode;
    this.bindPhone = bindPhone;
    this.ivWechat = ivWechat;
    this.loginAccountClearImg = loginAccountClearImg;
    this.sendCodeTv = sendCodeTv;
    this.tvWechatName = tvWechatName;
  }

  @NonNull
  public static ActivityWechatBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWechatBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned binding's root belongs to no parent
    // yet.
    return ViewDataBinding.<ActivityWechatBindingBinding>inflateInternal(inflater, R.layout.activity_wechat_binding, null, false, component);
  }

  @NonNull
  public static ActivityWechatBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWechatBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatBindingBinding>inflateInternal(inflater, R.layout.activity_wechat_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWechatBindingBinding bind(@NonNull View view) {
    // Wraps an existing view from activity_wechat_binding instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWechatBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_wechat_binding, otherwise the cast fails.
    return (ActivityWechatBindingBinding)bind(component, view, R.layout.activity_wechat_binding);
  }
}
