/*
 * Abstract holder for a layout with a search EditText, a TabLayout, a RecyclerView and an included
 * head bar, exposing each as a final public field. Static inflate methods create a new view tree
 * and bind attaches to an existing one; both return a concrete subclass chosen through
 * ViewDataBinding, which supplies the view references to the constructor.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.repair.R;

/**
 * View holder for activity_indoor_repair.
 */
public abstract class ActivityIndoorRepairBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  /**
   * A nested binding for the included head layout, not a plain view.
   */
  @NonNull
  public final com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRepairType;

  @NonNull
  public final com.google.android.material.tabs.TabLayout rvTab;

  /**
   * _localFieldCount tells the parent how many observed fields the subclass tracks.
   */
  protected ActivityIndoorRepairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar,
      androidx.recyclerview.widget.RecyclerView rvRepairType,
      com.google.android.material.tabs.TabLayout rvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.headBar = headBar;
    this.rvRepairType = rvRepairType;
    this.rvTab = rvTab;
  }

  @NonNull
  public static ActivityIndoorRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndoorRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new tree is not added to root; root then only supplies layout
    // params.
    return ViewDataBinding.<ActivityIndoorRepairBinding>inflateInternal(inflater, R.layout.activity_indoor_repair, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndoorRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndoorRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached.
    return ViewDataBinding.<ActivityIndoorRepairBinding>inflateInternal(inflater, R.layout.activity_indoor_repair, null, false, component);
  }

  public static ActivityIndoorRepairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndoorRepairBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view came from activity_indoor_repair.
    return (ActivityIndoorRepairBinding)bind(component, view, R.layout.activity_indoor_repair);
  }
}
