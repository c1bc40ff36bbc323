/*
 * Gives typed access to the four views of manager_house_parent_item_layout: an identity text, an
 * expand icon, an expand container and a member container. Callers either inflate the layout
 * through one of the inflate overloads or wrap an already inflated view with bind. Each path ends
 * in the data-binding runtime, which builds the concrete subclass and fills these final fields
 * once, in the constructor. The overloads without a component argument pass DataBindingUtil's
 * default component, so the deprecated variants are the only way a custom component enters.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of manager_house_parent_item_layout.
 */
public abstract class ManagerHouseParentItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView managerHouseItemExpandIv;

  @NonNull
  public final LinearLayout managerHouseItemExpandLayout;

  @NonNull
  public final TextView managerHouseItemIdentityTv;

  @NonNull
  public final LinearLayout managerHouseItemMemberLayout;

  /**
   * Runs only from a subclass. The view arguments arrive already cast from the runtime's binding
   * array, and _localFieldCount tells the base class how many observable fields it tracks, which
   * is zero for this layout.
   */
  protected ManagerHouseParentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView managerHouseItemExpandIv, LinearLayout managerHouseItemExpandLayout, TextView managerHouseItemIdentityTv, LinearLayout managerHouseItemMemberLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.managerHouseItemExpandIv = managerHouseItemExpandIv;
    this.managerHouseItemExpandLayout = managerHouseItemExpandLayout;
    this.managerHouseItemIdentityTv = managerHouseItemIdentityTv;
    this.managerHouseItemMemberLayout = managerHouseItemMemberLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout params to the new view, and the caller
   * still has to add that view to a parent.
   */
  @NonNull
  public static ManagerHouseParentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagerHouseParentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManagerHouseParentItemLayoutBinding>inflateInternal(inflater, R.layout.manager_house_parent_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static ManagerHouseParentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagerHouseParentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ManagerHouseParentItemLayoutBinding>inflateInternal(inflater, R.layout.manager_house_parent_item_layout, null, false, component);
  }

  /**
   * Expects a view inflated from this same layout, because the runtime matches it against that
   * layout id.
   */
  public static ManagerHouseParentItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagerHouseParentItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime chooses the binding class from the layout id passed here.
    return (ManagerHouseParentItemLayoutBinding)bind(component, view, R.layout.manager_house_parent_item_layout);
  }
}
