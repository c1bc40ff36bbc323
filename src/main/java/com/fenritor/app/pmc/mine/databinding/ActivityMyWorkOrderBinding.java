/*
 * Gives typed access to the views of the activity_my_work_order layout: an included header binding
 * and two ImageViews. Static inflate and bind methods create or look up an instance. The variants
 * without a component fill in DataBindingUtil's default and forward to the deprecated variants,
 * which pass R.layout.activity_my_work_order to ViewDataBinding.inflateInternal or bind. The
 * protected constructor is the only place the final fields are assigned.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of activity_my_work_order.
 */
public abstract class ActivityMyWorkOrderBinding extends ViewDataBinding {
  /**
   * headBar is a binding, not a View; the header's own views are reached through its fields.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final ImageView ivComplain;

  @NonNull
  public final ImageView ivRepair;

  /**
   * This constructor only stores the given references; the superclass keeps the root and the local
   * field count.
   */
  protected ActivityMyWorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeLayoutActivityHeadBinding headBar, ImageView ivComplain, ImageView ivRepair) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.ivComplain = ivComplain;
    this.ivRepair = ivRepair;
  }

  @NonNull
  public static ActivityMyWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() so callers need not pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is used only for layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ActivityMyWorkOrderBinding>inflateInternal(inflater, R.layout.activity_my_work_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, so no layout parameters come from a container.
    return ViewDataBinding.<ActivityMyWorkOrderBinding>inflateInternal(inflater, R.layout.activity_my_work_order, null, false, component);
  }

  public static ActivityMyWorkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWorkOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view by this layout's id and casts it to this
    // type.
    return (ActivityMyWorkOrderBinding)bind(component, view, R.layout.activity_my_work_order);
  }
}
