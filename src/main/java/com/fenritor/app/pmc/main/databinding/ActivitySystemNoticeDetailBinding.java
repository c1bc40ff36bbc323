/*
 * Holds typed references to the views of the activity_system_notice_detail layout: a head bar
 * include and three text views. No bindable variables are declared, so callers set the texts
 * straight through these fields. The static inflate overloads create the tree for that layout id,
 * and the bind overloads attach to a view inflated from it.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.main.R;

public abstract class ActivitySystemNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes the views in the order it reads them from its binding array. Swapping the
   * three TextViews would compile but bind the wrong views.
   */
  protected ActivitySystemNoticeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, IncludeLayoutActivityHeadBinding headBar,
      TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.headBar = headBar;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ActivitySystemNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only provides layout params.
    return ViewDataBinding.<ActivitySystemNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_system_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null root, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivitySystemNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_system_notice_detail, null, false, component);
  }

  public static ActivitySystemNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemNoticeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from activity_system_notice_detail.
    return (ActivitySystemNoticeDetailBinding)bind(component, view, R.layout.activity_system_notice_detail);
  }
}
