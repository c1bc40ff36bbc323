/*
 * Gives typed access to the activity_feed_back_list layout: an included head bar, an included
 * page-state layout and a RecyclerView named rv. The inflate methods create the view tree together
 * with its binding, and bind attaches to a tree that already exists. Every non-deprecated overload
 * adds the default binding component and forwards to the deprecated form. The concrete subclass
 * fills all three final fields through the protected constructor.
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
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of activity_feed_back_list.
 */
public abstract class ActivityFeedBackListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  /**
   * This is also the binding of an included layout, so its views are reached through it rather
   * than directly.
   */
  @NonNull
  public final LayoutListPageStateBinding pageState;

  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass passes 2 as the local field count, one for each included binding, along with the
   * parts it has mapped.
   */
  protected ActivityFeedBackListBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeLayoutActivityHeadBinding headBar, LayoutListPageStateBinding pageState, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.pageState = pageState;
    this.rv = rv;
  }

  @NonNull
  public static ActivityFeedBackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; the tree is returned
    // unattached.
    return ViewDataBinding.<ActivityFeedBackListBinding>inflateInternal(inflater, R.layout.activity_feed_back_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the returned root is detached and its layout parameters from the XML are
    // not resolved.
    return ViewDataBinding.<ActivityFeedBackListBinding>inflateInternal(inflater, R.layout.activity_feed_back_list, null, false, component);
  }

  public static ActivityFeedBackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedBackListBinding)bind(component, view, R.layout.activity_feed_back_list);
  }
}
