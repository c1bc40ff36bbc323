/*
 * Gives typed access to the views of the activity_certficate layout, where the only named part is
 * an included head bar that is exposed as its own binding. The inflate methods build the view tree
 * and its binding together, and bind wraps a tree that already exists. Each non-deprecated
 * overload only adds the process-wide default binding component, which may be null, and forwards
 * to the deprecated overload that takes a component explicitly.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of activity_certficate.
 */
public abstract class ActivityCertficateBinding extends ViewDataBinding {
  /**
   * This is a binding for the included head layout, not a view, so its views are reached through
   * it.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  /**
   * Only the concrete subclass calls this, passing the count of observed local objects and the
   * head binding it has already mapped.
   */
  protected ActivityCertficateBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeLayoutActivityHeadBinding headBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
  }

  @NonNull
  public static ActivityCertficateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertficateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertficateBinding>inflateInternal(inflater, R.layout.activity_certficate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertficateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertficateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and its XML layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<ActivityCertficateBinding>inflateInternal(inflater, R.layout.activity_certficate, null, false, component);
  }

  public static ActivityCertficateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertficateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCertficateBinding)bind(component, view, R.layout.activity_certficate);
  }
}
