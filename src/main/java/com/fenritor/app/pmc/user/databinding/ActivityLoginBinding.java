/*
 * Declares the twelve typed view fields of activity_login and the static ways to obtain them. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal with
 * R.layout.activity_login, and the bind overloads wrap a view that is already inflated. Every
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the one
 * that has it. Unlike the bind-account and forget-password screens, this one has no included head
 * bar field.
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
 * Holds the views of activity_login (the password login screen). Every field is set once in the
 * constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView loginAccountClearImg;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView loginForgetPsdTV;

  @NonNull
  public final TextView loginLoginByPhoneTV;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final EditText loginPsdEdit;

  @NonNull
  public final ImageView loginPsdShowImg;

  /**
   * loginPwdView and loginView are plain View fields, so only View methods apply to them.
   */
  @NonNull
  public final View loginPwdView;

  @NonNull
  public final TextView loginRegisterTV;

  @NonNull
  public final View loginView;

  @NonNull
  public final TextView wechatLogin;

  /**
   * Parameters are sorted by field name, from ivWx to wechatLogin, not by layout order, so the
   * subclass must pass the views in this sequence.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWx, ImageView loginAccountClearImg, Button loginBtn, TextView loginForgetPsdTV,
      TextView loginLoginByPhoneTV, EditText loginPhone, EditText loginPsdEdit,
      ImageView loginPsdShowImg, View loginPwdView, TextView loginRegisterTV, View loginView,
      TextView wechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWx = ivWx;
    this.loginAccountClearImg = loginAccountClearImg;
    this.loginBtn = loginBtn;
    this.loginForgetPsdTV = loginForgetPsdTV;
    this.loginLoginByPhoneTV = loginLoginByPhoneTV;
    this.loginPhone = loginPhone;
    this.loginPsdEdit = loginPsdEdit;
    this.loginPsdShowImg = loginPsdShowImg;
    this.loginPwdView = loginPwdView;
    this.loginRegisterTV = loginRegisterTV;
    this.loginView = loginView;
    this.wechatLogin = wechatLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds getRoot() to its own container.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // The view must carry the "layout/activity_login_0" tag, or the module mapper's getDataBinder
    // throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_login, otherwise the cast fails.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
