/*
 * Abstract binding for the surprise-time layout. It exposes no views or variables, only inflate
 * and bind entry points for R.layout.activity_surprise_time. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take one.
 */
package com.fenritor.app.pmc.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.exercise.R;

public abstract class ActivitySurpriseTimeBinding extends ViewDataBinding {
  /**
   * Only the field count reaches the parent, because this layout names no views.
   */
  protected ActivitySurpriseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySurpriseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurpriseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_surprise_time into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivitySurpriseTimeBinding>inflateInternal(inflater, R.layout.activity_surprise_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurpriseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurpriseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivitySurpriseTimeBinding>inflateInternal(inflater, R.layout.activity_surprise_time, null, false, component);
  }

  public static ActivitySurpriseTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurpriseTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for the activity_surprise_time layout id.
    return (ActivitySurpriseTimeBinding)bind(component, view, R.layout.activity_surprise_time);
  }
}
