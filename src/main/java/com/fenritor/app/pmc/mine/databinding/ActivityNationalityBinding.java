/*
 * Declares the typed handles for the nationality screen, a shared head bar binding and a
 * RecyclerView, along with the static factories that create this binding or attach it to an
 * existing view. Every inflate overload ends in inflateInternal with
 * R.layout.activity_nationality, and the overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivityNationalityBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView nationalityRv;

  /**
   * The concrete subclass supplies the views already mapped from the layout, and _localFieldCount
   * tells the base class how many observed fields to track.
   */
  protected ActivityNationalityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, RecyclerView nationalityRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.nationalityRv = nationalityRv;
  }

  @NonNull
  public static ActivityNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the returned root is
    // not added to it.
    return ViewDataBinding.<ActivityNationalityBinding>inflateInternal(inflater, R.layout.activity_nationality, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNationalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityNationalityBinding>inflateInternal(inflater, R.layout.activity_nationality, null, false, component);
  }

  public static ActivityNationalityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNationalityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_nationality.
    return (ActivityNationalityBinding)bind(component, view, R.layout.activity_nationality);
  }
}
