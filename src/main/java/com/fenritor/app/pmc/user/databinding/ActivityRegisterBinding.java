/*
 * Declares the fourteen typed view fields of activity_register and the static inflate and bind
 * entry points. The protected constructor takes the views sorted by field name and stores them;
 * ActivityRegisterBindingImpl, which the module mapper builds, supplies them. Factory overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those overloads end in ViewDataBinding.inflateInternal or the inherited bind, both
 * with R.layout.activity_register. No included layout field is declared.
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
 * Holds the views of activity_register (the registration screen). Every field is set once in the
 * constructor.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * phoneLineView, regPwdLineView and sendCodeLineView are plain View fields, so only View methods
   * apply to them.
   */
  @NonNull
  public final View phoneLineView;

  @NonNull
  public final TextView privacyTipTV;

  @NonNull
  public final ImageView regAccountClearImg;

  @NonNull
  public final View regPwdLineView;

  @NonNull
  public final ImageView register1TipCheckImg;

  @NonNull
  public final TextView register1TipTV;

  /**
   * Typed ImageView, not Button, despite the Btn in its name.
   */
  @NonNull
  public final ImageView registerBackBtn;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final EditText registerCodeEt;

  @NonNull
  public final EditText registerPhoneEt;

  @NonNull
  public final EditText registerPwdEt;

  @NonNull
  public final ImageView registerPwdShowImg;

  @NonNull
  public final View sendCodeLineView;

  @NonNull
  public final TextView sendCodeTv;

  /**
   * Parameters follow field-name order, not layout order, so a caller must match this sequence
   * exactly or the wrong views land in the fields.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View phoneLineView, TextView privacyTipTV, ImageView regAccountClearImg, View regPwdLineView,
      ImageView register1TipCheckImg, TextView register1TipTV, ImageView registerBackBtn,
      Button registerBtn, EditText registerCodeEt, EditText registerPhoneEt,
      EditText registerPwdEt, ImageView registerPwdShowImg, View sendCodeLineView,
      TextView sendCodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneLineView = phoneLineView;
    this.privacyTipTV = privacyTipTV;
    this.regAccountClearImg = regAccountClearImg;
    this.regPwdLineView = regPwdLineView;
    this.register1TipCheckImg = register1TipCheckImg;
    this.register1TipTV = register1TipTV;
    this.registerBackBtn = registerBackBtn;
    this.registerBtn = registerBtn;
    this.registerCodeEt = registerCodeEt;
    this.registerPhoneEt = registerPhoneEt;
    this.registerPwdEt = registerPwdEt;
    this.registerPwdShowImg = registerPwdShowImg;
    this.sendCodeLineView = sendCodeLineView;
    this.sendCodeTv = sendCodeTv;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is also added to root.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    // The view must carry the "layout/activity_register_0" tag, or the module mapper's
    // getDataBinder throws instead of returning a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_register, otherwise the cast fails.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
