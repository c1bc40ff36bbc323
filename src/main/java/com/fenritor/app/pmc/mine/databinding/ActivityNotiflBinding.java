/*
 * Declares the typed handles for the activity_notifl layout, a shared head bar binding and the
 * ImageView ivSwitch, plus a bindable callBack variable of type SettingActivity. The setter is
 * left abstract for the generated subclass, while the getter reads the protected field directly.
 * The static inflate and bind overloads resolve R.layout.activity_notifl and fall back to
 * DataBindingUtil's default component.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.ui.SettingActivity;

public abstract class ActivityNotiflBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * Holds whatever the subclass's setCallBack stored, and is null until then.
   */
  @Bindable
  protected SettingActivity mCallBack;

  protected ActivityNotiflBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, ImageView ivSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.ivSwitch = ivSwitch;
  }

  /**
   * Implemented by the generated subclass, which also accepts the same value through setVariable
   * with BR.callBack.
   */
  public abstract void setCallBack(@Nullable SettingActivity callBack);

  @Nullable
  public SettingActivity getCallBack() {
    return mCallBack;
  }

  @NonNull
  public static ActivityNotiflBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotiflBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to the given parent.
    return ViewDataBinding.<ActivityNotiflBinding>inflateInternal(inflater, R.layout.activity_notifl, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotiflBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotiflBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add the root to a view hierarchy.
    return ViewDataBinding.<ActivityNotiflBinding>inflateInternal(inflater, R.layout.activity_notifl, null, false, component);
  }

  public static ActivityNotiflBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotiflBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_notifl.
    return (ActivityNotiflBinding)bind(component, view, R.layout.activity_notifl);
  }
}
