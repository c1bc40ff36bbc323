/*
 * Gives typed access to the activity_feed_back layout: a submit Button, an EditText, two counter
 * TextViews, a RecyclerView and the included head bar binding. The inflate methods build the tree
 * and its binding together, and bind wraps a tree that is already inflated. Each non-deprecated
 * overload fills in the default binding component and delegates to the deprecated one. The
 * concrete subclass passes every part through the protected constructor, after which the final
 * fields never change.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of activity_feed_back.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText feedBackEt;

  @NonNull
  public final TextView feedBackImgNumTv;

  @NonNull
  public final TextView feedBackTextNumTv;

  /**
   * This is a binding for the included head layout, not a view itself.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView selectImgsRec;

  /**
   * The arguments follow the field names alphabetically, not their positions in the layout, so the
   * subclass must cast each slot to the matching type.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btSubmit, EditText feedBackEt, TextView feedBackImgNumTv, TextView feedBackTextNumTv, IncludeLayoutActivityHeadBinding headBar, RecyclerView selectImgsRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.feedBackEt = feedBackEt;
    this.feedBackImgNumTv = feedBackImgNumTv;
    this.feedBackTextNumTv = feedBackTextNumTv;
    this.headBar = headBar;
    this.selectImgsRec = selectImgsRec;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root is only used for layout parameters and
    // the tree stays unattached.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the inflated root keeps no resolved layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    // The view must be the root of an activity_feed_back tree; the default component is filled in
    // before forwarding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
