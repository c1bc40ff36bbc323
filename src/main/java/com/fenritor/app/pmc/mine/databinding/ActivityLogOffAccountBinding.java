/*
 * Declares the views of the account log-off layout: a next Button, an agreement CheckBox, the
 * included head bar and a content TextView. The layout has no bindable variables. The inflate
 * overloads create the binding for R.layout.activity_log_off_account, optionally under a parent
 * and with a given component, while bind attaches to a view that is already inflated. Each
 * overload that takes no component passes DataBindingUtil's default instead.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of activity_log_off_account.
 */
public abstract class ActivityLogOffAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * The included head layout's own binding, so the head bar's views are reached through this
   * object rather than directly.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final TextView tvContent;

  /**
   * The views arrive already resolved by the subclass, and this constructor only stores them.
   */
  protected ActivityLogOffAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btNext, CheckBox cbAgree, IncludeLayoutActivityHeadBinding headBar, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.cbAgree = cbAgree;
    this.headBar = headBar;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityLogOffAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOffAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ActivityLogOffAccountBinding>inflateInternal(inflater, R.layout.activity_log_off_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogOffAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that has no parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOffAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityLogOffAccountBinding>inflateInternal(inflater, R.layout.activity_log_off_account, null, false, component);
  }

  public static ActivityLogOffAccountBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogOffAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build for the view.
    return (ActivityLogOffAccountBinding)bind(component, view, R.layout.activity_log_off_account);
  }
}
