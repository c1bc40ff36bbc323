/*
 * Data-binding base type for the activity_all_menu layout. It exposes the included header binding
 * and the menu RecyclerView as final fields, and provides static inflate and bind factories. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads. Those overloads give the layout resource to ViewDataBinding, which returns
 * a concrete instance whose constructor fills these fields.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.main.R;

public abstract class ActivityAllMenuBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView menuList;

  /**
   * Each field is assigned once here, from views the subclass has already found. _localFieldCount
   * is the number of observable slots the base class reserves for this binding.
   */
  protected ActivityAllMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, RecyclerView menuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.menuList = menuList;
  }

  @NonNull
  public static ActivityAllMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAllMenuBinding>inflateInternal(inflater, R.layout.activity_all_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the view tree is inflated on its own, and the caller
    // must add binding.getRoot() to a parent.
    return ViewDataBinding.<ActivityAllMenuBinding>inflateInternal(inflater, R.layout.activity_all_menu, null, false, component);
  }

  public static ActivityAllMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_all_menu. The library chooses
    // the binding class by layout.
    return (ActivityAllMenuBinding)bind(component, view, R.layout.activity_all_menu);
  }
}
