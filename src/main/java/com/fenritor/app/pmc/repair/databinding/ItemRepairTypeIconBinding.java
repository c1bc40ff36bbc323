/*
 * Abstract binding for item_repair_type_icon that gives direct access to an ImageView and a
 * TextView. It declares no bindable variable, so callers fill both views themselves. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to ViewDataBinding along with
 * R.layout.item_repair_type_icon, and bind wraps a view already inflated from that layout.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.repair.R;

public abstract class ItemRepairTypeIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRepairIcon;

  @NonNull
  public final TextView tvRepairIcon;

  /**
   * Stores the image and text views located by the subclass; _localFieldCount is passed to
   * ViewDataBinding for tracking observable fields.
   */
  protected ItemRepairTypeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRepairIcon, TextView tvRepairIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRepairIcon = ivRepairIcon;
    this.tvRepairIcon = tvRepairIcon;
  }

  @NonNull
  public static ItemRepairTypeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairTypeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root is either attached to root or not, as attachToRoot says.
    return ViewDataBinding.<ItemRepairTypeIconBinding>inflateInternal(inflater, R.layout.item_repair_type_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepairTypeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairTypeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent; the caller must add getRoot() before it is shown.
    return ViewDataBinding.<ItemRepairTypeIconBinding>inflateInternal(inflater, R.layout.item_repair_type_icon, null, false, component);
  }

  public static ItemRepairTypeIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepairTypeIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_repair_type_icon, because the binding is looked up by that
    // layout id before the cast.
    return (ItemRepairTypeIconBinding)bind(component, view, R.layout.item_repair_type_icon);
  }
}
