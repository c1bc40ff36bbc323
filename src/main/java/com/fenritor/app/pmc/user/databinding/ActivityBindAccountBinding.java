/*
 * Declares the typed view fields of activity_bind_account and the static ways to get them. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and delegate, so every path ends in one of the two
 * calls that take a component.
 */
package com.fenritor.app.pmc.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.user.R;

/**
 * Holds the views of activity_bind_account (the account binding screen). Every field is set once in
 * the constructor.
 */
public abstract class ActivityBindAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText bindCheckNum;

  @NonNull
  public final Button bindConfirm;

  @NonNull
  public final Button bindGetCheckNum;

  @NonNull
  public final EditText bindPhone;

  @NonNull
  public final ImageView clearAll;

  /**
   * A binding for the included head layout, not a View, so the head's own views are reached
   * through it.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  /**
   * Only a subclass can build this. It must pass the views in exactly this order, sorted by field
   * name, and _localFieldCount is the number of observed fields it tracks.
   */
  protected ActivityBindAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bindCheckNum, Button bindConfirm, Button bindGetCheckNum, EditText bindPhone,
      ImageView clearAll, IncludeLayoutActivityHeadBinding headBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindCheckNum = bindCheckNum;
    this.bindConfirm = bindConfirm;
    this.bindGetCheckNum = bindGetCheckNum;
    this.bindPhone = bindPhone;
    this.clearAll = clearAll;
    this.headBar = headBar;
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityBindAccountBinding>inflateInternal(inflater, R.layout.activity_bind_account, null, false, component);
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the inflated layout is also added to root.
    return ViewDataBinding.<ActivityBindAccountBinding>inflateInternal(inflater, R.layout.activity_bind_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindAccountBinding bind(@NonNull View view) {
    // The view must carry the "layout/activity_bind_account_0" tag, or the module mapper's
    // getDataBinder throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_bind_account, otherwise the cast fails.
    return (ActivityBindAccountBinding)bind(component, view, R.layout.activity_bind_account);
  }
}
