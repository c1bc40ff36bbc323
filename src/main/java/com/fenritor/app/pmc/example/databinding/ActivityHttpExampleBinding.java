/*
 * Gives typed access to activity_http_example: the included header's binding, a content TextView,
 * and a bindable callBack variable of type HttpExampleActivity. inflate builds the tree from
 * R.layout.activity_http_example, and bind wraps a root view that already exists. Overloads
 * without a component use DataBindingUtil's default component. The subclass implements setCallBack
 * and decides how setting the variable leads to a rebind.
 */
package com.fenritor.app.pmc.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.example.R;

public abstract class ActivityHttpExampleBinding extends ViewDataBinding {
  @NonNull
  public final com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Holds the variable set through setCallBack; it is null until a caller sets it.
   */
  @Bindable
  protected com.fenritor.app.pmc.example.ui.HttpExampleActivity mCallBack;

  protected ActivityHttpExampleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.tvContent = tvContent;
  }

  /**
   * The implementation is expected to store the value in mCallBack and schedule a rebind.
   */
  public abstract void setCallBack(@Nullable com.fenritor.app.pmc.example.ui.HttpExampleActivity callBack);

  @Nullable
  public com.fenritor.app.pmc.example.ui.HttpExampleActivity getCallBack() {
    return mCallBack;
  }

  @NonNull
  public static ActivityHttpExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and the inflated root is attached to it only when attachToRoot is
   * true.
   */
  @NonNull
  @Deprecated
  public static ActivityHttpExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHttpExampleBinding>inflateInternal(inflater, R.layout.activity_http_example, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHttpExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to add the root view.
   */
  @NonNull
  @Deprecated
  public static ActivityHttpExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHttpExampleBinding>inflateInternal(inflater, R.layout.activity_http_example, null, false, component);
  }

  public static ActivityHttpExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to ActivityHttpExampleBinding, so view should be the root of this layout.
   */
  @Deprecated
  public static ActivityHttpExampleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHttpExampleBinding)bind(component, view, R.layout.activity_http_example);
  }
}
