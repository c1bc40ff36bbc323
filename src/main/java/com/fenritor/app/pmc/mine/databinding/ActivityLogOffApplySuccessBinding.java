/*
 * Declares the views of the log-off success layout: the included head bar, a tip ImageView and a
 * tip TextView. The layout holds no bindable variables. The static inflate overloads create the
 * binding for R.layout.activity_log_off_apply_success, with or without a parent and a component.
 * bind wraps a view that is already inflated. The overloads that take no component pass
 * DataBindingUtil's default.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of activity_log_off_apply_success.
 */
public abstract class ActivityLogOffApplySuccessBinding extends ViewDataBinding {
  /**
   * The head layout's own binding object, not a plain view.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final ImageView tipIv;

  @NonNull
  public final TextView tipTv0;

  /**
   * Only stores the views the subclass has already looked up. _localFieldCount goes to
   * ViewDataBinding for observed fields.
   */
  protected ActivityLogOffApplySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeLayoutActivityHeadBinding headBar, ImageView tipIv, TextView tipTv0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.tipIv = tipIv;
    this.tipTv0 = tipTv0;
  }

  @NonNull
  public static ActivityLogOffApplySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOffApplySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. The view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityLogOffApplySuccessBinding>inflateInternal(inflater, R.layout.activity_log_off_apply_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogOffApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOffApplySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<ActivityLogOffApplySuccessBinding>inflateInternal(inflater, R.layout.activity_log_off_apply_success, null, false, component);
  }

  public static ActivityLogOffApplySuccessBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogOffApplySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which concrete binding ViewDataBinding creates for the view.
    return (ActivityLogOffApplySuccessBinding)bind(component, view, R.layout.activity_log_off_apply_success);
  }
}
