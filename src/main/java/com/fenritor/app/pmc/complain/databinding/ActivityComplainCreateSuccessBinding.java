/*
 * Gives typed access to the views of the activity_complain_create_success layout: a header bar
 * that comes from an included layout, and two text buttons. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The data binding library therefore creates the concrete instance and fills
 * the final fields through the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.complain.R;

public abstract class ActivityComplainCreateSuccessBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included header layout, not a View; reach the header's own
   * views through it.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final TextView rightBtn;

  /**
   * Only subclasses call this, once, and all three references are final and non-null.
   * _localFieldCount tells the base class how many observed local fields the subclass tracks.
   * Arguments come in the alphabetical order of the fields, not the order of the views in the
   * layout.
   */
  protected ActivityComplainCreateSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeLayoutActivityHeadBinding headBar, TextView leftBtn,
      TextView rightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
  }

  @NonNull
  public static ActivityComplainCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call rather than cached, so a component set later
    // in DataBindingUtil is used for later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainCreateSuccessBinding>inflateInternal(inflater, R.layout.activity_complain_create_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainCreateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with a null parent and attachToRoot false, so it starts detached and
    // has no layout params from a parent; the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainCreateSuccessBinding>inflateInternal(inflater, R.layout.activity_complain_create_success, null, false, component);
  }

  /**
   * The view must be the root view inflated from this layout, because the result is cast to this
   * type.
   */
  public static ActivityComplainCreateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainCreateSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComplainCreateSuccessBinding)bind(component, view, R.layout.activity_complain_create_success);
  }
}
