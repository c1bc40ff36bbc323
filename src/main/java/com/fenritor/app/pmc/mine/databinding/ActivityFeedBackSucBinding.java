/*
 * Gives typed access to the activity_feed_back_suc layout: the included head bar binding and a
 * TextView named tvTip. The inflate methods build the tree and its binding in one step, and bind
 * wraps an existing tree whose root came from this layout. Each non-deprecated overload only fills
 * in the default binding component and then forwards to the deprecated overload that accepts a
 * component.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of activity_feed_back_suc.
 */
public abstract class ActivityFeedBackSucBinding extends ViewDataBinding {
  /**
   * This binding of the included head layout gives access to its views.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final TextView tvTip;

  /**
   * The concrete subclass passes the observed local count and the views it has already cast from
   * its mapped array.
   */
  protected ActivityFeedBackSucBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeLayoutActivityHeadBinding headBar, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityFeedBackSucBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackSucBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<ActivityFeedBackSucBinding>inflateInternal(inflater, R.layout.activity_feed_back_suc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackSucBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's root comes back detached and its XML layout parameters are not
    // resolved.
    return ViewDataBinding.<ActivityFeedBackSucBinding>inflateInternal(inflater, R.layout.activity_feed_back_suc, null, false, component);
  }

  public static ActivityFeedBackSucBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackSucBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view is wrapped as it is, and no inflation happens.
    return (ActivityFeedBackSucBinding)bind(component, view, R.layout.activity_feed_back_suc);
  }
}
