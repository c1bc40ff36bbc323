/*
 * Declares the view fields of the log-off verification screen and the static ways to build it.
 * inflate creates the views from activity_log_off_verify, and bind wraps a view that already
 * exists. The overloads without a component pass DataBindingUtil's default DataBindingComponent to
 * the deprecated overloads, which call the ViewDataBinding helpers. A subclass fills the final
 * fields through the protected constructor.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivityLogOffVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelHintPhoneTv;

  @NonNull
  public final View cancelLineView;

  @NonNull
  public final EditText cancelVerifyCodeEt;

  @NonNull
  public final Button cancelVerifyConfirmBtn;

  @NonNull
  public final TextView cancelVerifyPhoneTv;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final View sendCodeLineView;

  @NonNull
  public final TextView sendCodeTv;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. Each view argument is
   * stored as given, and the header is kept as a nested binding rather than a View.
   */
  protected ActivityLogOffVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelHintPhoneTv, View cancelLineView, EditText cancelVerifyCodeEt,
      Button cancelVerifyConfirmBtn, TextView cancelVerifyPhoneTv,
      IncludeLayoutActivityHeadBinding headBar, View sendCodeLineView, TextView sendCodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelHintPhoneTv = cancelHintPhoneTv;
    this.cancelLineView = cancelLineView;
    this.cancelVerifyCodeEt = cancelVerifyCodeEt;
    this.cancelVerifyConfirmBtn = cancelVerifyConfirmBtn;
    this.cancelVerifyPhoneTv = cancelVerifyPhoneTv;
    this.headBar = headBar;
    this.sendCodeLineView = sendCodeLineView;
    this.sendCodeTv = sendCodeTv;
  }

  @NonNull
  public static ActivityLogOffVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOffVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogOffVerifyBinding>inflateInternal(inflater, R.layout.activity_log_off_verify, null, false, component);
  }

  @NonNull
  public static ActivityLogOffVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, LayoutInflater ignores attachToRoot. When a root is given, layout params
    // are taken from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOffVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogOffVerifyBinding>inflateInternal(inflater, R.layout.activity_log_off_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogOffVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOffVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a general ViewDataBinding for this layout id, which is narrowed here
    // to this type.
    return (ActivityLogOffVerifyBinding)bind(component, view, R.layout.activity_log_off_verify);
  }
}
