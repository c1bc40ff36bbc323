/*
 * Declares the ten typed view fields of activity_forget_password and the static inflate and bind
 * entry points. ActivityForgetPasswordBindingImpl, which the module mapper builds, passes the
 * views into the protected constructor in its parameter order. The shorter inflate and bind
 * overloads add DataBindingUtil.getDefaultComponent() and delegate to the overload that takes a
 * component. That overload calls ViewDataBinding.inflateInternal or the inherited bind, both with
 * R.layout.activity_forget_password.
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

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.user.R;

/**
 * Holds the views of activity_forget_password (the password reset screen). Every field is set once
 * in the constructor.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  /**
   * The included head layout's binding, so its views are reached through it and not as Views here.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  /**
   * phoneLineView, pswLineView and sendCodeLineView are plain View fields, so only View methods
   * are available on them.
   */
  @NonNull
  public final View phoneLineView;

  @NonNull
  public final View pswLineView;

  @NonNull
  public final Button retrievePwdBtn;

  @NonNull
  public final EditText retrievePwdCodeEt;

  @NonNull
  public final EditText retrievePwdPhoneEt;

  @NonNull
  public final EditText retrievePwdResetEt;

  @NonNull
  public final ImageView retrievePwdShowImg;

  @NonNull
  public final View sendCodeLineView;

  @NonNull
  public final TextView sendCodeTv;

  /**
   * The view parameters are sorted by field name, not by layout order. A subclass must supply them
   * in exactly this sequence, or the wrong views land in the fields.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, View phoneLineView, View pswLineView,
      Button retrievePwdBtn, EditText retrievePwdCodeEt, EditText retrievePwdPhoneEt,
      EditText retrievePwdResetEt, ImageView retrievePwdShowImg, View sendCodeLineView,
      TextView sendCodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.phoneLineView = phoneLineView;
    this.pswLineView = pswLineView;
    this.retrievePwdBtn = retrievePwdBtn;
    this.retrievePwdCodeEt = retrievePwdCodeEt;
    this.retrievePwdPhoneEt = retrievePwdPhoneEt;
    this.retrievePwdResetEt = retrievePwdResetEt;
    this.retrievePwdShowImg = retrievePwdShowImg;
    this.sendCodeLineView = sendCodeLineView;
    this.sendCodeTv = sendCodeTv;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to the screen
    // itself.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated layout is also added to root.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    // Ends in the module mapper's getDataBinder, which throws if the view has no tag or a tag
    // other than "layout/activity_forget_password_0".
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_forget_password, otherwise the cast fails.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
