/*
 * Declares the views of the settings layout: a logout Button, the included head bar and four
 * LinearLayout rows. It also holds one bindable SettingActivity that receives the row clicks. The
 * static inflate and bind methods build the concrete binding for R.layout.activity_mine_setting. A
 * subclass implements setCallBack, and getCallBack reads the shared mCallBack field.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.ui.SettingActivity;

/**
 * Holds the views of activity_mine_setting.
 */
public abstract class ActivityMineSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogout;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llLogOff;

  @NonNull
  public final LinearLayout llNotifl;

  @NonNull
  public final LinearLayout llPersonalInfo;

  /**
   * Holds the activity that the click handlers call. It stays null until setCallBack runs, and
   * while it is null clicks do nothing.
   */
  @Bindable
  protected SettingActivity mCallBack;

  /**
   * Only stores the views that the subclass has already looked up. _localFieldCount goes on to
   * ViewDataBinding.
   */
  protected ActivityMineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btLogout, IncludeLayoutActivityHeadBinding headBar, LinearLayout llAboutUs, LinearLayout llLogOff, LinearLayout llNotifl, LinearLayout llPersonalInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogout = btLogout;
    this.headBar = headBar;
    this.llAboutUs = llAboutUs;
    this.llLogOff = llLogOff;
    this.llNotifl = llNotifl;
    this.llPersonalInfo = llPersonalInfo;
  }

  /**
   * Subclasses store the activity here and schedule a rebind.
   */
  public abstract void setCallBack(@Nullable SettingActivity callBack);

  @Nullable
  public SettingActivity getCallBack() {
    return mCallBack;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters. The view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityMineSettingBinding>inflateInternal(inflater, R.layout.activity_mine_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the inflated root is returned detached without container layout parameters.
    return ViewDataBinding.<ActivityMineSettingBinding>inflateInternal(inflater, R.layout.activity_mine_setting, null, false, component);
  }

  public static ActivityMineSettingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which concrete binding is created for the view.
    return (ActivityMineSettingBinding)bind(component, view, R.layout.activity_mine_setting);
  }
}
