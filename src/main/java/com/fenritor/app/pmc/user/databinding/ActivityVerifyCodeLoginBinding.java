/*
 * Declares the view fields of the SMS-code login screen and the static ways to get an instance of
 * it. The inflate overloads inflate activity_verify_code_login, and the bind overloads wrap a view
 * that was already inflated from it. Each shorter overload passes DataBindingUtil's default
 * component on to the deprecated overload that takes a component.
 * ActivityVerifyCodeLoginBindingImpl fills every field from its slot array.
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
 * Holds the views of activity_verify_code_login (the SMS-code login screen). Every field is set
 * once in the constructor.
 */
public abstract class ActivityVerifyCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText byPhoneCodeEt;

  @NonNull
  public final EditText byPhoneEt;

  @NonNull
  public final Button byPhoneLoginBtn;

  @NonNull
  public final TextView byPhonePwdTv;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView loginAccountClearImg;

  @NonNull
  public final TextView loginRegisterTV;

  @NonNull
  public final View phoneLineView;

  @NonNull
  public final View sendCodeLineView;

  @NonNull
  public final TextView sendCodeTv;

  /**
   * _localFieldCount is the number of observables the binding watches, and the subclass passes 0.
   * Views must arrive in the order declared here. The two EditText arguments, the two ImageView
   * arguments, the TextViews and the Views share types, so swapping any of them would still
   * compile and would bind the wrong view.
   */
  protected ActivityVerifyCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText byPhoneCodeEt, EditText byPhoneEt, Button byPhoneLoginBtn, TextView byPhonePwdTv,
      ImageView ivWx, ImageView loginAccountClearImg, TextView loginRegisterTV, View phoneLineView,
      View sendCodeLineView, TextView sendCodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.byPhoneCodeEt = byPhoneCodeEt;
    this.byPhoneEt = byPhoneEt;
    this.byPhoneLoginBtn = byPhoneLoginBtn;
    this.byPhonePwdTv = byPhonePwdTv;
    this.ivWx = ivWx;
    this.loginAccountClearImg = loginAccountClearImg;
    this.loginRegisterTV = loginRegisterTV;
    this.phoneLineView = phoneLineView;
    this.sendCodeLineView = sendCodeLineView;
    this.sendCodeTv = sendCodeTv;
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it; a null root with
    // false leaves the view attached to nothing.
    return ViewDataBinding.<ActivityVerifyCodeLoginBinding>inflateInternal(inflater, R.layout.activity_verify_code_login, null, false, component);
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root before the binding is
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyCodeLoginBinding>inflateInternal(inflater, R.layout.activity_verify_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_verify_code_login, for example an activity's
    // content view, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_verify_code_login, otherwise the cast fails.
    return (ActivityVerifyCodeLoginBinding)bind(component, view, R.layout.activity_verify_code_login);
  }
}
