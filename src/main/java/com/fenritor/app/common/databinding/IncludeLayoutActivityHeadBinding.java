/*
 * Holds the six views of the title bar layout that carry ids: back, close and right-option images,
 * the header RelativeLayout and the title and right-title text views. The constructor only stores
 * what the subclass passes, and the static inflate and bind overloads reach ViewDataBinding with
 * R.layout.include_layout_activity_head. Overloads without a component argument pass the default
 * component from DataBindingUtil.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

/**
 * Binding for include_layout_activity_head, the title bar that activity layouts include as head_bar.
 */
public abstract class IncludeLayoutActivityHeadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backIcon;

  @NonNull
  public final android.widget.ImageView closeIcon;

  @NonNull
  public final android.widget.ImageView ivRightOption;

  /**
   * A RelativeLayout inside the root LinearLayout, not the root itself.
   */
  @NonNull
  public final android.widget.RelativeLayout mainHeaderBar;

  @NonNull
  public final android.widget.TextView tvHeaderTitle;

  @NonNull
  public final android.widget.TextView tvRightTitle;

  /**
   * The view arguments arrive in the slot order of the subclass, 1 to 6, so their order here must
   * match that table.
   */
  protected IncludeLayoutActivityHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backIcon,
      android.widget.ImageView closeIcon,
      android.widget.ImageView ivRightOption,
      android.widget.RelativeLayout mainHeaderBar,
      android.widget.TextView tvHeaderTitle,
      android.widget.TextView tvRightTitle) {
    // The local field count is passed on; the subclass gives 0 because the title bar observes no
    // data.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.ivRightOption = ivRightOption;
    this.mainHeaderBar = mainHeaderBar;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvRightTitle = tvRightTitle;
  }

  @NonNull
  public static IncludeLayoutActivityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutActivityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new bar is added to root, and root must then be non-null for
    // the call to make sense.
    return ViewDataBinding.<IncludeLayoutActivityHeadBinding>inflateInternal(inflater, R.layout.include_layout_activity_head, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutActivityHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutActivityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned bar has no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<IncludeLayoutActivityHeadBinding>inflateInternal(inflater, R.layout.include_layout_activity_head, null, false, component);
  }

  @NonNull
  public static IncludeLayoutActivityHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutActivityHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of an include_layout_activity_head inflation; any
    // other view fails the cast.
    return (IncludeLayoutActivityHeadBinding)bind(component, view, R.layout.include_layout_activity_head);
  }
}
