/*
 * Binding type for item_home_community_notice. It exposes no child views and serves only as the
 * typed entry point for inflating or binding that layout. Inflate overloads that omit a component
 * supply DataBindingUtil's default and end in inflateInternal with this layout's id. The bind
 * overloads end in the inherited three-argument bind.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

public abstract class ItemHomeCommunityNoticeBinding extends ViewDataBinding {
  /**
   * With no view fields, only the component, root and local field count reach the base class.
   */
  protected ItemHomeCommunityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeCommunityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCommunityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemHomeCommunityNoticeBinding>inflateInternal(inflater, R.layout.item_home_community_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCommunityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCommunityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemHomeCommunityNoticeBinding>inflateInternal(inflater, R.layout.item_home_community_notice, null, false, component);
  }

  public static ItemHomeCommunityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCommunityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base binding type.
    return (ItemHomeCommunityNoticeBinding)bind(component, view, R.layout.item_home_community_notice);
  }
}
