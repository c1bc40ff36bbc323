/*
 * Declares the two text-view fields and a bindable FeedBackListModel slot for the item_feed_handle
 * layout, and provides static factories for it. The inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated versions, which call
 * inflateInternal with R.layout.item_feed_handle. bind wraps a view that is already inflated. The
 * concrete subclass implements setHandleFeed.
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
import com.fenritor.app.library.uc.user.model.FeedBackListModel;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of item_feed_handle.
 */
public abstract class ItemFeedHandleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHandleContent;

  @NonNull
  public final TextView tvHandleTime;

  @Bindable
  protected FeedBackListModel mHandleFeed;

  /**
   * The subclass must hand over the content view first and the time view second, matching the
   * field assignments below.
   */
  protected ItemFeedHandleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHandleContent, TextView tvHandleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHandleContent = tvHandleContent;
    this.tvHandleTime = tvHandleTime;
  }

  public abstract void setHandleFeed(@Nullable FeedBackListModel handleFeed);

  @Nullable
  public FeedBackListModel getHandleFeed() {
    return mHandleFeed;
  }

  @NonNull
  public static ItemFeedHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class built for item_feed_handle.
    return ViewDataBinding.<ItemFeedHandleBinding>inflateInternal(inflater, R.layout.item_feed_handle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent (root null, attachToRoot false), so the caller has to attach the
    // returned root view.
    return ViewDataBinding.<ItemFeedHandleBinding>inflateInternal(inflater, R.layout.item_feed_handle, null, false, component);
  }

  public static ItemFeedHandleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedHandleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_feed_handle.
    return (ItemFeedHandleBinding)bind(component, view, R.layout.item_feed_handle);
  }
}
