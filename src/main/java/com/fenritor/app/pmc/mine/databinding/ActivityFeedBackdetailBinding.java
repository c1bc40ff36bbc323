/*
 * Declares the views of the feedback-detail layout as public fields and holds one bindable
 * FeedBackListModel. The static inflate and bind methods build the concrete binding for
 * R.layout.activity_feed_backdetail through ViewDataBinding: inflate creates the layout, and bind
 * attaches to a view already inflated from it. A subclass supplies setFeed, and getFeed reads the
 * shared mFeed field that setFeed writes.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.library.uc.user.model.FeedBackListModel;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of activity_feed_backdetail.
 */
public abstract class ActivityFeedBackdetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView rvHandle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds whatever the subclass's setFeed last stored and is what getFeed returns. It stays null
   * until a model is set.
   */
  @Bindable
  protected FeedBackListModel mFeed;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already looked up and are only stored here.
   */
  protected ActivityFeedBackdetailBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeLayoutActivityHeadBinding headBar, RecyclerView rvHandle, TextView tvContent, TextView tvState, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.rvHandle = rvHandle;
    this.tvContent = tvContent;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  public abstract void setFeed(@Nullable FeedBackListModel feed);

  @Nullable
  public FeedBackListModel getFeed() {
    return mFeed;
  }

  @NonNull
  public static ActivityFeedBackdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters for the inflated view, but
    // the view is not added to it.
    return ViewDataBinding.<ActivityFeedBackdetailBinding>inflateInternal(inflater, R.layout.activity_feed_backdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // returned detached.
    return ViewDataBinding.<ActivityFeedBackdetailBinding>inflateInternal(inflater, R.layout.activity_feed_backdetail, null, false, component);
  }

  public static ActivityFeedBackdetailBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, for example by setContentView, rather
    // than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which concrete binding class is created for the view.
    return (ActivityFeedBackdetailBinding)bind(component, view, R.layout.activity_feed_backdetail);
  }
}
